/*
 * Shows one user's orders: getData sends the order request for the user_id and type taken from the
 * bundle. onSuccess then parses the reply into datas1 and builds a list whose rows each hold a
 * nested list of that order's goods. A header above the rows shows the total profit, and tapping a
 * goods row opens OrderDetailsActivity for the order it belongs to. The progress overlay
 * rl_playProgressLogin is hidden when the order reply arrives and on any failure.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.qualatix.yqd_shoppingmall.activity.subject.OrderDetailsActivity;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.GrossProfitData;
import com.qualatix.yqd_shoppingmall.been.GrossProfitEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class FriendsOrderFragment extends BaseFragment {
    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Bind(R.id.rl_noDataGrossProfit)
    public RelativeLayout  rl_noDataGrossProfit;
    @Bind(R.id.rv_GrossProfit)
    public RecyclerView rv_GrossProfit;
    @Bind(R.id.btnTitleCenter)
    public Button btnTitleCenter;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout  rl_playProgressLogin;
    /**
     * Request code for the order request. onSuccess compares against it to pick out that reply.
     */
    private static final int agentTotalMoney=1;
    private WeartogetherEngine engine=new WeartogetherEngineImp();
    private CommonAdapter<GrossProfitEntity.DataBean> commonAdapter1;

    private RequestOptions requestOptions;
    /**
     * Backing list for the outer adapter, which convert also reads by position to fetch each
     * order's raw goods array. Parsed orders are appended here in reply order.
     */
    private List<GrossProfitData.Data> datas1=new ArrayList<>();
    @Override
    protected int getContentId() {
        return R.layout.activity_daili;
    }

    @Override
    protected void getData(Bundle bundle) {
        // Both values come from the fragment's arguments. type is an int but is sent to the engine
        // as a string, for example 0 becomes "0".
        String id=bundle.getString("user_id");
        int type=bundle.getInt("type");
        engine.requestAllAgentTotalMoney(agentTotalMoney,this,id, type + "");
        engine.requestUserClientStatistical(22,this, SPEngine.getSPEngine().getUserInfo().getUser_id(),"13");
        // Placeholder and error image for the Glide loads in setRVData. The goods rows read this
        // field when they bind.
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default);
    }



    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
        // Any failed request hides the loading overlay, whatever its request code.
        rl_playProgressLogin.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
       try {
           super.onSuccess(requestCode, result);

           // Only the order reply is parsed here. Other request codes go no further than
           // super.onSuccess.
           if (requestCode==agentTotalMoney){
               try {
                   rl_playProgressLogin.setVisibility(View.GONE);
                   JSONObject object=new JSONObject(result);
                   int code =object.getInt("code");

                   // A code other than 200 skips parsing and shows the no-data layout instead.
                   if (code==200){
                       rl_noDataGrossProfit.setVisibility(View.GONE);
                       // The reply's data is an array: element 0 is an array of orders, and
                       // element 1 is an object holding totalProfit.
                       JSONArray datas =object.getJSONArray("data");
                       JSONArray jsonArray1 =datas.getJSONArray(0);
                       for (int p = 0; p < jsonArray1.length(); p++) {
                           JSONObject jsonObject = jsonArray1.getJSONObject(p);
                           // Each order keeps its summary fields under dataList.order_total and
                           // its goods under dataList.order_lists. A missing key throws
                           // JSONException and ends the parse.
                           JSONObject dataList = jsonObject.getJSONObject("dataList");
                           JSONObject order_total = dataList.getJSONObject("order_total");
                           GrossProfitData.Data data = new GrossProfitData.Data();
                           data.setOrder_total_money(order_total.getString("order_total_money"));
                           data.setOrder_total_profit(order_total.getString("order_total_profit"));
                           data.setOrder_state(order_total.getString("order_state"));
                           data.setOrder_sn(order_total.getString("order_sn"));
                           data.setOrder_guid_id(order_total.getString("order_guid_id"));
                           JSONArray jsonArray = dataList.getJSONArray("order_lists");
                           // The goods array is kept raw and only turned into row objects later,
                           // when convert binds that order's row.
                           data.setJsonArray(jsonArray);
                           datas1.add(data);
                       }
                       // Read after the loop, so a bad order entry throws before the total is
                       // read.
                       double total_profit = datas.getJSONObject(1).getDouble("totalProfit");

                       LinearLayoutManager linearLayoutManager=new LinearLayoutManager(activity);
                       rv_GrossProfit.setLayoutManager(linearLayoutManager);
                       CommonAdapter<GrossProfitData.Data> ordersAdapter = new CommonAdapter<GrossProfitData.Data>(activity,R.layout.grossprofit_itme_1,datas1) {
                           @Override
                           protected void convert(ViewHolder viewHolder, final GrossProfitData.Data dataBean, int i) {
                               // The status text and the iv_cp image are reset on every bind
                               // because holders are reused, and state "3" flips both of them.
                               viewHolder.getView(R.id.tv_orderCreateTime).setVisibility(View.VISIBLE);
                               viewHolder.getView(R.id.iv_cp).setVisibility(View.GONE);
                               // order_state holds strings "0" to "7", each mapped to a status
                               // label. Any other value sets no text.
                               if (dataBean.getOrder_state().equals("0")) {
                                   viewHolder.setText(R.id.tv_orderCreateTime, "未支付");
                               } else if (dataBean.getOrder_state().equals("1")) {
                                   viewHolder.setText(R.id.tv_orderCreateTime, "待发货");
                               } else if (dataBean.getOrder_state().equals("2")) {
                                   viewHolder.setText(R.id.tv_orderCreateTime, "配送中");
                               } else if (dataBean.getOrder_state().equals("3")) {
                                   // A completed order ("3") shows the iv_cp image in place of the
                                   // status text.
                                   viewHolder.setText(R.id.tv_orderCreateTime, "已完成");
                                   viewHolder.getView(R.id.tv_orderCreateTime).setVisibility(View.GONE);
                                   viewHolder.getView(R.id.iv_cp).setVisibility(View.VISIBLE);
                               } else if (dataBean.getOrder_state().equals("4")) {
                                   viewHolder.setText(R.id.tv_orderCreateTime, "已取消");
                               } else if (dataBean.getOrder_state().equals("5")) {
                                   viewHolder.setText(R.id.tv_orderCreateTime, "退货申请中");
                               } else if (dataBean.getOrder_state().equals("6")) {
                                   viewHolder.setText(R.id.tv_orderCreateTime, "退货处理中");
                               } else if (dataBean.getOrder_state().equals("7")) {
                                   viewHolder.setText(R.id.tv_orderCreateTime, "处理完成");
                               }
                               viewHolder.setText(R.id.tv_orderNumber,"订单号："+dataBean.getOrder_sn());
                               // Money and profit are shown exactly as the server sent them, with
                               // no formatting.
                               viewHolder.setText(R.id.tv_total,dataBean.getOrder_total_money());
                               viewHolder.setText(R.id.tv_profit,dataBean.getOrder_total_profit());

                               ((TextView)viewHolder.getView(R.id.hasiohf)).setVisibility(View.VISIBLE);
                               try {
                                   List<GrossProfitData.Data> data2=new ArrayList<>();
                                   // position includes the header view
                                   JSONArray json= datas1.get(i-1).getJsonArray();
                                   // Each goods entry becomes its own Data object. The friend
                                   // price goods_rent_sell_friend_price is the one stored as the
                                   // sell price.
                                   for (int i1 = 0; i1 <json.length(); i1++) {
                                       JSONObject jsonObject=json.getJSONObject(i1);
                                       GrossProfitData.Data data = new GrossProfitData.Data();

                                       data.setGoods_rent_name(jsonObject.getString("goods_rent_name"));
                                       data.setGoods_rent_sell_price(jsonObject.getString("goods_rent_sell_friend_price"));
                                       data.setGoods_rent_property(jsonObject.getString("goods_rent_property"));
                                       data.setGoods_rent_pic(jsonObject.getString("goods_rent_pic"));
                                       data.setTotal_number(jsonObject.getString("total_number"));
                                       // Every goods row carries its parent order's guid, so a tap
                                       // on any goods row opens that parent order.
                                       data.setOrder_guid_id(dataBean.getOrder_guid_id());
                                       data2.add(data);
                                   }
                                   // Counts goods entries, not quantities: three entries give
                                   // "共3件，" even if one has a total_number of 2.
                                   viewHolder.setText(R.id.tv_number,"共"+data2.size()+"件，");
                                   RecyclerView rv_GrossProfi2  = viewHolder.getView(R.id.rv_GrossProfi2);
                                   // Each bind of an order row gives its inner RecyclerView a new
                                   // layout manager and adapter.
                                   setRVData(rv_GrossProfi2,data2);


                               } catch (Exception e) {
                                   e.printStackTrace();
                               }

                           }
                       };
                       View view= LayoutInflater.from(activity).inflate(R.layout.head_shuju,null);
                       TextView  total_d= (TextView) view.findViewById(R.id.tv_lirun);
                       // total_profit is a double, so the header shows Java's double text: 12.5
                       // gives "¥12.5" and 12 gives "¥12.0".
                       total_d.setText("¥"+total_profit);

                       // The wrapper puts the header view above the order rows. This is why
                       // convert's position is one ahead of the datas1 index.
                       HeaderAndFooterWrapper headerAndFooterWrapper =  new HeaderAndFooterWrapper<>(ordersAdapter);
                       headerAndFooterWrapper.addHeaderView(view);
                       // The wrapper, not ordersAdapter, is set on the RecyclerView, so the header
                       // stays visible.
                       rv_GrossProfit.setAdapter(headerAndFooterWrapper);

                   }else {
                       rl_noDataGrossProfit.setVisibility(View.VISIBLE);
                   }
               } catch (JSONException e) {
                   e.printStackTrace();
               }
           }

       }catch (Exception e){
           e.printStackTrace();
       }
    }
    /**
     * Fills a nested goods list with one row per item. It shows name, property, price prefixed
     * with "¥" and count prefixed with "×", and loads the picture with Glide.
     */
    private void setRVData(RecyclerView recyclerView, List<GrossProfitData.Data> datas) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new CommonAdapter<GrossProfitData.Data>(activity, R.layout.adpter_item_order, datas) {
            @Override
            protected void convert(ViewHolder viewHolder, GrossProfitData.Data dataBean1, int i1) {
                viewHolder.setText(R.id.tv_name, dataBean1.getGoods_rent_name());
                viewHolder.setText(R.id.tv_cs, dataBean1.getGoods_rent_property());
                viewHolder.setText(R.id.tv_monkey, "¥" + dataBean1.getGoods_rent_sell_price());
                viewHolder.setText(R.id.tv_count, "×" + dataBean1.getTotal_number());
                Glide.with(mContext).load(dataBean1.getGoods_rent_pic()).apply(requestOptions).into((ImageView) viewHolder.getView(R.id.iv_pic));
                // Opens OrderDetailsActivity for the row's parent order, passing order_id and a
                // type of 1.
                viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, OrderDetailsActivity.class);
                        intent.putExtra("order_id", dataBean1.getOrder_guid_id());
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                });
            }
        });
    }

}
