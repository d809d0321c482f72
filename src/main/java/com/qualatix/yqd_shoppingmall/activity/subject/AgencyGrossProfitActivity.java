/*
 * Shows a sub-agent's order history with profits. init reads user_id and type from the launching
 * Intent and sends one request tagged agentTotalMoney. onSuccess parses the reply into datas1 and
 * fills rv_GrossProfit, with a header showing the total profit. Each order row keeps its raw goods
 * array, which the row's convert turns into a nested list through setRVData; tapping a goods line
 * opens OrderDetailsActivity for that order. The loading overlay is hidden on success and on
 * failure, and rl_noDataGrossProfit appears when the reply code is not 200.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.GrossProfitData;
import com.qualatix.yqd_shoppingmall.been.GrossProfitEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 二级代理 累计收益
 */
@ModuleAnnotation("APP")
public class AgencyGrossProfitActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Bind(R.id.rl_noDataGrossProfit)
    public RelativeLayout rl_noDataGrossProfit;
    @Bind(R.id.rv_GrossProfit)
    public RecyclerView rv_GrossProfit;
    @Bind(R.id.btnTitleCenter)
    public Button btnTitleCenter;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    private CommonAdapter<GrossProfitEntity.DataBean> commonAdapter1;
    /**
     * Sends the network request; the result comes back to onSuccess or onFailure along with the
     * request code passed in.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Request code for the total-money call; onSuccess parses only replies that carry 1.
     */
    private static final int agentTotalMoney = 1;
    /**
     * Orders parsed from the reply, in response order. The outer adapter and the goods lookup
     * inside convert both read this list.
     */
    private List<GrossProfitData.Data> datas1 = new ArrayList<>();
    /**
     * Glide options built in init and applied to every goods image; img_default is shown while
     * loading and on error.
     */
    private RequestOptions requestOptions;

    @Override
    protected int getContentId() {
        return R.layout.agencygrossprofit_activity;
    }

    @Override
    protected void init() {
        super.init();
        ivTitleBack.setOnClickListener(this);
        Intent intent = getIntent();
        String user_id = intent.getStringExtra("user_id");
        // type defaults to 0 when the extra is absent, and only then is the title set: a name of
        // "Shop" gives "Shop消费详情". It is sent as text, so 0 goes out as "0".
        int type = intent.getIntExtra("type", 0);
        if (type == 0) {
            String name = intent.getStringExtra("name");
            btnTitleCenter.setText(name + "消费详情");
        }
        Log.e("print", "init:--- " + user_id + "-------------" + type);
        engine.requestAgentTotalMoney(agentTotalMoney, this, user_id, type + "");
        requestOptions = new RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default);
    }

    @Override
    public void onFailure(int requestCode, String string) {
        super.onFailure(requestCode, string);
        rl_playProgressLogin.setVisibility(View.GONE);
    }


    /**
     * Turns a Unix time in seconds, given as text, into "yyyy-MM-dd HH:mm:ss" in the default time
     * zone. The text must parse as an int, so non-numeric input or a value beyond the int range
     * throws NumberFormatException.
     */
    public static String timedate(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        @SuppressWarnings("unused")
        long lcc = Long.valueOf(time);
        int seconds = Integer.parseInt(time);
        // Multiplying by 1000L makes the product a long, so "1500000000" becomes 1500000000000 ms
        // without int overflow.
        return sdr.format(new Date(seconds * 1000L));

    }

    @Override
    public void onSuccess(int requestCode, String string) {
        try {
            super.onSuccess(requestCode, string);
            if (requestCode == agentTotalMoney) {
                try {
                    // The overlay is hidden before parsing starts, so it disappears even when the
                    // JSON turns out to be malformed.
                    rl_playProgressLogin.setVisibility(View.GONE);
                    JSONObject object = new JSONObject(string);
                    if (object.getInt("code") == 200) {
                        rl_noDataGrossProfit.setVisibility(View.GONE);
                        // data is a two-element array: index 0 holds the order objects and index 1
                        // an object with totalProfit.
                        JSONArray data = object.getJSONArray("data");
                        JSONArray jsonArray = data.getJSONArray(0);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            // Summary fields come from dataList.order_total. The goods in
                            // dataList.order_lists are stored as a raw JSONArray and parsed only
                            // when the row binds.
                            JSONObject dataList = jsonObject1.getJSONObject("dataList");
                            JSONObject order_total = dataList.getJSONObject("order_total");
                            GrossProfitData.Data dataI = new GrossProfitData.Data();
                            dataI.setOrder_total_money(order_total.getString("order_total_money"));
                            dataI.setOrder_total_profit(order_total.getString("order_total_profit"));
                            dataI.setOrder_state(order_total.getString("order_state"));
                            dataI.setOrder_sn(order_total.getString("order_sn"));
                            dataI.setOrder_guid_id(order_total.getString("order_guid_id"));
                            JSONArray order_lists = dataList.getJSONArray("order_lists");
                            dataI.setOrder_create_time(order_total.getString("order_create_time"));
                            dataI.setJsonArray(order_lists);
                            datas1.add(dataI);
                        }
                        // A missing or non-numeric totalProfit throws JSONException, which is
                        // caught below before any adapter is set, so the list stays empty.
                        Double totalProfitJSON = data.getJSONObject(1).getDouble("totalProfit");
                        LinearLayoutManager manager = new LinearLayoutManager(this);
                        rv_GrossProfit.setLayoutManager(manager);
                        CommonAdapter<GrossProfitData.Data> orderAdapter = new CommonAdapter<GrossProfitData.Data>(AgencyGrossProfitActivity.this, R.layout.grossprofit_itme_1, datas1) {
                            @Override
                            protected void convert(ViewHolder Holder, final GrossProfitData.Data data, int i) {
                                // Visibility is reset first because rows are recycled. State "3"
                                // swaps the label for the iv_cp image, and every other state has
                                // to undo that swap.
                                Holder.getView(R.id.tv_orderCreateTime).setVisibility(View.VISIBLE);
                                Holder.getView(R.id.iv_cp).setVisibility(View.GONE);
                                // Maps order_state "0" through "7" to its status label; any other
                                // value leaves whatever text the view already held.
                                if (data.getOrder_state().equals("0")) {
                                    Holder.setText(R.id.tv_orderCreateTime, "未支付");
                                } else if (data.getOrder_state().equals("1")) {
                                    Holder.setText(R.id.tv_orderCreateTime, "待发货");
                                } else if (data.getOrder_state().equals("2")) {
                                    Holder.setText(R.id.tv_orderCreateTime, "配送中");
                                } else if (data.getOrder_state().equals("3")) {
                                    Holder.setText(R.id.tv_orderCreateTime, "已完成");
                                    Holder.getView(R.id.tv_orderCreateTime).setVisibility(View.GONE);
                                    Holder.getView(R.id.iv_cp).setVisibility(View.VISIBLE);
                                } else if (data.getOrder_state().equals("4")) {
                                    Holder.setText(R.id.tv_orderCreateTime, "已取消");
                                } else if (data.getOrder_state().equals("5")) {
                                    Holder.setText(R.id.tv_orderCreateTime, "退货申请中");
                                } else if (data.getOrder_state().equals("6")) {
                                    Holder.setText(R.id.tv_orderCreateTime, "退货处理中");
                                } else if (data.getOrder_state().equals("7")) {
                                    Holder.setText(R.id.tv_orderCreateTime, "处理完成");
                                }
                                Holder.setText(R.id.tv_orderNumber, "订单号：" + data.getOrder_sn());
                                Holder.setText(R.id.tv_time, timedate(data.getOrder_create_time()));
                                Holder.setText(R.id.tv_total, data.getOrder_total_money());
                                Holder.setText(R.id.tv_profit, data.getOrder_total_profit());
                                try {
                                    // The goods for this row are read from datas1 at i - 1. A JSON
                                    // error or an out-of-range index is caught below, and the
                                    // nested list is then left unset.
                                    JSONArray jsonArray1 = datas1.get(i - 1).getJsonArray();
                                    List<GrossProfitData.Data> datas2 = new ArrayList<>();
                                    for (int j = 0; j < jsonArray1.length(); j++) {
                                        JSONObject jsonObject2 = jsonArray1.getJSONObject(j);
                                        GrossProfitData.Data dataJson = new GrossProfitData.Data();
                                        dataJson.setGoods_rent_name(jsonObject2.getString("goods_rent_name"));
                                        dataJson.setGoods_rent_sell_price(jsonObject2.getString("goods_rent_sell_price"));
                                        dataJson.setGoods_rent_property(jsonObject2.getString("goods_rent_property"));
                                        dataJson.setGoods_rent_pic(jsonObject2.getString("goods_rent_pic"));
                                        dataJson.setTotal_number(jsonObject2.getString("total_number"));
                                        // Each goods entry takes the parent order's guid, so a tap
                                        // on it opens that order.
                                        dataJson.setOrder_guid_id(data.getOrder_guid_id());
                                        datas2.add(dataJson);
                                    }
                                    // The count is the number of goods entries, not the sum of
                                    // total_number: two entries with quantities 3 and 1 show
                                    // "共2件，".
                                    Holder.setText(R.id.tv_number, "共" + datas2.size() + "件，");
                                    RecyclerView rv_GrossProfi2 = Holder.getView(R.id.rv_GrossProfi2);

                                    setRVData(rv_GrossProfi2, datas2);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        };
                        View inflate = LayoutInflater.from(this).inflate(R.layout.head_shuju, null);
                        TextView tv_lirun = (TextView) inflate.findViewById(R.id.tv_lirun);
                        tv_lirun.setText("\u00A5" + totalProfitJSON);
                        // The wrapper places the inflated header above the order rows, which
                        // shifts the order positions by one.
                        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(orderAdapter);
                        headerAndFooterWrapper.addHeaderView(inflate);
                        rv_GrossProfit.setAdapter(headerAndFooterWrapper);
                    } else {
                        // Any code other than 200 shows the no-data view and sets no adapter.
                        rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Gives one order row's nested RecyclerView a new layout manager and goods adapter each time
     * that row binds, replacing whatever a recycled row had set before.
     */
    private void setRVData(final RecyclerView rv, final List<GrossProfitData.Data> datas2) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        CommonAdapter<GrossProfitData.Data> goodsAdapter2 = new CommonAdapter<GrossProfitData.Data>(this, R.layout.adpter_item_order, datas2) {
            @Override
            protected void convert(ViewHolder holder, final GrossProfitData.Data goodsInfo, int position) {
                holder.setText(R.id.tv_name, goodsInfo.getGoods_rent_name());
                holder.setText(R.id.tv_cs, goodsInfo.getGoods_rent_property());
                holder.setText(R.id.tv_monkey, "\u00A5" + goodsInfo.getGoods_rent_sell_price());
                holder.setText(R.id.tv_count, "\u00D7" + goodsInfo.getTotal_number());
                ImageView iv_pic = holder.getView(R.id.iv_pic);
                // mContext is the adapter's context, the activity passed to the CommonAdapter
                // constructor.
                Glide.with(mContext)
                        .load(goodsInfo.getGoods_rent_pic())
                        .apply(requestOptions).into(iv_pic);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(AgencyGrossProfitActivity.this, OrderDetailsActivity.class);
                        intent.putExtra("order_id", goodsInfo.getOrder_guid_id());
                        // The order guid comes from the parent order, set while the goods list was
                        // built; type is sent as the int 1.
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                });
            }
        };
        rv.setAdapter(goodsAdapter2);
    }

    @Override
    public void onClick(View view) {
        // Only the back image is registered with this listener, so only that id is handled.
        if (view.getId() == R.id.ivTitleBack) {
            finish();
        }
    }
}
