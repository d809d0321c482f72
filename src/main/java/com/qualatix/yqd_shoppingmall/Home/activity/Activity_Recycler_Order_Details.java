/*
 * Shows one recycle order: the member, store names, amount and a list of goods. onCreate reads the
 * order id from the launching intent, sets the title, attaches an adapter over listData and starts
 * getOrderInfo under a progress dialog. getOrderInfo posts the id, fills the header views from the
 * response's data object and appends the parsed goods to listData. It then tells the adapter to
 * redraw. The adapter and the request share listData, so new goods appear only after
 * notifyDataSetChanged.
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
import com.qualatix.yqd_shoppingmall.Home.bean.recycleOrder;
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

//回收订单详情
public class Activity_Recycler_Order_Details extends BaseActivity{


    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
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

    private String recycle_order_id;
    /**
     * Backing list of the adapter built in onCreate. It is filled by getOrderInfo and never
     * cleared, so each call appends to what is already there.
     */
    private ArrayList<recycleOrder.GoodsBean> listData = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity__recycler_order_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);

        // Null when the intent carries no order_id extra; the value is sent unchanged as
        // recycle_order_id.
        recycle_order_id = getIntent().getStringExtra("order_id");

        tvTitleName.setText("回收详情");
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(new CommonAdapter<recycleOrder.GoodsBean>(this, R.layout.item_sell_product, listData) {
            @Override
            protected void convert(ViewHolder holder, final recycleOrder.GoodsBean goodsBean, int position) {
                holder.setText(R.id.tv_goods_name, goodsBean.getGoods_name());
                holder.setText(R.id.tv_price_type, goodsBean.getGoods_type_name());
                // Quantity and price get fixed prefixes, e.g. num 3 shows x3 and sale price 12.5
                // shows ￥12.5.
                holder.setText(R.id.tv_number, "x" + goodsBean.getNum());
                holder.setText(R.id.tv_price, "￥" + goodsBean.getSale_price());
                holder.setText(R.id.tv_goods_code, goodsBean.getGoods_number());
                // If the picture fails to load, img_default is shown in its place.
                Glide.with(mContext)
                        .load(goodsBean.getGoods_pic())
                        .apply(new RequestOptions()
                                .error(R.mipmap.img_default))
                        .into((ImageView) holder.getView(R.id.iv_pic));
                holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the photo screen only for a non-empty picture URL, passed as the
                        // pic extra; a null or empty one shows a toast instead.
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
        // The dialog stays up until getOrderInfo's handler calls loadDismiss on success or
        // failure.
        showNetProgessDialog("", false);
        getOrderInfo();

    }

    private void getOrderInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("recycle_order_id", recycle_order_id);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.shop.example/store/order.Recycle/getRecycleOrderData", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String content) {
                loadDismiss();
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String code = jsonObject.optString("code");
                    // Only code 1 fills the screen; any other code leaves the views empty with the
                    // dialog already dismissed.
                    if ("1".equals(code)) {

                        JSONObject data = jsonObject.getJSONObject("data");
                        // getJSONArray throws when goods is missing, which also skips every header
                        // field below. An empty array adds nothing, but the header is still
                        // filled.
                        JSONArray jsonArray = data.getJSONArray("goods");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each element is turned back into a string and mapped onto
                                // GoodsBean by Gson.
                                recycleOrder.GoodsBean goodsBean = new Gson().fromJson(jsonArray.getJSONObject(i).toString(), recycleOrder.GoodsBean.class);
                                listData.add(goodsBean);
                            }
                        }

                        // getString throws JSONException for any missing key, which ends this
                        // block early and skips notifyDataSetChanged. Goods already added then
                        // stay hidden until the adapter is next refreshed.
                        String member_avatar = data.getString("member_avatar");
                        Glide.with(Activity_Recycler_Order_Details.this)
                                .load(member_avatar)
                                .apply(new RequestOptions().error(R.mipmap.img_default))
                                .into(ivUserPic);
                        tvMemberName.setText(data.getString("member_name"));
                        tvMemberPhone.setText(data.getString("member_phone"));
                        tvShopName.setText(data.getString("hierarchy_name"));

                        tvRealPrice.setText("回收金额￥ " + data.getString("recycle_amount"));
                        tvViceStoreName.setText(data.getString("vice_store_name"));
                        tvMainStoreName.setText(data.getString("main_store_name"));
                        tvTime.setText(data.getString("create_time"));
                        tvOrderNumber.setText(data.getString("recycle_order_number"));
                        // Needed because listData was changed in place; without it the
                        // RecyclerView keeps showing the empty list.
                        mRecycler.getAdapter().notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String content) {
                loadDismiss();
                // The handler's content string becomes the toast text.
                ToastUtils.showShortToast(content);

            }

            // A cancelled request neither dismisses the progress dialog nor shows anything.
            @Override
            public void onCancel() {

            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        // The right title view is wired here but its case does nothing; only back finishes the
        // activity.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                break;
        }
    }
}
