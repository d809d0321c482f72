/*
 * Shows one sales order: it reads an order id from the launching intent, posts it to the
 * order-info endpoint, and fills the member header, the product list, the commission and order
 * fields, and two side-by-side columns of fee labels and amounts from the reply. listData is
 * shared between the list adapter set up in onCreate and the response handler, which appends to
 * it. onResume empties the list and then requests again, so each return to the screen redraws from
 * fresh data rather than adding duplicates. initKey and initValue build the fee columns row by row
 * from parallel lists.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.qualatix.yqd_shoppingmall.Home.bean.KeyValueBean;
import com.qualatix.yqd_shoppingmall.Home.bean.orderProductData;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;
import com.qualatix.yqd_shoppingmall.View.MySwipeMenuRecyclerView;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.activity.PhotoActitivity;
import com.qualatix.yqd_shoppingmall.activity.YuLanActivity;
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

public class Activity_Sell_Order_Details extends BaseActivity {

    /**
     * tvBack is held as an ImageView, so the view with this id in the layout must be an image view
     * for the binder's cast to succeed.
     */
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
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
    @Bind(R.id.ll_key)
    LinearLayout llKey;
    @Bind(R.id.ll_value)
    LinearLayout llValue;
    @Bind(R.id.tv_real_price)
    TextView tvRealPrice;
    @Bind(R.id.tv_discounts_price)
    TextView tvDiscountsPrice;
    @Bind(R.id.tv_main_store_name)
    TextView tvMainStoreName;
    @Bind(R.id.tv_main_price)
    TextView tvMainPrice;
    @Bind(R.id.tv_vice_store_name)
    TextView tvViceStoreName;
    @Bind(R.id.tv_vice_price)
    TextView tvVicePrice;
    @Bind(R.id.tv_total_royalty)
    TextView tvTotalRoyalty;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_paly)
    TextView tvPaly;
    @Bind(R.id.tv_integral)
    TextView tvIntegral;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_order_note)
    TextView tvOrderNote;
    /**
     * Filled from the "order_id" intent extra and sent as the only request parameter; a missing
     * extra leaves it null and puts null into the request map.
     */
    private String order_id;
    /**
     * Backing list for the product adapter; it is cleared and refilled in place and never
     * reassigned, because the adapter keeps this same list instance.
     */
    private ArrayList<orderProductData> listData = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity__sell__order__details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        order_id = getIntent().getStringExtra("order_id");
        // The bound views are used right after super.onCreate, so they must already be bound by
        // the time it returns.
        tvTitleName.setText("销售详情");
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows one product; the adapter reads listData by reference, so changes become
        // visible only after notifyDataSetChanged.
        mRecycler.setAdapter(new CommonAdapter<orderProductData>(this, R.layout.item_sell_product, listData) {
            @Override
            protected void convert(ViewHolder holder, final orderProductData goodsBean, int position) {
                holder.setText(R.id.tv_goods_name, goodsBean.getGoods_name());//商品名称
                Glide.with(mContext).load(goodsBean.getGoods_pic())
                        .apply(new RequestOptions().error(R.mipmap.img_default))
                        .into((ImageView) holder.getView(R.id.iv_pic));//商品图片

                holder.setText(R.id.tv_price_type, goodsBean.getGoods_type_name());//销售价格类型
                holder.setText(R.id.tv_goods_code, goodsBean.getGoods_number());//商品编码
                holder.setText(R.id.tv_number, "x" + goodsBean.getGoods_pcs());//商品数量
                final TextView tv_warranty = (TextView) holder.getView(R.id.tv_warranty);
                // The warranty link shows only for a non-null, non-empty PDF path; the explicit
                // GONE branch matters because rows are recycled, and a holder that showed the link
                // for an earlier product would otherwise keep it.
                if (goodsBean.getPdf_path() != null && !"".equals(goodsBean.getPdf_path())) {
                    tv_warranty.setVisibility(View.VISIBLE);
                    tv_warranty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Activity_Sell_Order_Details.this, YuLanActivity.class);
                            intent.putExtra("URL", goodsBean.getPdf_path());
                            // Appending "" turns the goods id into a string extra whatever its
                            // numeric type.
                            intent.putExtra("order_goods_id", goodsBean.getOrder_goods_id() + "");
                            intent.putExtra("type", "1");
                            startActivity(intent);
                        }
                    });
                } else {
                    tv_warranty.setVisibility(View.GONE);
                }
                holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {//商品大图
                    @Override
                    public void onClick(View view) {
                        // Only a non-empty picture URL opens the full-size viewer; null or ""
                        // shows the no-picture message instead.
                        if (goodsBean.getGoods_pic() != null && goodsBean.getGoods_pic().length() > 0) {
                            Intent intent = new Intent(mContext, PhotoActitivity.class);
                            intent.putExtra("pic", goodsBean.getGoods_pic());
                            startActivity(intent);
                        } else {
                            showString("暂无图片");
                        }
                    }
                });
                ImageView iv_goods_type = (ImageView) holder.getView(R.id.iv_goods_type);//判断商品现货
                ImageView iv_is_git = (ImageView) holder.getView(R.id.iv_is_git);//判断是否赠品
                // An isRaw of "1" shows the marker and prices the row with actual_sale_price; any
                // other value, null included, hides it and uses sale_price. For example, isRaw "1"
                // with actual 80 and sale 100 shows "￥80".
                if ("1".equals(goodsBean.getIsRaw())) {
                    iv_goods_type.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_price, "￥" + goodsBean.getActual_sale_price());
                } else {
                    iv_goods_type.setVisibility(View.GONE);
                    holder.setText(R.id.tv_price, "￥" + goodsBean.getSale_price());
                }
                if ("1".equals(goodsBean.getIsGift())) {
                    iv_is_git.setVisibility(View.VISIBLE);
                } else {
                    iv_is_git.setVisibility(View.GONE);
                }

            }
        });
        // The progress dialog is shown only here, while the request is sent from onResume, which
        // runs after onCreate; both the success and failure callbacks dismiss it.
        showNetProgessDialog("", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing before the request keeps onSuccess's appends from stacking on an earlier load;
        // three products loaded twice would otherwise show six rows.
        if (listData != null && !listData.isEmpty()) {
            listData.clear();
            mRecycler.getAdapter().notifyDataSetChanged();
        }
        getOrderInfo();
    }


    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 说明：获取订单数据（会员信息、商品信息、费用信息）
     * type: POST
     * 参数：
     * order_id 订单ID
     */

    private void getOrderInfo() {
        // Sends a POST with order_id under request code 0; the handler below parses the reply and
        // writes straight into the views.
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        EdbHttpClient client = EdbHttpClient.getInstance();
        client.postRequestNormal(0, this, "http://api.mallservice.example/store/order.Order/getOrderInfo", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String data) {
                loadDismiss();
                try {
                    JSONObject jsonObject1 = new JSONObject(data);
                    // optString gives "" when code is absent, so such a reply falls past the "1"
                    // check and changes nothing, without throwing.
                    String code = jsonObject1.optString("code");
                    if ("1".equals(code)) {
                        // getJSONObject, getJSONArray, getString and getInt throw JSONException on
                        // a missing key; that is caught below, so views set before the failing key
                        // keep their new values and the rest keep their old ones. This is why
                        // products are added and shown first.
                        JSONObject object = jsonObject1.getJSONObject("data");
                        JSONArray products = object.getJSONArray("goods");
                        if (products != null && products.length() > 0) {
                            for (int j = 0; j < products.length(); j++) {
                                JSONObject productsobject = products.getJSONObject(j);
                                Gson gson = new Gson();
                                orderProductData product = gson.fromJson(productsobject.toString(),
                                        orderProductData.class);
                                listData.add(product);
                            }
                        }
                        // Notified once, after all appends, so the list redraws a single time per
                        // reply.
                        mRecycler.getAdapter().notifyDataSetChanged();

                        String Avatar = object.getString("member_avatar");
                        Glide.with(Activity_Sell_Order_Details.this).load(Avatar).
                                apply(new RequestOptions().error(R.mipmap.img_default)).
                                into(ivUserPic);//头像
                        tvMemberName.setText(object.getString("member_name"));//下单人
                        tvMemberPhone.setText(object.getString("member_phone"));//电话
                        tvShopName.setText(object.getString("hierarchy_name"));//会员等级
                        tvIntegral.setText(object.getString("get_inegral"));//此单获取积分
                        // With goods_total "3" and order_discount "20" this reads "共3件，优惠￥20".
                        tvDiscountsPrice.setText("共" + object.getString("goods_total") + "件，优惠￥" +
                                object.getString("order_discount"));//商品促销
                        tvRealPrice.setText("实收￥" + object.getString("paid_in_amount"));//实收款
                        tvMainStoreName.setText(object.getString("main_store_name"));//下单人使用店铺名称
                        tvMainPrice.setText("￥" + object.getString("main_achievement"));//下单人提成
                        tvViceStoreName.setText(object.getString("vice_store_name"));//辅助店铺名称
                        tvVicePrice.setText("￥" + object.getString("vice_achievement"));//辅助店铺获得提成
                        tvOrderNumber.setText(object.getString("order_number"));//销售单号
                        tvPaly.setText(object.getString("pay_type"));//支付方式
                        tvOrderTime.setText(object.getString("create_time"));//创建时间
                        tvOrderNote.setText(object.getString("remark"));//订单备注

                        // getInt accepts numeric strings but drops each fraction before the sum,
                        // so main 12.5 and vice 3.7 show "￥15" while the separate fields show
                        // ￥12.5 and ￥3.7; a non-numeric value throws here and skips the fee
                        // columns.
                        int iMain = object.getInt("main_achievement");
                        int iVice = object.getInt("vice_achievement");
                        tvTotalRoyalty.setText("￥"+(iMain+iVice) + "");//订单提成
                        JSONArray array = object.getJSONArray("orderAmount");
                        // Titles and amounts are stored at the same index, so row i of the label
                        // column lines up with row i of the amount column.
                        ArrayList<String> listKey = new ArrayList<>();
                        ArrayList<String> listValue = new ArrayList<>();
                        // The columns are rebuilt only when the array is non-empty; an empty array
                        // leaves any rows from an earlier load in place.
                        if (array != null && array.length() > 0) {
                            for (int j = 0; j < array.length(); j++) {
                                JSONObject keyobject = array.getJSONObject(j);
                                Gson gson = new Gson();
                                KeyValueBean keyvalue = gson.fromJson(keyobject.toString(),
                                        KeyValueBean.class);
                                listKey.add(keyvalue.getTitle());
                                listValue.add(keyvalue.getMoney());
                            }
                            initKey(listKey);
                            initValue(listValue);
                        }
                    }
                } catch (JSONException e) {
                    // Parse errors are only logged; the dialog was already dismissed at the top of
                    // onSuccess and no retry is made.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String data) {
                loadDismiss();
                // On failure the response body itself is shown as the toast text.
                ToastUtils.showShortToast(data);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void initKey(ArrayList<String> listKey) {
        // Removing existing rows first makes each call replace the column instead of growing it on
        // every resume.
        llKey.removeAllViews();
        for (int i = 0; i < listKey.size(); i++) {
            TextView tv = new TextView(this);
            tv.setTextColor(getResources().getColor(R.color.color_80));
            // Sizes given as a plain float are in scaled pixels.
            tv.setTextSize(14f);
            tv.setSingleLine(true);//强制一行
            tv.setMaxEms(20);//这里表示最多显示20个字符，后面加...表示显示不全
            tv.setHorizontallyScrolling(false);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setText(listKey.get(i));
            LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                    .LayoutParams.WRAP_CONTENT);
            // Margins are in pixels, given as 60 left, 30 top, 30 right and 10 bottom; the top and
            // bottom values match initValue's, so rows in both columns stay at the same height as
            // long as each text stays on one line.
            param1.setMargins(60, 30, 30, 10);
            llKey.addView(tv, param1);
        }
    }

    public void initValue(ArrayList<String> listValue) {
        // Mirrors initKey for the amount column, so both must receive lists of equal length for
        // rows to pair up.
        llValue.removeAllViews();
        for (int i = 0; i < listValue.size(); i++) {
            TextView tv = new TextView(this);
            tv.setTextColor(getResources().getColor(R.color.color_33));
            tv.setTextSize(14f);
            tv.setSingleLine(true);//强制一行
            tv.setMaxEms(20);//这里表示最多显示20个字符，后面加...表示显示不全
            tv.setHorizontallyScrolling(false);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            // Amounts are right-aligned and use a 60-pixel right margin, against 30 in the label
            // column, so they sit inset from the screen edge.
            tv.setGravity(Gravity.RIGHT);
            tv.setText(listValue.get(i));
            LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                    .LayoutParams.WRAP_CONTENT);
            param1.setMargins(60, 30, 60, 10);
            llValue.addView(tv, param1);
        }
    }
}
