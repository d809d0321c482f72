/*
 * Shows the current user's return requests in a RecyclerView and lets the user cancel or resubmit
 * them. The list is requested through the engine in init and again in every onResume with request
 * code 1. The response comes back through onSuccess, which either refills the shared datas list
 * and notifies the adapter or shows the empty view. Each row's buttons depend on the refund state.
 * Cancelling goes through a confirmation dialog that sends request code 11, and a successful
 * cancel clears the list and requests it again. The progress overlay rl_playProgressLogin is shown
 * while a cancel is pending and hidden when either response arrives.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.SalesReturnDataAdaoter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.SalesReturnEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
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

/**
 * “我的退货”页面
 */
@ModuleAnnotation("APP")
public class SalesReturnDataActivity extends BaseActivity {

    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    @Bind(R.id.ivTitleBack)
    public ImageView imageView;


    /**
     * Request code of the list request; onSuccess tells it apart from the cancel request, which
     * uses the literal 11.
     */
    private static final int requestOrderB = 1;
    private Gson gson;
    private RelativeLayout rl_noData;
    private RecyclerView pullToRefreshRecyclerView;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Created in setAllOderDatas during init; onSuccess calls notifyDataSetChanged on it, so it
     * must exist before a list response is handled.
     */
    private CommonAdapter adapter;
    private String boss_id = SPEngine.getSPEngine().getUserInfo().getBoss_id();
    /**
     * List handed to the adapter; onSuccess refills it in place and cancelTK reads order ids from
     * it by row position, so its order must match the rows shown.
     */
    private List<SalesReturnEntity.DataEntity> datas = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_salesreturndata;
    }

    @Override
    protected void  init(){
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        gson=new Gson();

        rl_noData= (RelativeLayout) findViewById(R.id.rl_noDataMyRent);

        pullToRefreshRecyclerView= (RecyclerView) findViewById(R.id.rv_all);

        // First load; the request code routes the response to the first branch of onSuccess.
        engine.requestRefundOrderList(requestOrderB,SalesReturnDataActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id());


        // Passes datas while it is still empty, so the list starts blank until a response fills
        // it.
        setAllOderDatas(datas);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every return to this screen, so changes made in the screens opened from the
        // rows show up when the user comes back.
        engine.requestRefundOrderList(requestOrderB,SalesReturnDataActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id());
    }

    @Override
    public void onSuccess(int requestCode, final String result) {
        if (requestCode == requestOrderB) {

            try {
                rl_playProgressLogin.setVisibility(View.GONE);
                // Any exception in this block is caught below and only printed; the overlay has
                // already been hidden by then.
                SalesReturnEntity entity = gson.fromJson(result, SalesReturnEntity.class);
                // Only code 200 with at least one entry fills the list; any other code or an empty
                // list shows rl_noData and hides the RecyclerView, while datas keeps its previous
                // rows.
                if (entity.getCode() == 200 && entity.getData().size() > 0) {
                    pullToRefreshRecyclerView.setVisibility(View.VISIBLE);
                    rl_noData.setVisibility(View.GONE);
                    // Clear then addAll replaces the contents in place, so the adapter keeps
                    // working on the same list object.
                    datas.clear();
                    datas.addAll(entity.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    rl_noData.setVisibility(View.VISIBLE);
                    pullToRefreshRecyclerView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (requestCode==11){
            try {
                rl_playProgressLogin.setVisibility(View.GONE);
                JSONObject jsonObject=new JSONObject(result);
                // getInt throws JSONException when code is missing or not numeric; that is caught
                // and printed, and no toast appears.
                int code = jsonObject.getInt("code");
                if (code==200){
                    // Clearing and notifying empties the screen at once; the list request sent in
                    // between refills it when its response reaches the first branch.
                    datas.clear();
                    engine.requestRefundOrderList(requestOrderB,SalesReturnDataActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id());
                    adapter.notifyDataSetChanged();
                    MyToast.makeText(this,"取消退款成功",Toast.LENGTH_LONG).show();
                }else if (code==201){
                    MyToast.makeText(this,"数据操作异常",Toast.LENGTH_LONG).show();
                }else {

                    MyToast.makeText(this,"取消失败",Toast.LENGTH_LONG).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Sets up the outer list once, with a vertical layout manager and a CommonAdapter over the
     * given list whose convert fills one return row per entry.
     */
    private void setAllOderDatas(List<SalesReturnEntity.DataEntity> list) {
        pullToRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<SalesReturnEntity.DataEntity>(this, R.layout.adapter_alloder, list) {
            @Override
            protected void convert(final ViewHolder holder, final SalesReturnEntity.DataEntity dataEntity, final int position) {
                // Header fields come from the nested complete order: its number, the count of its
                // order lines and its total money.
                holder.setText(R.id.tv_orderNumber, "订单号" + dataEntity.getCompleteOrder().getOrder_sn());
                holder.setText(R.id.tv_prodctNumber, "共" + dataEntity.getCompleteOrder().getOrderLists().size() + "件商品");
                holder.setText(R.id.tv_orderMoney, "¥" + dataEntity.getCompleteOrder().getOrder_total_money());

                // Each of the states 0 to 6 and 8 sets the status text and colour and decides
                // whether btn_qx is visible and what it says, and every one of them hides btn_zt.
                // State 1, for example, shows 拒绝退货 with btn_qx labelled 重新申请, while states 4, 5, 6
                // and 8 hide both buttons. A state not listed here leaves the text and buttons as
                // this recycled row last had them.
                if (dataEntity.getRefund_order_state()==0){
                    ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor((getResources().getColor(R.color.titleColor)));
                    holder.setText(R.id.tv_orderCreateTime, "退货申请中");
                    holder.getView(R.id.btn_qx).setVisibility(View.VISIBLE);
                    holder.setText(R.id.btn_qx,"取消退货");
                    holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                }
                if (dataEntity.getRefund_order_state()==1){

                    ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor((getResources().getColor(R.color.titleColor)));
                    holder.setText(R.id.tv_orderCreateTime, "拒绝退货");
                    holder.getView(R.id.btn_qx).setVisibility(View.VISIBLE);
                    holder.setText(R.id.btn_qx,"重新申请");
                    holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                }
                if (dataEntity.getRefund_order_state()==2){

                    ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor((getResources().getColor(R.color.titleColor)));
                    holder.setText(R.id.tv_orderCreateTime, "待平台审核");
                    holder.getView(R.id.btn_qx).setVisibility(View.VISIBLE);
                    holder.setText(R.id.btn_qx,"取消退货");
                    holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                }
                if (dataEntity.getRefund_order_state()==3){

                    ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor((getResources().getColor(R.color.titleColor)));
                    holder.setText(R.id.tv_orderCreateTime, "待用户寄回商品");
                    holder.getView(R.id.btn_qx).setVisibility(View.VISIBLE);
                    holder.setText(R.id.btn_qx,"取消退货");
                    holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                }
                if (dataEntity.getRefund_order_state()==4){

                    ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor((getResources().getColor(R.color.titleColor)));
                    holder.setText(R.id.tv_orderCreateTime, "平台验收中");
                    holder.getView(R.id.btn_qx).setVisibility(View.GONE);
                    holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                }
                if (dataEntity.getRefund_order_state()==5){

                    ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor((getResources().getColor(R.color.titleColor)));
                    holder.setText(R.id.tv_orderCreateTime, "退款处理中");
                    holder.getView(R.id.btn_qx).setVisibility(View.GONE);
                    holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                }
                if (dataEntity.getRefund_order_state()==6){

                    ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor((getResources().getColor(R.color.titleColor)));
                    holder.setText(R.id.tv_orderCreateTime, "退款完成");
                    holder.getView(R.id.btn_qx).setVisibility(View.GONE);
                    holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                }
                if (dataEntity.getRefund_order_state()==8){

                    ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor((getResources().getColor(R.color.titleColor)));
                    holder.setText(R.id.tv_orderCreateTime, "已取消");
                    holder.getView(R.id.btn_qx).setVisibility(View.GONE);
                    holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                }
                // btn_zt also leads to the cancel dialog, though every state handled above hides
                // it.
                holder.getView(R.id.btn_zt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelTK( position);
                    }
                });
                Button button= (Button) holder.getView(R.id.btn_qx);
                // The click reads the state of the bound entry again. State 1 reopens the return
                // form, states 0, 2 and 3 open the cancel dialog, and any other state does
                // nothing.
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dataEntity.getRefund_order_state()==1){

                            Intent intent=new Intent(getBaseContext(),SalesReturnActivity.class);
                            // Sends the order lines, the order id and the flags type 1 and isAgain
                            // 1 to SalesReturnActivity; the cast throws ClassCastException if the
                            // returned list is not Serializable.
                            intent.putExtra("orderList", (Serializable) dataEntity.getCompleteOrder().getOrderLists());
                            intent.putExtra("order_id",dataEntity.getOrder_id());
                            intent.putExtra("type",1);
                            intent.putExtra("isAgain",1);
                            startActivity(intent);
                        }
                       else if (dataEntity.getRefund_order_state()==0||dataEntity.getRefund_order_state()==2
                                ||dataEntity.getRefund_order_state()==3){
                            // position is the adapter position captured when the row was bound;
                            // cancelTK uses it to index datas.
                            cancelTK(position);
                        }
                    }
                });

                RecyclerView rv_order = (RecyclerView) holder.getView(R.id.rv_order_des);
                // Turning off vertical scrolling on the inner list makes vertical drags scroll the
                // outer list.
                rv_order.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // A new inner adapter over this order's lines is built every time the row is
                // bound.
                SalesReturnDataAdaoter adaoter = new SalesReturnDataAdaoter(getBaseContext(), R.layout.adpter_item_order, dataEntity.getCompleteOrder().getOrderLists());
                rv_order.setAdapter(adaoter);
                // Tapping any product line opens the return details for the whole return entry;
                // the tapped inner position is not used.
                adaoter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Intent intent=new Intent(getBaseContext(),RerutnDetailsActivity.class);
                        intent.putExtra("order_id",dataEntity.getOrder_id());
                        intent.putExtra("id",dataEntity.getId());
                        intent.putExtra("user_id",dataEntity.getUser_id());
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
    }






    // 确认后取消退货申请
    protected void cancelTK(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认取消退货吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                // Shows the overlay, then sends request 11 with the user id and the row's order id
                // as a string; the second branch of onSuccess handles the response, and onFailure
                // hides the overlay again.
                engine.requestCancelAction(11,SalesReturnDataActivity.this,SPEngine.getSPEngine().getUserInfo().getUser_id(),""+datas.get(position).getOrder_id());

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
    public void onFailure(int requestCode, String msg) {
        // Defers to BaseActivity. A failed cancel request hides the progress overlay.
        super.onFailure(requestCode, msg);
        if (requestCode==11){
            rl_playProgressLogin.setVisibility(View.GONE);
        }
    }
}
