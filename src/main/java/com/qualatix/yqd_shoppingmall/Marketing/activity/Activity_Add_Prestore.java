/*
 * Builds a prestore coupon from a form: it loads the store list on start, lets the user pick a
 * store, a main image and up to nine detail images, then on save validates the input, uploads the
 * images and sends the create request. Save runs as a chain: onViewClicked calls isCheckout,
 * loadImg1 uploads the main image, and its success starts one loadImg2 per detail image; the
 * upload that fills the last empty slot calls create. imgType records which picker was opened so
 * onActivityResult knows where chosen files belong. mGoodsDetailsImg and mGoodsDetailsURL stay
 * index-aligned between the upload steps.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.Home.bean.hierarchy;
import com.qualatix.yqd_shoppingmall.Marketing.eventMsg.refresh;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;
import com.qualatix.yqd_shoppingmall.addpic.PictureSelectorConfig;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * function: 添加预存券
 */
public class Activity_Add_Prestore extends BaseActivity {
    @Override
    protected int getContentId() {
        return R.layout.activity__add__prestore;
    }

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_shop)
    TextView tvShop;
    @Bind(R.id.iv_prestore_pic)
    CornerImageView ivPrestorePic;
    /**
     * 0 until a picker is opened, 1 after the main-image picker, 2 after the detail picker;
     * onActivityResult reads it to route the result.
     */
    private int imgType = 0;
    @Bind(R.id.et_title) EditText etTitle;
    @Bind(R.id.et_original_price) EditText etOriginalPrice;
    @Bind(R.id.et_down_price) EditText etDownPrice;
    @Bind(R.id.et_expand_price) EditText etExpandPrice;
    @Bind(R.id.et_propo_or_price) EditText etPropoOrPrice;
    @Bind(R.id.my_recycler_goods_details) RecyclerView myRecyclerGoodsDetails;
    @Bind(R.id.iv_add_goods_details) ImageView ivAddGoodsDetails;
    private Oa_adapter_pic adapterPic;
    /**
     * Local paths of the chosen detail images; adapterPic displays this same list, and the picker
     * limit plus hiding the add button keep it at nine or fewer.
     */
    private List<String> mGoodsDetailsImg = new ArrayList<>();
    private String mGoodsImg;//上传本地图片
    private String mGoodsUrl;//图片返回链接
    /**
     * One slot per detail image, in the same order as mGoodsDetailsImg; null means that image's
     * upload has not returned yet.
     */
    private List<String> mGoodsDetailsURL = new ArrayList<>();
    @Bind(R.id.fl_propo_or_price)
    FrameLayout flPropoOrPrice;
    /**
     * Only the tb_is_rake_back click switches this; "20" shows the rebate field and makes
     * isCheckout validate it.
     */
    private String is_rake_back = "20"; //是否可返佣(10：否，20：是
    /**
     * Nothing in this class changes it, so create always sends "20".
     */
    private String is_share_rake_back = "20"; //是否分享返佣(10：否，20：是
    /**
     * Set only by a store-picker selection; it stays null until then, and isCheckout blocks save
     * while it is empty.
     */
    private String hierarchy_id; //门店ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitleName.setText("创建预存券");
        // The store list is requested at start so the picker has entries; if the picker opens
        // before the reply arrives, it shows nothing.
        getMerchantList();
        myRecyclerGoodsDetails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter is given the same list instance, so changing mGoodsDetailsImg and then
        // calling notifyDataSetChanged is enough to refresh the strip.
        adapterPic = new Oa_adapter_pic(this, mGoodsDetailsImg, 0);
        myRecyclerGoodsDetails.setAdapter(adapterPic);

        //点击事件
        adapterPic.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //移除该详情图片
                mGoodsDetailsImg.remove(position);
                // A tap on a detail image removes it, which brings the count below nine, so the
                // add button is shown again.
                adapterPic.notifyDataSetChanged();
                ivAddGoodsDetails.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @OnClick({R.id.tb_is_rake_back, R.id.tv_save, R.id.tv_back, R.id.ll_shop, R.id.iv_prestore_pic, R.id.iv_add_goods_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_is_rake_back:
                // Each tap flips the flag, e.g. "20" becomes "10" and the rebate field is hidden;
                // the next tap restores both.
                if("20".equals(is_rake_back)){
                    is_rake_back = "10";
                    flPropoOrPrice.setVisibility(View.GONE);
                }else {
                    is_rake_back = "20";
                    flPropoOrPrice.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_save:
                //创建预存券
                if(isCheckout()) return;
                // The upload is asynchronous, so the dialog appears right after it starts; every
                // failure reply and the create reply close it with loadDismiss.
                loadImg1();
                showNetProgessDialog("", false);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_shop:
                ChooseHierarchy();
                break;
            case R.id.iv_prestore_pic:
                //主图片
                imgType = 1;
                PictureSelectorConfig.initSingleConfigv2(this,false);
                break;
            case R.id.iv_add_goods_details:
                imgType = 2;
                // The limit is the room left under nine: with four images already chosen, at most
                // five more can be picked.
                PictureSelectorConfig.initAddPic(this,9-mGoodsDetailsImg.size());
                break;
        }
    }

    //上传主图片
    private void loadImg1() {
        Map<String, String> map = new HashMap<>();
        map.put("directory", "CLIENT");
        List<File> list = new ArrayList<>();
        list.add(new File(mGoodsImg));
        EdbHttpClient.getInstance().postRequestMultipart(this, "http://api.mall.example/store/common.UploadFile/uploadOssImage", map, list, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                JSONObject responseJson;
                try {
                    responseJson = new JSONObject(response);
                    // A reply without an integer code throws JSONException, which is only printed.
                    if (responseJson.getInt("code") == 1) {
                        mGoodsUrl = responseJson.getString("data");
                        // The slots are reset to one null per detail image before any upload
                        // starts; this gives every loadImg2 reply a slot and makes the
                        // contains(null) test wait for all of them.
                        mGoodsDetailsURL.clear();
                        for (int i = 0; i < mGoodsDetailsImg.size(); i++) {
                            mGoodsDetailsURL.add(null);
                        }
                        // All detail uploads are started in the same loop, so several replies can
                        // be pending at once.
                        for (int i = 0; i < mGoodsDetailsImg.size(); i++) {
                            //开始上传内页图片
                            loadImg2(mGoodsDetailsImg.get(i));
                        }
                    } else {
                        loadDismiss();
                        showString(responseJson.getString("msg"));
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

            @Override
            public void onCancel() {

            }
        });
    }

    //上传内页图片
    private void loadImg2(final String img) {
        // Every detail upload shows the dialog again; it is closed by loadDismiss on any failure
        // or after create replies.
        showNetProgessDialog("", false);
        Map<String, String> map = new HashMap<>();
        map.put("directory", "CLIENT");
        List<File> list = new ArrayList<>();
        list.add(new File(img));
        EdbHttpClient.getInstance().postRequestMultipart(this, "http://api.mall.example/store/common.UploadFile/uploadOssImage", map, list, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                JSONObject responseJson;
                try {
                    responseJson = new JSONObject(response);
                    if (responseJson.getInt("code") == 1) {
                        String data = responseJson.getString("data");
                        // Uploads finish in any order, so each URL goes into the slot of its
                        // picked image.
                        for (int i = 0; i < mGoodsDetailsImg.size() && i < mGoodsDetailsURL.size(); i++) {
                            // Matching on path and an empty slot means that if the same path was
                            // picked twice, each reply fills the first still-empty matching slot,
                            // so both copies get a URL.
                            if (img.equals(mGoodsDetailsImg.get(i)) && mGoodsDetailsURL.get(i) == null) {
                                mGoodsDetailsURL.set(i, data);
                                // The form is submitted once every slot is filled; with 3 images,
                                // create() runs on the third success. A reply that fills no slot
                                // submits nothing.
                                if (!mGoodsDetailsURL.contains(null)) {
                                    //可以提交
                                    create();
                                }
                                break;
                            }
                        }
                    } else {
                        loadDismiss();
                        showString(responseJson.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {
                // A failed detail upload closes the dialog but leaves its slot null, so create is
                // not reached for this save.
                loadDismiss();
                ToastUtils.showShortToast(response);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void create() {
        // Field values are read at submit time, after the uploads, so edits made during the upload
        // are what gets sent.
        Map<String, String> map =new HashMap<>();
        map.put("hierarchy_id",hierarchy_id); //门店id
        map.put("title",etTitle.getText().toString()); //标题
        map.put("picture",mGoodsUrl); //主图片
        map.put("original_price", etOriginalPrice.getText().toString()); //原价
        map.put("down_price",etDownPrice.getText().toString()); //定金
        map.put("expand_price",etExpandPrice.getText().toString()); //抵用金额
        map.put("is_rake_back",is_rake_back); //是否可返佣
        map.put("propo_or_price",etPropoOrPrice.getText().toString()); //返佣金额
        map.put("is_share_rake_back",is_share_rake_back); //是否分享返佣

        // Detail URLs are joined with commas and the trailing comma is cut off, e.g. a and b give
        // "a,b," and then "a,b"; isCheckout requires at least one detail image, so there is always
        // a comma to cut.
        StringBuffer details = new StringBuffer();
        for (int i = 0; i <mGoodsDetailsURL.size() ; i++) {
            details.append(mGoodsDetailsURL.get(i));
            details.append(",");
        }
        map.put("details",details.substring(0, details.length()-1).toString()); //图片详情

        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/ActivityTools.Prestore/create", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                loadDismiss();
                // The URL list is emptied after every create response; each save rebuilds it
                // before the detail uploads start.
                mGoodsDetailsURL.clear();
                try {
                    JSONObject responseJson = new JSONObject(response);
                    // optString turns a numeric 1 into "1" as well, so the check matches whether
                    // the server sends the code as a number or as a string.
                    if("1".equals(responseJson.optString("code"))){
                        EventBus.getDefault().post(new refresh(true));
                        // On success a refresh event is posted so listeners can reload, and the
                        // screen closes.
                        finish();
                    }
                    // The server message is toasted on both success and failure.
                    ToastUtils.showShortToast(responseJson.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {
                loadDismiss();
                ToastUtils.showShortToast(response);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private boolean isCheckout() {
        // Checks run in form order and stop at the first failure, so only one toast is shown per
        // save attempt.
        if(TextUtils.isEmpty(hierarchy_id)){
            ToastUtils.showShortToast("请选择门店");
            return true;
        }
        if(TextUtils.isEmpty(mGoodsImg)){
            ToastUtils.showShortToast("请选择抵用图片券");
            return true;
        }
        if(etTitle.length()==0){
            ToastUtils.showShortToast("请输入标题名称");
            return true;
        }
        if(etOriginalPrice.length()==0){
            ToastUtils.showShortToast("请输入活动原价");
            return true;
        }
        // The deposit must pass Utils.isNumber because the rebate check below parses it with
        // Double.parseDouble.
        if(!Utils.isNumber(etDownPrice.getText().toString())){
            ToastUtils.showShortToast("请输入定金");
            return true;
        }
        if(etExpandPrice.length()==0){
            ToastUtils.showShortToast("请输入抵用金额");
            return true;
        }
        if("20".equals(is_rake_back)){
            if(!Utils.isNumber(etPropoOrPrice.getText().toString())){
                ToastUtils.showShortToast("请输入返佣金额");
                return true;
            }
            // The rebate may equal the deposit but not exceed it, e.g. a rebate of 30 against a
            // deposit of 20 is rejected, while 20 against 20 passes.
            if(Double.parseDouble(etPropoOrPrice.getText().toString())>Double.parseDouble(etDownPrice.getText().toString())){
                ToastUtils.showShortToast("返佣金额不能大于定金！");
                return true;
            }
        }
        // This check also guarantees that create has at least one detail URL to join.
        if(mGoodsDetailsImg.isEmpty()){
            ToastUtils.showShortToast("请添加商品详情图片");
            return true;
        }

        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled; cancelling leaves all image state unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            switch (imgType){
                case 1:
                    for (LocalMedia media : images) {
                        // Only compressed entries are used; items without a compressed path are
                        // ignored.
                        if (media.isCompressed()) {
                            String path = media.getCompressPath();
                            Glide.with(this).load(path).into(ivPrestorePic);
                            // Picking a new main image drops the previous uploaded URL, so the
                            // next save uploads again; if several are returned, the last
                            // compressed one wins.
                            mGoodsImg = path;
                            mGoodsUrl = "";
                        }
                    }
                    break;
                case 2:
                    for (LocalMedia media : images) {
                        if (media.isCompressed()) {
                            String path = media.getCompressPath();
                            mGoodsDetailsImg.add(path);
                        }
                    }
                    adapterPic.notifyDataSetChanged();
                    // The add button hides only when the count reaches exactly nine, which the
                    // picker limit of nine minus the current count keeps as the maximum.
                    if(mGoodsDetailsImg.size() == 9){
                        ivAddGoodsDetails.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }


    /**
     * @function 门店选择
     */
    private ArrayList<String> listHierarchy = new ArrayList<>();
    private ArrayList<hierarchy> hierarchies;

    /**
     * A new picker is built from listHierarchy on every open; the chosen index selects from both
     * lists, which getMerchantList fills in the same order.
     */
    private void ChooseHierarchy() {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards against a selection made before the store list has loaded or an index
                // past its end.
                if (hierarchies == null || options1 >= hierarchies.size()) {
                    return;
                }
                tvShop.setText(listHierarchy.get(options1));
                hierarchy_id = hierarchies.get(options1).getHierarchy_id();
            }
        })
                .build();
        pvCustomOptions.setPicker(listHierarchy);//选阅数据
        pvCustomOptions.show();
    }

    /**
     * 获取门店列表
     */
    private void getMerchantList() {
        // The request sends no parameters; the store list comes back under data.
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/common.Select/getMerchantList", null, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                try {
                    JSONObject responseJson = new JSONObject(response);
                    if ("1".equals(responseJson.optString("code"))) {
                        JSONArray list = responseJson.getJSONArray("data");
                        // hierarchies is replaced while listHierarchy is only appended to, so
                        // their indexes stay aligned because onCreate calls this once per
                        // activity.
                        hierarchies = new ArrayList<>();
                        if (list != null && list.length() > 0) {
                            for (int i = 0; i < list.length(); i++) {
                                JSONObject jsonObject = list.getJSONObject(i);
                                Gson gson = new Gson();
                                // Each item is mapped by Gson into a hierarchy; its name is listed
                                // for the picker and its id is read on selection.
                                hierarchy hls = gson.fromJson(jsonObject.toString(), hierarchy.class);
                                hierarchies.add(hls);
                                listHierarchy.add(hls.getHierarchy_name());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {
                // On failure only a toast is shown, and the store picker stays empty for this
                // screen.
                ToastUtils.showShortToast(response);
            }

            @Override
            public void onCancel() {

            }
        });
    }

}
