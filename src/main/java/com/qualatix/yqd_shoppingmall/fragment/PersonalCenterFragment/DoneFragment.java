/*
 * Shows the signed-in user's completed orders in a pull-to-refresh list, pages through them, and
 * lets the user delete an order, start a return, or open order, return and product pages. init
 * sends the first page request and builds the adapter over the shared list field. onSuccess fills
 * or replaces that list depending on the Refresh flag, and onRefresh and onLoadMore set page and
 * Refresh before asking again. Deletes go out with request code 10 and, on success, reload page 1
 * into a cleared list. Delayed refresh and load-more tasks still pending are dropped in onDestroy.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.subject.CommodityDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.OrderDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ProductDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.RerutnDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SalesReturnActivity;
import com.qualatix.yqd_shoppingmall.adapter.OrderAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.AllOrdersEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class DoneFragment extends BaseFragment implements OnRequestCallBack, PullToRefreshListener {
    /**
     * Runs the delayed refresh and load-more tasks; it is created with no looper argument, so it
     * posts to the looper of the thread that constructs the fragment.
     */
    private Handler handler = new Handler();
    private PullToRefreshRecyclerView pullToRefreshRecyclerView;
    private CommonAdapter adapter;
    private Gson gson;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private final int requestCompleteOrder = 1;
    /**
     * Page number sent with each completed-order request; onRefresh and a successful delete reset
     * it to 1, and onLoadMore adds one before asking.
     */
    private int page = 1;
    private List<AllOrdersEntity.DataEntity> list = new ArrayList<>();
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    private RelativeLayout rl_noData;
    private final int requestOrderToPay = 2;
    /**
     * Read once when the fragment is built; the buy-again button compares it with "0" to choose
     * which product page to open.
     */
    private String boss_id = SPEngine.getSPEngine().getUserInfo().getBoss_id();

    @Override
    protected int getContentId() {
        return R.layout.fragment_wancheng;
    }

    // 1 = next response replaces the list instead of appending to it
    private int Refresh = 0;

    /**
     * The page request is sent before the adapter exists, and onSuccess calls
     * adapter.notifyDataSetChanged, so setAllOderDatas must have run by the time a response is
     * delivered.
     */
    @Override
    protected void init(View view) {
        gson = new Gson();
        pullToRefreshRecyclerView = (PullToRefreshRecyclerView) view.findViewById(R.id.rv_all);
        rl_noData = (RelativeLayout) view.findViewById(R.id.rl_noDataMyOrder);
        engine.requestCompleteOrder(requestCompleteOrder, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
        // Hands the list field itself to the adapter; onSuccess edits that same list in place and
        // then notifies, instead of giving the adapter a new list.
        setAllOderDatas(list);
    }

    /**
     * Hides the progress overlay for any failed request, but only a failed page request clears
     * Refresh, so after a failed pull-to-refresh the next page reply is appended instead of
     * replacing the list.
     */
    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
        rl_playProgressLogin.setVisibility(View.GONE);
        if (requestCode == requestCompleteOrder) {
            Refresh = 0;
        }
    }

    /**
     * Handles the two request codes this fragment sends: requestCompleteOrder for a page of orders
     * and 10 for a delete.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);

        switch (requestCode) {
            case requestCompleteOrder:
                rl_playProgressLogin.setVisibility(View.GONE);
                // Only codes 2000 and 4001 are handled; any other code hides the overlay but
                // leaves the list and the flags as they were.
                AllOrdersEntity allOrdersEntity = gson.fromJson(result, AllOrdersEntity.class);
                if (allOrdersEntity.getCode() == 2000) {
                    // Refresh 0 appends the page, and Refresh 1 replaces the list and then drops
                    // back to 0. Example: with 20 orders listed, a load-more reply of 10 gives 30,
                    // while a pull-to-refresh reply of 10 leaves 10.
                    if (Refresh == 0) {
                        list.addAll(allOrdersEntity.getData());
                    }
                    if (Refresh == 1) {
                        list.clear();
                        list.addAll(allOrdersEntity.getData());
                        Refresh = 0;
                    }
                    adapter.notifyDataSetChanged();
                } else if (allOrdersEntity.getCode() == 4001) {
                    if (Refresh == 1) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    Refresh = 0;
                    if (list.size() == 0) {
                        rl_noData.setVisibility(View.VISIBLE);
                        pullToRefreshRecyclerView.setVisibility(View.GONE);
                    } else {
                        MyToast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Reply to the requestDeleteOrder call made in deleteOrder. Both 200 and 2000 count as
            // success, and a JSON parse error is only logged, with the overlay already hidden.
            case 10:
                rl_playProgressLogin.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 200||code==2000) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                        MyToast.makeText(activity, "订单删除成功", Toast.LENGTH_LONG).show();
                        // The list is already cleared and Refresh stays 0, so the page-1 reply
                        // appends to an empty list, which gives the same result as a refresh.
                        page = 1;
                        engine.requestCompleteOrder(requestCompleteOrder, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                    } else {
                        MyToast.makeText(activity, "订单删除失败", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Builds the outer adapter over the given list and turns on pull-to-refresh and load-more with
     * this fragment as the listener. Each bind rebuilds the row's labels, button listeners and
     * nested goods list from the order at that position.
     */
    private void setAllOderDatas(final List<AllOrdersEntity.DataEntity> list) {

        pullToRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommonAdapter<AllOrdersEntity.DataEntity>(activity, R.layout.adapter_alloder, list) {
            @Override
            protected void convert(ViewHolder holder, final AllOrdersEntity.DataEntity dataEntity, final int position) {
                holder.setText(R.id.tv_orderNumber, "订单号:" + dataEntity.getOrder_sn());
                holder.setText(R.id.tv_prodctNumber, "共" + dataEntity.getOrderLists().size() + "件商品");
                holder.setText(R.id.tv_orderMoney, "¥" + dataEntity.getOrder_total_money());

                holder.setText(R.id.tv_time, dataEntity.getPay_order_time() + "");
                // Orders with order_state_refund of 5 or more show their return progress.
                // refund_order_state picks the status label and whether btn_qx is shown and with
                // what text, and btn_zt is hidden in every listed state. States 4, 5, 6 and 8 hide
                // both buttons. The delete icon and iv_cp are hidden in this branch.
                if (dataEntity.getOrder_state_refund() >= 5) {
                    if (dataEntity.getRefund_order_state() == 0) {
                        ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                        holder.setText(R.id.tv_orderCreateTime, "退货申请中");
                        holder.getView(R.id.btn_qx).setVisibility(View.VISIBLE);
                        holder.setText(R.id.btn_qx, "取消退货");
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                    }
                    if (dataEntity.getRefund_order_state() == 1) {
                        ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                        holder.setText(R.id.tv_orderCreateTime, "拒绝退货");
                        holder.getView(R.id.btn_qx).setVisibility(View.VISIBLE);
                        holder.setText(R.id.btn_qx, "重新申请");
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                    }
                    if (dataEntity.getRefund_order_state() == 2) {
                        ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                        holder.setText(R.id.tv_orderCreateTime, "待平台审核");
                        holder.getView(R.id.btn_qx).setVisibility(View.VISIBLE);
                        holder.setText(R.id.btn_qx, "取消退货");
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                    }

                    if (dataEntity.getRefund_order_state() == 3) {
                        ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                        holder.setText(R.id.tv_orderCreateTime, "待用户寄回商品");
                        holder.getView(R.id.btn_qx).setVisibility(View.VISIBLE);
                        holder.setText(R.id.btn_qx, "取消退货");
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                    }

                    if (dataEntity.getRefund_order_state() == 4) {
                        ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                        holder.setText(R.id.tv_orderCreateTime, "平台验收中");
                        holder.getView(R.id.btn_qx).setVisibility(View.GONE);
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                    }
                    if (dataEntity.getRefund_order_state() == 5) {
                        ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                        holder.setText(R.id.tv_orderCreateTime, "退款处理中");
                        holder.getView(R.id.btn_qx).setVisibility(View.GONE);
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                    }

                    if (dataEntity.getRefund_order_state() == 6) {
                        ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                        holder.setText(R.id.tv_orderCreateTime, "退款完成");
                        holder.getView(R.id.btn_qx).setVisibility(View.GONE);
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                    }
                    if (dataEntity.getRefund_order_state() == 8) {
                        ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                        holder.setText(R.id.tv_orderCreateTime, "已取消");
                        holder.getView(R.id.btn_qx).setVisibility(View.GONE);
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                    }
                    holder.getView(R.id.tv_orderCreateTime).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_cp).setVisibility(View.GONE);
                    holder.getView(R.id.iv_order_delete).setVisibility(View.GONE);
                } else
                if (dataEntity.getOrder_state().equals("3")) {
                    // Orders outside the return flow with order_state "3" show both buttons, the
                    // delete icon and iv_cp, and hide the status label.
                    holder.setText(R.id.btn_zt, "退款退货");
                    holder.setText(R.id.btn_qx, "再次购买");
                    holder.getView(R.id.btn_zt).setVisibility(View.VISIBLE);
                    holder.getView(R.id.btn_qx).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_orderCreateTime).setVisibility(View.GONE);
                    holder.getView(R.id.iv_cp).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_order_delete).setVisibility(View.VISIBLE);
                }
                // The delete icon passes this row's position to deleteOrder, which asks for
                // confirmation before sending the request.
                holder.getView(R.id.iv_order_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteOrder(position);
                    }
                });
                // Starts a return by passing the order's goods lines, its guid and isAgain 0 to
                // SalesReturnActivity; the goods list is cast to Serializable so putExtra accepts
                // it.
                holder.getView(R.id.btn_zt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, SalesReturnActivity.class);
                        intent.putExtra("orderList", (Serializable) dataEntity.getOrderLists());
                        intent.putExtra("order_id", dataEntity.getOrder_guid_id());
                        intent.putExtra("isAgain", 0);
                        startActivity(intent);
                    }
                });
                // One listener serves every label the branches above give btn_qx. It opens the
                // product page of the first goods line: ProductDetailsActivity when boss_id is
                // "0", CommodityDetailsActivity otherwise.
                holder.getView(R.id.btn_qx).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (boss_id.equals("0")) {
                            Intent intent = new Intent(activity, ProductDetailsActivity.class);
                            intent.putExtra("goods_unique_id", dataEntity.getOrderLists().get(0).getGoods_unique_id());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                            intent.putExtra("goods_unique_id", dataEntity.getOrderLists().get(0).getGoods_unique_id());
                            startActivity(intent);
                        }
                    }
                });
                // Lists the order's goods lines inside the row. Scrolling is turned off both on
                // the layout manager and for nested scrolling, so the outer pull-to-refresh list
                // handles all scrolling.
                RecyclerView rv_order_des = (RecyclerView) holder.getView(R.id.rv_order_des);
                CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(mContext);
                linearLayoutManager.setScrollEnabled(false);
                rv_order_des.setLayoutManager(linearLayoutManager);
                rv_order_des.setNestedScrollingEnabled(false);
                // A new OrderAdapter is made on every bind because each order has its own goods
                // lines.
                OrderAdapter orderAdapter = new OrderAdapter(activity, R.layout.adpter_item_order, dataEntity.getOrderLists());
                rv_order_des.setAdapter(orderAdapter);
                // Tapping a goods line opens return details (order guid, refund id, user id) for
                // orders with order_state_refund of 5 or more, which is the same test the status
                // branch uses, and plain order details otherwise.
                orderAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        if (dataEntity.getOrder_state_refund() >= 5) {
                            Intent intent = new Intent(activity, RerutnDetailsActivity.class);
                            Log.e("prit", "onItemClick: " + dataEntity.getOrder_guid_id());
                            intent.putExtra("order_id", dataEntity.getOrder_guid_id());
                            intent.putExtra("id", dataEntity.getRefund_id());
                            intent.putExtra("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(activity, OrderDetailsActivity.class);
                            intent.putExtra("order_id", dataEntity.getOrder_guid_id());
                            startActivity(intent);
                        }
                    }

                    // Returns false so a long press is not consumed.
                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }
        };
        pullToRefreshRecyclerView.setAdapter(adapter);
        // Both gestures call back into onRefresh and onLoadMore below.
        pullToRefreshRecyclerView.setPullRefreshEnabled(true);
        pullToRefreshRecyclerView.setLoadingMoreEnabled(true);
        pullToRefreshRecyclerView.setPullToRefreshListener(this);
    }

    /**
     * After a fixed 3000 ms delay, ends the refresh animation, marks the next reply to replace the
     * list, and asks for page 1.
     */
    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshRecyclerView.setRefreshComplete();
                Refresh = 1;
                page = 1;
                engine.requestCompleteOrder(requestCompleteOrder, DoneFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                // This notify runs before the reply arrives, so it only redraws the current list;
                // the reloaded rows appear when onSuccess notifies again.
                adapter.notifyDataSetChanged();
            }
        }, 3000L);
    }

    /**
     * After the same 3000 ms delay, asks for the next page, whose reply is appended while Refresh
     * is 0.
     */
    @Override
    public void onLoadMore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshRecyclerView.setLoadMoreComplete();
                // Example: page 2 becomes 3 before the request. A 4001 reply then ends with the
                // no-more-data toast if orders are already listed.
                page++;
                engine.requestCompleteOrder(requestCompleteOrder, DoneFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
                adapter.notifyDataSetChanged();
            }
        }, 3000L);
    }

    /**
     * Shows a confirm dialog. Only the positive button shows the overlay and sends the delete with
     * request code 10, which onSuccess handles. The negative button just closes the dialog.
     */
    protected void deleteOrder(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确认删除订单吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                engine.requestDeleteOrder(10, DoneFragment.this, list.get(position - 1).getOrder_guid_id() + "");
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token matches every pending message, so a refresh or load-more posted less than 3
        // seconds earlier does not run after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
