/*
 * Shows a user's orders as a nested list. loadDatas reads user_id and type from the launching
 * Intent and asks the engine for data under tag agentTotalMoney. onSuccess parses the JSON reply
 * into GrossProfitData.Data entries in datas1 and binds them to the outer RecyclerView. Each order
 * row maps its state code to a label, formats its creation time with timedate and hands the
 * order's goods to setRVData, which fills an inner RecyclerView whose rows load pictures with
 * requestOptions and open OrderDetailsActivity on tap. The loading overlay is hidden on both
 * success and failure.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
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

@ModuleAnnotation("APP")
public class AgecnyAllOrderActivity extends BaseActivity {
    @Bind(R.id.rl_noDataGrossProfit)
    public RelativeLayout rl_noDataGrossProfit;
    @Bind(R.id.rv_GrossProfit)
    public RecyclerView rv_GrossProfit;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    /**
     * Network calls go through this engine, and its results come back through onSuccess and
     * onFailure with the request tag they were sent with.
     */
    private WeartogetherEngine engine=new WeartogetherEngineImp();
    /**
     * Request tag for the order query; onSuccess compares against it to ignore replies to other
     * requests.
     */
    private  static final  int  agentTotalMoney=1;
    /**
     * Backing list of the outer adapter; each successful reply appends to it and nothing in this
     * class clears it.
     */
    private List<GrossProfitData.Data> datas1 = new ArrayList<GrossProfitData.Data>();
    private CommonAdapter<GrossProfitEntity.DataBean> commonAdapter1;
    /**
     * Stays null until loadDatas runs; setRVData's Glide loads read it.
     */
    private RequestOptions requestOptions;

    @Override
    protected int getContentId() {
        return R.layout.activity_agency_allorder;
    }

    @Override
    protected void init() {
        // The back icon closes this screen.
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AgecnyAllOrderActivity.this.finish();
            }
        });
        tv_title_name.setText("订单列表");
    }

    @Override
    protected void loadDatas() {
        Intent intent = getIntent();
        // A missing "type" extra becomes 0 and is sent to the engine as the string "0".
        int type = intent.getIntExtra("type", 0);
        String user_id = intent.getStringExtra("user_id");
        engine.requestAgentTotalMoney(agentTotalMoney,this,user_id,type+"");
        // Pictures in the inner goods rows show img_default both while loading and when a load
        // fails.
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default);
    }

    @Override
    public void onSuccess(int requestTag, String content) {
        if (requestTag == agentTotalMoney) {
            // The overlay is hidden for any reply carrying this tag, even one whose code is not
            // 200.
            rl_playProgressLogin.setVisibility(View.GONE);
            try {
                JSONObject jsonObject = new JSONObject(content);
                int code = jsonObject.getInt("code");
                if (code == 200) {
                    rl_noDataGrossProfit.setVisibility(View.GONE);
                    // Expected shape: data is a two-element array, with element 0 an array of
                    // orders and element 1 an object holding totalProfit, e.g.
                    // {"code":200,"data":[[{...}],{"totalProfit":12}]}.
                    JSONArray array = jsonObject.getJSONArray("data");
                    JSONArray jsonArray = array.getJSONArray(0);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                        // Each order object nests its summary under dataList.order_total and its
                        // goods under dataList.order_lists; a missing key throws JSONException and
                        // ends parsing for the whole reply.
                        JSONObject jsonObject1 = jsonObject2.getJSONObject("dataList");
                        JSONObject orderTotal = jsonObject1.getJSONObject("order_total");
                        GrossProfitData.Data data = new GrossProfitData.Data();
                        // The total shown for the order comes from order_real_money, not from a
                        // field named order_total_money.
                        data.setOrder_total_money(orderTotal.getString("order_real_money"));
                        data.setOrder_total_profit(orderTotal.getString("order_total_profit"));
                        data.setOrder_state(orderTotal.getString("order_state"));
                        data.setOrder_sn(orderTotal.getString("order_sn"));
                        data.setOrder_guid_id(orderTotal.getString("order_guid_id"));
                        data.setOrder_create_time(orderTotal.getString("order_create_time"));
                        // The goods array is stored raw and parsed again each time the row is
                        // bound.
                        data.setJsonArray(jsonObject1.getJSONArray("order_lists"));
                        datas1.add(data);
                    }
                    JSONObject jsonObject2 = array.getJSONObject(1);
                    // getInt throws if totalProfit is missing or not a number, so the adapter
                    // below is never set up in that case.
                    int totalProfit = jsonObject2.getInt("totalProfit");
                    LinearLayoutManager layoutManager = new LinearLayoutManager(AgecnyAllOrderActivity.this);
                    rv_GrossProfit.setLayoutManager(layoutManager);
                    CommonAdapter commonAdapter = new CommonAdapter<GrossProfitData.Data>(AgecnyAllOrderActivity.this, R.layout.grossprofit_itme_1, datas1) {
                        @Override
                        protected void convert(ViewHolder holder, final GrossProfitData.Data data, final int position) {
                            holder.getView(R.id.tv_orderCreateTime).setVisibility(View.VISIBLE);
                            holder.getView(R.id.iv_cp).setVisibility(View.GONE);
                            // State codes "0" to "7" each map to a status label; "3" hides the
                            // text and shows the iv_cp image in its place, while every other
                            // listed code keeps the text visible and the image hidden.
                            if (data.getOrder_state().equals("0")) {
                                holder.setText(R.id.tv_orderCreateTime, "未支付");
                            } else if (data.getOrder_state().equals("1")) {
                                holder.setText(R.id.tv_orderCreateTime, "待发货");

                            } else if (data.getOrder_state().equals("2")) {
                                holder.setText(R.id.tv_orderCreateTime, "配送中");

                            } else if (data.getOrder_state().equals("3")) {
                                holder.setText(R.id.tv_orderCreateTime, "已完成");
                                holder.getView(R.id.tv_orderCreateTime).setVisibility(View.GONE);
                                holder.getView(R.id.iv_cp).setVisibility(View.VISIBLE);

                            } else if (data.getOrder_state().equals("4")) {
                                holder.setText(R.id.tv_orderCreateTime, "已取消");

                            } else if (data.getOrder_state().equals("5")) {
                                holder.setText(R.id.tv_orderCreateTime, "退货申请中");

                            } else if (data.getOrder_state().equals("6")) {
                                holder.setText(R.id.tv_orderCreateTime, "退货处理中");

                            } else if (data.getOrder_state().equals("7")) {
                                holder.setText(R.id.tv_orderCreateTime, "处理完成");

                            }
                            TextView hasiohf = holder.getView(R.id.hasiohf);
                            // The hasiohf view is hidden on every row.
                            hasiohf.setVisibility(View.GONE);
                            holder.setText(R.id.tv_orderNumber, "订单号：" + data.getOrder_sn());
                            holder.setText(R.id.tv_total, "¥" + data.getOrder_total_money());
                            // The creation time arrives as a string of epoch seconds and is turned
                            // into a date string by timedate.
                            holder.setText(R.id.tv_time, timedate(data.getOrder_create_time()));
                            try {
                                // position indexes datas1, the same list this adapter was built
                                // on, so this is the goods array of data.
                                JSONArray jsonArray1 = datas1.get(position).getJsonArray();
                                List<GrossProfitData.Data> data2 = new ArrayList<GrossProfitData.Data>();
                                for (int j = 0; j < jsonArray1.length(); j++) {
                                    JSONObject jsonObject4 = jsonArray1.getJSONObject(j);

                                    GrossProfitData.Data data1 = new GrossProfitData.Data();
                                    // Each goods entry copies the parent order's guid so that a
                                    // tap on the inner row can open that order.
                                    data1.setGoods_rent_name(jsonObject4.getString("goods_rent_name"));
                                    data1.setGoods_rent_sell_price(jsonObject4.getString("goods_rent_sell_price"));
                                    data1.setGoods_rent_property(jsonObject4.getString("goods_rent_property"));
                                    data1.setGoods_rent_pic(jsonObject4.getString("goods_rent_pic"));
                                    data1.setTotal_number(jsonObject4.getString("total_number"));//数量
                                    data1.setOrder_guid_id(data.getOrder_guid_id());
                                    data2.add(data1);
                                }
                                // The count is the number of goods entries, not the sum of
                                // total_number; two entries with quantities 3 and 1 display
                                // "共2件，".
                                holder.setText(R.id.tv_number, "共" + data2.size() + "件，");
                                RecyclerView view = holder.getView(R.id.rv_GrossProfi2);
                                setRVData(view, data2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    // Builds a header showing totalProfit with a ¥ prefix, e.g. 12 becomes "¥12",
                    // and inflates it hidden.
                    View view_header = LayoutInflater.from(this).inflate(R.layout.head_shuju, null);
                    TextView tv_lr = (TextView) view_header.findViewById(R.id.tv_lirun);
                    view_header.setVisibility(View.GONE);

                    tv_lr.setText("¥" + totalProfit);
                    // The wrapper puts the header in front of the order rows.
                    HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(commonAdapter);
                    headerAndFooterWrapper.addHeaderView(view_header);

                    // Attaches the order adapter to the outer RecyclerView.
                    rv_GrossProfit.setAdapter(commonAdapter);
                } else {
                    rv_GrossProfit.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void setRVData(RecyclerView view, final List<GrossProfitData.Data> goods_lists) {
        // A new layout manager and adapter are created for the inner list every time its outer row
        // is bound.
        view.setLayoutManager(new LinearLayoutManager(AgecnyAllOrderActivity.this));
        CommonAdapter adapter = new CommonAdapter<GrossProfitData.Data>(AgecnyAllOrderActivity.this, R.layout.adpter_item_order, goods_lists) {

            @Override
            protected void convert(ViewHolder holder, final GrossProfitData.Data data, final int position) {
                holder.setText(R.id.tv_name, data.getGoods_rent_name());
                holder.setText(R.id.tv_cs, data.getGoods_rent_property());
                holder.setText(R.id.tv_monkey, "¥" + data.getGoods_rent_sell_price());
                // The quantity is shown after a × sign, e.g. "×3" for total_number "3".
                holder.setText(R.id.tv_count, "×" + data.getTotal_number());
                // mContext is the context the adapter was built with, this activity, so Glide ties
                // the load to it.
                Glide.with(mContext)
                        .load(data.getGoods_rent_pic())
                        .apply(requestOptions)
                        .into((ImageView) holder.getView(R.id.iv_pic));
                // Tapping a goods row opens OrderDetailsActivity with that order's guid as
                // order_id and type fixed at 1.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent1 = new Intent(AgecnyAllOrderActivity.this, OrderDetailsActivity.class);
                        intent1.putExtra("order_id", data.getOrder_guid_id());
                        intent1.putExtra("type", 1);
                        startActivity(intent1);
                    }
                });
            }
        };
        view.setAdapter(adapter);
    }

    /**
     * Formats epoch seconds as yyyy-MM-dd HH:mm:ss in the device's default time zone; for
     * "1500000000", time * 1000L gives 1500000000000 ms, and the long literal makes the
     * multiplication run in long arithmetic so it cannot overflow int.
     */
    public static String timedate(String timeMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Long.valueOf and Integer.parseInt both throw NumberFormatException on a non-numeric
        // string, and parseInt also throws on values beyond the int range.
        Long aLong = Long.valueOf(timeMillis);
        int time = Integer.parseInt(timeMillis);
        Date date = new Date(time * 1000L);
        return simpleDateFormat.format(date);
    }

    @Override
    public void onFailure(int requestTag, String message) {
        // The base class handles the failure first, then the loading overlay is hidden so it does
        // not stay on screen.
        super.onFailure(requestTag, message);
        rl_playProgressLogin.setVisibility(View.GONE);
    }
}
