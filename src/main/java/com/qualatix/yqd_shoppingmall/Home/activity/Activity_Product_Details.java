/*
 * Shows one goods item and lets the user replace its picture. onCreate reads the goods_id extra
 * and calls getGoodsAppDetails, whose response fills the header fields, loads the picture with
 * Glide and builds two label/value sections through initKey and initValue. The title's right text
 * opens an image picker. onActivityResult uploads the chosen image with request code 12, and
 * onSuccess, on code 1, calls getGoodsAppDetails again so the page refreshes. Tapping the picture
 * opens PhotoActitivity only after a load has stored its address.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.Home.bean.productDetails;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.addpic.PictureSelectorConfig;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.activity.PhotoActitivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Product_Details extends BaseActivity {


    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;

    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;

    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.ll_key)
    LinearLayout llKey;
    @Bind(R.id.ll_value)
    LinearLayout llValue;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.iv_1)
    ImageView iv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.tv_4)
    TextView tv4;
    @Bind(R.id.tv_5)
    TextView tv5;
    @Bind(R.id.tv_6)
    TextView tv6;
    @Bind(R.id.tv_7)
    TextView tv7;
    @Bind(R.id.ll_key1)
    LinearLayout llKey1;
    @Bind(R.id.ll_value1)
    LinearLayout llValue1;

    /**
     * Sent with both the details request and the picture upload; it is null if the intent has no
     * goods_id extra.
     */
    private String goods_id;
    /**
     * Picture address from the last successful load. It is null before any load, and then the
     * picture click shows a message instead of opening the viewer.
     */
    private String goods_pic;

    @Override
    protected int getContentId() {
        return R.layout.activity__product__details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // tvTitleName is used right after this call, so the views must already be bound by the
        // time super.onCreate returns.
        super.onCreate(savedInstanceState);
        goods_id = getIntent().getStringExtra("goods_id");
        tvTitleName.setText("货品详情");
        tvTitleRight.setText("编辑图片");
        getGoodsAppDetails();
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onActivityResult handles the picker's result only when it arrives with RESULT_OK
                // under PictureConfig.CHOOSE_REQUEST.
                PictureSelectorConfig.initSingleConfig(Activity_Product_Details.this);

            }
        });
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks the stored address rather than iv1's content, since Glide may show the
                // default image after a failed load.
                if (goods_pic != null && goods_pic.length() > 0) {
                    Intent intent = new Intent(Activity_Product_Details.this, PhotoActitivity.class);
                    intent.putExtra("pic", goods_pic);
                    startActivity(intent);
                } else {
                    showString("暂无图片");
                }

            }
        });
    }

    private void getGoodsAppDetails() {
        Map<String, String> params = new HashMap<>();
        params.put("goods_id", goods_id);
        params.put("priceType", "1");
        // loadDismiss closes this dialog on success or failure; on a failure nothing else is shown
        // to the user.
        showNetProgessDialog("", false);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/goods.Goods/getGoodsAppDetails", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int requstcode, int statuscode, String content) {
                loadDismiss();
                try {
                    JSONObject json = new JSONObject(content);
                    // getString throws when code is missing, and the catch only prints the stack
                    // trace, so the page stays empty with no message. Any code other than "1" is
                    // passed over in the same quiet way.
                    String code1 = json.getString("code");
                    if ("1".equals(code1)) {
                        JSONObject data = json.getJSONObject("data");
                        productDetails productDetails = new Gson().fromJson(data.toString(), productDetails.class);
                        // Kept for the iv1 click handler; Glide falls back to img_default if this
                        // address fails to load.
                        goods_pic = productDetails.getGoods_info().getGoods_pic();
                        Glide.with(Activity_Product_Details.this).load(productDetails.getGoods_info().getGoods_pic()).apply(new RequestOptions().error(R.mipmap.img_default)).into(iv1);
                        tv1.setText(productDetails.getGoods_info().getGoods_name());
                        tv2.setText(productDetails.getGoods_info().getGoods_type_name());
                        tv3.setText(productDetails.getGoods_info().getMaterial_name());
                        tv4.setText(productDetails.getGoods_info().getKs_name());
                        tv5.setText(productDetails.getGoods_info().getGoldweight());
                        tv6.setText(productDetails.getGoods_info().getSale_price());
                        tv7.setText(productDetails.getGoods_info().getStock());

                        ArrayList<String> left = new ArrayList<>();
                        ArrayList<String> right = new ArrayList<>();
                        left.add("货品货号");
                        left.add("货品状态");
                        left.add("货品标签");
                        left.add("入库时间");
                        right.add(productDetails.getBase_info().getGoods_number());
                        right.add(productDetails.getBase_info().getGoods_status());
                        right.add(productDetails.getBase_info().getGoods_tags());
                        right.add(productDetails.getBase_info().getCreate_time());
                        // true fills the base-info section and false the other-info section. Rows
                        // from an earlier load are cleared first.
                        llKey.removeAllViews();
                        llValue.removeAllViews();
                        llKey1.removeAllViews();
                        llValue1.removeAllViews();
                        // Example: the four labels and four base_info values become four rows in
                        // llKey and llValue, then the three labels and three otherinfo values
                        // become three rows in llKey1 and llValue1.
                        initKey(left, true);
                        initValue(right, true);
                        ArrayList<String> left1 = new ArrayList<>();
                        ArrayList<String> right1 = new ArrayList<>();
                        left1.add("所在店");
                        left1.add("仓库");
                        left1.add("供应商");
                        right1.add(productDetails.getOtherinfo().getShop());
                        right1.add(productDetails.getOtherinfo().getWarehouse_name());
                        right1.add(productDetails.getOtherinfo().getSupplier_name());
                        initKey(left1, false);
                        initValue(right1, false);


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requstcode, int statuscode, String errorcontext) {
                loadDismiss();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Adds one grey, single-line label per string, cut with an ellipsis when too long; left picks
     * llKey, otherwise llKey1. Labels pair with initValue's rows by index, so labels and values
     * line up only because both use the same text size, the single-line setting and 30/10 vertical
     * margins. Nothing is removed here, which is why the caller clears the containers before each
     * reload.
     */
    public void initKey(ArrayList<String> key, boolean left) {
        for (int i = 0; i < key.size(); i++) {
            TextView tv = new TextView(this);
            tv.setTextColor(getResources().getColor(R.color.color_80));
            tv.setTextSize(14);
            tv.setSingleLine(true);
            tv.setMaxEms(20);
            tv.setHorizontallyScrolling(false);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setText(key.get(i));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(60, 30, 30, 10);
            if (left) {
                llKey.addView(tv, lp);
            } else {

                llKey1.addView(tv, lp);
            }
        }

    }

    /**
     * Works like initKey for values: darker text, right alignment and a right margin of 60, added
     * to llValue when left is true and to llValue1 otherwise.
     */
    public void initValue(ArrayList<String> value, boolean left) {

        for (int i = 0; i < value.size(); i++) {
            TextView tv = new TextView(this);
            tv.setTextColor(getResources().getColor(R.color.color_33));
            tv.setTextSize(14);
            tv.setSingleLine(true);
            tv.setMaxEms(20);
            tv.setHorizontallyScrolling(false);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.RIGHT);
            tv.setText(value.get(i));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(60, 30, 60, 10);
            if (left) {
                llValue.addView(tv, lp);

            } else {

                llValue1.addView(tv, lp);
            }
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code falls through without an upload.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selection is used, and its compressed path is the file that gets
                // uploaded.
                String compressPath = selectList.get(0).getCompressPath();
                showNetProgessDialog("", false);
                Map<String, String> params = new HashMap<>();
                params.put("directory", "CLIENT");
                params.put("import_pic_type", "1");
                params.put("goods_id", goods_id);
                List<File> files = new ArrayList<>();
                files.add(new File(compressPath));
                // Passing this as the callback routes the response to this activity's
                // onSuccess(int, String), where request code 12 tells the upload apart from other
                // requests.
                EdbHttpClient.getInstance().postReqyestMultipart(12, this, "http://api.mall.example/store/goods.goods/uploadGoodsPic", params, files, this);

            }
        }


    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // The base handler runs first for every request code; only code 12 is handled further
        // here.
        super.onSuccess(requestCode, result);
        if (requestCode == 12) {
            try {
                JSONObject json = new JSONObject(result);
                // getInt also accepts a numeric string, so both 1 and "1" count as success; a
                // missing code throws and is only printed.
                if (json.getInt("code") == 1) {
                    showString("上传成功");
                    // Reloading fetches the details again, so the new picture and goods_pic
                    // replace the old ones and both row sections are rebuilt.
                    getGoodsAppDetails();
                } else {
                    // A missing msg key throws here too and ends silently in the catch.
                    showString(json.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Back closes the activity; the click arrives through the ViewBinder's debouncing listener.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked() {

        finish();
    }
}
