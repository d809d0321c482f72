/*
 * Lists the orders returned by requestOrderHasCancel in a pull-to-refresh list, where each row can
 * reopen its first product or be deleted after a confirmation dialog. init requests page 1 under
 * request code 1 and builds the adapter over the shared list. onSuccess then either appends to
 * that list or, when a pull-to-refresh has set Refresh to 1, replaces its contents. Load-more
 * raises page before each request. A confirmed delete sends request code 10, and a successful
 * reply empties the list and reloads page 1.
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
import com.qualatix.yqd_shoppingmall.activity.subject.CommodityDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ProductDetailsActivity;
import com.qualatix.yqd_shoppingmall.adapter.WaitPayAdapters;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.WaitPayEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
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
 * 已取消
 */
@ModuleAnnotation("APP")
public class ToCancelFragment extends BaseFragment implements PullToRefreshListener, OnRequestCallBack {
    /**
     * Runs the delayed refresh and load-more work; onDestroy removes everything still queued on
     * it.
     */
    private Handler handler = new Handler();


    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private PullToRefreshRecyclerView pullToRefreshRecyclerView;
    /**
     * Next page to request: it starts at 1, is reset to 1 by refresh and by a successful delete,
     * and is raised by each load-more.
     */
    private int page = 1;
    private Gson gson;
    /**
     * This instance is handed to the adapter; onSuccess changes it in place and then calls
     * notifyDataSetChanged rather than replacing it.
     */
    private List<WaitPayEntity.DataEntity> list = new ArrayList<>();
    private CommonAdapter adapter;
    private RelativeLayout rl_noDatas;
    /**
     * ToCancelFragment$$ViewBinder writes this field directly, so it cannot be private.
     */
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    /**
     * Read once when the fragment is constructed; the buy-again button uses it to choose which
     * detail screen to open.
     */
    private String boss_id = SPEngine.getSPEngine().getUserInfo().getBoss_id();
    /**
     * A value of 1 makes the next successful list reply replace the list instead of appending to
     * it. List replies with code 2000 or 4001, and failed list requests, set it back to 0.
     */
    private int Refresh = 0;

    @Override
    protected int getContentId() {
        return R.layout.fragment_canle;
    }

    @Override
    protected void init(View view) {
        gson = new Gson();
        pullToRefreshRecyclerView = (PullToRefreshRecyclerView) view.findViewById(R.id.rv_all);
        rl_noDatas = (RelativeLayout) view.findViewById(R.id.rl_noDataMyRent);
        // Asks for page (1 at this point) under request code 1, which is how onSuccess and
        // onFailure tell list replies from delete replies.
        engine.requestOrderHasCancel(1, this, SPEngine.getSPEngine().getUserInfo().getUser_id(),page);
        // Builds the adapter straight after the request is issued; onSuccess calls
        // adapter.notifyDataSetChanged, so the adapter must exist before any reply is handled.
        setAllOderDatas(list);
    }

    @Override
    public void onFailure(int requestCode, String result) {
        super.onFailure(requestCode, result);
        // The loading overlay is hidden on any failure, including a failed delete.
        rl_playProgressLogin.setVisibility(View.GONE);
        if (requestCode == 1) {
            // A failed list request cancels a pending replace, so the next successful page is
            // appended.
            Refresh = 0;
        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case 1:
                rl_playProgressLogin.setVisibility(View.GONE);
                // Code 2000 is handled as rows returned and 4001 as nothing returned; any other
                // code only hides the overlay.
                WaitPayEntity entity = gson.fromJson(result, WaitPayEntity.class);
                if (entity.getCode() == 2000) {
                    rl_noDatas.setVisibility(View.GONE);
                    // Example: after a load-more, Refresh is 0 and page 2's rows follow page 1's.
                    // After a pull-to-refresh, Refresh is 1, so the old rows are cleared first and
                    // only page 1 remains.
                    if(Refresh == 0){
                        list.addAll(entity.getData());
                    }
                    if(Refresh == 1){
                        list.clear();
                        list.addAll(entity.getData());
                        Refresh = 0;
                    }

                    adapter.notifyDataSetChanged();
                } else if (entity.getCode() == 4001) {
                    // A refresh that finds nothing clears the stale rows before the code chooses
                    // between the empty view and the toast.
                    if (Refresh == 1) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    Refresh = 0;
                    // An empty list swaps the recycler for the no-data view; otherwise the empty
                    // reply came from a later page, so only a short toast is shown.
                    if (list.size() == 0) {
                        rl_noDatas.setVisibility(View.VISIBLE);
                        pullToRefreshRecyclerView.setVisibility(View.GONE);
                    }else
                        MyToast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                }
                break;
            case 10:
                rl_playProgressLogin.setVisibility(View.GONE);
                JSONObject json = null;
                try {
                    json = new JSONObject(result);
                    int code = json.getInt("code");
                    // For a delete reply, both 200 and 2000 count as success.
                    if (code == 200 || code == 2000) {
                        list.clear();
                        page = 1;
                        adapter.notifyDataSetChanged();
                        MyToast.makeText(activity, "订单删除成功", Toast.LENGTH_LONG).show();
                        // Refresh stays 0 here, so page 1 is appended to the list that was just
                        // cleared, which gives the same rows as a replace.
                        engine.requestOrderHasCancel(1, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                    } else {
                        MyToast.makeText(activity, "订单删除失败", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON or has no code is only logged, because the overlay
                    // was already hidden above.
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * The parameter shadows the list field; init passes the field itself.
     */
    private void setAllOderDatas(List<WaitPayEntity.DataEntity> list) {
        pullToRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // convert runs for each row shown, binding one order and wiring its buttons and its nested
        // list of goods.
        adapter = new CommonAdapter<WaitPayEntity.DataEntity>(activity, R.layout.adapter_alloder, list) {
            @Override
            protected void convert(ViewHolder holder, final WaitPayEntity.DataEntity dataEntity, final int position) {
                holder.setText(R.id.tv_orderNumber, "订单号:" + dataEntity.getOrder_sn());
                // The goods count comes from getOrderLists(); the buy-again click below reads
                // element 0, so it needs at least one goods item.
                holder.setText(R.id.tv_prodctNumber, "共" + dataEntity.getOrderLists().size() + "件商品");
                holder.setText(R.id.tv_orderMoney, "¥" + dataEntity.getOrder_total_money());
                holder.setText(R.id.tv_time, ""+dataEntity.getPay_order_time());

                // ⚠ 订单状态
                if (dataEntity.getOrder_state().equals("4")) {
                    // Only order_state "4" changes the row: it gets the cancelled label and
                    // colour, btn_zt is hidden, btn_qx is relabelled as buy again, and the delete
                    // icon is shown.
                    holder.setText(R.id.tv_orderCreateTime, "已取消");
                    holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                    holder.setText(R.id.btn_qx, "再次购买");
                    holder.getView(R.id.iv_order_delete).setVisibility(View.VISIBLE);
                    holder.setTextColor(R.id.tv_orderCreateTime, getResources().getColor(R.color.xieyi));
                }
                holder.getView(R.id.btn_qx).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When boss_id is "0", ProductDetailsActivity opens; any other value opens
                        // CommodityDetailsActivity. Both receive the first goods item's
                        // goods_unique_id.
                        if ((boss_id).equals("0")) {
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
                holder.getView(R.id.iv_order_delete).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // position is the row position that convert received; deleteOrder
                        // subtracts one from it to index the list.
                        deleteOrder(position);
                    }
                });

                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_order_des);
                // The inner goods list gets a layout manager with scrolling turned off, and nested
                // scrolling is disabled, so only the outer pull-to-refresh list scrolls.
                CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(mContext);
                linearLayoutManager.setScrollEnabled(false);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setNestedScrollingEnabled(false);
                // This local adapter shadows the field of the same name and only drives the goods
                // of one order.
                WaitPayAdapters adapter = new WaitPayAdapters(activity, R.layout.adpter_item_order, dataEntity.getOrderLists());
                recyclerView.setAdapter(adapter);

                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    // Tapping goods inside these orders does nothing.
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }
        };
        pullToRefreshRecyclerView.setAdapter(adapter);
        // With pull and load-more both enabled, the view calls this fragment's onRefresh and
        // onLoadMore.
        pullToRefreshRecyclerView.setPullRefreshEnabled(true);
        pullToRefreshRecyclerView.setLoadingMoreEnabled(true);
        pullToRefreshRecyclerView.setPullToRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // The work waits 3000 ms, then closes the refresh indicator before the request is even
        // sent.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshRecyclerView.setRefreshComplete();
                // Set before the request so that its reply replaces the list rather than appending
                // to it.
                Refresh = 1;
                page = 1;
                engine.requestOrderHasCancel(1, ToCancelFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                // This redraws the rows already in the list; the new rows appear when onSuccess
                // notifies again.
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
                // page rises before the request: with page 1 loaded, the first load-more asks for
                // page 2.
                page++;
                engine.requestOrderHasCancel(1, ToCancelFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
                adapter.notifyDataSetChanged();
            }
        }, 3000);
    }

    /**
     * 删除订单
     */
    protected void deleteOrder(final int position) {
        /* 使用AlertDialog.Builder创建对话框 */
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        //设置对话框显示的内容
        builder.setMessage("确认删除订单吗？");
        //设置对话框标题
        builder.setTitle("提示");
        //设置  确定   按钮
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The overlay stays visible until onSuccess or onFailure handles the delete reply.
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                // position - 1 turns the row's adapter position into a list index, so a row at
                // position 1 deletes the order at list.get(0). Code 10 routes the reply to the
                // delete branch of onSuccess.
                engine.requestDeleteOrder(10, ToCancelFragment.this, list.get(position - 1).getOrder_guid_id() + "");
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
        // A null token removes every pending runnable and message on this handler, so a refresh or
        // load-more queued within the last 3000 ms does not run after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
