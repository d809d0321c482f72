/*
 * Shows a paged list of orders for the current user's shop and lets the user approve or reject the
 * selected ones in one batch. getData reads the "type" argument. From it, getData picks the status
 * code sent to requestOrderCheck (0, 1 or 3) and the order value given to the adapter, and setData
 * then builds the adapter over the shared data list. Replies come back through onSuccess by
 * request code: code 1 appends or replaces rows depending on the refreshing flag, and code 99 is a
 * batch result that resets to page 1 and reloads. Pull-to-refresh and load-more change page and
 * refreshing before they resend the same request, and onFailure steps page back when a later page
 * fails.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.OrderReviewAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.OrderReview;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.LoadingDailogs;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class OrderReviewFragment extends BaseFragment implements PullToRefreshListener {


    @Bind(R.id.rv_order_review)
    public PullToRefreshRecyclerView rv_order_review;
    @Bind(R.id.ll_all)
    public LinearLayout ll_all;
    @Bind(R.id.cb_order_review)
    public CheckBox cb_all;
    @Bind(R.id.btn_delete)
    public Button btn_delete;
    @Bind(R.id.btn_suer)
    public Button btn_suer;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    private OrderReviewAdapter adapter;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private LoadingDailogs dailogs;
    /**
     * Request code for list loads; batch approve and reject requests use the literal 99 instead.
     */
    private static final int requestOrderCheck = 1;
    /**
     * Set from the "type" argument: 1, 2 and 3 map to list status 0, 1 and 3 in every
     * requestOrderCheck call.
     */
    private int type;
    private Gson gson;
    /**
     * One-based page number; every request asks for 10 rows per page.
     */
    private int page = 1;
    /**
     * The adapter holds this same list object, so rows are cleared and added in place and then
     * announced with notifyDataSetChanged.
     */
    private List<OrderReview.DataEntity> data = new ArrayList<OrderReview.DataEntity>();
    /**
     * 1 means the next list reply replaces the rows instead of appending. onRefresh and a
     * successful batch set it, and only a code-200 reply sets it back to 0.
     */
    private int refreshing = 0;
    /**
     * Passed to the adapter: 1 for types 1 and 3, 0 for type 2.
     */
    private int order;


    @Override
    protected void getData(Bundle bundle) {
        // Touches ll_all and btn_delete below, so the views must already be bound when this runs.
        super.getData(bundle);
        gson = new Gson();
        type = bundle.getInt("type");
        if (type == 1) {
            order = 1;
            // Type 1 lists status 0 and keeps both buttons.
            engine.requestOrderCheck(requestOrderCheck, this, SPEngine.getSPEngine().getUserInfo().getShop_id(), 0, page, 10);
        } else if (type == 2) {
            order = 0;
            // Type 2 hides the ll_all bar and lists status 1.
            ll_all.setVisibility(View.GONE);
            engine.requestOrderCheck(requestOrderCheck, this, SPEngine.getSPEngine().getUserInfo().getShop_id(), 1, page, 10);
        } else if (type == 3) {
            order = 1;
            // Type 3 lists status 3. INVISIBLE hides the reject button but keeps its space in the
            // layout.
            btn_delete.setVisibility(View.INVISIBLE);
            engine.requestOrderCheck(requestOrderCheck, this, SPEngine.getSPEngine().getUserInfo().getShop_id(), 3, page, 10);
        }

        // The first request is sent before the adapter exists. onSuccess uses adapter, so it
        // relies on the reply arriving after this call.
        setData();

    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // Both buttons report to this fragment's onClick.
        btn_delete.setOnClickListener(this);
        btn_suer.setOnClickListener(this);
        // Closed by loadDismiss in onSuccess or onFailure.
        showNetProgessDialog("数据加载中", true);
        rv_order_review.setPullRefreshEnabled(true);
        rv_order_review.setLoadingMoreEnabled(true);
        rv_order_review.setPullToRefreshListener(this);

    }

    @Override
    public void onFailure(int requestCode, String msg) {
        super.onFailure(requestCode, msg);
        loadDismiss();
        // Only list loads roll back, and page 1 is never lowered. Example: a load-more to page 3
        // fails, page drops back to 2, and the next load-more asks for 3 again.
        if (requestCode == requestOrderCheck && page > 1) {
            page--;
        }

    }

    private void juJueOrder() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确定要拒绝该订单的申请吗？");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // A reject request is sent only for type 1. Its arguments are the adapter's chosen
                // rows, decision "3", status "0", and "1" or "0" depending on whether cb_all is
                // checked.
                if (type == 1) {
                    if (cb_all.isChecked()) {
                        engine.requestStaffRewardBatchCheck(99, OrderReviewFragment.this, adapter.isChoose(), "3", "0", "1");
                    } else {
                        engine.requestStaffRewardBatchCheck(99, OrderReviewFragment.this, adapter.isChoose(), "3", "0", "0");
                    }
                }
                showNetProgessDialog("数据加载中", true);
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

    protected void Arrialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确定要通过审核该订单吗？");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
                showNetProgessDialog("数据加载中", true);
                // Approval sends decision "1". The status argument matches the list being shown:
                // "0" for type 1 and "3" for type 3. Type 2 sends no request.
                if (type == 1) {
                    if (cb_all.isChecked()) {
                        engine.requestStaffRewardBatchCheck(99, OrderReviewFragment.this, adapter.isChoose(), "1", "0", "1");
                    } else {
                        engine.requestStaffRewardBatchCheck(99, OrderReviewFragment.this, adapter.isChoose(), "1", "0", "0");
                    }
                } else if (type == 3) {
                    if (cb_all.isChecked()) {
                        engine.requestStaffRewardBatchCheck(99, OrderReviewFragment.this, adapter.isChoose(), "1", "3", "1");
                    } else {
                        engine.requestStaffRewardBatchCheck(99, OrderReviewFragment.this, adapter.isChoose(), "1", "3", "0");
                    }
                }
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
        return R.layout.order_review_fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_delete:
                // Both dialogs open only if the adapter reports a selection; otherwise a toast
                // asks the user to choose orders.
                if (adapter.isSelects()) {
                    juJueOrder();//拒绝
                } else {
                    MyToast.makeText(activity, "请选择要拒绝审核的订单", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_suer:
                if (adapter.isSelects()) {
                    Arrialog();
                } else {
                    MyToast.makeText(activity, "请选择要通过审核的订单", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        Log.e("print", "onSuccess: " + result);
        switch (requestCode) {
            case requestOrderCheck:
                loadDismiss();
                try {
                    OrderReview orderReview = gson.fromJson(result, OrderReview.class);
                    // The rows are cleared before the code is checked. So a refresh whose reply is
                    // not 200 leaves the list empty and shows the no-data view, and refreshing
                    // stays 1.
                    if (refreshing == 1) {
                        data.clear();
                    }
                    if (orderReview.getCode() == 200) {

                        // A normal page load appends its rows after the ones already shown.
                        if (refreshing == 0) {

                            data.addAll(orderReview.getData());
                        }
                        if (refreshing == 1) {
                            data.clear();
                            data.addAll(orderReview.getData());
                            // Back to append mode, so later load-more pages add to this first
                            // page.
                            refreshing = 0;
                        }
                        adapter.notifyDataSetChanged();
                        if (type == 2) {
                            ll_all.setVisibility(View.GONE);
                        } else {
                            ll_all.setVisibility(View.VISIBLE);
                        }
                        // Runs on the updated rows after every successful load.
                        adapter.checkAll();
                        rl_noDataMyRent.setVisibility(View.GONE);
                    } else {
                        // The empty view appears only when nothing is shown. A failed later page
                        // keeps the rows already loaded.
                        if (data.size() == 0) {
                            ll_all.setVisibility(View.GONE);
                            rl_noDataMyRent.setVisibility(View.VISIBLE);
                        }

                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    adapter.notifyDataSetChanged();
                }

                break;
            // Result of a batch approve or reject.
            case 99:
                loadDismiss();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 200) {
                        MyToast.makeText(activity, "操作成功", Toast.LENGTH_SHORT).show();
                        // Reloads page 1 in replace mode, so the reviewed orders leave the list.
                        // The type-to-status mapping is the same one getData uses.
                        refreshing = 1;
                        page = 1;
                        switch (type) {
                            case 1:
                                engine.requestOrderCheck(requestOrderCheck, this, SPEngine.getSPEngine().getUserInfo().getShop_id(), 0, page, 10);
                                break;
                            case 2:
                                engine.requestOrderCheck(requestOrderCheck, this, SPEngine.getSPEngine().getUserInfo().getShop_id(), 1, page, 10);
                                break;
                            case 3:
                                engine.requestOrderCheck(requestOrderCheck, this, SPEngine.getSPEngine().getUserInfo().getShop_id(), 3, page, 10);
                                break;
                        }
                    } else {
                        // Shows the server's own message when the batch is refused.
                        MyToast.makeText(activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    private void setData() {
        rv_order_review.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new OrderReviewAdapter(activity, data, cb_all, order);
        rv_order_review.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // The work runs 1000 ms after the pull, on the view's message queue, and any exception
        // inside it is swallowed.
        rv_order_review.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Both fields must be set before the request, because onSuccess reads refreshing to
                    // decide whether to replace the rows.
                    page = 1;
                    refreshing = 1;
                    // The pull indicator is closed at once; the progress dialog covers the wait
                    // for the reply.
                    rv_order_review.setRefreshComplete();
                    showNetProgessDialog("数据加载中", true);
                    if (type == 1) {
                        engine.requestOrderCheck(requestOrderCheck, OrderReviewFragment.this, SPEngine.getSPEngine().getUserInfo().getShop_id(), 0, page, 10);
                    } else if (type == 2) {
                        ll_all.setVisibility(View.GONE);
                        engine.requestOrderCheck(requestOrderCheck, OrderReviewFragment.this, SPEngine.getSPEngine().getUserInfo().getShop_id(), 1, page, 10);
                    } else if (type == 3) {
                        engine.requestOrderCheck(requestOrderCheck, OrderReviewFragment.this, SPEngine.getSPEngine().getUserInfo().getShop_id(), 3, page, 10);
                    }
                } catch (Exception e) {

                }
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        rv_order_review.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The page is advanced before the request is sent. onFailure steps it
                    // back.
                    page++;
                    // The load-more footer is closed before the request goes out, and the progress
                    // dialog covers the wait.
                    rv_order_review.setLoadMoreComplete();
                    showNetProgessDialog("数据加载中", true);
                    if (type == 1) {
                        engine.requestOrderCheck(requestOrderCheck, OrderReviewFragment.this, SPEngine.getSPEngine().getUserInfo().getShop_id(), 0, page, 10);
                    } else if (type == 2) {
                        ll_all.setVisibility(View.GONE);
                        engine.requestOrderCheck(requestOrderCheck, OrderReviewFragment.this, SPEngine.getSPEngine().getUserInfo().getShop_id(), 1, page, 10);
                    } else if (type == 3) {
                        engine.requestOrderCheck(requestOrderCheck, OrderReviewFragment.this, SPEngine.getSPEngine().getUserInfo().getShop_id(), 3, page, 10);
                    }
                } catch (Exception e) {

                }
            }
        }, 1000);
    }
}
