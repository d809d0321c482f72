/*
 * Shows the details of one refund order: member and store data in text views, and the returned
 * goods in a list. onCreate reads the order id from the launching intent, sets up the list adapter
 * over listData, shows a progress dialog and then starts two POST requests that run independently.
 * getOrderInfo fills the header, price and store fields and closes the dialog. getDetail parses
 * the goods array into listData and refreshes the adapter. Both requests send refund_order_id, so
 * it must be read before either starts.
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
import com.qualatix.yqd_shoppingmall.Home.bean.retreatProduct;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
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

public class Activity_Retreat_Product_Details extends BaseActivity {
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
    @Bind(R.id.tv_store_user_name)
    TextView tvStoreUserName;
    @Bind(R.id.tv_main_store_name)
    TextView tvMainStoreName;
    @Bind(R.id.tv_vice_store_name)
    TextView tvViceStoreName;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_note)
    TextView tvNote;

    /**
     * The adapter holds this same list and not a copy, so adding to it and calling
     * notifyDataSetChanged is enough to show new rows. The list is never cleared, so each
     * successful getDetail response adds its goods after any earlier ones.
     */
    private ArrayList<retreatProduct.GoodsBean> listData = new ArrayList<>();
    /**
     * Sent as refund_order_id in both requests. It is null if the intent has no order_id extra,
     * and the request map then carries a null value.
     */
    private String refund_order_id;

    /**
     * Returns the layout; it must contain every id bound above.
     */
    @Override
    protected int getContentId() {
        return R.layout.activity__retreat_product_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate and before the requests are started below, because both
        // requests put it into their maps. The bound views are used right after super.onCreate, so
        // they must already be set by then.
        refund_order_id = getIntent().getStringExtra("order_id");
        tvTitleName.setText("退货详情");
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over listData itself, which lets getDetail update the list in
        // place.
        mRecycler.setAdapter(new CommonAdapter<retreatProduct.GoodsBean>(this, R.layout.item_sell_product, listData) {
            @Override
            protected void convert(ViewHolder holder, retreatProduct.GoodsBean goodsBean, int position) {
                holder.setText(R.id.tv_goods_name, goodsBean.getGoods_name());
                holder.setText(R.id.tv_price_type, goodsBean.getGoods_type_name());
                // Quantity and price get a prefix. For example, num 3 and sale_price 19.9 give
                // "x3" and "￥19.9".
                holder.setText(R.id.tv_number, "x" + goodsBean.getNum());
                holder.setText(R.id.tv_price, "￥" + goodsBean.getSale_price());
                holder.setText(R.id.tv_goods_code, goodsBean.getGoods_number());
                // If the image load fails, the default image is shown instead.
                Glide.with(mContext).load(goodsBean.getGoods_pic()).apply(new RequestOptions().error(R.mipmap.img_default)).into((ImageView) holder.getView(R.id.iv_pic));
                // The listener is set again each time a row is bound. A recycled row's image
                // therefore opens the picture of the goods shown in it now, not of an earlier row.
                holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a non-empty picture URL opens PhotoActitivity, with the URL in the
                        // "pic" extra. A null or empty URL shows a message instead.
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
        // The dialog is closed only by getOrderInfo's callbacks; getDetail's result has no effect
        // on it.
        showNetProgessDialog("", false);
        // The two requests can finish in either order, since each one writes to different views.
        getOrderInfo();
        getDetail();
    }

    private void getOrderInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("refund_order_id", refund_order_id);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "https://api.mall.example/store/order.Refund/getBasicInfo", map, new RawResponseHandler() {
            @Override
            public void onFailure(int requestId, int statusCode, String error) {
                // The dialog is dismissed on both success and failure, so it stays up only if the
                // request is cancelled.
                loadDismiss();
                ToastUtils.showShortToast(error);
            }

            @Override
            public void onSuccess(int requestId, int statusCode, String result) {
                loadDismiss();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString yields an empty string when code is missing, so a reply without a
                    // code leaves the views unchanged.
                    String code = jsonObject.optString("code");
                    if ("1".equals(code)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // data.get throws if the key is missing, but a JSON null is checked for
                        // here. getString on a JSON null would return the text "null", and this
                        // check keeps that text off the screen.
                        String member_name = data.get("member_name") == JSONObject.NULL ? null : data.getString("member_name");
                        if (member_name == null) {
                            tvMemberName.setText("");
                        } else {
                            tvMemberName.setText(member_name);
                        }
                        String member_phone = data.get("member_phone") == JSONObject.NULL ? null : data.getString("member_phone");
                        if (member_phone == null) {
                            tvMemberPhone.setText("");
                        } else {
                            tvMemberPhone.setText(member_phone);
                        }
                        String member_avatar = data.getString("member_avatar");
                        Glide.with(Activity_Retreat_Product_Details.this).load(member_avatar).apply(new RequestOptions().error(R.mipmap.img_default)).into(ivUserPic);
                        // The remaining fields use getString, which throws when a key is missing.
                        // The catch below then stops filling at that field. For example, with no
                        // store_user_name in data, the shop name and real price are shown, but the
                        // store names, order number, time, note and coupon are not.
                        tvShopName.setText(data.getString("hierarchy_name"));
                        // The amount is shown as given, after a fixed prefix: a paid_out_amount of
                        // "12.50" appears as "实退￥ 12.50".
                        tvRealPrice.setText("实退￥ " + data.getString("paid_out_amount"));
                        tvStoreUserName.setText(data.getString("store_user_name"));
                        tvMainStoreName.setText(data.getString("main_user_name"));
                        tvOrderNumber.setText(data.getString("refund_order_number"));
                        tvTime.setText(Utils.getAllDatas(data.getString("create_time")));
                        // remark may be a JSON null; it is shown as empty text for the same reason
                        // as the member fields.
                        tvNote.setText(data.get("remark") == JSONObject.NULL ? "" : data.getString("remark"));
                        tvViceStoreName.setText(data.getString("vice_user_name"));
                        tvCoupon.setText(data.getString("return_inegral"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void getDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("refund_order_id", refund_order_id);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "https://api.mall.example/store/order.Refund/getDetail", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, int statusCode, String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Unlike getOrderInfo, getString here throws when code is missing; the catch
                    // takes the exception and the list stays as it was.
                    String code = jsonObject.getString("code");
                    if ("1".equals(code)) {
                        // getJSONArray throws rather than returning null when data is absent or
                        // not an array, so those cases end in the catch.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                // Each element is turned back into text and parsed by Gson, so the
                                // field names of GoodsBean must match the JSON keys.
                                retreatProduct.GoodsBean bean = new Gson().fromJson(jsonObject1.toString(), retreatProduct.GoodsBean.class);
                                listData.add(bean);
                            }
                        }
                        // Runs even when the array is empty. It redraws every row in listData,
                        // including goods added by earlier responses.
                        mRecycler.getAdapter().notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failure of this request shows nothing and leaves the list as it was.
            @Override
            public void onFailure(int requestId, int statusCode, String error) {

            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Bound to the same two ids as in the binder. tv_back closes the screen, while tv_title_right
     * is matched but does nothing.
     */
    @OnClick({R.id.tv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                break;
        }
    }
}
