/*
 * Shows the signed-in user's unshipped orders in a pull-to-refresh list and lets the user cancel
 * an order or mark it done. Every request goes through the shared engine with this fragment as the
 * callback, so all results arrive in onSuccess or onFailure and are told apart by request code:
 * requestOrderB for the order list, 3 for a cancel and 20 for a state change. The list is
 * refetched on init, onResume, pull-to-refresh, an "INDEX" broadcast carrying "C", and after a
 * successful cancel or state change. One datas list is shared by the adapter, the response handler
 * and both dialogs, so rows refresh whenever it is refilled and notified.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomDialog;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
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

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class SendGoodsFragment extends BaseFragment implements PullToRefreshListener {
    /**
     * Runs the delayed refresh work from onRefresh; onDestroy clears its pending callbacks.
     */
    private Handler handler = new Handler();




    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Request code for the order list; onSuccess switches on it, while cancel and state change use
     * the literals 3 and 20.
     */
    private static final int requestOrderB = 0x0001;
    private Gson gson;
    /**
     * The adapter is built over this same list object, so onSuccess clears and refills it in place
     * rather than replacing it, and the dialogs index into it.
     */
    private List<OrderMeaEntity.DataEntity> datas = new ArrayList<>();
    private PullToRefreshRecyclerView pullToRefreshRecyclerView;
    private CommonAdapter adapter;
    private DecimalFormat df = new DecimalFormat("#.0");
    private RelativeLayout rl_noData;
    /**
     * Loading overlay filled in by the generated binder; each order-list and cancel response hides
     * it.
     */
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    @Override
    protected int getContentId() {
        return R.layout.fragment_sendgoods;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        registerBoradcastReceiver();
        gson = new Gson();
        rl_noData=(RelativeLayout)view.findViewById(R.id.rl_noDataMyRent);
        pullToRefreshRecyclerView = (PullToRefreshRecyclerView) view.findViewById(R.id.rv_all);
        // onResume sends the same request, so one visit can fetch the list twice.
        engine.requestOrderC(requestOrderB, SendGoodsFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id());

    }

    @Override
    protected void loadDatas() {
        super.loadDatas();

        // Passes the field itself, so the adapter and onSuccess work on one shared list.
        setAllOderDatas(datas);
    }

    @Override
    public void onResume() {
        super.onResume();
        engine.requestOrderC(requestOrderB, SendGoodsFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id());
    }

    @Override
    public void onFailure(int requestCode, String response) {
        // A failed request only hides the overlay; the list and the no-data view stay as they
        // were.
        super.onFailure(requestCode, response);
        rl_playProgressLogin.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        try {
            switch (requestCode) {
                case requestOrderB:
                    rl_playProgressLogin.setVisibility(View.GONE);
                    OrderMeaEntity entity = gson.fromJson(response, OrderMeaEntity.class);
                    // Clearing first means any code other than 200 leaves the list empty behind
                    // the no-data view.
                    datas.clear();
                    if (entity.getCode() == 200) {
                        datas.clear();
                        datas.addAll(entity.getData());
                        rl_noData.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();

                    } else {
                        rl_noData.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Cancel response: here success is code 2000, not 200.
                case 3:
                    rl_playProgressLogin.setVisibility(View.GONE);
                    JSONObject object = null;
                    try {
                        object = new JSONObject(response);
                        int Status = object.getInt("code");
                        if (Status == 2000) {
                            // The list is emptied now and refilled only when the new order-list
                            // response arrives.
                            datas.clear();
                            engine.requestOrderC(requestOrderB, SendGoodsFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id());
                            adapter.notifyDataSetChanged();
                            MyToast.makeText(activity, "取消订单成功", Toast.LENGTH_LONG).show();

                        } else {
                            MyToast.makeText(activity, "取消订单失败", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    break;
                // State-change response: on 200 it broadcasts "INDEX" with "D", which this
                // fragment's own receiver ignores, so the reload is requested explicitly.
                case 20:
                    JSONObject object1 = null;
                    try {
                        object1 = new JSONObject(response);
                        int Status = object1.getInt("code");
                        if (Status == 200) {
                            Intent intent = new Intent("INDEX");
                            intent.putExtra("index","D");
                            activity.sendBroadcast(intent);
                            engine.requestOrderC(requestOrderB, SendGoodsFragment.this,
                                    SPEngine.getSPEngine().getUserInfo().getUser_id());

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            rl_playProgressLogin.setVisibility(View.GONE);
            if (datas.isEmpty()) {
                rl_noData.setVisibility(View.VISIBLE);
            }
            // The adapter is created in setAllOderDatas and may not exist yet.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Registers on the host activity, which is why onDestroy must unregister from that same
     * activity.
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();

        // 注册广播
        myIntentFilter.addAction("INDEX");
        activity.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String index = intent.getStringExtra("index");
            Log.e("TAG", "onReceive: "+index );
            // Only the value "C" triggers a reload; every other value is just logged.
            if (index.equals("C")) {
                engine.requestOrderC(requestOrderB, SendGoodsFragment.this,
                        SPEngine.getSPEngine().getUserInfo().getUser_id());
            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending onRefresh runnable so it cannot run after the fragment is gone.
        handler.removeCallbacksAndMessages(null);
        activity.unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Converts a Unix time in seconds to text: "90" parses to 90, becomes 90000 milliseconds, and
     * is formatted in the device's default time zone.
     */
    public static String timedate(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long lcc = Long.valueOf(time);
        int i = Integer.parseInt(time);
        // Multiplying by 1000L makes the product a long, so large second counts do not overflow
        // int arithmetic.
        return sdr.format(new Date(i * 1000L));
    }

    /**
     * Builds the row adapter over the shared list and sets up the pull-to-refresh behaviour.
     */
    private void setAllOderDatas(final List<OrderMeaEntity.DataEntity> datas) {
        pullToRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommonAdapter<OrderMeaEntity.DataEntity>(activity, R.layout.adapter_argorder, datas) {
            @Override
            protected void convert(ViewHolder holder, final OrderMeaEntity.DataEntity dataEntity, final int position) {
                holder.setText(R.id.tv_orderNumber, "订单号:" + dataEntity.getOrder_sn());
                // The item count is the size of the order's own product list.
                holder.setText(R.id.tv_prodctNumber, "共" + dataEntity.getDataList().size() + "件商品");
                holder.setText(R.id.tv_orderMoney, "¥" + dataEntity.getOrder_real_money());
                holder.setText(R.id.tv_caiGouMoney, "¥" + dataEntity.getYongjin());
                holder.setText(R.id.tv_time, timedate(dataEntity.getOrder_create_time() + ""));
                holder.setText(R.id.tv_orderCreateTime, "未发货");
                // Users with a boss_id other than "0" get no action buttons; otherwise the
                // complete button is shown.
                if (!SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                    holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                    holder.getView(R.id.btn_qx).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.btn_zt).setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.btn_qx, "取消订单");
                // Both click listeners capture this row's position, which the dialogs use to find
                // the order.
                holder.getView(R.id.btn_zt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       completeOrder(position);
                    }
                });
                holder.getView(R.id.btn_qx).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogss(position);
                    }
                });
                // Each row gets a new manager and an OrderMasAdapter over that order's own
                // products.
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_order_des);
                CustomLinearLayoutManager manager = new CustomLinearLayoutManager(mContext);
                manager.setScrollEnabled(false);
                recyclerView.setLayoutManager(manager);
                OrderMasAdapter orderMasAdapter = new OrderMasAdapter(activity, R.layout.adpter_item_order, dataEntity.getDataList());
                recyclerView.setAdapter(orderMasAdapter);
                // Tapping any product opens the details screen for the whole order, keyed by its
                // order_guid_id.
                orderMasAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Intent intent = new Intent(
                                activity,
                                BossOrderDetailsActivity.class);
                        intent.putExtra("order_id", dataEntity.getOrder_guid_id());
                        startActivity(intent);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });


            }
        };
        pullToRefreshRecyclerView.setAdapter(adapter);
        pullToRefreshRecyclerView.setPullRefreshEnabled(true);
        // Only pull-to-refresh is enabled, matching the empty onLoadMore.
        pullToRefreshRecyclerView.setLoadingMoreEnabled(false);
        pullToRefreshRecyclerView.setPullToRefreshListener(this);
    }



    /**
     * Asks for confirmation, then sends a cancel request with code 3 for the order at position
     * minus one in datas.
     */
    protected void dialogss(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确认取消订单吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                // The overlay stays up until the cancel response or failure arrives.
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                engine.requestCancelOrder(3, SendGoodsFragment.this,
                        SPEngine.getSPEngine().getUserInfo().getUser_id(),
                        datas.get(position-1).getOrder_guid_id()+"");
                dialog.dismiss();


            }
        });
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog,
                                int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onRefresh() {
        // Waits 3000 ms, then ends the refresh animation and requests the list again; the notify
        // right after runs before that response arrives.
        handler.postDelayed(new Runnable() {
            public void run() {
                pullToRefreshRecyclerView.setRefreshComplete();
                engine.requestOrderC(requestOrderB,SendGoodsFragment.this,
                        SPEngine.getSPEngine().getUserInfo().getUser_id());
                adapter.notifyDataSetChanged();

            }
        }, 3000);
    }

    @Override
    public void onLoadMore() {

    }
    /**
     * Asks for confirmation, then sends a state-change request with code 20 and state "2" for the
     * order at position minus one in datas.
     */
    public void completeOrder(final int position){
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setMessage("确定完成该状态订单？");
        builder.setTitle("");
        builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
            public void onClick(android.content.DialogInterface dialog, int which) {
                engine.requestChangeOrderState(20,SendGoodsFragment.this,datas.get(position-1).getOrder_guid_id(),"2" );
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }
}
