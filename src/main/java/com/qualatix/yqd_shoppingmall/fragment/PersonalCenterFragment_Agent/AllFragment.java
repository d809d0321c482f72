/*
 * Shows one paged list of the user's orders, where the "type" argument picks which of six list
 * requests is sent, and lets the user act on each order from its row. Every list request uses what
 * code 2, so onSuccess appends the reply's rows to datas, or replaces them when the Refresh flag
 * is 1, and then redraws the shared CommonAdapter. The fields page and Refresh are the shared
 * state that getData, pull-to-refresh, load-more, failures and action replies all move. Row
 * buttons open confirm dialogs or popups that show the progress overlay and send an action request
 * with its own what code (3, 4, 10, 11 or 888). A successful action reply reloads page 1 of the
 * same type; taps on order lines open return, product or order detail screens.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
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
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own callback for network replies, which are routed by the what code passed with each
 * request, and for the list's pull-to-refresh and load-more gestures.
 */
@ModuleAnnotation("APP")
public class AllFragment extends BaseFragment implements OnRequestCallBack, PullToRefreshListener {
    /**
     * Bound to the looper of the thread that constructs the fragment; it carries the 3-second
     * refresh and load-more runnables, and onDestroy removes whatever is still queued on it.
     */
    private Handler refreshHandler = new Handler();
    /**
     * Filled in by the generated binder; shown before each action request and hidden at the start
     * of every handled reply and every failure.
     */
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    private PullToRefreshRecyclerView pullToRefreshRecyclerView;
    /**
     * Sends every request; each call gets a what code and this fragment as callback, and the reply
     * comes back through onSuccess or onFailure with the same code.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * What code shared by all six list requests, so onSuccess and onFailure handle every list type
     * the same way; the action codes 3 and 4 are different values from this 2.
     */
    private static final int requestOrderAll = 2;
    /**
     * One-based page of the current list: raised by load-more, reset to 1 by refresh and by
     * successful actions, and lowered again, never below 1, when a list request fails or reports
     * no more rows.
     */
    private int page = 1;
    private Gson gson;
    /**
     * Created in init through setAllOderDatas, so every reply handled in onSuccess relies on init
     * having already run.
     */
    private CommonAdapter<AllOrdersEntity.DataEntity> adapter;
    /**
     * Rows handed to the adapter in setAllOderDatas; replies clear and fill this same list in
     * place and then call notifyDataSetChanged.
     */
    private List<AllOrdersEntity.DataEntity> datas = new ArrayList<>();
    private View view;
    private PopupWindow popupWindow;
    private RelativeLayout rl_noData;
    /**
     * Read once when the fragment is constructed; rows compare it with "1" to decide whether an
     * unpaid order shows the btn_zt side button, so a later change to the stored user is not seen
     * by this instance.
     */
    private String boss_id = SPEngine.getSPEngine().getUserInfo().getBoss_id();
    /**
     * List selector from the "type" argument, 1 to 6; every switch on it has no default, so any
     * other value makes getData, refresh, load-more and post-action reloads send no list request
     * at all.
     */
    private int type;
    /**
     * When 1, the next list reply replaces datas instead of appending to it; set by onRefresh and
     * by a successful payment notice, and put back to 0 by the list reply or by a list failure.
     */
    private int Refresh = 0;
    /**
     * Drives the payment popup's countdown; TimerRunnable only reposts itself while this is
     * non-null, so nulling it ends the chain.
     */
    private Handler handler;
    /**
     * Text view of the most recently built payment popup; onClickCopy copies its text, so it stays
     * null until setShapePopWindows has run once.
     */
    private TextView tv_orderContent;
    /**
     * Seconds left on the payment popup's countdown; set back to 5 each time that popup opens.
     */
    int count = 5;
    private Button button;

    /**
     * Sends the first list request for the chosen type with the current page, which is 1 on a
     * fresh instance. Types 1, 2, 4, 5 and 6 pass page as an int while type 3 passes it as a
     * string, and all use the same what code so the reply lands in the list case of onSuccess.
     */
    @Override
    protected void getData(Bundle arguments) {
        type = arguments.getInt("type");
        switch (type) {
            case 1:
                engine.requestOrderAll(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
                break;
            case 2:
                engine.requestOrderToPay(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
                break;
            case 3:
                engine.requestSendGoodsData(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page + "");
                break;
            case 4:
                engine.requestOrderWaiting(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
                break;
            case 5:
                engine.requestCompleteOrder(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
                break;
            case 6:
                engine.requestOrderHasCancel(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
                break;
        }


    }

    /**
     * Inflated layout for this fragment; it must contain rl_noDataMyRent, rv_all and the overlay
     * bound by the generated binder.
     */
    @Override
    protected int getContentId() {
        return R.layout.fragment_all;
    }

    /**
     * Builds the parser and the list before any reply is used: onSuccess needs gson and adapter,
     * and both popups anchor on rl_noData.
     */
    @Override
    protected void init(View view) {
        super.init(view);
        gson = new Gson();
        rl_noData = (RelativeLayout) view.findViewById(R.id.rl_noDataMyRent);
        pullToRefreshRecyclerView = (PullToRefreshRecyclerView) view.findViewById(R.id.rv_all);
        // Passes the field list, so the adapter and every reply handler work on the same rows.
        setAllOderDatas(datas);
        // Separate request with what code 22; onSuccess has no case for 22, so its reply only
        // reaches the base class handler.
        engine.requestUserClientStatistical(22, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "19");
    }

    /**
     * Any failed request hides the overlay, but only a failed list request undoes paging state:
     * Refresh returns to 0 and a load-more step is taken back, e.g. page 3 after a failed load
     * goes back to 2, while page 1 stays 1.
     */
    @Override
    public void onFailure(int what, String error) {
        super.onFailure(what, error);
        rl_playProgressLogin.setVisibility(View.GONE);
        if (what == requestOrderAll) {
            Refresh = 0;
            if (page > 1) {
                page--;
            }
        }
    }

    /**
     * Routes each reply by its what code: the list code merges rows into datas, and each action
     * code reads the JSON "code" field and, on 200 or 2000, reloads page 1 of the current type.
     * Codes without a case, such as 22, are left to the base class.
     */
    @Override
    public void onSuccess(int what, String result) {
        super.onSuccess(what, result);
        switch (what) {
            case requestOrderAll:

                AllOrdersEntity alldatas = null;
                try {
                    rl_playProgressLogin.setVisibility(View.GONE);
                    // A body that does not parse, or a null getData list, throws inside this try
                    // and is caught below, leaving datas as it was.
                    alldatas = gson.fromJson(result, AllOrdersEntity.class);
                    // A refresh reply empties the list before the code is checked, so refreshed
                    // rows replace the old ones instead of being appended after them.
                    if (Refresh == 1) {
                        datas.clear();
                        Refresh = 0;
                    }
                    // With Refresh already back to 0 the page's rows are appended, e.g. 10 rows
                    // from page 1 plus 10 from page 2 give 20 rows.
                    if (alldatas.getCode() == 2000) {
                        if (Refresh == 0) {
                            datas.addAll(alldatas.getData());
                        }
                        if (Refresh == 1) {
                            datas.clear();
                            datas.addAll(alldatas.getData());
                            Refresh = 0;
                        }
                        adapter.notifyDataSetChanged();
                        rl_noData.setVisibility(View.GONE);
                    } else if (alldatas.getCode() == 4001) {
                        if (datas.size() == 0) {
                            datas.clear();
                            rl_noData.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                        } else {
                            MyToast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                            if (page > 1) {
                                page--;
                            }
                        }
                    }
                } catch (Exception e) {

                }
                break;
            // Delete reply: code 200 or 2000 clears the list at once, toasts, and reloads page 1
            // of the current type; any other code only toasts a failure.
            case 10:
                try {
                    rl_playProgressLogin.setVisibility(View.GONE);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        if (code == 200 || code == 2000) {
                            // Clearing here without setting Refresh still gives a fresh list,
                            // because the page-1 reply is then appended to an empty list.
                            datas.clear();
                            adapter.notifyDataSetChanged();
                            MyToast.makeText(activity, "订单删除成功", Toast.LENGTH_LONG).show();
                            // Resetting page makes later load-more steps count on from the
                            // reloaded first page; the requests below pass a literal 1 to match.
                            page = 1;
                            switch (type) {
                                case 1:
                                    engine.requestOrderAll(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                    break;
                                case 2:
                                    engine.requestOrderToPay(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                    break;
                                case 3:
                                    engine.requestSendGoodsData(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1 + "");
                                    break;
                                case 4:
                                    engine.requestOrderWaiting(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                    break;
                                case 5:
                                    engine.requestCompleteOrder(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                    break;
                                case 6:
                                    engine.requestOrderHasCancel(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                    break;
                            }
                        } else {
                            MyToast.makeText(activity, "订单删除失败", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {

                }
                break;
            // The spinner is hidden as soon as the reply arrives, as in the other action cases.
            case 11://取消退货订单
                // Return-cancel reply: success clears the list and reloads page 1 without a toast,
                // while 201 and every other code only toast and leave the list untouched.
                try {
                    rl_playProgressLogin.setVisibility(View.GONE);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        if (code == 200 || code == 2000) {
                            datas.clear();
                            adapter.notifyDataSetChanged();
                            page = 1;
                            switch (type) {
                                case 1:
                                    engine.requestOrderAll(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                    break;
                                case 2:
                                    engine.requestOrderToPay(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                    break;
                                case 3:
                                    engine.requestSendGoodsData(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1 + "");
                                    break;
                                case 4:
                                    engine.requestOrderWaiting(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                    break;
                                case 5:
                                    engine.requestCompleteOrder(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                    break;
                                case 6:
                                    engine.requestOrderHasCancel(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                    break;
                            }

                        } else if (code == 201) {
                            MyToast.makeText(activity, "数据操作异常", Toast.LENGTH_LONG).show();

                        } else {

                            MyToast.makeText(activity, "取消失败", Toast.LENGTH_LONG).show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {

                }
                break;
            // Order-cancel reply: on 2000 or 200 the list is cleared, page 1 of the current type
            // is requested, and then page is reset; any other code is ignored with no message.
            case 3://取消订单
                try {
                    rl_playProgressLogin.setVisibility(View.GONE);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        if (code == 2000 || code == 200) {
                            datas.clear();
                            switch (type) {
                                case 1:
                                    engine.requestOrderAll(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                    break;
                                case 2:
                                    engine.requestOrderToPay(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                    break;
                                case 3:
                                    engine.requestSendGoodsData(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1 + "");
                                    break;
                                case 4:
                                    engine.requestOrderWaiting(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                    break;
                                case 5:
                                    engine.requestCompleteOrder(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                    break;
                                case 6:
                                    engine.requestOrderHasCancel(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                    break;
                            }
                            adapter.notifyDataSetChanged();

                            MyToast.makeText(activity, "取消订单成功", Toast.LENGTH_LONG).show();
                            // Setting page after sending is harmless because the requests above
                            // pass a literal 1 rather than reading page.
                            page = 1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {

                }
                break;
            // Receipt-confirmation reply, handled like the order-cancel reply: success clears,
            // reloads page 1, toasts and resets page; other codes are ignored.
            case 4://确认收货
                try {
                    rl_playProgressLogin.setVisibility(View.GONE);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        if (code == 2000 || code == 200) {
                            datas.clear();
                            switch (type) {
                                case 1:
                                    engine.requestOrderAll(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                    break;
                                case 2:
                                    engine.requestOrderToPay(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                    break;
                                case 3:
                                    engine.requestSendGoodsData(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1 + "");
                                    break;
                                case 4:
                                    engine.requestOrderWaiting(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                    break;
                                case 5:
                                    engine.requestCompleteOrder(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                    break;
                                case 6:
                                    engine.requestOrderHasCancel(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                    break;
                            }
                            adapter.notifyDataSetChanged();
                            MyToast.makeText(activity, "确认收货成功", Toast.LENGTH_LONG).show();
                            page = 1;

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {

                }

                break;
            // Payment-notice reply: on success it sets Refresh instead of clearing, so the old
            // rows stay on screen until the page-1 reply replaces them; other codes and parse
            // errors are ignored.
            case 888://发短信给老板
                try {
                    rl_playProgressLogin.setVisibility(View.GONE);
                    JSONObject object = new JSONObject(result);
                    if (object.getInt("code") == 200 || object.getInt("code") == 2000) {
                        MyToast.makeText(activity, "确认付款成功", Toast.LENGTH_SHORT).show();
                        page = 1;
                        Refresh = 1;
                        switch (type) {
                            case 1:
                                engine.requestOrderAll(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                break;
                            case 2:
                                engine.requestOrderToPay(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                break;
                            case 3:
                                engine.requestSendGoodsData(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1 + "");
                                break;
                            case 4:
                                engine.requestOrderWaiting(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                break;
                            case 5:
                                engine.requestCompleteOrder(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                break;
                            case 6:
                                engine.requestOrderHasCancel(requestOrderAll, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), 1);
                                break;
                        }

                    }
                } catch (Exception e) {

                }

                break;
        }

    }


    /**
     * Formats a time given in whole seconds as "yyyy-MM-dd HH:mm:ss" in the device's default time
     * zone. The string must parse as an int, so a non-numeric value or one above Integer.MAX_VALUE
     * throws NumberFormatException.
     */
    public static String timedate(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        @SuppressWarnings("unused")
        Long lcc = Long.valueOf(time);
        int i = Integer.parseInt(time);
        // The 1000L factor makes the product a long: 2000000000 seconds becomes 2000000000000
        // milliseconds, which int arithmetic could not hold.
        return sdr.format(new Date(i * 1000L));
    }


    /**
     * Creates the outer adapter over the given list, attaches it with a vertical layout manager
     * and enables both gestures with this fragment as listener. Each row bind fills text, status
     * and buttons, wires click handlers and builds its own inner list of order lines.
     */
    private void setAllOderDatas(List<AllOrdersEntity.DataEntity> datas) {
        pullToRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommonAdapter<AllOrdersEntity.DataEntity>(activity, R.layout.adapter_alloder, datas) {
            @Override
            protected void convert(final ViewHolder holder, final AllOrdersEntity.DataEntity dataEntity, final int position) {
                holder.setText(R.id.tv_orderNumber, "订单号:" + dataEntity.getOrder_sn());
                // The count is the size of the order's line list, so getOrderLists must not be
                // null here or in the intents below.
                holder.setText(R.id.tv_prodctNumber, "共" + dataEntity.getOrderLists().size() + "件商品");
                holder.setText(R.id.tv_orderMoney, dataEntity.getOrder_real_money());
                // Creation time arrives as a seconds string and is formatted through timedate.
                holder.setText(R.id.tv_time, timedate(dataEntity.getOrder_create_time()) + "");
                // 整数
                TextView shopNameView = holder.getView(R.id.tv_dian_name);
                // The shop name view is shown only when the money string has no '.', so "12" shows
                // it and "12.50" hides it.
                if (dataEntity.getOrder_real_money().indexOf(".") != -1) {
                    shopNameView.setVisibility(View.GONE);
                } else {
                    shopNameView.setVisibility(View.VISIBLE);
                }

                // Orders with order_state_refund 5 or more are drawn from refund_order_state,
                // whose ifs cover 0 to 6 and 8; all other orders are drawn from the string
                // order_state, "0" to "7".
                if (dataEntity.getOrder_state_refund() >= 5) {
                    // Refund states 0, 2 and 3 label btn_qx for cancelling the return and state 1
                    // labels it for re-applying, while 4, 5, 6 and 8 hide both btn_qx and btn_zt;
                    // the btn_qx click handler below matches these states.
                    if (dataEntity.getRefund_order_state() == 0) {
                        ((TextView)holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                        holder.setText(R.id.tv_orderCreateTime, "退货申请中");
                        holder.getView(R.id.btn_qx).setVisibility(View.VISIBLE);
                        holder.setText(R.id.btn_qx, "取消退货");
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                    }
                    if (dataEntity.getRefund_order_state() == 1) {
                        ((TextView)holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                        holder.setText(R.id.tv_orderCreateTime, "拒绝退货");
                        holder.getView(R.id.btn_qx).setVisibility(View.VISIBLE);
                        holder.setText(R.id.btn_qx, "重新申请");
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                    }
                    if (dataEntity.getRefund_order_state() == 2) {
                        ((TextView)holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                        holder.setText(R.id.tv_orderCreateTime, "待平台审核");
                        holder.getView(R.id.btn_qx).setVisibility(View.VISIBLE);
                        holder.setText(R.id.btn_qx, "取消退货");
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                    }
                    if (dataEntity.getRefund_order_state() == 3) {
                        ((TextView)holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                        holder.setText(R.id.tv_orderCreateTime, "待用户寄回商品");
                        holder.getView(R.id.btn_qx).setVisibility(View.VISIBLE);
                        holder.setText(R.id.btn_qx, "取消退货");
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);

                    }
                    if (dataEntity.getRefund_order_state() == 4) {
                        ((TextView)holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                        holder.setText(R.id.tv_orderCreateTime, "平台验收中");
                        holder.getView(R.id.btn_qx).setVisibility(View.GONE);
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                    }
                    if (dataEntity.getRefund_order_state() == 5) {
                        ((TextView)holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                        holder.setText(R.id.tv_orderCreateTime, "退款处理中");
                        holder.getView(R.id.btn_qx).setVisibility(View.GONE);
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                    }
                    if (dataEntity.getRefund_order_state() == 6) {
                        ((TextView)holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                        holder.setText(R.id.tv_orderCreateTime, "退款完成");
                        holder.getView(R.id.btn_qx).setVisibility(View.GONE);
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);

                    }
                    if (dataEntity.getRefund_order_state() == 8) {
                        ((TextView)holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                        holder.setText(R.id.tv_orderCreateTime, "已取消");
                        holder.getView(R.id.btn_qx).setVisibility(View.GONE);
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                    }
                    // Refund rows never show the iv_cp image or the delete icon, whatever their
                    // refund state.
                    holder.getView(R.id.iv_cp).setVisibility(View.GONE);
                    holder.getView(R.id.iv_order_delete).setVisibility(View.GONE);
                } else {
                    if (dataEntity.getOrder_state().equals("0")) {
                        holder.getView(R.id.tv_orderCreateTime).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_orderCreateTime, "未支付");
                        holder.getView(R.id.btn_gopay).setVisibility(View.VISIBLE);
                        if (boss_id.equals("1")) {
                            holder.getView(R.id.btn_zt).setVisibility(View.VISIBLE);
                            holder.setText(R.id.btn_qx, "取消订单");
                            holder.setText(R.id.btn_zt, "我已付款");
                            holder.getView(R.id.btn_gopay).setVisibility(View.VISIBLE);
                        } else {
                            holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                            holder.setText(R.id.btn_zt, "去付款");
                            holder.setText(R.id.btn_qx, "取消订单");
                        }
                        // This overrides the btn_gopay visibility set above: a pay status of 0
                        // hides it and any other value shows it.
                        if (dataEntity.getGoToPayStatus() == 0) {
                            holder.getView(R.id.btn_gopay).setVisibility(View.GONE);
                        } else {
                            holder.getView(R.id.btn_gopay).setVisibility(View.VISIBLE);
                        }
                        holder.getView(R.id.iv_cp).setVisibility(View.GONE);
                        holder.getView(R.id.iv_order_delete).setVisibility(View.GONE);
                    }
                    // Awaiting shipment: btn_zt asks for a refund and opens the return screen with
                    // type 0.
                    if (dataEntity.getOrder_state().equals("1")) {
                        holder.getView(R.id.tv_orderCreateTime).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_orderCreateTime, "待发货");
                        holder.getView(R.id.btn_zt).setVisibility(View.VISIBLE);
                        holder.getView(R.id.btn_zt).setVisibility(View.VISIBLE);
                        holder.setText(R.id.btn_zt, "申请退款");
                        holder.setText(R.id.btn_qx, "再次购买");
                        holder.getView(R.id.iv_cp).setVisibility(View.GONE);
                        holder.getView(R.id.iv_order_delete).setVisibility(View.GONE);
                        holder.getView(R.id.btn_gopay).setVisibility(View.GONE);
                    }
                    // In delivery: btn_zt confirms receipt through Quedialog, whose reply is
                    // handled under what code 4.
                    if (dataEntity.getOrder_state().equals("2")) {
                        holder.getView(R.id.tv_orderCreateTime).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_orderCreateTime, "配送中");
                        holder.getView(R.id.btn_zt).setVisibility(View.VISIBLE);
                        holder.setText(R.id.btn_zt, "确认收货");
                        holder.setText(R.id.btn_qx, "再次购买");
                        holder.getView(R.id.iv_cp).setVisibility(View.GONE);
                        holder.getView(R.id.iv_order_delete).setVisibility(View.GONE);
                        holder.getView(R.id.btn_gopay).setVisibility(View.GONE);
                    }
                    // Completed: btn_zt is hidden although still labelled, and this is the only
                    // state that shows iv_cp.
                    if (dataEntity.getOrder_state().equals("3")) {
                        holder.setText(R.id.tv_orderCreateTime, "已完成");
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                        holder.setText(R.id.btn_zt, "退款退货");
                        holder.setText(R.id.btn_qx, "再次购买");
                        holder.getView(R.id.iv_cp).setVisibility(View.VISIBLE);
                        holder.getView(R.id.iv_order_delete).setVisibility(View.GONE);
                        holder.getView(R.id.btn_gopay).setVisibility(View.GONE);
                    }
                    if (dataEntity.getOrder_state().equals("4")) {
                        holder.getView(R.id.tv_orderCreateTime).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_orderCreateTime, "已取消");
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                        holder.setText(R.id.btn_qx, "再次购买");
                        holder.getView(R.id.iv_cp).setVisibility(View.GONE);
                        holder.getView(R.id.iv_order_delete).setVisibility(View.GONE);
                        holder.getView(R.id.btn_gopay).setVisibility(View.GONE);
                    }
                    // Return requested: btn_zt is shown so the return can be cancelled through
                    // cancelTK.
                    if (dataEntity.getOrder_state().equals("5")) {
                        holder.getView(R.id.tv_orderCreateTime).setVisibility(View.VISIBLE);
                        ((TextView)holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                        holder.setText(R.id.tv_orderCreateTime, "退货申请中");
                        holder.getView(R.id.btn_zt).setVisibility(View.VISIBLE);
                        holder.setText(R.id.btn_zt, "取消退货");
                        holder.setText(R.id.btn_qx, "再次购买");
                        holder.getView(R.id.iv_cp).setVisibility(View.GONE);
                        holder.getView(R.id.iv_order_delete).setVisibility(View.GONE);

                    }
                    // Return in progress and, below, handled: btn_zt is hidden and only the
                    // repurchase button remains.
                    if (dataEntity.getOrder_state().equals("6")) {
                        holder.getView(R.id.tv_orderCreateTime).setVisibility(View.VISIBLE);
                        ((TextView)holder.getView(R.id.tv_orderCreateTime)).setTextColor(getResources().getColor(R.color.titleColor));
                        holder.setText(R.id.tv_orderCreateTime, "处理退货中");
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                        holder.setText(R.id.btn_qx, "再次购买");
                        holder.getView(R.id.iv_cp).setVisibility(View.GONE);
                        holder.getView(R.id.iv_order_delete).setVisibility(View.GONE);

                    }
                    if (dataEntity.getOrder_state().equals("7")) {
                        holder.getView(R.id.tv_orderCreateTime).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_orderCreateTime, "处理完成");
                        holder.getView(R.id.btn_zt).setVisibility(View.GONE);
                        holder.setText(R.id.btn_qx, "再次购买");
                        holder.getView(R.id.iv_cp).setVisibility(View.GONE);
                        holder.getView(R.id.iv_order_delete).setVisibility(View.GONE);
                    }
                }
                // Opens the payment-instructions popup, whose confirm button stays locked for the
                // countdown.
                holder.getView(R.id.btn_gopay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shapePopWindons(position);
                    }
                });
                ((Button) holder.getView(R.id.btn_zt)).setOnClickListener(new View.OnClickListener() {
                    // Follows the same state split as the labels: refund rows and state "5" ask to
                    // cancel the return, "0" opens the paid-confirmation popup, "2" confirms
                    // receipt, and "1" and "3" open the return screen with type 0 and 1.
                    @Override
                    public void onClick(View v) {
                        if (dataEntity.getOrder_state_refund() >= 5) {
                            cancelTK(position);
                        } else {
                            if (dataEntity.getOrder_state().equals("0")) {
                                PopGopay(position);
                            }
                            if (dataEntity.getOrder_state().equals("2")) {
                                Quedialog(position);
                            }
                            if (dataEntity.getOrder_state().equals("3")) {
                                Intent intent = new Intent(activity, SalesReturnActivity.class);
                                // The cast needs the returned list object to implement
                                // Serializable; otherwise it throws ClassCastException here,
                                // before the intent is started.
                                intent.putExtra("orderList", (Serializable) dataEntity.getOrderLists());
                                intent.putExtra("order_id", dataEntity.getOrder_guid_id());
                                //退货类型
                                intent.putExtra("type", 1);
                                startActivity(intent);

                            }
                            if (dataEntity.getOrder_state().equals("5")) {
                                cancelTK(position);

                            }
                            if (dataEntity.getOrder_state().equals("1")) {
                                Intent intent = new Intent(activity, SalesReturnActivity.class);
                                intent.putExtra("orderList", (Serializable) dataEntity.getOrderLists());
                                intent.putExtra("order_id", dataEntity.getOrder_guid_id());
                                //退货类型
                                intent.putExtra("type", 0);
                                startActivity(intent);
                            }
                        }
                    }
                });
                // Asks for confirmation and then sends the delete request with what code 10; this
                // icon is set GONE in every row state drawn above.
                holder.getView(R.id.iv_order_delete).setOnClickListener(new View.OnClickListener() {
                    //删除订单
                    @Override
                    public void onClick(View v) {
                        deleteOrder(position);
                    }
                });
                ((Button) holder.getView(R.id.btn_qx)).setOnClickListener(new View.OnClickListener() {
                    // Refund rows: state 1 reopens the return screen with type 1 and isAgain 0,
                    // states 0, 2 and 3 ask to cancel the return, and the rest do nothing. Other
                    // rows: "0" asks to cancel the order, "1" to "4", "6" and "7" open the product
                    // of the first order line, which needs at least one line, and "5" does
                    // nothing.
                    @Override
                    public void onClick(View v) {
                        //退货订单修改
                        if (dataEntity.getOrder_state_refund() >= 5) {
                            if (dataEntity.getRefund_order_state() == 1) {
                                Intent intent = new Intent(activity, SalesReturnActivity.class);
                                intent.putExtra("orderList", (Serializable) dataEntity.getOrderLists());
                                intent.putExtra("order_id", dataEntity.getOrder_guid_id());
                                //退货类型
                                intent.putExtra("type", 1);
                                //重新申请退货状态
                                intent.putExtra("isAgain", 0);
                                startActivity(intent);
                            } else if (dataEntity.getRefund_order_state() == 0 || (dataEntity.getRefund_order_state() == 2) || (dataEntity.getRefund_order_state() == 3)) {
                                cancelTK(position);
                            }
                        } else {
                            if (dataEntity.getOrder_state().equals("0")) {
                                dialog(position);
                            }
                            if (dataEntity.getOrder_state().equals("1")
                                    || dataEntity.getOrder_state().equals("2") ||
                                    dataEntity.getOrder_state().equals("3") ||
                                    dataEntity.getOrder_state().equals("4") ||
                                    dataEntity.getOrder_state().equals("6") ||
                                    dataEntity.getOrder_state().equals("7")) {
                                Intent intent = new Intent(activity, ProductDetailsActivity.class);
                                intent.putExtra("goods_unique_id", dataEntity.getOrderLists().get(0).getGoods_unique_id());
                                startActivity(intent);
                            }
                        }
                    }
                });
                // Each bind builds a fresh inner list for this order's lines; scrolling and nested
                // scrolling are turned off so the lines move only with the outer list.
                RecyclerView orderDesRecyclerView = holder.getView(R.id.rv_order_des);
                CustomLinearLayoutManager orderDesLayoutManager=  new CustomLinearLayoutManager(mContext);
                orderDesLayoutManager.setScrollEnabled(false);
                orderDesRecyclerView.setLayoutManager(orderDesLayoutManager);
                orderDesRecyclerView.setNestedScrollingEnabled(false);
                // This local adapter shadows the field of the same name, so the outer list adapter
                // is unaffected.
                OrderAdapter adapter = new OrderAdapter(activity, R.layout.adpter_item_order, dataEntity.getOrderLists());
                orderDesRecyclerView.setAdapter(adapter);
                orderDesRecyclerView.setNestedScrollingEnabled(false);
                // Tapping an order line opens return details for refund rows and for states "5"
                // and "6", passing the refund id and user id, and plain order details otherwise;
                // the listener's own position parameter is not used.
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                        if (dataEntity.getOrder_state_refund() >= 5){
                            Intent intent = new Intent(activity, RerutnDetailsActivity.class);
                            intent.putExtra("order_id", dataEntity.getOrder_guid_id());
                            intent.putExtra("id", dataEntity.getRefund_id());
                            intent.putExtra("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                            startActivity(intent);
                        }else{
                            if (dataEntity.getOrder_state().equals("6")||dataEntity.getOrder_state().equals("5")){
                                Intent intent = new Intent(activity, RerutnDetailsActivity.class);
                                intent.putExtra("order_id", dataEntity.getOrder_guid_id());
                                intent.putExtra("id", dataEntity.getRefund_id());
                                intent.putExtra("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());

                                startActivity(intent);
                            }else{
                                Intent intent = new Intent(activity, OrderDetailsActivity.class);
                                intent.putExtra("order_id", dataEntity.getOrder_guid_id());
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Returning false leaves long presses unconsumed.
                        return false;
                    }
                });
            }
        };
        // Both gestures call back into onRefresh and onLoadMore on this fragment.
        pullToRefreshRecyclerView.setAdapter(adapter);
        pullToRefreshRecyclerView.setPullRefreshEnabled(true);
        pullToRefreshRecyclerView.setLoadingMoreEnabled(true);
        //刷新和加载
        pullToRefreshRecyclerView.setPullToRefreshListener(this);
    }


    /**
     * Waits 3 seconds on refreshHandler, closes the pull indicator, then asks for page 1 of the
     * current type; onSuccess redraws again once the reply has been merged.
     */
    @Override
    public void onRefresh() {
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //执行刷新完成
                pullToRefreshRecyclerView.setRefreshComplete();
                // Set before the request so the reply clears the old rows before adding the new
                // ones.
                Refresh = 1;
                page = 1;
                switch (type) {
                    case 1:
                        engine.requestOrderAll(requestOrderAll, AllFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
                        break;
                    case 2:
                        engine.requestOrderToPay(requestOrderAll, AllFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
                        break;
                    case 3:
                        engine.requestSendGoodsData(requestOrderAll, AllFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page + "");
                        break;
                    case 4:
                        engine.requestOrderWaiting(requestOrderAll, AllFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
                        break;
                    case 5:
                        engine.requestCompleteOrder(requestOrderAll, AllFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
                        break;
                    case 6:
                        engine.requestOrderHasCancel(requestOrderAll, AllFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
                        break;
                }
                adapter.notifyDataSetChanged();
            }
        }, 3000);
    }

    /**
     * After the same 3-second delay, closes the load indicator, advances page and requests it; if
     * the reply fails or reports no more rows, page is moved back, e.g. 2 returns to 1, so the
     * next attempt asks for page 2 again.
     */
    @Override
    public void onLoadMore() {
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //执行加载完成
                pullToRefreshRecyclerView.setLoadMoreComplete();
                page++;
                switch (type) {
                    case 1:
                        engine.requestOrderAll(requestOrderAll, AllFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
                        break;
                    case 2:
                        engine.requestOrderToPay(requestOrderAll, AllFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
                        break;
                    case 3:
                        engine.requestSendGoodsData(requestOrderAll, AllFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page + "");
                        break;
                    case 4:
                        engine.requestOrderWaiting(requestOrderAll, AllFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
                        break;
                    case 5:
                        engine.requestCompleteOrder(requestOrderAll, AllFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
                        break;
                    case 6:
                        engine.requestOrderHasCancel(requestOrderAll, AllFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), page);
                        break;
                }
                adapter.notifyDataSetChanged();
            }
        }, 3000);
    }

    /**
     * Opens a full-screen payment popup for the row at position and dims the window to 0.8.
     * Outside touches do not dismiss it; dismissal restores the alpha and nulls handler, so the
     * countdown stops after at most one more queued tick.
     */
    private void shapePopWindons(int position) {
        popupWindow = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_ordersuess, null);
        setShapePopWindows(view, position);
        popupWindow.setContentView(view);//设置主View
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//设置背景图片，不能在布局中设置，要通过代码来设置
        popupWindow.setFocusable(true); //设置能够获取焦点
        popupWindow.setTouchable(true);//设置popuWindow可点击
        // Resetting count after setShapePopWindows has queued the first tick is still in time,
        // because that tick runs a second later.
        count = 5;
        popupWindow.setOutsideTouchable(false);//设置popuWindow外部不可点击
        backgroundAlpha(0.8f);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);//设置弹窗的宽
        // The anchor view only supplies the window; placement comes from Gravity.CENTER with no
        // offset.
        popupWindow.showAtLocation(rl_noData, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
                handler = null;
            }
        });
    }

    /**
     * Copies the popup's order text to the clipboard as plain text and toasts; tv_orderContent
     * must already be set by setShapePopWindows.
     */
    public void onClickCopy() {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", tv_orderContent.getText().toString()));
        Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Fills the popup from datas at position - 1, e.g. adapter position 3 reads datas index 2,
     * wires the copy link, and starts a 1-second countdown on a new handler; the confirm button
     * only dismisses the popup.
     */
    private void setShapePopWindows(View view, int position) {
        TextView zhifubao = (TextView) view.findViewById(R.id.tv_zhifubao);
        TextView tv_weixin = (TextView) view.findViewById(R.id.tv_weixin);
        tv_orderContent = (TextView) view.findViewById(R.id.tv_orderContent);
        tv_orderContent.setText("订单：" + datas.get(position - 1).getOrder_sn() + "商品款支付");
        zhifubao.setText(datas.get(position - 1).getAlipay_account() + "");
        ((TextView) view.findViewById(R.id.tv_fuzhi)).setOnClickListener(new View.OnClickListener() {
                                                                             @Override
                                                                             public void onClick(View v) {
                                                                                 AllFragment.this.onClickCopy();

                                                                             }
                                                                         }
        );
        zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        button = (Button) view.findViewById(R.id.btn_queren);
        handler = new Handler();
        handler.postDelayed(new TimerRunnable(), 1000);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
    }

    // Timer任务
    @ModuleAnnotation("APP")
    class TimerRunnable implements Runnable {
        /**
         * Each tick lowers count and writes it on the button, disabling it, so from 5 the labels
         * read 4, 3, 2, 1. On the fifth tick, about 5 seconds in, count reaches 0 and the button
         * is enabled, restyled and relabelled; nulling handler then stops further ticks.
         */
        @Override
        public void run() {
            count--;
            button.setText("确定( " + count + " )");
            button.setEnabled(false);
            if (count == 0) {
                button.setEnabled(true);
                button.setBackground(getResources().getDrawable(R.mipmap.button_ok_red));
                button.setText("确定");
                button.setTextColor(getResources().getColor(R.color.white));
                handler = null;
            }
            // Dismissing the popup also nulls handler, so a tick already queued runs once more and
            // then stops reposting.
            if (handler != null) {
                handler.postDelayed(this, 1000);
            }
        }
    }

    /**
     * Paid-confirmation popup for a boss-mode unpaid row: confirm dismisses it and, only when
     * getGoToPayStatus is 1, shows the overlay and sends request 888 with the row's
     * complete_order_id; any other status only toasts. Unlike the payment popup, outside touches
     * dismiss it.
     */
    private void PopGopay(final int position) {
        final PopupWindow DangBossPopupWindow = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_layoutfukuai, null);
        TextView tv_zhifubao = (TextView) view.findViewById(R.id.tv_zhifubao);
        tv_zhifubao.setText(datas.get(position - 1).getAlipay_account() + "");
        ((TextView) view.findViewById(R.id.tv_content)).setText("订单号" + datas.get(position - 1).getOrder_sn() + ",商品款项支付");
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DangBossPopupWindow.dismiss();
            }
        });
        Button btn_fk = (Button) view.findViewById(R.id.btn_fk);
        btn_fk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认付款
                DangBossPopupWindow.dismiss();
                if (datas.get(position - 1).getGoToPayStatus() == 1) {
                    rl_playProgressLogin.setVisibility(View.VISIBLE);
                    engine.requestSendMassageNote(888, AllFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "" + datas.get(position - 1).getComplete_order_id());

                } else {
                    MyToast.makeText(activity, "您以付款,请耐心等待老板发货", Toast.LENGTH_SHORT).show();
                }

            }
        });
        DangBossPopupWindow.setContentView(view);
        DangBossPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        DangBossPopupWindow.setFocusable(true); //设置能够获取焦点
        DangBossPopupWindow.setTouchable(true);//设置popuWindow可点击
        DangBossPopupWindow.setOutsideTouchable(true);//设置popuWindow外部可点击
        DangBossPopupWindow.setAnimationStyle(R.style.take_photo_anim);//设置弹窗的动画
        backgroundAlpha(0.8f);
        DangBossPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        DangBossPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);//设置弹窗的宽
        DangBossPopupWindow.showAtLocation(rl_noData, Gravity.CENTER, 0, 0);
        // Every dismissal, whether from cancel, confirm or an outside touch, restores the window
        // alpha and calls setIsFist(1) on the stored user info.
        DangBossPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                SPEngine.getSPEngine().getUserInfo().setIsFist(1);
                DangBossPopupWindow.dismiss();


            }
        });
    }

    /**
     * Sets the alpha of the whole activity window: 0.8 dims it behind a popup and 1 restores it,
     * which each popup's dismiss listener does.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    // 取消订单
    protected void dialog(final int position) {
        // Order-cancel confirmation: the positive button shows the overlay and sends what code 3
        // with the row's order_guid_id, answered under case 3 in onSuccess; the negative button
        // only closes the dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确认取消订单吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                engine.requestCancelOrder(3, AllFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "" + datas.get(position - 1).getOrder_guid_id());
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

    // 确认收取弹框
    protected void Quedialog(final int position) {
        // Receipt confirmation: the positive button sends what code 4 with the row's
        // order_guid_id, answered under case 4 in onSuccess.
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("请您收到货后再点击“确定”,否则可能会钱货两空");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                engine.requestOrderReceiveConfirm(4, AllFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "" + datas.get(position - 1).getOrder_guid_id());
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

    // 取消退货
    protected void cancelTK(final int position) {
        // Return-cancel confirmation: the positive button sends what code 11 with the row's
        // order_guid_id, answered under case 11 in onSuccess.
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确认取消退货吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                engine.requestCancelAction(11, AllFragment.this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "" + datas.get(position - 1).getOrder_guid_id());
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

    // 删除订单
    protected void deleteOrder(final int position) {
        // Delete confirmation: unlike the other actions, the request carries only the
        // order_guid_id, and its reply is handled under what code 10.
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确认删除订单吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rl_playProgressLogin.setVisibility(View.VISIBLE);
                engine.requestDeleteOrder(10, AllFragment.this, "" + datas.get(position - 1).getOrder_guid_id());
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
        // A null token removes every pending runnable, so a delayed refresh or load-more cannot
        // touch the list or send a request after the fragment is destroyed.
        refreshHandler.removeCallbacksAndMessages(null);
    }
}
