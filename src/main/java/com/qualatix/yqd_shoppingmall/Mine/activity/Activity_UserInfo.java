/*
 * Shows the user details passed in the launching Intent and lets the user replace their avatar.
 * Tapping the avatar opens the picture selector. onActivityResult takes each compressed pick, and
 * loadImg1 uploads that file as multipart data. On success, update_avatar saves the returned URL
 * on the server, draws the local image and posts a userRefresh event. mImg and mUrl carry the file
 * path and uploaded URL between these steps, and one progress dialog spans both requests.
 */
package com.qualatix.yqd_shoppingmall.Mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.Mine.bean.userInfo;
import com.qualatix.yqd_shoppingmall.Mine.eventMsg.userRefresh;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;
import com.qualatix.yqd_shoppingmall.addpic.PictureSelectorConfig;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息
 */
public class Activity_UserInfo extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_pic)
    CornerImageView ivPic;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    /**
     * Set once in onCreate from the "userInfo" Serializable extra; without that extra, onCreate
     * fails at the first getter call.
     */
    private userInfo userInfo;
    /**
     * URL returned by the upload; reset before each new upload and then sent as avatar_url.
     */
    private String mUrl;
    /**
     * Local path of the compressed image, used as the upload file and, after saving, as the Glide
     * source for the avatar.
     */
    private String mImg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitleName.setText("个人信息");
        userInfo = (com.qualatix.yqd_shoppingmall.Mine.bean.userInfo) getIntent().getSerializableExtra("userInfo");
        // If the avatar URL fails to load, Glide shows the img_default image instead.
        Glide.with(this).load(userInfo.getAvatar()).apply(new RequestOptions().error(R.mipmap.img_default)).into(ivPic);
        tvName.setText(userInfo.getRealname());
        tvPhone.setText(userInfo.getUsername());
        tvShopName.setText(userInfo.getHierarchy_name());
        tvTime.setText(userInfo.getHiredate());
    }

    @Override
    protected int getContentId() {
        return R.layout.activity__user_info;
    }


    @OnClick({R.id.tv_back, R.id.iv_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_pic:
                // The picker's result comes back through onActivityResult.
                PictureSelectorConfig.initSingleConfigv2(this, false);
                break;
        }
    }

    /**
     * 上传图片
     */
    private void loadImg1() {
        // Not closed when the upload succeeds; it stays up until update_avatar's response arrives,
        // giving one continuous wait.
        showNetProgessDialog("", false);
        Map<String, String> map = new HashMap<>();
        map.put("directory", "CLIENT");
        List<File> files = new ArrayList<>();
        files.add(new File(mImg));
        EdbHttpClient.getInstance().postRequestMultipart(this, "http://api.shop.example/store/common.UploadFile/uploadOssImage", map, files,
                new RawResponseHandler() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSuccess(int requestCode, int statusCode, String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            // On code 1, the data field holds the uploaded image URL, which chains
                            // straight into the second request.
                            if (json.getInt("code") == 1) {
                                mUrl = json.getString("data");
                                update_avatar();

                            } else {
                                // An error code ends the chain here, so the dialog must be closed
                                // and the server message shown.
                                loadDismiss();
                                showString(json.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int requestCode, int statusCode, String response) {
                        // Both upload and save failures toast the raw response body.
                        loadDismiss();
                        ToastUtils.showShortToast(response);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //图片选择结果回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        boolean compressed = media.isCompressed();
                        // Only items with a compressed copy are uploaded; uncompressed picks are
                        // skipped without notice.
                        if (compressed) {
                            mImg = media.getCompressPath();
                            // mUrl is reset so that it only ever holds a URL from this upload.
                            mUrl = "";
                            loadImg1();//上传头像
                        }
                    }
                    break;
            }
        }
    }

    /*
    * 保存头像*/
    private void update_avatar() {
        // Runs only after a successful upload has set mUrl.
        Map<String, String> map = new HashMap<>();
        map.put("avatar_url", mUrl);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.shop.example/store/authority.user/update_avatar", map,
                new RawResponseHandler() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSuccess(int requestCode, int statusCode, String response) {
                        // Closes the dialog opened in loadImg1 before the result is read.
                        loadDismiss();
                        try {
                            JSONObject json = new JSONObject(response);
                            if ("1".equals(json.getString("code"))) {
                                // The avatar is redrawn from the local file path rather than the
                                // uploaded URL, so no download is needed.
                                Glide.with(Activity_UserInfo.this).load(mImg).into(ivPic);
                                // userRefresh(true) goes on the default EventBus so any subscriber
                                // showing user data can reload it.
                                EventBus.getDefault().post(new userRefresh(true));
                                ToastUtils.showShortToast("修改成功");
                            } else {
                                ToastUtils.showShortToast(json.getString("msg"));

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int requestCode, int statusCode, String response) {
                        loadDismiss();
                        ToastUtils.showShortToast(response);
                    }
                });
    }
}
