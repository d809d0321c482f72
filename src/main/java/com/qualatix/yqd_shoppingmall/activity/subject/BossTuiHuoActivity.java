/*
 * Fragment that shows a paged list of refund orders for the stored user and lets them agree to,
 * reject or cancel a refund on each row. init sends the first list request and builds one adapter
 * over the shared datas list. Every server answer arrives in onSuccess, which switches on the
 * request code (2 list, 3 reject, 4 agree, 11 cancel) and either edits datas and notifies the
 * adapter or, after a successful action, reloads page 1. Row buttons open a confirmation dialog,
 * then either a reason popup (ShopName) or a cancel request. Pull-to-refresh and load-more set
 * page and isFef, then request again after a 3 second delay.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.BossTuiAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.TuihouEntiity;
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

@ModuleAnnotation("APP")
public class BossTuiHuoActivity extends BaseFragment implements OnRequestCallBack, PullToRefreshListener {
    /**
     * Runs the delayed refresh and load-more work that onRefresh and onLoadMore post.
     */
    private Handler handler = new Handler();
    @Bind(R.id.tv_back)
    public ImageView iv_back;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * One-based page number, sent as a string. A refresh, or the reload after an agree, reject or
     * cancel, resets it to 1 and load-more increments it.
     */
    private int page = 1;
    private PullToRefreshRecyclerView pullToRefreshRecyclerView;
    /**
     * Request code for the order-list call, matched by the first case in onSuccess.
     */
    private static final int requestOrderAll = 2;
    private Gson gson;
    private List<TuihouEntiity.DataEntity> datas = new ArrayList<>();
    private String boss_id = SPEngine.getSPEngine().getUserInfo().getBoss_id();
    private RelativeLayout rl_noData;
    private CommonAdapter adapter;
    /**
     * Refresh flag: onRefresh sets it to 1, and it goes back to 0 only when a list result with
     * code 200 and at least one row arrives and replaces datas.
     */
    private int isFef = 0;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;

    @Override
    protected void init(View view) {
        gson = new Gson();
        rl_noData = (RelativeLayout) view.findViewById(R.id.rl_noDataMyRent);
        pullToRefreshRecyclerView = (PullToRefreshRecyclerView) view.findViewById(R.id.recyclerView);
        // The first list request asks for page 1 with the stored user id, not boss_id.
        engine.requestRefundBossOrderList(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page + "");
        // Request code 22 has no case in onSuccess, so its result only reaches super.onSuccess.
        engine.requestUserClientStatistical(22, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "21");
        // The adapter wraps this same datas instance, so later changes to datas appear once
        // notifyDataSetChanged is called.
        setAllOderDatas(datas);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
      // Any exception in this method, such as a null data list, is caught and dropped, and the
      // screen is left as it was.
      try {
          super.onSuccess(requestCode, result);
          switch (requestCode) {
              case requestOrderAll:
                  TuihouEntiity tuihouEntity = gson.fromJson(result, TuihouEntiity.class);
                  // The progress overlay is hidden for every list result, whatever its code.
                  rl_playProgressLogin.setVisibility(View.GONE);
                  Log.e("print", "onSuccess: " + tuihouEntity.getCode()+"-----"+page);
                  // Rows change only for code 200 with a non-empty list. Any other code, or 200
                  // with no rows, leaves the current rows in place.
                  if (tuihouEntity.getCode() == 200 && tuihouEntity.getData().size() > 0) {
                      pullToRefreshRecyclerView.setVisibility(View.VISIBLE);
                      rl_noData.setVisibility(View.GONE);
                      // A refresh or a first-page result replaces the whole list, while a
                      // load-more result is appended to the rows already shown.
                      if (isFef == 0) {
                          if (page == 1) {
                              datas.clear();
                          }
                          datas.addAll(tuihouEntity.getData());
                      }
                      // This check follows the isFef == 0 block, so a refresh result that resets
                      // isFef here has already skipped that block and is not added a second time.
                      if (isFef == 1) {
                          datas.clear();
                          datas.addAll(tuihouEntity.getData());
                          isFef = 0;
                      }
                      adapter.notifyDataSetChanged();
                  } else if (tuihouEntity.getCode() == 201 && datas.size()==0) {
                      pullToRefreshRecyclerView.setVisibility(View.GONE);
                      rl_noData.setVisibility(View.VISIBLE);
                  }
                  break;
              case 3://拒绝退款
                  try {
                      JSONObject jsonObject = new JSONObject(result);
                      rl_playProgressLogin.setVisibility(View.GONE);
                      // On success, page is reset to 1 and page "1" is requested. isFef is still
                      // 0, so the list result clears datas and refills it with the fresh first
                      // page.
                      if (jsonObject.getInt("code") == 200) {
                          MyToast.makeText(activity, "拒绝退货申请成功", Toast.LENGTH_SHORT).show();
                          page = 1;
                          engine.requestRefundBossOrderList(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(),"1");
                      } else if (jsonObject.getInt("code") == 201) {
                          MyToast.makeText(activity, "异常请求操作", Toast.LENGTH_LONG).show();
                      } else {
                          // Every code other than 200 and 201 gets this message.
                          MyToast.makeText(activity, "请求退款操作超过30天", Toast.LENGTH_LONG).show();
                      }
                  } catch (JSONException e) {
                      e.printStackTrace();
                  }
                  break;
              case 4://同意退款申请
                  rl_playProgressLogin.setVisibility(View.GONE);
                  try {
                      JSONObject jsonObject = new JSONObject(result);
                      // Same page 1 reload as for a successful reject.
                      if (jsonObject.getInt("code")==200){
                          page = 1;
                          engine.requestRefundBossOrderList(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(),"1");
                          MyToast.makeText(activity,"同意退货申请成功",Toast.LENGTH_SHORT).show();
                      }else if (jsonObject.getInt("code")==201){
                          MyToast.makeText(activity, "异常请求操作", Toast.LENGTH_LONG).show();
                      }else {
                          MyToast.makeText(activity, "请求退款操作超过30天", Toast.LENGTH_LONG).show();
                      }
                  } catch (JSONException e) {
                      e.printStackTrace();
                  }
                  break;
              case 11://取消退款申请
                  // This case does not touch the progress overlay. With code 200, the page 1
                  // reload hides it when its list result arrives.
                  try {
                      JSONObject jsonObject = new JSONObject(result);
                      int code = jsonObject.getInt("code");
                      if (code==200){
                          page = 1;
                          engine.requestRefundBossOrderList(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(),"1");
                          MyToast.makeText(activity, "取消退款成功", Toast.LENGTH_LONG).show();
                      }else if (code==201){
                          MyToast.makeText(activity, "数据操作异常", Toast.LENGTH_LONG).show();
                      }else {
                          MyToast.makeText(activity, "取消失败", Toast.LENGTH_LONG).show();
                      }
                  } catch (JSONException e) {
                      e.printStackTrace();
                  }
                  break;
          }
      }catch (Exception e){
      }
    }

    /**
     * 得到所有的订单
     *
     * @param allODatas
     */
    private void setAllOderDatas(final List<TuihouEntiity.DataEntity> allODatas) {
        // Called once, from init. All later list changes go through datas and notifyDataSetChanged
        // on the adapter built here.
        pullToRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommonAdapter<TuihouEntiity.DataEntity>(activity, R.layout.adapter_argorder, allODatas) {
            @Override
            protected void convert(ViewHolder holder, final TuihouEntiity.DataEntity tuihouEntity, final int position) {
                holder.setText(R.id.tv_orderNumber, "订单号" + tuihouEntity.getOrder_sn());//订单号
                holder.setText(R.id.tv_prodctNumber, "共" + tuihouEntity.getOrderLists().size() + "件商品");
                holder.setText(R.id.tv_orderMoney, "¥" + tuihouEntity.getOrder_total_money());//订单金额
                holder.setText(R.id.tv_caiGouMoney, "¥" + tuihouEntity.getOrder_real_money());//采购价金额
                // Agree and reject appear only when show_state is 1 and refund_order_state is 0.
                // For example, show_state 1 with state 3 hides both buttons.
                boolean flag = (tuihouEntity.getExplainList().getShow_state() == 1) & (tuihouEntity.getExplainList().getRefund_order_state() == 0);
                if (flag) {
                    holder.getView(R.id.btn_zt).setVisibility(View.VISIBLE);
                    holder.getView(R.id.btn_qx).setVisibility(View.VISIBLE);
                    holder.setText(R.id.btn_qx, "同意退货");
                    holder.setText(R.id.btn_zt, "拒绝退货");
                } else {
                    holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                    holder.getView(R.id.btn_qx).setVisibility(View.GONE);
                }
                // With show_state 0, the branch above has already hidden both buttons. Here btn_zt
                // is only relabelled to the cancel text, which its click handler pairs with
                // cancelTK.
                if (tuihouEntity.getExplainList().getShow_state() == 0) {
                    holder.setText(R.id.btn_zt, "取消退货");
                    holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                    holder.getView(R.id.btn_qx).setVisibility(View.GONE);
                }
                // Each refund_order_state from 0 to 6, and 8, sets its own status text in
                // titleColor. Any other value sets nothing, so a reused row view keeps the label
                // of the row it showed before.
                if (tuihouEntity.getExplainList().getRefund_order_state() == 0) {
                    ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                    holder.setText(R.id.tv_orderCreateTime, "退货申请中");
                }
                if (tuihouEntity.getExplainList().getRefund_order_state() == 1) {
                    ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                    holder.setText(R.id.tv_orderCreateTime, "拒绝退货");
                }
                if (tuihouEntity.getExplainList().getRefund_order_state() == 2) {
                    ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                    holder.setText(R.id.tv_orderCreateTime, "待平台审核");
                }
                if (tuihouEntity.getExplainList().getRefund_order_state() == 3) {
                    ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                    holder.setText(R.id.tv_orderCreateTime, "待用户寄回商品");
                }
                if (tuihouEntity.getExplainList().getRefund_order_state() == 4) {
                    ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                    holder.setText(R.id.tv_orderCreateTime, "平台验收中");
                }
                if (tuihouEntity.getExplainList().getRefund_order_state() == 5) {
                    ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                    holder.setText(R.id.tv_orderCreateTime, "退款处理中");
                }
                if (tuihouEntity.getExplainList().getRefund_order_state() == 6) {
                    ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                    holder.setText(R.id.tv_orderCreateTime, "退款完成");
                }
                if (tuihouEntity.getExplainList().getRefund_order_state() == 8) {
                    ((TextView) holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                    holder.setText(R.id.tv_orderCreateTime, "已取消");
                }
                ((Button) holder.getView(R.id.btn_zt)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the adapter position given to convert. cancelTK and ShopName
                        // read datas.get(position - 1), so position 1 maps to datas index 0.
                        if (tuihouEntity.getExplainList().getShow_state() == 0) {
                            cancelTK(position);
                        } else {
                            dialog(position);
                        }
                    }
                });
                ((Button) holder.getView(R.id.btn_qx)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        arrgenTuiHuo(position);
                    }
                });
                // Each outer row holds a nested list of its order items. Its layout manager
                // refuses vertical scrolling, so the outer list takes every vertical scroll.
                final RecyclerView descRv = holder.getView(R.id.rv_order_des);
                descRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // A new BossTuiAdapter is built on every bind, and this local adapter hides the
                // field of the same name inside convert.
                BossTuiAdapter adapter = new BossTuiAdapter(activity, R.layout.adpter_item_order, tuihouEntity.getOrderLists());
                descRv.setAdapter(adapter);
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Any inner item opens the same detail screen. The ids come from the outer
                        // row's explain list and the user id from its first order entry, and the
                        // clicked inner position does not change the extras.
                        Intent intent = new Intent(activity, RerutnDetailsActivity.class);
                        intent.putExtra("order_id", tuihouEntity.getExplainList().getOrder_id());
                        intent.putExtra("type", 1);
                        intent.putExtra("id", tuihouEntity.getExplainList().getId());
                        intent.putExtra("user_id", tuihouEntity.getOrderLists().get(0).getUser_id());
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

        // Pulling down and scrolling to the end call this fragment's onRefresh and onLoadMore.
        pullToRefreshRecyclerView.setPullRefreshEnabled(true);
        pullToRefreshRecyclerView.setLoadingMoreEnabled(true);
        pullToRefreshRecyclerView.setPullToRefreshListener(this);
    }

    @Override
    public void onFailure(int requestCode, String result) {
        super.onFailure(requestCode, result);
        // Only the overlay changes on failure. datas and page stay as they are, so a failed
        // load-more still leaves page incremented.
        rl_playProgressLogin.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // The request is sent only after 3000 ms. The notifyDataSetChanged at the end redraws the
        // old rows, and the result then replaces them because isFef is 1.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshRecyclerView.setRefreshComplete();
                isFef = 1;
                page = 1;
                engine.requestRefundBossOrderList(requestOrderAll, BossTuiHuoActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "1");
                adapter.notifyDataSetChanged();
            }
        }, 3000);
    }

    @Override
    public void onLoadMore() {
        // After 3000 ms, page is incremented before the request, so from page 1 the next request
        // is for "2". The increment is not undone on an empty or failed result.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshRecyclerView.setLoadMoreComplete();
                page++;
                engine.requestRefundBossOrderList(requestOrderAll, BossTuiHuoActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page + "");
                adapter.notifyDataSetChanged();
            }
        }, 3000);
    }

    /**
     * Asks for confirmation, then opens the reason popup with type 0, which sends a reject action
     * under request code 3.
     */
    protected void dialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确定要拒绝退货吗");

        builder.setTitle("提示");

        builder.setPositiveButton("确认",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ShopName(position, 0);
                        dialog.dismiss();
                    }
                });

        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * 同意退货
     *
     * @param position
     */
    public void arrgenTuiHuo(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确定要同意退货吗");

        builder.setTitle("提示");

        builder.setPositiveButton("确认",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Type 1 makes ShopName send an agree action under request code 4.
                        dialog.dismiss();
                        ShopName(position, 1);
                    }
                });

        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Shows a centered popup for a reason text. When the user confirms with a non-empty trimmed
     * reason, it sends the action for datas[position - 1] using the order id of that row's first
     * order-list entry: type 1 sends request code 4 with "0", and any other type sends request
     * code 3 with "1".
     */
    private void ShopName(final int position, final int type) {
        final PopupWindow DangBossPopupWindow = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_tuikuan, null);
        // A tap on the popup's root view closes it without sending anything.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DangBossPopupWindow.dismiss();
            }
        });
        final EditText editText = (EditText) view.findViewById(R.id.eti_content);
        Button btn_queding = (Button) view.findViewById(R.id.btn_queding);
        btn_queding.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (type == 1) {
                    // A blank or whitespace-only reason shows a prompt and leaves the popup open.
                    if (editText.getText().toString().trim().isEmpty()) {
                        MyToast.makeText(activity, "请输入同意退款理由", Toast.LENGTH_LONG).show();
                    } else {
                        // The overlay stays visible until onSuccess for code 4, or onFailure,
                        // hides it.
                        rl_playProgressLogin.setVisibility(View.VISIBLE);

                        engine.requestRefundBossAction(4, BossTuiHuoActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), datas.get(position - 1).getOrderLists().get(0).getOrder_id() + "", "0", editText.getText().toString().trim());
                        DangBossPopupWindow.dismiss();
                    }
                } else {
                    if (editText.getText().toString().trim().isEmpty()) {
                        MyToast.makeText(activity, "请输入拒绝退款理由", Toast.LENGTH_LONG).show();
                    } else {
                        rl_playProgressLogin.setVisibility(View.VISIBLE);
                        // rejection results are handled by request code 3
                        engine.requestRefundBossAction(3, BossTuiHuoActivity.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), datas.get(position - 1).getOrderLists().get(0).getOrder_id() + "", "1", editText.getText().toString().trim());
                        DangBossPopupWindow.dismiss();
                    }
                }
            }
        });
        DangBossPopupWindow.setContentView(view);
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        DangBossPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        DangBossPopupWindow.setFocusable(true);
        DangBossPopupWindow.setTouchable(true);
        DangBossPopupWindow.setOutsideTouchable(true);
        // The window is dimmed to half alpha while the popup is open. The dismiss listener
        // restores full alpha, whichever way the popup closes.
        backgroundAlpha(0.5f);
        DangBossPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        DangBossPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // rl_playProgressLogin serves here only as the anchor view whose window shows the centered
        // popup.
        DangBossPopupWindow.showAtLocation(rl_playProgressLogin, Gravity.CENTER, 0, 0);
        DangBossPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                DangBossPopupWindow.dismiss();
            }
        });

    }

    /**
     * Sets the alpha of the hosting activity's whole window: 0.5 dims it behind the popup and 1
     * restores it.
     */
    public void backgroundAlpha(float v) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = v;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Asks for confirmation, then sends a cancel under request code 11 for datas[position - 1],
     * passing that row's own user id rather than the stored one, and its first order entry's order
     * id.
     */
    protected void cancelTK(final int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确认取消退货吗？");

        builder.setTitle("提示");

        builder.setPositiveButton("确认",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        rl_playProgressLogin.setVisibility(View.VISIBLE);
                        engine.requestCancelAction(11, BossTuiHuoActivity.this, datas.get(position - 1).getUser_id(), datas.get(position-1).getOrderLists().get(0).getOrder_id() + "");
                        dialog.dismiss();
                    }
                });

        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_bosstuihuo;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing every pending callback stops a queued refresh or load-more from sending a
        // request or touching views after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
