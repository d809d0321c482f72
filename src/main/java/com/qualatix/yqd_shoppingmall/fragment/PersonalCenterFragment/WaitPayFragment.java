/*
 * Lists the orders returned by requestOrderToPay in a pull-to-refresh list, where a row's goods
 * open the order details and its btn_qx cancels the order after a confirmation dialog. init
 * requests page 1 under requestOrderToPay and builds the adapter over the shared list. onSuccess
 * appends each page, or replaces the rows when a pull-to-refresh has set Refresh to 1. Load-more
 * raises page before each request. A confirmed cancel sends request code 3, and a 2000 reply
 * empties the list and reloads page 1.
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
import android.widget.Toast;

import butterknife.Bind;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.subject.GoPayActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.OrderDetailsActivity;
import com.qualatix.yqd_shoppingmall.adapter.WaitPayAdapters;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.WaitPayEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 待付款
 */
@ModuleAnnotation("APP")
public class WaitPayFragment extends BaseFragment implements PullToRefreshListener {
    /**
     * Carries the delayed refresh and load-more work; onDestroy clears whatever is still queued.
     */
    private Handler handler = new Handler();


    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private PullToRefreshRecyclerView pullToRefreshRecyclerView;
    private final int requestCompleteOrder = 0X01;
    /**
     * Request code for list pages, which onSuccess and onFailure compare against; the cancel
     * request uses the literal 3.
     */
    private final int requestOrderToPay = 0X02;
    /**
     * Next page to request: it starts at 1, resets to 1 on refresh and after a successful cancel,
     * and rises with each load-more.
     */
    private int page = 1;
    private Gson gson;
    /**
     * Handed to the adapter as its data; replies change this instance in place and then call
     * notifyDataSetChanged.
     */
    private List<WaitPayEntity.DataEntity> list = new ArrayList<>();
    private CommonAdapter adapter;
    private RelativeLayout rl_noData;
    /**
     * WaitPayFragment$$ViewBinder assigns this field directly, so it cannot be private.
     */
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    /**
     * Read once at construction; in convert it selects between the two button setups for unpaid
     * rows.
     */
    private String boss_id = SPEngine.getSPEngine().getUserInfo().getBoss_id();
    /**
     * A value of 1 makes the next 2000 list reply replace the rows instead of appending them. 2000
     * and 4001 list replies and failed list requests set it back to 0.
     */
    private int Refresh = 0;

    @Override
    protected int getContentId() {
        return R.layout.fragment_waitpay;
    }

    @Override
    protected void init(View view) {
        gson = new Gson();
        pullToRefreshRecyclerView = (PullToRefreshRecyclerView) view.findViewById(R.id.rv_all);
        rl_noData = (RelativeLayout) view.findViewById(R.id.rl_noDataMyOrder);

        // Requests page (1 here) under requestOrderToPay, the code that onSuccess uses to route
        // list replies.
        engine.requestOrderToPay(requestOrderToPay, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
        // The adapter is built right after the request; onSuccess calls
        // adapter.notifyDataSetChanged, so it must exist before a reply is handled.
        setAllOderDatas(list);
    }

    @Override
    public void onFailure(int requestCode, String result) {
        super.onFailure(requestCode, result);
        // The overlay is hidden on every failure, including a failed cancel.
        rl_playProgressLogin.setVisibility(View.GONE);
        // Only a failed list request drops a pending replace.
        if (requestCode == requestOrderToPay) {
            Refresh = 0;
        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case requestOrderToPay:
                rl_playProgressLogin.setVisibility(View.GONE);
                WaitPayEntity entity = gson.fromJson(result, WaitPayEntity.class);
                if (entity.getCode() == 2000) {

                    // Example: with Refresh 0, page 3's rows are added after pages 1 and 2. With
                    // Refresh 1 after a pull-to-refresh, the list is cleared and holds page 1
                    // alone.
                    if(Refresh ==0)
                    list.addAll(entity.getData());
                    if(Refresh == 1){
                        list.clear();
                        list.addAll(entity.getData());
                        Refresh = 0;
                    }

                    adapter.notifyDataSetChanged();
                } else if (entity.getCode() == 4001) {
                    // An empty refresh clears the old rows first, so the size check below sees 0
                    // and shows the no-data view.
                    if (Refresh == 1) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    Refresh = 0;
                    // With no rows at all the recycler is hidden for the no-data view; otherwise a
                    // later page came back empty and a toast says there is no more data.
                    if (list.size() == 0) {
                        rl_noData.setVisibility(View.VISIBLE);
                        pullToRefreshRecyclerView.setVisibility(View.GONE);
                    }else
                        MyToast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();

                }
                break;
            case 3:
                rl_playProgressLogin.setVisibility(View.GONE);
                JSONObject json = null;
                try {
                    json = new JSONObject(result);
                    int code = json.getInt("code");
                    // Only code 2000 counts as a successful cancel; any other code leaves the list
                    // as it is, with just the overlay hidden.
                    if (code == 2000) {
                        list.clear();
                        page = 1;
                        // Refresh is 0 at this point, so page 1 is appended to the list that was
                        // just cleared.
                        engine.requestOrderToPay(requestOrderToPay, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                        adapter.notifyDataSetChanged();
                        MyToast.makeText(activity, "取消订单成功", Toast.LENGTH_LONG).show();

                    }
                } catch (JSONException e) {
                    // Unparsable replies, or replies without code, are only logged.
                    e.printStackTrace();
                }
                break;
        }
    }


    private void setAllOderDatas(List<WaitPayEntity.DataEntity> list) {
        pullToRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // convert binds one order per row, wires its two buttons and fills its nested goods list.
        adapter = new CommonAdapter<WaitPayEntity.DataEntity>(activity, R.layout.adapter_alloder, list) {
            @Override
            protected void convert(ViewHolder holder, final WaitPayEntity.DataEntity dataEntity, final int position) {
                holder.setText(R.id.tv_orderNumber, "订单号:" + dataEntity.getOrder_sn());
                holder.setText(R.id.tv_prodctNumber, "共" + dataEntity.getOrderLists().size() + "件商品");
                holder.setText(R.id.tv_orderMoney, "¥" + dataEntity.getOrder_total_money());
                holder.setText(R.id.tv_time, ""+dataEntity.getPay_order_time());

                // Only order_state "0" rows are relabelled as unpaid. Both boss_id branches hide
                // btn_zt and label btn_qx as cancel; the second branch also sets btn_zt's text to
                // the pay label.
                if (dataEntity.getOrder_state().equals("0")) {
                    holder.setText(R.id.tv_orderCreateTime, "未支付");
                    if (boss_id.equals("1")) {
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                        holder.setText(R.id.btn_qx, "取消订单");
                    } else {
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                        holder.setText(R.id.btn_zt, "去付款");
                        holder.setText(R.id.btn_qx, "取消订单");
                    }
                }
                // btn_zt opens GoPayActivity with the order's guid under "order_id" and a fade
                // transition.
                holder.getView(R.id.btn_zt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, GoPayActivity.class);
                        intent.putExtra("order_id", dataEntity.getOrder_guid_id());
                        startActivity(intent);
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });
                holder.getView(R.id.btn_qx).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row position is passed on as is; dialog subtracts one from it to
                        // index the list.
                        dialog(position);

                    }
                });

                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_order_des);
                // Scrolling is turned off on the inner goods list and nested scrolling is
                // disabled, so drags go to the outer pull-to-refresh list.
                CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(mContext);
                linearLayoutManager.setScrollEnabled(false);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setNestedScrollingEnabled(false);
                // This local adapter shadows the adapter field and only lists the goods of one
                // order.
                WaitPayAdapters adapter = new WaitPayAdapters(activity, R.layout.adpter_item_order, dataEntity.getOrderLists());
                recyclerView.setAdapter(adapter);

                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Any goods tap opens OrderDetailsActivity for the whole order, passing
                        // its guid under "order_id".
                        Intent intent = new Intent(activity, OrderDetailsActivity.class);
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
        // Turning on pull and load-more makes the view call onRefresh and onLoadMore here.
        pullToRefreshRecyclerView.setPullRefreshEnabled(true);
        pullToRefreshRecyclerView.setLoadingMoreEnabled(true);
        pullToRefreshRecyclerView.setPullToRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // After 3000 ms the refresh indicator is closed first, and only then is page 1 requested.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshRecyclerView.setRefreshComplete();
                // Set before the request so that its reply replaces the rows.
                Refresh = 1;
                page = 1;
                engine.requestOrderToPay(requestOrderToPay, WaitPayFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                // This redraws the current rows; the new page appears when onSuccess notifies
                // again.
                adapter.notifyDataSetChanged();
            }
        }, 3000);
    }

    @Override
    public void onLoadMore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshRecyclerView.setLoadMoreComplete();
                // page rises first: with pages 1 and 2 loaded, the next load-more asks for page 3.
                page++;
                engine.requestOrderToPay(requestOrderToPay, WaitPayFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
                adapter.notifyDataSetChanged();
            }
        }, 3000);
    }

    /**
     * Asks the user to confirm cancelling the order at row position; only the confirm button sends
     * a request.
     */
    protected void dialog(final int position) {
        /* 使用AlertDialog.Builder创建对话框 */
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        //设置对话框显示的内容
        builder.setMessage("确认取消订单吗？");
        //设置对话框标题
        builder.setTitle("提示");
        //设置  确定   按钮
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The overlay stays up until the cancel reply reaches onSuccess or onFailure.
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                // position - 1 maps the adapter position to a list index, so a row at position 2
                // cancels list.get(1). Code 3 sends the reply to the cancel branch of onSuccess.
                engine.requestCancelOrder(3, WaitPayFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), list.get(position - 1).getOrder_guid_id() + "");
                dialog.dismiss();

            }
        });
        //设置   取消   按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every queued runnable, so a refresh or load-more posted less than
        // 3000 ms earlier never runs after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
