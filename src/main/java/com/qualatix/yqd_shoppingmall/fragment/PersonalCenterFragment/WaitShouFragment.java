/*
 * Shows a paged list of orders fetched through the engine, with pull to refresh, loading of
 * further pages and confirmation that an order was received. init sends the first request and
 * builds the adapter over the shared list field. onSuccess and onFailure receive every response by
 * request code and change that same list in place before notifying the adapter. The Refresh flag
 * and the page counter carry state between the pull listeners and those callbacks: with Refresh 1
 * the next result replaces the list, with 0 it is appended. Confirming receipt goes through a
 * dialog and request code 4, and afterwards page one is loaded again.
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
import com.qualatix.yqd_shoppingmall.activity.subject.OrderDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ProductDetailsActivity;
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

@ModuleAnnotation("APP")
public class WaitShouFragment extends BaseFragment implements PullToRefreshListener {
    /**
     * Main-thread handler that runs the delayed refresh and load-more work; onDestroy empties its
     * queue.
     */
    private Handler handler = new Handler();
    private PullToRefreshRecyclerView pullToRefreshRecyclerView;
    private CommonAdapter adapter;
    private Gson gson;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Request codes routed back through onSuccess and onFailure, where both lead to the same list
     * handling; the receipt confirmation uses the literal 4 instead.
     */
    private final int requestCompleteOrder = 1;
    private final int requestOrderToPay = 2;
    /**
     * One-based page index sent with each list request; a refresh or a confirmed receipt resets it
     * to 1, and load more increments it.
     */
    private int page = 1;
    /**
     * The single list instance the adapter displays; it is only cleared or extended, never
     * reassigned, so the adapter always sees the current contents.
     */
    private List<WaitPayEntity.DataEntity> list = new ArrayList<>();
    //  判断是否是总代
    private String boss_id = SPEngine.getSPEngine().getUserInfo().getBoss_id();
    private RelativeLayout rl_noData;
    // 请求加载数据等页面
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    /**
     * Value 1 makes the next list response replace the list instead of appending to it. It is set
     * back to 0 after a 2000 or 4001 response and after a failed list request.
     */
    private int Refresh = 0;

    @Override
    protected int getContentId() {
        return R.layout.fragment_shouhuo;
    }

    @Override
    protected void init(View rootView) {
        super.init(rootView);
        gson = new Gson();
        pullToRefreshRecyclerView = (PullToRefreshRecyclerView) rootView.findViewById(R.id.rv_all);
        rl_noData = (RelativeLayout) rootView.findViewById(R.id.rl_noDataMyOrder);
        // Requests page 1 as soon as the views are found; the answer arrives in onSuccess under
        // requestCompleteOrder.
        engine.requestOrderWaiting(requestCompleteOrder, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
        // Builds the adapter around the field list itself, so later addAll and clear calls become
        // visible after notifyDataSetChanged.
        setAllOderDatas(list);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case requestCompleteOrder:
            case requestOrderToPay:
                // The loading overlay is hidden on every response for these codes, whatever its
                // result.
                rl_playProgressLogin.setVisibility(View.GONE);
                WaitPayEntity wP = gson.fromJson(result, WaitPayEntity.class);
                // With 2000 the received items are appended, or they replace the list when a
                // refresh is pending; for example, after a load more with 10 rows shown and 10
                // received, the list holds 20.
                if (wP.getCode() == 2000) {

                    if (Refresh == 0) {
                        list.addAll(wP.getData());
                    }
                    if (Refresh == 1) {
                        list.clear();
                        list.addAll(wP.getData());
                        Refresh = 0;
                    }
                    adapter.notifyDataSetChanged();
                } else if (wP.getCode() == 4001) {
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
            // Response to the receipt confirmation sent from Quedialog.
            case 4:
                rl_playProgressLogin.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // On code 200 the list is emptied and page one is requested again with Refresh
                    // left at 0, so the new page is appended to the now empty list.
                    if (jsonObject.getInt("code") == 200) {
                        list.clear();
                        page = 1;
                        engine.requestOrderWaiting(requestCompleteOrder, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
                        adapter.notifyDataSetChanged();
                        MyToast.makeText(activity, "确认收货成功", Toast.LENGTH_LONG).show();
                    } else {
                        MyToast.makeText(activity, "操作失败", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFailure(int requestCode, String result) {
        super.onFailure(requestCode, result);
        rl_playProgressLogin.setVisibility(View.GONE);
        // Only list requests clear the refresh flag, so a failed refresh does not leave the flag
        // at 1 and make a later load-more response wipe the list.
        if (requestCode == requestCompleteOrder || requestCode == requestOrderToPay) {
            Refresh = 0;
        }
    }

    /**
     * Sets up the recycler with a vertical linear layout, the row adapter and the pull listeners;
     * the parameter is the same object as the field list.
     */
    private void setAllOderDatas(List<WaitPayEntity.DataEntity> list) {
        pullToRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommonAdapter<WaitPayEntity.DataEntity>(activity, R.layout.adapter_alloder, list) {
            @Override
            protected void convert(ViewHolder holder, final WaitPayEntity.DataEntity dataEntity, final int position) {
                holder.setText(R.id.tv_orderNumber, "订单号:" + dataEntity.getOrder_sn() + "");
                holder.setText(R.id.tv_prodctNumber, "共" + dataEntity.getOrderLists().size() + "件商品");
                holder.setText(R.id.tv_orderMoney, "¥" + dataEntity.getOrder_total_money());
                holder.setText(R.id.tv_time, dataEntity.getPay_order_time() + "" + "");
                // Only order state "2" changes these three labels; for other states they are left
                // as they are.
                if (dataEntity.getOrder_state().equals("2")) {
                    holder.setText(R.id.tv_orderCreateTime, "配送中");
                    holder.setText(R.id.btn_zt, "再次购买");
                    holder.setText(R.id.btn_qx, "确认收货");
                }
                holder.getView(R.id.btn_zt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A boss_id of "0" sends the buy-again tap to ProductDetailsActivity and
                        // any other value to CommodityDetailsActivity; both receive the goods id
                        // of the order's first item.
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
                // The confirm button passes this adapter position on to Quedialog.
                holder.getView(R.id.btn_qx).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Quedialog(position);
                    }
                });
                // On each bind the nested recycler gets a new layout manager and a new
                // WaitPayAdapters over this order's items, with scrolling turned off on both the
                // manager and the view.
                RecyclerView rv_order_des = (RecyclerView) holder.getView(R.id.rv_order_des);
                CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(mContext);
                linearLayoutManager.setScrollEnabled(false);
                rv_order_des.setLayoutManager(linearLayoutManager);
                WaitPayAdapters waitPayAdapters = new WaitPayAdapters(activity, R.layout.adpter_item_order, dataEntity.getOrderLists());
                rv_order_des.setAdapter(waitPayAdapters);
                rv_order_des.setNestedScrollingEnabled(false);
                // Tapping any item in the nested list opens the details of the whole order by its
                // guid, not of the tapped item; long taps are not consumed.
                waitPayAdapters.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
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
        pullToRefreshRecyclerView.setPullRefreshEnabled(true);
        pullToRefreshRecyclerView.setLoadingMoreEnabled(true);
        pullToRefreshRecyclerView.setPullToRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // The refresh request is sent 3000 ms after the pull, and the indicator closes at that
        // moment rather than when the data arrives; Refresh 1 and page 1 make the response replace
        // the list.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshRecyclerView.setRefreshComplete();
                Refresh = 1;
                page = 1;
                engine.requestOrderWaiting(requestOrderToPay, WaitShouFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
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
                // The page is advanced before the request, so with page 1 loaded the request is
                // for page 2; while Refresh is 0 the answer is appended.
                page++;
                engine.requestOrderWaiting(requestOrderToPay, WaitShouFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
                adapter.notifyDataSetChanged();
            }
        }, 3000);
    }

    /**
     * Asks the user to confirm receipt. The positive button shows the loading overlay and sends
     * the confirmation under request code 4.
     */
    protected void Quedialog(final int position) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
        builder.setMessage("请您收到货后再点击“确定”,否则可能会钱货两空");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                // The order is looked up at position - 1, so a position of 1 picks list.get(0);
                // concatenating with an empty string turns the guid into a String.
                engine.requestAgentAndUserConfirm(4, WaitShouFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), list.get(position - 1).getOrder_guid_id() + "");
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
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
        // Drops any pending refresh and load-more runnables so that none runs after the fragment
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
