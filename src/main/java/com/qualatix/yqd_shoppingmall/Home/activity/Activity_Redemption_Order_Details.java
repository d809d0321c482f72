/*
 * Shows one redemption order. onCreate reads the order id from the launching intent, sets up a
 * list of redeemed goods, shows a progress dialog and sends two POST requests keyed by that id.
 * getOrderInfo fills the member, price, store, order number and time views from a JSON object and
 * dismisses the dialog. getDetail parses a JSON array into goods beans, appends them to listData
 * and refreshes the adapter that draws each row. The back view finishes the activity through
 * onViewClicked.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Home.bean.redemptionBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;
import com.qualatix.yqd_shoppingmall.View.MySwipeMenuRecyclerView;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.activity.PhotoActitivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 赎回详情
 */
public class Activity_Redemption_Order_Details extends BaseActivity {


    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.iv_user_pic)
    CornerImageView ivUserPic;
    @Bind(R.id.tv_member_name)
    TextView tvMemberName;
    @Bind(R.id.tv_member_phone)
    TextView tvMemberPhone;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.m_recycler)
    MySwipeMenuRecyclerView mRecycler;
    @Bind(R.id.tv_real_price)
    TextView tvRealPrice;
    @Bind(R.id.tv_discounts_price)
    TextView tvDiscountsPrice;
    @Bind(R.id.tv_main_store_name)
    TextView tvMainStoreName;
    @Bind(R.id.tv_vice_store_name)
    TextView tvViceStoreName;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;

    /**
     * Read once in onCreate and sent as redemption_order_id by both requests; it is null when the
     * intent has no "order_id" extra.
     */
    private String redemption_order_id;
    /**
     * Shared by the adapter built in onCreate and by getDetail, which fills it; it starts empty,
     * so no rows show until the detail response arrives.
     */
    private ArrayList<redemptionBean.GoodsBean> listData = new ArrayList<>();

    /**
     * Layout supplied to BaseActivity through this override; every view bound above must exist in
     * it or binding fails.
     */
    @Override
    protected int getContentId() {
        return R.layout.activity__recycler_order_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tvTitleName is used right after super.onCreate, so the bound views must already be set
        // when it returns.
        redemption_order_id = getIntent().getStringExtra("order_id");
        tvTitleName.setText("赎回详情");
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter inflates item_sell_product for each entry of listData and fills it in
        // convert.
        mRecycler.setAdapter(new CommonAdapter<redemptionBean.GoodsBean>(this, R.layout.item_sell_product, listData) {
            @Override
            protected void convert(ViewHolder holder, final redemptionBean.GoodsBean goodsBean, int position) {
                holder.setText(R.id.tv_goods_name, goodsBean.getGoods_name());
                holder.setText(R.id.tv_price_type, goodsBean.getGoods_type_name());
                // Quantity and price get fixed prefixes, e.g. num 3 becomes "x3" and recycle_price
                // 12.5 becomes "￥12.5".
                holder.setText(R.id.tv_number, "x" + goodsBean.getNum());
                holder.setText(R.id.tv_price, "￥" + goodsBean.getRecycle_price());
                // A failed or missing picture load falls back to img_default, so the row still
                // shows an image.
                Glide.with(mContext)
                        .load(goodsBean.getGoods_pic())
                        .apply(new RequestOptions().error(R.mipmap.img_default))
                        .into((ImageView) holder.getView(R.id.iv_pic));
                holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the full picture only for a non-empty URL; for null or empty it
                        // shows a short message instead of starting PhotoActitivity.
                        if (goodsBean.getGoods_pic() != null && goodsBean.getGoods_pic().length() > 0) {
                            Intent intent = new Intent(mContext, PhotoActitivity.class);
                            intent.putExtra("pic", goodsBean.getGoods_pic());
                            startActivity(intent);
                        } else {
                            showString("暂无图片");
                        }
                    }
                });
            }
        });
        // Only getOrderInfo's callbacks dismiss this dialog; getDetail never touches it.
        showNetProgessDialog("", false);
        getOrderInfo();
        getDetail();

    }

    private void getOrderInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("redemption_order_id", redemption_order_id);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "https://api.shopmall.example/store/order.Redemption/getBasicInfo", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String content) {
                // Dismissed first in both onSuccess and onFailure, so the dialog closes whatever
                // the basic-info response is.
                loadDismiss();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(content);
                    // Only a code field equal to the string "1" fills the views; any other code
                    // leaves them unchanged with no message, and a malformed body only logs the
                    // JSONException.
                    if ("1".equals(jsonObject.optString("code"))) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String member_name = data.getString("member_name");
                        if (member_name == null) {
                            tvMemberName.setText("");
                        } else {
                            tvMemberName.setText(member_name);
                        }
                        String member_phone = data.getString("member_phone");
                        if (member_phone == null) {
                            tvMemberPhone.setText("");

                        } else {
                            tvMemberPhone.setText(member_phone);
                        }
                        // The paid amount follows the fixed label, currency sign and a space, so
                        // "100" shows at the end of that label.
                        tvRealPrice.setText("赎回￥ " + data.getString("paid_in_amount"));
                        tvMainStoreName.setText(data.getString("main_user_name"));
                        tvOrderNumber.setText(data.getString("redemption_order_number"));
                        tvTime.setText(data.getString("create_time"));
                        tvViceStoreName.setText(data.getString("vice_user_name"));
                        tvShopName.setText(data.getString("hierarchy_name"));
                        String member_avatar = data.getString("member_avatar");
                        Glide.with(Activity_Redemption_Order_Details.this)
                                .load(member_avatar)
                                .apply(new RequestOptions().error(R.mipmap.img_default))
                                .into(ivUserPic);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int requestCode, int statusCode, String content) {
                loadDismiss();
                // The failure body is shown as a toast unchanged.
                ToastUtils.showShortToast(content);
            }
        });
    }

    private void getDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("redemption_order_id", redemption_order_id);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "https://api.shopmall.example/store/order.Redemption/getDetail", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String content) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // getString throws JSONException when code is absent; that is caught below and
                    // only logged.
                    if ("1".equals(jsonObject.getString("code"))) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        if (data != null && data.length() > 0) {
                            for (int i = 0; i < data.length(); i++) {
                                // Each array element is turned back into a JSON string and parsed
                                // by a new Gson instance into a GoodsBean.
                                redemptionBean.GoodsBean goodsBean = new Gson().fromJson(data.getJSONObject(i).toString(), redemptionBean.GoodsBean.class);
                                // Items are appended to whatever listData already holds.
                                listData.add(goodsBean);
                            }
                        }
                        // Runs whenever code is "1", even for an empty array, so the adapter
                        // redraws from the current list.
                        mRecycler.getAdapter().notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }

            // A failed detail request leaves the goods list as it was, with no message.
            @Override
            public void onFailure(int requestCode, int statusCode, String content) {

            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        // Only tv_back has a case; a tv_title_right click reaches this switch and does nothing.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
