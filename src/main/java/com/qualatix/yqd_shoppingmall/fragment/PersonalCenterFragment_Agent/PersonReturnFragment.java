/*
 * Lists the current user's return and refund orders and lets the user cancel a return or apply
 * again. init looks up views, sends the refund-list request tagged requestOrderB, and builds the
 * adapter over the shared datas list. onResume sends the same request again. Responses come back
 * through onSuccess: a requestOrderB response refills datas in place and calls
 * notifyDataSetChanged. A response tagged 11 answers the cancel that cancelTK sends after the user
 * confirms. On success it empties the list and requests it again, so the progress overlay stays up
 * until that reload returns.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.qualatix.yqd_shoppingmall.activity.subject.RerutnDetailsActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SalesReturnActivity;
import com.qualatix.yqd_shoppingmall.adapter.SalesReturnDataAdaoter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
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

@ModuleAnnotation("APP")
public class PersonReturnFragment extends BaseFragment {


    /**
     * Request code for the refund-list call, so onSuccess can tell its response apart from the
     * cancel call, which uses 11.
     */
    private static final int requestOrderB = 0x01;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    @Bind(R.id.ivTitleBack)
    public ImageView imageView;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    /**
     * Read from the stored user info once, when the fragment instance is constructed.
     */
    private String boss_id = SPEngine.getSPEngine().getUserInfo().getBoss_id();
    private RecyclerView pullToRefreshRecyclerView;
    private CommonAdapter adapter;
    private Gson gson;
    /**
     * The adapter receives this same list instance in setAllOderDatas. It is cleared and refilled
     * rather than replaced, so the adapter always sees the current contents once notified.
     */
    private List<SalesReturnEntity.DataEntity> datas = new ArrayList<>();
    private RelativeLayout rl_noData;
    @Bind(R.id.actionbar)
    public Toolbar toolbar;

    @Override
    protected void init(View view) {
        toolbar.setVisibility(View.GONE);
        gson = new Gson();
        rl_noData = (RelativeLayout) view.findViewById(R.id.rl_noDataMyRent);
        pullToRefreshRecyclerView = (RecyclerView) view.findViewById(R.id.rv_all);
        // The adapter is built on the next line. The requestOrderB branch of onSuccess
        // dereferences adapter, so handling that response depends on setAllOderDatas having run.
        engine.requestRefundOrderList(requestOrderB, this, SPEngine.getSPEngine().getUserInfo().getUser_id());

        setAllOderDatas(datas);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // Refund-list response. The overlay is hidden first, whatever the outcome. Code 200 swaps
        // in the new entries and shows the list, and 201 shows the empty-state view instead. Any
        // other code leaves both views as they were.
        if (requestCode == requestOrderB) {
            try {
                rl_playProgressLogin.setVisibility(View.GONE);
                // A malformed body, or a null data list passed to addAll, throws into the catch
                // below, where it is only printed.
                SalesReturnEntity fromJson = gson.fromJson(response, SalesReturnEntity.class);
                if (fromJson.getCode() == 200) {
                    datas.clear();
                    datas.addAll(fromJson.getData());
                    adapter.notifyDataSetChanged();
                    rl_noData.setVisibility(View.GONE);
                    pullToRefreshRecyclerView.setVisibility(View.VISIBLE);
                } else if (fromJson.getCode() == 201) {
                    rl_noData.setVisibility(View.VISIBLE);
                    pullToRefreshRecyclerView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 11) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                int code = jsonObject.getInt("code");
                if (code == 200) {
                    datas.clear();
                    // Because the adapter is notified right after clear, the list appears empty
                    // until the reload response refills datas.
                    engine.requestRefundOrderList(requestOrderB, PersonReturnFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id());
                    adapter.notifyDataSetChanged();
                    MyToast.makeText(activity, "取消退款成功", Toast.LENGTH_LONG).show();
                } else if (code == 201) {
                    rl_playProgressLogin.setVisibility(View.GONE);
                    MyToast.makeText(activity, "数据操作异常", Toast.LENGTH_LONG).show();
                } else {
                    rl_playProgressLogin.setVisibility(View.GONE);
                    MyToast.makeText(activity, "取消失败", Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from SalesReturnActivity or
        // RerutnDetailsActivity shows the current refund states.
        engine.requestRefundOrderList(requestOrderB, this, SPEngine.getSPEngine().getUserInfo().getUser_id());

    }

    /**
     * Builds the outer adapter once over the given list. Each row binds one refund entry and nests
     * its own RecyclerView of that order's items.
     */
    private void setAllOderDatas(List<SalesReturnEntity.DataEntity> list) {
        pullToRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommonAdapter<SalesReturnEntity.DataEntity>(activity, R.layout.adapter_alloder, list) {

            @Override
            protected void convert(ViewHolder holder, final SalesReturnEntity.DataEntity dataEntity, final int position) {
                //title
                holder.setText(R.id.tv_orderNumber, "订单号" + dataEntity.getCompleteOrder().getOrder_sn());
                // The count is the size of the completed order's item list. For example, three
                // items produce the count text with 3.
                holder.setText(R.id.tv_prodctNumber, "共" + dataEntity.getCompleteOrder().getOrderLists().size() +"件商品");
                holder.setText(R.id.tv_orderMoney, "¥" + dataEntity.getCompleteOrder().getOrder_total_money());
                //状态
                if (dataEntity.getRefund_order_state() == 0) {
                    ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                    // The separate checks on refund_order_state set the status text and choose the
                    // buttons. States 0, 2 and 3 label btn_qx as cancel, and 1 labels it as apply
                    // again. States 4, 5, 6 and 8 hide btn_qx, and btn_zt is hidden in every state
                    // listed.
                    holder.setText(R.id.tv_orderCreateTime, "退货申请中");
                    holder.setText(R.id.btn_qx, "取消退货");
                    holder.getView(R.id.btn_qx).setVisibility(View.VISIBLE);
                    holder.getView(R.id.btn_zt).setVisibility(View.GONE);

                }
                if (dataEntity.getRefund_order_state() == 1) {
                    ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                    holder.setText(R.id.tv_orderCreateTime, "拒绝退货");
                    holder.setText(R.id.btn_qx, "重新申请");
                    holder.getView(R.id.btn_qx).setVisibility(View.VISIBLE);
                    holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                }
                if (dataEntity.getRefund_order_state() == 2) {
                    ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                    holder.setText(R.id.tv_orderCreateTime, "待平台审核");
                    holder.setText(R.id.btn_qx, "取消退货");
                    holder.getView(R.id.btn_qx).setVisibility(View.VISIBLE);
                    holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                }
                if (dataEntity.getRefund_order_state() == 3) {
                    ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                    holder.setText(R.id.tv_orderCreateTime, "待用户寄回商品");
                    holder.setText(R.id.btn_qx, "取消退货");
                    holder.getView(R.id.btn_qx).setVisibility(View.VISIBLE);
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
                // btn_zt opens the same confirmation dialog as the cancel path of btn_qx.
                holder.getView(R.id.btn_zt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the adapter position captured at bind time. cancelTK uses it
                        // to index datas.
                        cancelTK(position);
                    }
                });

                ((Button) holder.getView(R.id.btn_qx)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The action is chosen from the entry's state when the button is clicked.
                        // State 1 reopens the return form with the order's items and order_id,
                        // plus type 1 and isAgain 1. States 0, 2 and 3 go to the cancel
                        // confirmation.
                        if (dataEntity.getRefund_order_state() == 1) {
                            Intent intentMm = new Intent(activity,SalesReturnActivity.class);
                            intentMm.putExtra("orderList",(Serializable) dataEntity.getCompleteOrder().getOrderLists());
                            intentMm.putExtra("order_id",dataEntity.getOrder_id());
                            intentMm.putExtra("type",1);
                            intentMm.putExtra("isAgain",1);
                            startActivity(intentMm);
                        }
                        if (dataEntity.getRefund_order_state() == 0 || dataEntity.getRefund_order_state() == 2 || dataEntity.getRefund_order_state() == 3) {
                            //取消退货
                            cancelTK(position);
                        }
                    }
                });
                // The existing comment describes the layout manager. The point is that, with
                // scrolling off, the inner list is laid out in full inside the outer row, and only
                // the outer list scrolls.
                final RecyclerView rv_order_des = (RecyclerView) holder.getView(R.id.rv_order_des);

                //不可滚动的纵向LayoutManager
                rv_order_des.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // A new inner adapter is created on every bind, so a recycled row shows the items
                // of the entry it now holds.
                SalesReturnDataAdaoter salesReturnDataAdaoter = new SalesReturnDataAdaoter(activity,R.layout.adpter_item_order, dataEntity.getCompleteOrder().getOrderLists());
                rv_order_des.setAdapter(salesReturnDataAdaoter);
                salesReturnDataAdaoter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Intent intent = new Intent(activity, RerutnDetailsActivity.class);
                        intent.putExtra("order_id", dataEntity.getOrder_id());
                        intent.putExtra("id", dataEntity.getId());
                        intent.putExtra("user_id", dataEntity.getUser_id());
                        startActivity(intent);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Returning false leaves long presses unconsumed, so nothing happens on a
                        // long press.
                        return false;
                    }
                });

            }


        };
        pullToRefreshRecyclerView.setAdapter(adapter);


}

    @Override
    public void onFailure(int requestCode, String response) {
        // No handling specific to this screen. BaseFragment's onFailure decides the outcome.
        super.onFailure(requestCode, response);
    }

    /**
     * 确认后取消该条退款
     *
     * @param position 列表中的位置
     */

    protected void cancelTK(final int position) {
        // Nothing is sent unless the user taps confirm. The negative button only dismisses the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确认取消退款吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Shown before the request goes out. It is hidden again by one of the code-11 or
                // requestOrderB branches in onSuccess.
                rl_playProgressLogin.setVisibility(View.VISIBLE);

                // Request code 11 must match the value onSuccess checks. datas is indexed when
                // confirm is tapped, and the order id is sent as a string.
                engine.requestCancelAction(11, PersonReturnFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), datas.get(position).getOrder_id() + "");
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
    protected int getContentId() {
        // This layout must provide rv_all and rl_noDataMyRent, which init finds by id, alongside
        // the three ids the view binder requires.
        return R.layout.activity_salesreturndata;
    }

}
