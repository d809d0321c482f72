/*
 * Shows the signed-in user's completed orders in a pull-to-refresh list: one card per order, each
 * with a nested, non-scrolling list of that order's items. Orders are requested through the engine
 * with request code requestOrderB from init, on every onResume, after each pull refresh, and on
 * each "INDEX" broadcast whose index extra is "E". onSuccess parses the reply with Gson and
 * refills the datas list that setAllOderDatas gave to the adapter. The receiver is registered in
 * init and unregistered in onDestroy, which also drops any pending handler callbacks.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.activity.subject.BossOrderDetailsActivity;
import com.qualatix.yqd_shoppingmall.adapter.OrderMasAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.OrderMeaEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.sql.Date;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 已完成订单列表fragment
 */
@ModuleAnnotation("APP")
public class CompletedFragment extends BaseFragment implements PullToRefreshListener {
    /**
     * Used only by onRefresh to delay its work by 3000 ms.
     */
    private Handler handler = new Handler();
    /**
     * Acts as a loading indicator: it is hidden when a requestOrderB reply or any failure arrives.
     */
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    private Gson gson;
    /**
     * Shown when the server's reply code is not 200.
     */
    private RelativeLayout rl_noData;
    private WeartogetherEngine engine = new WeartogetherEngineImp();

    /**
     * The adapter is built over this list, so onSuccess clears and refills it in place rather than
     * assigning a new list.
     */
    private List<OrderMeaEntity.DataEntity> datas = new ArrayList<>();
    /**
     * Passed as the request code in every requestOrderE call; onSuccess ignores replies that carry
     * any other code.
     */
    private static final int requestOrderB = 1;
    private PullToRefreshRecyclerView pullToRefreshRecyclerView;
    private CommonAdapter adapter;
    private DecimalFormat df = new DecimalFormat("#.0");

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String index = intent.getStringExtra("index");
            Log.e("TAG", "onReceive: " + index);
            // "E" is the only index value that triggers a reload; any other value is only logged.
            if (index.equals("E")) {
                engine.requestOrderE(requestOrderB, CompletedFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id());
            }
        }
    };

    @Override
    protected int getContentId() {
        return R.layout.fragment_disribution;
    }

    @Override
    protected void init(View contentView) {
        super.init(contentView);
        // Paired with unregisterReceiver in onDestroy, and both use the host activity's context.
        registerBoradcastReceiver();
        gson = new Gson();
        rl_noData = (RelativeLayout) contentView.findViewById(R.id.rl_noDataMyRent);
        pullToRefreshRecyclerView = (PullToRefreshRecyclerView) contentView.findViewById(R.id.rv_all);
        engine.requestOrderE(requestOrderB, CompletedFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id());
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // Builds the adapter over datas, which may still be empty at this point; rows appear once
        // onSuccess fills the list.
        setAllOderDatas(datas);
    }

    @Override
    public void onResume() {
        super.onResume();
        engine.requestOrderE(requestOrderB, CompletedFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id());
    }

    @Override
    public void onFailure(int requestCode, String err_msg) {
        super.onFailure(requestCode, err_msg);
        rl_playProgressLogin.setVisibility(View.GONE);
    }

    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("INDEX");
        //注册广播
        activity.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a delayed refresh that is still pending, so its Runnable does not run after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        activity.unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // Any exception thrown while parsing or updating views is caught and dropped, which leaves
        // the list unchanged.
        try {
            super.onSuccess(requestCode, result);
            if (requestCode == requestOrderB) {
                rl_playProgressLogin.setVisibility(View.GONE);
                OrderMeaEntity orderMea = gson.fromJson(result, OrderMeaEntity.class);
                // Code 200 replaces every row with the returned orders.
                if (orderMea.getCode() == 200) {
                    rl_noData.setVisibility(View.GONE);
                    datas.clear();
                    datas.addAll(orderMea.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    // The previous rows are kept; only the no-data layout becomes visible.
                    rl_noData.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Treats time as Unix seconds. It parses time with Integer.parseInt and multiplies by 1000L to
     * get milliseconds, so "90" becomes 90000 ms, then formats the result as yyyy-MM-dd HH:mm:ss
     * in the default time zone. Text that is not an int throws NumberFormatException.
     */
    public static String timedate(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        @SuppressWarnings("unused")
        long lcc = Long.valueOf(time);
        int i = Integer.parseInt(time);
        // The long literal makes the product a long, so 2000000000 seconds gives 2000000000000 ms
        // instead of overflowing int.
        return sdr.format(new Date(i * 1000L));
    }

    private void setAllOderDatas(final List<OrderMeaEntity.DataEntity> datas) {
        // Each call creates a new layout manager and a new adapter, replacing any previous
        // adapter.
        pullToRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(CompletedFragment.this.activity));
        adapter = new CommonAdapter<OrderMeaEntity.DataEntity>(CompletedFragment.this.activity, R.layout.adapter_argorder, datas) {
            @Override
            protected void convert(ViewHolder holder, final OrderMeaEntity.DataEntity dataEntity, int position) {
                holder.setText(R.id.tv_orderNumber, "订单号:" + dataEntity.getOrder_sn());
                holder.setText(R.id.tv_prodctNumber, "共" + dataEntity.getDataList().size() + "件商品");
                holder.setText(R.id.tv_orderMoney, "¥" + dataEntity.getOrder_real_money());
                holder.setText(R.id.tv_caiGouMoney, "¥" + dataEntity.getYongjin());
                // The creation time is turned into text because timedate takes a string.
                holder.setText(R.id.tv_time, timedate(dataEntity.getOrder_create_time() + ""));

                // Only states "2", "3" and "4" set the status label. State "2" shows the label
                // and hides the badge.
                if (dataEntity.getOrder_state().equals("2")) {
                    holder.setText(R.id.tv_orderCreateTime, "待用户收货");
                    holder.getView(R.id.tv_orderCreateTime).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_cp).setVisibility(View.GONE);
                }

                // State "4" shows the cancelled label and hides the badge.
                if (dataEntity.getOrder_state().equals("4")) {
                    holder.setText(R.id.tv_orderCreateTime, "已取消");
                    holder.getView(R.id.tv_orderCreateTime).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_cp).setVisibility(View.GONE);
                    Log.e("print", "convert: " + dataEntity.getOrder_state());
                }

                // State "3" hides the text label and shows the iv_cp badge instead.
                if (dataEntity.getOrder_state().equals("3")) {
                    holder.setText(R.id.tv_orderCreateTime, "已完成");
                    holder.getView(R.id.tv_orderCreateTime).setVisibility(View.GONE);
                    holder.getView(R.id.iv_cp).setVisibility(View.VISIBLE);
                }
                // Neither action button is offered in this list, whatever the order state.
                holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                holder.getView(R.id.btn_qx).setVisibility(View.GONE);
                RecyclerView orderRecycle = (RecyclerView) holder.getView(R.id.rv_order_des);
                CustomLinearLayoutManager cll = new CustomLinearLayoutManager(mContext);
                // Turning off scrolling keeps the nested item list from scrolling on its own
                // inside the outer list.
                cll.setScrollEnabled(false);
                orderRecycle.setLayoutManager(cll);

                // A new inner adapter is created on every bind, over this order's item list.
                OrderMasAdapter orderMssAdapter = new OrderMasAdapter(CompletedFragment.this.activity, R.layout.adpter_item_order, dataEntity.getDataList());
                orderRecycle.setAdapter(orderMssAdapter);
                orderMssAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Intent intent = new Intent(CompletedFragment.this.activity, BossOrderDetailsActivity.class);
                        // Clicking any item opens the details of the whole order, using the outer
                        // order's guid rather than the clicked item.
                        intent.putExtra("order_id", dataEntity.getOrder_guid_id());
                        CompletedFragment.this.startActivity(intent);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
            }
        };
        pullToRefreshRecyclerView.setAdapter(adapter);
        pullToRefreshRecyclerView.setPullRefreshEnabled(true);
        // Only pull-to-refresh is used, which is why onLoadMore has no body.
        pullToRefreshRecyclerView.setLoadingMoreEnabled(false);
        pullToRefreshRecyclerView.setPullToRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // After 3000 ms, stops the refresh spinner and sends a new request.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshRecyclerView.setRefreshComplete();
                engine.requestOrderE(requestOrderB, CompletedFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id());
                // This redraws the current rows; the new data arrives later through onSuccess,
                // which notifies the adapter again.
                adapter.notifyDataSetChanged();
            }
        }, 3000);
    }

    @Override
    public void onLoadMore() {

    }
}
