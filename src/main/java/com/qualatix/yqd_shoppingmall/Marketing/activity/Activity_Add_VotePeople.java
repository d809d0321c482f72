/*
 * Screen where the user fills in one voting option (a head picture, option name, nickname,
 * contact, virtual vote count, share-prize switch and detail pictures) and returns it to the
 * activity that started it. Pictures come from a picker whose result arrives in onActivityResult,
 * and imgType records which button opened that picker. Saving first validates the form, then
 * uploads the head picture and, once its URL is known, each detail picture. The last successful
 * detail upload builds the result Intent from every value and finishes the screen.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;
import com.qualatix.yqd_shoppingmall.addpic.PictureSelectorConfig;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Add_VotePeople extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.et_vote_name)
    EditText etVoteName;//投票选项名称
    @Bind(R.id.et_username)
    EditText etUsername;//用户昵称
    @Bind(R.id.iv_user_pic)
    CornerImageView ivUserPic;//用户头像
    @Bind(R.id.et_vote_number)
    EditText etVoteNumber;//投票虚拟数
    @Bind(R.id.is_share_prize)
    ToggleButton isSharePrize;//开关  是否共享奖品  10：不 20：是
    @Bind(R.id.my_recycler_goods_details)
    RecyclerView myRecyclerGoodsDetails;//商品详情
    private Oa_adapter_pic adapterPic;
    @Bind(R.id.et_mobile)
    EditText etMobile;//联系方式
    @Bind(R.id.iv_add_goods_details)
    ImageView ivAddGoodsDetails;
    @Bind(R.id.tv_save)
    TextView tvSave;

    /**
     * Remembers which picker was opened last: 2 means the head picture and 3 means detail
     * pictures. It is needed because the result handler only checks for CHOOSE_REQUEST.
     */
    private int imgType = 0;
    /**
     * Local paths of the chosen detail pictures. The adapter shows this same list, so every change
     * to it is followed by notifyDataSetChanged.
     */
    private List<String> mGoodsDetailsImg = new ArrayList<>();
    /**
     * Server URLs of the uploaded detail pictures, added as responses arrive. When its size
     * matches mGoodsDetailsImg, every upload has finished.
     */
    private List<String> mGoodsDetailsURL = new ArrayList<>();
    private String mCoverImg = "";
    /**
     * Local path of the head picture. The empty string means no picture has been chosen, and
     * validation rejects it.
     */
    private String mHeadImg = "";
    /**
     * Server URL of the head picture, set by loadImg1 and cleared each time a new head picture is
     * picked.
     */
    private String mHeadUrl;
    private String is_share_prize = "10";//开关  是否共享奖品  10：不 20：是

    @Override
    protected int getContentId() {
        return R.layout.activity__add__vote_people;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tvTitleName.setText("添加投票选项");

        myRecyclerGoodsDetails.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false));
        // Shares mGoodsDetailsImg with the adapter; the removal below and the additions in
        // onActivityResult call notifyDataSetChanged to redraw it.
        adapterPic = new Oa_adapter_pic(this, mGoodsDetailsImg,0);
        myRecyclerGoodsDetails.setAdapter(adapterPic);

        adapterPic.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping a thumbnail deletes that picture. The add button is shown again because
                // the list is now below its one-picture limit.
                mGoodsDetailsImg.remove(position);
                adapterPic.notifyDataSetChanged();
                ivAddGoodsDetails.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * One handler serves all five click targets and dispatches on the view id.
     */
    @OnClick({R.id.iv_user_pic, R.id.is_share_prize, R.id.iv_add_goods_details, R.id.tv_save, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.is_share_prize:
                // Switches the share-prize code between its two values on each tap. The returned
                // value comes from this string, not from the ToggleButton's checked state.
                if("10".equals(is_share_prize)){
                    is_share_prize = "20";
                }else{
                    is_share_prize = "10";
                }
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_user_pic:
                // Set before the picker opens, so onActivityResult treats the chosen file as the
                // head picture.
                imgType = 2;
                PictureSelectorConfig.initSingleConfigv2(this, false);
                break;
            case R.id.iv_add_goods_details://商品详情
                imgType = 3;
                // The second argument is how many pictures may still be chosen. With no detail
                // picture it is 1 - 0 = 1, and once one is added the button is hidden.
                PictureSelectorConfig.initAddPic(this, 1-mGoodsDetailsImg.size());
                break;
            case R.id.tv_save:
                // isCheckout returns true when something is missing; it has already shown a toast,
                // so the save stops here.
                if(isCheckout()){
                    return;
                }
                // Starts the upload chain. The result is delivered and the screen closed only from
                // the success path of loadImg2.
                loadImg1();
                break;
        }
    }

    //转换图片为外链
    private void loadImg1() {
        // Uploads mHeadImg as a multipart request. When the response code is 1, it stores the
        // returned URL before starting the detail uploads, so mHeadUrl is already set when the
        // result is built.
        Map<String, String> params = new HashMap<>();
        params.put("directory", "CLIENT");
        List<File> files = new ArrayList<>();
        File file = new File(mHeadImg);
        files.add(file);
        EdbHttpClient.getInstance().postRequestMultipart(this, "http://api.shop.example/store/common.UploadFile/uploadOssImage", params, files, new RawResponseHandler() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int requestId, int statusCode, String responseString) {
                showString("图片上传失败");
            }

            @Override
            public void onSuccess(int requestId, int statusCode, String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    if (jsonObject.getInt("code") == 1) {
                        mHeadUrl = jsonObject.getString("data");
                        // Each detail picture gets its own upload, and whichever success arrives
                        // last completes the result.
                        for (int i = 0; i < mGoodsDetailsImg.size(); i++) {
                            loadImg2(mGoodsDetailsImg.get(i));
                        }
                    } else {
                        // The server refused the upload, so its msg text is shown.
                        loadDismiss();
                        showString(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //转换图片为外链
    private void loadImg2(String mCoverImg) {
        // Shown once per detail upload and dismissed only when all are done or one fails.
        showNetProgessDialog("",false);
        Map<String, String> params = new HashMap<>();
        params.put("directory", "CLIENT");
        List<File> files = new ArrayList<>();
        File file = new File(mCoverImg);
        files.add(file);
        EdbHttpClient.getInstance().postRequestMultipart(this, "http://api.shop.example/store/common.UploadFile/uploadOssImage", params, files, new RawResponseHandler() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int requestId, int statusCode, String responseString) {
                loadDismiss();
                showString("图片上传失败");
            }

            @Override
            public void onSuccess(int requestId, int statusCode, String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    if (jsonObject.getInt("code") == 1) {

                        // URLs are appended in the order their responses arrive.
                        String mGoodsDetailsUrl = jsonObject.getString("data");
                        mGoodsDetailsURL.add(mGoodsDetailsUrl);
                        // Equal sizes mean every detail picture has a URL. For example, with two
                        // pictures the first success makes 1 of 2 and waits, and the second makes
                        // 2 of 2 and builds the result.
                        if(mGoodsDetailsImg.size() == mGoodsDetailsURL.size()){
                            Intent intent = new Intent();
                            intent.putExtra("head_img",mHeadUrl);
                            intent.putExtra("is_share_prize",is_share_prize);
                            // The text fields are read now, when the uploads finish, not when save
                            // was tapped.
                            intent.putExtra("username",etUsername.getText().toString());
                            intent.putExtra("vote_name",etVoteName.getText().toString());
                            intent.putExtra("vote_number",etVoteNumber.getText().toString());
                            intent.putExtra("mobile",etMobile.getText().toString());
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int i = 0; i < mGoodsDetailsURL.size(); i++) {
                                stringBuffer.append(mGoodsDetailsURL.get(i));
                                stringBuffer.append(",");
                            }
                            // Appends a comma after each URL, then drops the last character, so
                            // URLs a and b become "a,b". The list is never empty here, so the
                            // length minus one is never negative.
                            intent.putExtra("details",stringBuffer.substring(0,stringBuffer.length()-1).toString());
                            setResult(RESULT_OK,intent);
                            loadDismiss();
                            // Finishing delivers RESULT_OK with this Intent to the activity that
                            // started the screen.
                            finish();
                        }
                    } else {
                        loadDismiss();
                        showString(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A malformed response body closes the progress dialog and is reported the
                    // same way as a failed upload.
                    e.printStackTrace();
                    loadDismiss();
                    showString("图片上传失败");
                }
            }
        });
    }

    /**
     * Checks the head picture, option name, nickname, contact, vote count and detail pictures, in
     * that order. It stops at the first gap with a toast, and true means the form is invalid.
     * length() counts characters, so a field holding only spaces passes.
     */
    private boolean isCheckout(){
        if("".equals(mHeadImg)){
            ToastUtils.showShortToast("请添加头像");
            return true;
        }
        if(etVoteName.length()==0){
            ToastUtils.showShortToast("请输入投票选项名称");
            return true;
        }
        if(etUsername.length()==0){
            ToastUtils.showShortToast("请输入用户昵称");
            return true;
        }
        if(etMobile.length()==0){
            ToastUtils.showShortToast("请输入联系方式");
            return true;
        }
        if(etVoteNumber.length()==0){
            ToastUtils.showShortToast("请输入投票虚拟数");
            return true;
        }
        if(mGoodsDetailsImg.isEmpty()){
            ToastUtils.showShortToast("请添加详情图片");
            return  true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> selectList;
        // A cancelled picker returns a different result code and changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // A result that arrives while imgType is still 0 matches no case and is
                    // ignored.
                    switch (imgType) {
                        case 2:
                            for (LocalMedia media : selectList) {
                                // Only compressed entries are used, and their compressed path is
                                // stored. If several come back, the last compressed one becomes
                                // the head picture.
                                if (media.isCompressed()) {
                                    String path = media.getCompressPath();
                                    Glide.with(this).load(path).into(ivUserPic);
                                    mHeadImg = path;
                                    // Drops the URL of any earlier head picture; loadImg1 sets it
                                    // again on the next save.
                                    mHeadUrl = "";
                                }
                            }
                            break;
                        case 3:
                            for (LocalMedia media : selectList) {
                            if (media.isCompressed()) {
                                String path = media.getCompressPath();
                                mGoodsDetailsImg.add(path);
                            }
                        }
                            adapterPic.notifyDataSetChanged();
                            // Hiding the add button at one picture caps the detail list at a
                            // single entry. Removing that picture in the onCreate listener shows
                            // the button again.
                            if (mGoodsDetailsImg.size() == 1) {
                                ivAddGoodsDetails.setVisibility(View.GONE);
                            }
                            break;
                    }
                    break;
            }
        }
    }
}
