/*
 * Shows a paged list of the user's orders, with pull-to-refresh, load-more and refund cancelling.
 * Every list request goes through engine.requestSendGoodsData with code requestCompleteOrder.
 * onSuccess parses the reply with Gson into AllOrdersEntity and appends it to, or puts it in place
 * of, the shared list field that the CommonAdapter from setAllOderDatas displays. The Refresh flag
 * carries the choice between replacing and appending from onRefresh to the next reply. Each row's
 * buttons start return, product-page or cancel flows. A confirmed cancel goes out with request
 * code 11, and a successful reply clears the list and reloads page 1.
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
public class WaitSendGoodsFragment extends BaseFragment implements OnRequestCallBack,PullToRefreshListener{
    /**
     * Handler bound to the looper of the thread that builds the fragment. onRefresh and onLoadMore
     * delay their work through it, and onDestroy drops whatever is still pending.
     */
    private Handler handler = new Handler();

    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * requestCompleteOrder tags every list-loading request so onSuccess and onFailure can tell it
     * from the cancel request, which is sent with code 11.
     */
    private final int requestCompleteOrder = 1, requestOrderToPay = 2;
    private PullToRefreshRecyclerView pullToRefreshRecyclerView;
    private CommonAdapter adapter;
    private Gson gson;
    /**
     * Page number sent with each list request, starting at 1. onLoadMore increments it, and both a
     * refresh and a successful cancel set it back to 1.
     */
    private int page=1;
    /**
     * The same list object is handed to CommonAdapter in setAllOderDatas, so onSuccess must change
     * it in place and then notify the adapter. Assigning a new list to this field would leave the
     * adapter showing the old one.
     */
    private List<AllOrdersEntity.DataEntity> list=new ArrayList<>();
    /**
     * Read once when the fragment is constructed. The btn_qx buy-again path uses the value "0" to
     * choose ProductDetailsActivity over CommodityDetailsActivity.
     */
    private String boss_id = SPEngine.getSPEngine().getUserInfo().getBoss_id();
    /**
     * Shown in place of the RecyclerView when a 4001 reply leaves the list empty.
     */
    private RelativeLayout rl_noData;
    //为1时下一次返回的数据替换整个列表
    private int Refresh=0;


    @Override
    protected int getContentId() {
        return R.layout.fragment_tosendgood;
    }


    @Override
    protected void init(View contentView) {
        gson = new Gson();
        pullToRefreshRecyclerView= (PullToRefreshRecyclerView) contentView.findViewById(R.id.rv_all);
        rl_noData = (RelativeLayout) contentView.findViewById(R.id.rl_noDataMyOrder);
        // The first page is requested before setAllOderDatas assigns the adapter. onSuccess calls
        // adapter.notifyDataSetChanged, so this reply has to arrive after that assignment.
        engine.requestSendGoodsData(requestCompleteOrder,this, SPEngine.getSPEngine().getUserInfo().getUser_id(),page+"");
        // Builds the adapter over the still-empty list field; rows appear once onSuccess fills it.
        setAllOderDatas(list);

    }



    @Override
    public void onFailure(int requestCode, String responseBody) {
        super.onFailure(requestCode, responseBody);
        rl_playProgressLogin.setVisibility(View.GONE);
        if (requestCode == requestCompleteOrder) {
            Refresh = 0;
        }
    }

    @Override
    public void onSuccess(int requestCode, String responseBody) {
        switch (requestCode){
            case requestCompleteOrder:
                rl_playProgressLogin.setVisibility(View.GONE);
                AllOrdersEntity entity=gson.fromJson(responseBody,AllOrdersEntity.class);
                // Code 2000 carries a page of orders. With Refresh at 0 (first load or load-more)
                // the orders are appended; with Refresh at 1 they replace the list and the flag
                // drops back to 0. For example, 10 rows plus a 10-row page 2 gives 20, while after
                // a refresh the list holds only page 1's 10 rows.
                if(entity.getCode()==2000){
                    if(Refresh==0) {
                        list.addAll(entity.getData());

                    }
                    if (Refresh==1){
                        list.clear();
                        list.addAll(entity.getData());
                        Refresh=0;
                    }
                    adapter.notifyDataSetChanged();
                }
                else if (entity.getCode()==4001){
                    // Code 4001 means the requested page held no orders. After a refresh the old
                    // rows are cleared first. An empty list then swaps the RecyclerView for
                    // rl_noData; a non-empty one keeps its rows and only shows a toast.
                    if (Refresh==1){
                        list.clear();
                        Refresh=0;
                        adapter.notifyDataSetChanged();
                    }
                    if (list.size()==0){
                        rl_noData.setVisibility(View.VISIBLE);
                        pullToRefreshRecyclerView.setVisibility(View.GONE);
                    }else {
                        MyToast.makeText(activity,"没有更多数据",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Reply to the cancel request sent from cancelTK. It is parsed with JSONObject instead
            // of Gson, and its integer code field means success at 200 and a data error at 201;
            // any other value shows a failure toast.
            case 11:
                rl_playProgressLogin.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject=new JSONObject(responseBody);
                    int code=jsonObject.getInt("code");
                    if (code==200){
                        // Clears the list and re-requests page 1, appended to the empty list.
                        list.clear();
                        page=1;
                        engine.requestSendGoodsData(requestCompleteOrder,this, SPEngine.getSPEngine().getUserInfo().getUser_id(),page+"");
                        adapter.notifyDataSetChanged();
                        MyToast.makeText(activity,"取消退款成功", Toast.LENGTH_LONG).show();
                    }
                    else if(code==201){
                        MyToast.makeText(activity,"数据操作异常",Toast.LENGTH_LONG).show();
                    }else{
                        MyToast.makeText(activity,"取消失败",Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }


    }




    /**
     * Sets up the outer RecyclerView with a linear layout and a CommonAdapter over allOderlist
     * that binds one order per row. Pull-to-refresh and load-more are switched on with this
     * fragment as their listener.
     */
    private void setAllOderDatas(final List<AllOrdersEntity.DataEntity> allOderlist) {
        pullToRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommonAdapter<AllOrdersEntity.DataEntity>(activity, R.layout.adapter_alloder, allOderlist) {
            @Override
            protected void convert(ViewHolder holder, final AllOrdersEntity.DataEntity dataEntity, final int position) {
                // The product count is the size of getOrderLists, and the total and pay time are
                // shown as the server returned them.
                holder.setText(R.id.tv_orderNumber, "订单号:" + dataEntity.getOrder_sn());
                holder.setText(R.id.tv_prodctNumber, "共" + dataEntity.getOrderLists().size() + "件商品");
                holder.setText(R.id.tv_orderMoney, "¥" + dataEntity.getOrder_total_money());
                holder.setText(R.id.tv_time, dataEntity.getPay_order_time()+"");

                // Order_state_refund 5 marks an order in the return flow, and refund_order_state
                // then picks the label and buttons. States 0, 2 and 3 show btn_qx as
                // cancel-return, 1 shows it as re-apply, and 4, 5, 6 and 8 hide both buttons. Any
                // other state leaves the label and buttons untouched.
                if (dataEntity.getOrder_state_refund() == 5){
                    if (dataEntity.getRefund_order_state() == 0) {
                        ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                        holder.setText(R.id.tv_orderCreateTime, "退货申请中");
                        holder.getView(R.id.btn_qx).setVisibility(View.VISIBLE);
                        holder.setText(R.id.btn_qx,"取消退货");
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                    }

                    if (dataEntity.getRefund_order_state() == 1) {
                        ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                        holder.setText(R.id.tv_orderCreateTime, "拒绝退货");
                        holder.getView(R.id.btn_qx).setVisibility(View.VISIBLE);
                        holder.setText(R.id.btn_qx,"重新申请");
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                    }
                    if (dataEntity.getRefund_order_state() == 2) {
                        ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                        holder.setText(R.id.tv_orderCreateTime, "待平台审核");
                        holder.getView(R.id.btn_qx).setVisibility(View.VISIBLE);
                        holder.setText(R.id.btn_qx,"取消退货");
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                    }
                    if (dataEntity.getRefund_order_state() == 3) {
                        ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                        holder.setText(R.id.tv_orderCreateTime, "待用户寄回商品");
                        holder.getView(R.id.btn_qx).setVisibility(View.VISIBLE);
                        holder.setText(R.id.btn_qx,"取消退货");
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
                    // Return-flow rows also hide the iv_cp and delete icons.
                    holder.getView(R.id.iv_cp).setVisibility(View.GONE);
                    holder.getView(R.id.iv_order_delete).setVisibility(View.GONE);
                } else if (dataEntity.getOrder_state().equals("1")) {
                    // Outside the return flow, only order_state "1" is styled: both buttons show,
                    // btn_zt to request a refund and btn_qx to buy again. Any other order_state
                    // leaves the row's label and buttons as they were.
                    holder.setText(R.id.tv_orderCreateTime, "未发货");
                    holder.getView(R.id.btn_qx).setVisibility(View.VISIBLE);
                    holder.getView(R.id.btn_zt).setVisibility(View.VISIBLE);
                    holder.setText(R.id.btn_zt, "申请退款");
                    holder.setText(R.id.btn_qx, "再次购买");
                }
                // Attached on every bind. A click opens SalesReturnActivity with type 0 and passes
                // the order's product list, cast to Serializable, plus the order guid.
                holder.getView(R.id.btn_zt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent_iv_cp = new Intent(activity, SalesReturnActivity.class);
                        intent_iv_cp.putExtra("orderList",(Serializable) dataEntity.getOrderLists());
                        intent_iv_cp.putExtra("order_id", dataEntity.getOrder_guid_id());
                        intent_iv_cp.putExtra("type", 0);
                        mContext.startActivity(intent_iv_cp);
                    }
                });

                // The click handler checks the refund state when tapped, not when bound, so one
                // listener serves the buy-again, re-apply and cancel labels.
                holder.getView(R.id.btn_qx).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A refund state of 5 or above makes btn_qx re-apply for a refused return
                        // (refund_order_state 1) and otherwise cancel the refund. Below that
                        // it opens the first product's page, so getOrderLists must hold at least
                        // one item.
                        if (dataEntity.getOrder_state_refund() >= 5) {
                            if (dataEntity.getRefund_order_state() == 1) {
                                // Re-applying reuses SalesReturnActivity, but with type 1 and an
                                // isAgain extra, where btn_zt sends type 0.
                                Intent intent = new Intent(activity, SalesReturnActivity.class);
                                intent.putExtra("orderList", (Serializable) dataEntity.getOrderLists());
                                intent.putExtra("order_id", dataEntity.getOrder_guid_id());
                                //退货类型
                                intent.putExtra("type", 1);
                                //重新申请退货状态
                                intent.putExtra("isAgain", 0);
                                startActivity(intent);
                            } else {
                                // Passes the row position that convert received, not an index into
                                // list; cancelTK converts it.
                                cancelTK(position);
                            }
                        } else {
                            // A boss_id of "0" opens ProductDetailsActivity and any other value
                            // opens CommodityDetailsActivity; both receive the first product's
                            // goods_unique_id.
                            if ( boss_id.equals("0")) {
                                Intent intent1 = new Intent(activity, ProductDetailsActivity.class);
                                intent1.putExtra("goods_unique_id",dataEntity.getOrderLists().get(0).getGoods_unique_id());
                                startActivity(intent1);
                            }else {
                                Intent intent1 = new Intent(activity, CommodityDetailsActivity.class);
                                intent1.putExtra("goods_unique_id",dataEntity.getOrderLists().get(0).getGoods_unique_id());
                                startActivity(intent1);
                            }

                        }
                    }
                });

                // Every bind builds a new nested product list. Its CustomLinearLayoutManager has
                // scrolling turned off and nested scrolling is disabled, so scrolling is left to
                // the outer list.
                RecyclerView   recyclerView= (RecyclerView) holder.getView(R.id.rv_order_des);
                CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
                layoutManager.setScrollEnabled(false);
                recyclerView.setLayoutManager(layoutManager);
                // This local adapter hides the outer adapter field inside convert; only the nested
                // product list uses it.
                final OrderAdapter adapter = new OrderAdapter(activity,R.layout.adpter_item_order,dataEntity.getOrderLists());
                recyclerView.setAdapter(adapter);
                recyclerView.setNestedScrollingEnabled(false);
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                        // Tapping a product opens the return details for an order whose refund
                        // state is 5 or more, passing the order guid, refund id and user id.
                        // Otherwise it opens the order details with only the order guid.
                        if(dataEntity.getOrder_state_refund()>=5){
                            Intent intent = new Intent(activity, RerutnDetailsActivity.class);
                            intent.putExtra("order_id",dataEntity.getOrder_guid_id());
                            intent.putExtra("id",dataEntity.getRefund_id());
                            intent.putExtra("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                            startActivity(intent);
                        }else
                        {
                            Intent intent = new Intent(activity, OrderDetailsActivity.class);
                            intent.putExtra("order_id",dataEntity.getOrder_guid_id());
                            startActivity(intent);
                        }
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
        //下拉刷新与加载更多监听
        pullToRefreshRecyclerView.setPullToRefreshListener(this);

    }

    @Override
    public void onRefresh() {
        // After a 3000 ms delay, ends the refresh animation and requests page 1 with Refresh set
        // to 1, so the reply replaces the list instead of extending it. Until that reply arrives
        // the old rows remain, so this notify only redraws them.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshRecyclerView.setRefreshComplete();
                page=1;
                engine.requestSendGoodsData(requestCompleteOrder,WaitSendGoodsFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(),"1");
                Refresh=1;
                adapter.notifyDataSetChanged();
            }
        }, 3000);
    }

    @Override
    public void onLoadMore() {
        // After a 3000 ms delay, ends the load-more animation and requests the next page while
        // leaving Refresh unchanged, so a 2000 reply is appended. For example, page 2 becomes 3
        // and "3" is sent.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshRecyclerView.setLoadMoreComplete();
                page++;
                engine.requestSendGoodsData(requestCompleteOrder,WaitSendGoodsFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(),page+"");
                adapter.notifyDataSetChanged();
            }
        }, 3000);
    }
    /**
     * Asks for confirmation first. Only the confirm button shows the progress overlay and sends
     * the cancel request, whose reply onSuccess handles under code 11.
     */
    protected void cancelTK(final int pos) {
        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        builder.setMessage("确认取消退款吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                // Reads the order at list index pos-1, so the position passed in must be one more
                // than that index: position 3 sends the guid of list.get(2).
                engine.requestCancelAction(11,WaitSendGoodsFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(),list.get(pos-1).getOrder_guid_id()+"");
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping pending runnables keeps a delayed refresh or load-more from touching views or
        // sending requests after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
