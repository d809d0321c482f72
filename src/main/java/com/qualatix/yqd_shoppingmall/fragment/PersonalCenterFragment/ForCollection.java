/*
 * Shows the signed-in user's orders in a pull-to-refresh list and lets each row cancel its order
 * or mark it complete. init looks up views, asks the engine for the order list (reply type 1) and
 * for a statistic (type 22), and builds one adapter over the shared datas list. Every engine reply
 * comes back through onSuccess or onFailure, keyed by the type number that was sent. A type 1
 * reply refills datas in place. Cancel and confirm-money replies (type 4) and state-change replies
 * (type 20) send an INDEX broadcast and request the list again. Row buttons open confirmation
 * dialogs that look up the order in datas before sending those requests.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.qualatix.yqd_shoppingmall.been.OrderMeaEntity.DataEntity;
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
public class ForCollection extends BaseFragment implements PullToRefreshListener {
    /**
     * Runs the delayed refresh posted by onRefresh; onDestroy clears its queue so a pending
     * refresh does not run after the fragment is destroyed.
     */
    private Handler handler = new Handler();
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private DecimalFormat df = new DecimalFormat("#.0");
    /**
     * Created once in setAllOderDatas over datas; onSuccess and onRefresh call
     * notifyDataSetChanged on it, so it has to exist before any reply or refresh is handled.
     */
    private CommonAdapter adapter;
    /**
     * Progress overlay: the cancel and confirm-money dialogs show it before sending a request, and
     * it is hidden on a type 1 or type 4 reply and on any failure.
     */
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    private Gson gson ;
    /**
     * Type number for the order-list request; the engine passes it back as type in onSuccess and
     * onFailure, which selects the list branch.
     */
    private static final int OrderA = 1;
    /**
     * Shared with the adapter as its backing list, so it is always cleared and refilled in place
     * rather than replaced; a new list object would leave the adapter showing the old one.
     */
    private List<DataEntity> datas=new ArrayList<>();
    private RelativeLayout rl_noData;
    private PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @Override
    protected int getContentId() {
        return R.layout.fragment_forcollection;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        gson = new Gson();
        rl_noData = (RelativeLayout) view.findViewById(R.id.rl_noDataMyRent);
        pullToRefreshRecyclerView = (PullToRefreshRecyclerView) view.findViewById(R.id.rv_all);
        // The list request is sent before the adapter exists; setAllOderDatas below builds the
        // adapter over the still-empty datas.
        engine.requestOrderA(OrderA,this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        setAllOderDatas(datas);
        // Type 22 has no case in onSuccess, so its reply falls to default and is only handled by
        // the superclass.
        engine.requestUserClientStatistical(22,this, SPEngine.getSPEngine().getUserInfo().getUser_id(),"2");
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Any failed request, whatever its type, hides the progress overlay after the superclass has
     * handled the error.
     */
    @Override
    public void onFailure(int type, String errormsg) {
        super.onFailure(type, errormsg);
        rl_playProgressLogin.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(int type, String data) {
        // A malformed order list reply empties the list and shows the no-data view with a
        // message; other exceptions below are only logged.
        try {
            super.onSuccess(type, data);
            switch (type) {
                case OrderA:
                    rl_playProgressLogin.setVisibility(View.GONE);
                    OrderMeaEntity ordarmea = gson.fromJson(data, OrderMeaEntity.class);
                    // Clearing before the code check means a reply with a non-200 code also leaves
                    // the list empty, and the no-data view is shown.
                    datas.clear();
                    if (ordarmea.getCode()==200){
                        datas.clear();
                        datas.addAll(ordarmea.getData());
                        rl_noData.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }else{
                        rl_noData.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 4:
                    rl_playProgressLogin.setVisibility(View.GONE);
                    try {
                        JSONObject dataJson = new JSONObject(data);
                        // Cancel and confirm-money replies share type 4 and count as success only
                        // with code 2000. On success the list is requested again, a toast is
                        // shown, and an INDEX broadcast with index E is sent.
                        if (dataJson.getInt("code")== 2000) {
                            engine.requestOrderA(OrderA,this, SPEngine.getSPEngine().getUserInfo().getUser_id());
                            // Redraws the current datas now; the refreshed rows are applied when
                            // the type 1 reply to the request above is handled.
                            adapter.notifyDataSetChanged();
                            MyToast.makeText(activity,"取消订单成功", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent("INDEX");
                            intent.putExtra("index", "E");
                            activity.sendBroadcast(intent);
                        }else{
                            MyToast.makeText(activity,"订单取消失败", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return;
                case 20:

                    try {
                        JSONObject dataJson = new JSONObject(data);
                        //修改订单状态
                        if (dataJson.getInt("code") == 200 || dataJson.getInt("code") == 2000) {
                            Intent intent = new Intent("INDEX");
                            intent.putExtra("index", "C");
                            activity.sendBroadcast(intent);
                            engine.requestOrderA(OrderA,this, SPEngine.getSPEngine().getUserInfo().getUser_id());
                            MyToast.makeText(activity, "操作成功", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (type == OrderA) {
                rl_playProgressLogin.setVisibility(View.GONE);
                datas.clear();
                rl_noData.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                MyToast.makeText(activity, "订单数据加载失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /*
    订单时间转换
     */
    public static String timedate(String time){
        // Reads time as seconds since the epoch and formats it with the default time zone. For
        // "1500000000", parseInt gives 1500000000, and multiplying by 1000L gives 1500000000000
        // milliseconds. Text that is not an integer in int range makes parseInt or valueOf throw
        // NumberFormatException.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long times = Long.valueOf(time);
        int i = Integer.parseInt(time);
        // The 1000L makes the product a long; i * 1000 in int arithmetic would overflow for
        // present-day second counts.
        return sdr.format(new Date(i * 1000L));
    }

    /**
     * Sets the layout manager, the adapter over all and the refresh settings. With a null list
     * none of this runs and adapter stays null.
     */
    private void setAllOderDatas(final List<DataEntity> all) {
        if (all != null) {
            pullToRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            adapter = new CommonAdapter<DataEntity>(activity, R.layout.adapter_argorder, all) {
                // Binds one order row: the header texts, the buttons according to boss_id, and a
                // nested list of the order's items.
                @Override
                protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final DataEntity dataEntity, final int position) {
                    holder.setText(R.id.tv_orderNumber, "订单号:" + dataEntity.getOrder_sn());
                    holder.setText(R.id.tv_prodctNumber, "共" + dataEntity.getDataList().size() + "件商品");
                    holder.setText(R.id.tv_orderMoney, "¥" + dataEntity.getOrder_real_money());
                    // The creation time is turned into a string so timedate can parse it as
                    // seconds.
                    holder.setText(R.id.tv_time,timedate(""+ dataEntity.getOrder_create_time()));
                    holder.setText(R.id.tv_caiGouMoney, "¥" + dataEntity.getYongjin());
                    TextView tv_dianMan = holder.getView(R.id.tv_dian_name);
                    holder.setText(R.id.tv_orderCreateTime, "待收款");
                    // A boss_id of "0" shows the complete button; any other value hides both the
                    // complete and the cancel buttons.
                    if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")){
                        holder.getView(R.id.btn_zt).setVisibility(View.VISIBLE);
                    }else {
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                        holder.getView(R.id.btn_qx).setVisibility(View.GONE);
                    }
                    holder.setText(R.id.btn_qx, "取消订单");
                    // Listeners are set again on every bind, so each one captures the position of
                    // the row it is bound to.
                    holder.getView(R.id.btn_qx).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogss(position);
                        }
                    });
                    holder.getView(R.id.btn_zt).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            completeOrder(position);
                        }
                    });
                    RecyclerView rv_order_des = holder.getView(R.id.rv_order_des);
                    CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
                    layoutManager.setScrollEnabled(false);
                    rv_order_des.setLayoutManager(layoutManager);
                    // The nested adapter gets the order's own item list, so the number of item
                    // rows matches the "共N件商品" count set above.
                    OrderMasAdapter masAdapter = new OrderMasAdapter(activity,R.layout.adpter_item_order,dataEntity.getDataList());
                    rv_order_des.setAdapter(masAdapter);
                    // Tapping any item opens BossOrderDetailsActivity for the whole order, passing
                    // its order_guid_id as order_id; the item position is ignored.
                    masAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            Intent intent = new Intent(activity, BossOrderDetailsActivity.class);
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
            // Pull-to-refresh calls onRefresh through the listener set below. Load-more is off,
            // which is why onLoadMore does nothing.
            pullToRefreshRecyclerView.setPullRefreshEnabled(true);
            pullToRefreshRecyclerView.setLoadingMoreEnabled(false);
            pullToRefreshRecyclerView.setPullToRefreshListener(this);
        }
    }
    /**
     * Waits 3000 ms, then ends the refresh indicator and requests the list again. The immediate
     * notifyDataSetChanged redraws the current datas until the type 1 reply replaces them.
     */
    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshRecyclerView.setRefreshComplete();
                engine.requestOrderA(OrderA,ForCollection.this, SPEngine.getSPEngine().getUserInfo().getUser_id());
                adapter.notifyDataSetChanged();
            }
        }, 3000L);
    }
    /**
     * Asks for confirmation, then sends a state-change request as type 20 with the value "0" for
     * the order found at position - 1 in datas. Its reply is handled by the type 20 branch, which
     * on success re-requests the list.
     */
    public  void completeOrder(final int position) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setMessage("确定完成该状态订单？");
        builder.setTitle("");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                engine.requestChangeOrderState(20, ForCollection.this,datas.get(position-1).getOrder_guid_id(), "0");
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
    /**
     * Warns that payment should be received first. On confirm it shows the progress overlay and
     * sends a confirm-money request as type 4, so the reply goes through the same branch as a
     * cancel reply.
     */
    protected void Quedialog(final int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("请您收到款后再点击“确定”,否则可能会钱货两空");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                engine.requestConfirmGetMoney(4, ForCollection.this,
                        SPEngine.getSPEngine().getUserInfo().getUser_id(),""+ datas.get(position - 1).getOrder_guid_id());
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Opened by a row's cancel button. On confirm it shows the progress overlay and sends a cancel
     * request as type 4 for the order found at position - 1 in datas.
     */
    protected void dialogss(final int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确认取消订单吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                engine.requestCancelOrder(4, ForCollection.this,
                        SPEngine.getSPEngine().getUserInfo().getUser_id(),"" + datas.get(position - 1).getOrder_guid_id());
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every queued callback, so a pending refresh runnable cannot touch
        // the list or adapter after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
