/*
 * Shows the current user's orders in a pull-to-refresh list and handles cancelling, completing and
 * confirming receipt of an order. Every engine call passes this fragment as the callback and tags
 * the request with a code. onSuccess switches on that code: 1 is the list load, 3 is cancel, 20 is
 * a state change and 99 is confirm receipt. The list is reloaded on init, on resume, on
 * pull-to-refresh, after successful actions, and when an "INDEX" broadcast carries the extra "D".
 * The shared data list backs the adapter, and rl_playProgressLogin works as a progress overlay
 * that responses hide.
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
public class DistributionFragment extends BaseFragment implements PullToRefreshListener {
    /**
     * Runs the delayed refresh in onRefresh. onDestroy clears everything queued on it, so a
     * pending refresh does not run after the fragment is gone.
     */
    private Handler handler = new Handler();


    /**
     * Assigned by the generated DistributionFragment$$ViewBinder rather than by findViewById,
     * which is why the field cannot be private.
     */
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    /**
     * Request code for the order-list call, matched by the requestOrderB case in onSuccess. It
     * must stay distinct from the literal codes 3, 20 and 99 used by the other requests.
     */
    private static final int requestOrderB = 1;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private PullToRefreshRecyclerView pullToRefreshRecyclerView;
    private Gson gson;
    private RelativeLayout rl_noData;
    private CommonAdapter adapter;
    private DecimalFormat df = new DecimalFormat("#.0");
    /**
     * The adapter receives this same list instance when it is created, so the list is cleared and
     * refilled in place rather than replaced. The dialogs look up the tapped order by index here.
     */
    private List<OrderMeaEntity.DataEntity> data = new ArrayList<>();
    @Override
    protected int getContentId() {
        return R.layout.fragment_disribution;
    }

    @Override
    protected void init(View root) {
        super.init(root);
        gson = new Gson();
        rl_noData = (RelativeLayout) root.findViewById(R.id.rl_noDataMyRent);
        pullToRefreshRecyclerView = (PullToRefreshRecyclerView) root.findViewById(R.id.rv_all);
        // First list load. The reply arrives in onSuccess under request code 1.
        engine.requestOrderD(requestOrderB,this, SPEngine.getSPEngine().getUserInfo().getUser_id());

        // Registered once here and unregistered in onDestroy, and the two calls must stay paired.
        registerBoradcastReceiver();
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler, including a
        // refresh queued by onRefresh.
        handler.removeCallbacksAndMessages(null);
        activity.unregisterReceiver(mBroadcastReceiver);
    }
    @Override
    public void onResume() {
        super.onResume();

        // Each resume sends another list request, so returning to this fragment reloads the
        // orders.
        engine.requestOrderD(requestOrderB,this, SPEngine.getSPEngine().getUserInfo().getUser_id());

    }

    /**
     * 动态注册广播接受者
     * 1.把广播接受者new出来
     * 2.创建IntentFilter，添加广播的响应类型。
     * 3.将IntentFilter和广播接受者绑定。
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        // This is the same action that case 20 broadcasts, but it sends the extra "E". The
        // receiver below reacts only to "D", so this fragment's own broadcast does not trigger a
        // reload here.
        myIntentFilter.addAction("INDEX");
        //注册广播
      activity.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra key is lowercase "index", which is separate from the action string
            // "INDEX".
            String action = intent.getStringExtra("index");
            Log.e("TAG", "onReceive: " + action);

            if(action.equals("D")){
                engine.requestOrderD(requestOrderB,DistributionFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id());
            }
        }
    };


    @Override
    public void onFailure(int requestCode, String msg) {
        super.onFailure(requestCode, msg);
        // Hides the progress overlay for a failure on any request code, without checking which
        // request failed.
        rl_playProgressLogin.setVisibility(View.GONE);
    }

    /**
     * 时间戳转换时间
     * @param s
     * @return
     */
    public static String timedate(String  s){
        // s holds seconds since the epoch. It is multiplied by 1000L to get milliseconds, so "60"
        // becomes 60000 ms, and the result is formatted in the device's default time zone.
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long l = Long.valueOf(s);//格式化成Long类型
        return sdf.format(new java.sql.Date(Integer.parseInt(s) * 1000L));
    }
    @Override
    public void onSuccess(int requestCode, String msg) {
        super.onSuccess(requestCode, msg);
        switch (requestCode) {
        // Reply to completeOrder. On a JSON code of 200 it broadcasts "INDEX" with "E" to other
        // receivers and then reloads this list.
        case 20:
            try{
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        Intent intent = new Intent("INDEX");
                        intent.putExtra("index", "E");
                        activity.sendBroadcast(intent);

                        engine.requestOrderD(requestOrderB, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }catch (Exception e){

            }
            break;
            // List reply. The overlay is hidden and data is cleared before the code is checked, so
            // a non-200 reply leaves the list empty and shows the no-data view.
            case requestOrderB:
                try{
                    rl_playProgressLogin.setVisibility(View.GONE);
                    // Any exception in this block, including a Gson parse error, is caught and
                    // ignored, so a bad response shows no message.
                    OrderMeaEntity orderMeaEntity = gson.fromJson(msg, OrderMeaEntity.class);
                    data.clear();
                    if(orderMeaEntity.getCode()==200){
                        data.addAll(orderMeaEntity.getData());
                        rl_noData.setVisibility(View.GONE);
                        // On the first successful load this builds the adapter around data. Later
                        // loads only refresh it.
                        setAllOderDatas(data);
                        adapter.notifyDataSetChanged();
                    }else{
                        rl_noData.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                }catch (Exception e){

                }
                break;
            // Reply to the cancel request from dialogss. Success here is a code of 2000, not the
            // 200 used by the other cases.
            case 3:
                try{
                    rl_playProgressLogin.setVisibility(View.GONE);
                    try {
                        JSONObject jsonObject = new JSONObject(msg);
                        if (jsonObject.getInt("code") == 2000) {
                            // Clears the old rows before the reload, so the cancelled order is not
                            // shown while the new list is loading.
                            data.clear();
                            engine.requestOrderD(requestOrderB, DistributionFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id());
                            MyToast.makeText(activity,"取消订单成功",Toast.LENGTH_LONG).show();
                        } else {
                            MyToast.makeText(activity,"取消订单失败",Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }catch (Exception e){

                }
                break;
            // Reply to the confirm-receipt request from QuenSH. On code 200 it shows a toast and
            // reloads the list.
            case 99:
                try{
                    rl_playProgressLogin.setVisibility(View.GONE);
                    try {
                        JSONObject js = new JSONObject(msg);
                        int code = js.getInt("code");
                        if (code == 200) {
                            MyToast.makeText(activity, "确认收货成功", Toast.LENGTH_LONG).show();
                            engine.requestOrderD(requestOrderB, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
                        } else {
                            MyToast.makeText(activity, "确认收货失败", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }catch (Exception e){

                }
                break;
        }

    }
    /**
     * Asks the user to confirm before cancelling. Confirming shows the overlay and sends
     * requestCancelOrder with code 3 for the order at data index position - 1, and case 3 handles
     * the reply.
     */
    protected void dialogss(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确认取消订单吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                DistributionFragment.this.rl_playProgressLogin.setVisibility(View.VISIBLE);
                engine.requestCancelOrder(3, DistributionFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "" + data.get(position-1).getOrder_guid_id());
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();

    }

    /**
     * A new LinearLayoutManager is set on every call. The adapter is created only once and bound
     * to the list passed in, and that same call turns on pull-to-refresh and registers this
     * fragment as the listener. Later calls only notify the existing adapter.
     */
    private void setAllOderDatas(List<OrderMeaEntity.DataEntity> list) {
        pullToRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        if (adapter == null) {
            adapter = new CommonAdapter<OrderMeaEntity.DataEntity>(activity, R.layout.adapter_argorder, list) {
                @Override
                protected void convert(ViewHolder holder, final OrderMeaEntity.DataEntity o, final int position) {
                    holder.setText(R.id.tv_orderNumber, "订单号:" + o.getOrder_sn());
                    // Counts the goods in this order from the size of its nested data list.
                    holder.setText(R.id.tv_prodctNumber, "共" + o.getDataList().size() + "件商品");
                    holder.setText(R.id.tv_orderMoney, "¥" + o.getOrder_real_money());
                    holder.setText(R.id.tv_caiGouMoney, "¥" + o.getYongjin());
                    // Converts the creation timestamp, read as seconds, through timedate.
                    holder.setText(R.id.tv_time, timedate("" + o.getOrder_create_time()));
                    holder.setText(R.id.tv_orderCreateTime, "配送中");
                    if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("1")) {
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                        holder.getView(R.id.btn_qx).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                        holder.getView(R.id.btn_qx).setVisibility(View.GONE);
                    }
                    holder.getView(R.id.btn_zt).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            completeOrder(position);
                        }
                    });
                    holder.getView(R.id.btn_qx).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogss(position);
                        }
                    });


                    // Each order row holds a nested RecyclerView of its goods. Its layout manager
                    // has scrolling turned off with setScrollEnabled(false), so it does not scroll
                    // inside the outer list.
                    RecyclerView rv = holder.getView(R.id.rv_order_des);
                    CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(mContext);
                    customLinearLayoutManager.setScrollEnabled(false);
                    rv.setLayoutManager(customLinearLayoutManager);
                    // A new OrderMasAdapter is built every time a row is bound, fed from this
                    // order's data list.
                    OrderMasAdapter adapter = new OrderMasAdapter(activity, R.layout.adpter_item_order, o.getDataList());
                    rv.setAdapter(adapter);
                    // Tapping any goods row opens BossOrderDetailsActivity with this order's
                    // order_guid_id. The inner position is ignored, so every item in the row leads
                    // to the same order.
                    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            Intent intent = new Intent(activity, BossOrderDetailsActivity.class);
                            intent.putExtra("order_id", o.getOrder_guid_id());
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            // Returning false leaves long clicks unconsumed.
                            return false;
                        }
                    });

                }
            };
            pullToRefreshRecyclerView.setAdapter(adapter);
            pullToRefreshRecyclerView.setPullRefreshEnabled(true);
            // Load-more is disabled, which is why onLoadMore has no body.
            pullToRefreshRecyclerView.setLoadingMoreEnabled(false);
            pullToRefreshRecyclerView.setPullToRefreshListener(this);

        } else {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onRefresh() {
        // After 3000 ms it stops the refresh indicator and sends a new list request. The fresh
        // rows arrive later through onSuccess, so the notify call here only redraws the current
        // data.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshRecyclerView.setRefreshComplete();
                engine.requestOrderD(requestOrderB,DistributionFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id());
                adapter.notifyDataSetChanged();
            }
        }, 3000);
    }

    @Override
    public void onLoadMore() {

    }



    /**
     * Warns the user before confirming receipt. Confirming shows the overlay and sends
     * requestConfirmGetGoods with code 99 for the order at data index position - 1.
     */
    public void QuenSH(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("请您收到货后再点击“确定”,否则可能会钱货两空");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认" , new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                DistributionFragment.this.rl_playProgressLogin.setVisibility(View.VISIBLE);
                engine.requestConfirmGetGoods(99, DistributionFragment.this, "" + data.get(position-1).getOrder_guid_id());
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();

    }
    /**
     * 完成订单
     * @param position
     */
    public void completeOrder(final int position){
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setMessage("确定完成该状态订单？");
        builder.setTitle("");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                engine.requestChangeOrderState(20,DistributionFragment.this,data.get(position-1).getOrder_guid_id(),"3");
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
