/*
 * Lists received payments awaiting approval and lets the user approve or reject each one.
 * loadDatas fetches the list, and onSuccess refills mData, which the adapter renders, and toggles
 * an empty-state layout. Each row's approve button sends status 1. The reject button opens a popup
 * that collects a reason and sends status 2. Both submissions share one request id, and a
 * successful reply fetches the whole list again. Tapping a row opens project details, and tapping
 * its remit-time area opens a date picker that writes the chosen date back into that row's data.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.SignedContractEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收款审批
 */

public class OaCreditApprovalActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;

    /**
     * engine reports replies to onSuccess, which tells the two calls apart by the request ids
     * declared below.
     */
    private OaRequestData engine = new OaRequestDataMp();
    private Gson gson;
    /**
     * adapter is built in setProjectData over mData, so mData has to be changed before it is
     * notified.
     */
    private CommonAdapter adapter;
    private List<SignedContractEntity.BodyEntity> mData = new ArrayList<>();
    /**
     * This is the id for approve and reject submissions. Its replies show a toast and, on success,
     * trigger a reload of the list.
     */
    private static final int requestApproval_receivables = 0X16;
    /**
     * This is the id for fetching the list, and its replies replace the contents of mData.
     */
    private static final int requestApprovalProjectReceivables = 0X21;
    private long endTime = 0;
    private long startTime = 0;
    private Calendar selectedDate, startDate, endDate;
    /**
     * A new picker is built on each remit-time tap, so this field holds only the most recently
     * opened one.
     */
    private TimePickerView pvTime;

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_screening_results;
    }

    @Override
    protected void init() {
        tv_title_name.setText("收款审批");
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void loadDatas() {
        // gson is created before the request is sent, since onSuccess parses the list reply with
        // it.
        gson = new Gson();
        engine.requestApprovalProjectReceivables(requestApprovalProjectReceivables, this);
        setProjectData();
        showNetProgessDialog("数据请求中", true);
    }

    private void setProjectData() {
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<SignedContractEntity.BodyEntity>(this, R.layout.oa_adaptercredit_approval_layout, mData) {

            @Override
            protected void convert(final ViewHolder holder, final SignedContractEntity.BodyEntity bodyEntity, final int position) {
                holder.setText(R.id.tv_time, Utils.getAllData(bodyEntity.getpayment_arrival_time()));
                holder.setText(R.id.tv_project_name, bodyEntity.getProject_name());
                holder.setText(R.id.tv_monkey, bodyEntity.getAmount_collected());
                holder.setText(R.id.tv_person, bodyEntity.getReal_name());
                holder.setText(R.id.tv_context, bodyEntity.getRemark());
                // tv_remit_time is held final so the button handlers below read the row's
                // displayed remit time at the moment they fire.
                final TextView tv_remit_time = (TextView) holder.getView(R.id.tv_remit_time);
                // The remit time shown is the entity's create_time, which the date picker
                // overwrites, so picking a date changes this text.
                holder.setText(R.id.tv_remit_time, Utils.getDayData(bodyEntity.getCreate_time()));
                // A null contract number gets placeholder text instead of the string "null".
                if (bodyEntity.getProject_number() == null) {
                    holder.setText(R.id.tv_project_number, "暂无合同编号");
                } else {
                    holder.setText(R.id.tv_project_number, bodyEntity.getProject_number() + "");
                }
                holder.getView(R.id.btn_post).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both buttons refuse to send anything while the remit-time text is empty.
                        if (TextUtils.isEmpty(tv_remit_time.getText().toString())) {
                            MyToast.makeText(getBaseContext(), "请选择汇款时间", Toast.LENGTH_LONG).show();
                        } else {
                            showNetProgessDialog("", true);
                            // Approval sends status 1, an empty reason and the row's create_time.
                            // If the picker was used, that value holds the picked date in seconds.
                            engine.requestApproval_receivables(requestApproval_receivables, OaCreditApprovalActivity.this, bodyEntity.getReceivables_id() + "", 1, "", bodyEntity.getCreate_time() + "");
                        }
                    }
                });
                holder.getView(R.id.btn_jujue).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(tv_remit_time.getText().toString())) {
                            MyToast.makeText(getBaseContext(), "请选择汇款时间", Toast.LENGTH_LONG).show();
                        } else {
                            // Reject passes the receivables id and the displayed remit time
                            // converted by Utils.Date2Time. The value is concatenated with "" to
                            // make it a String.
                            addPopWindonsCode(bodyEntity.getReceivables_id(), Utils.Date2Time(tv_remit_time.getText().toString()) + "");
                        }
                    }
                });
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Intent intent = new Intent(mContext, OaProjectDesActivity.class);
                        // project_id is a string and is parsed to int for the details screen. A
                        // non-numeric value throws NumberFormatException here.
                        intent.putExtra("project_id", Integer.parseInt(bodyEntity.getProject_id()));
                        startActivity(intent);
                    }
                });
                //选择汇款时间
                holder.getView(R.id.ll_rimit_time).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // setType limits the wheels to year, month and day. On confirm, the date
                        // is stored as whole seconds, so a Date whose getTime() is 5,000 ms
                        // becomes "5". It goes into the entity at the position captured when the
                        // row was bound, and the row is then redrawn so tv_remit_time shows it.
                        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                mData.get(position).setCreate_time(date.getTime() / 1000 + "");
                                adapter.notifyItemChanged(holder.getLayoutPosition());
                            }
                        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消")
                                .setSubmitText("确定")
                                .setContentTextSize(18)
                                .setTitleSize(20)
                                .setTitleText("选择日期")
                                .setOutSideCancelable(false)
                                .isCyclic(true)// 是否循环滚动
                                .setTitleColor(Color.BLACK)//标题文字颜色
                                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                                .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色
                                .setDate(selectedDate)
                                .setRangDate(startDate, endDate)//起始终止年月日设定
                                .setLabel("年", "月", "日", "", "", "")
                                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                                .isDialog(false)//是否显示为对话框样式
                                .build();
                        pvTime.show();
                    }
                });
            }

        };
        rv_data.setAdapter(adapter);
    }

    /**
     * Shows a full-screen popup for the rejection reason. id and date are the receivables id and
     * the remit time in seconds, and both are forwarded unchanged to the rejection request.
     */
    private void addPopWindonsCode(final int id, final String date) {

        final PopupWindow popupWindowCode = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_credit_approval_layout, null);
        Button button = (Button) view.findViewById(R.id.btn_post);
        final EditText et_context = (EditText) view.findViewById(R.id.er_context);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only reason is refused. Otherwise the trimmed text is sent
                // with status 2 and the popup closes.
                if (et_context.getText().toString().trim().length() == 0) {
                    MyToast.makeText(getBaseContext(), "驳回原因不能为空", Toast.LENGTH_LONG).show();
                } else {
                    showNetProgessDialog("", true);
                    engine.requestApproval_receivables(requestApproval_receivables, OaCreditApprovalActivity.this, id + "", 2, et_context.getText().toString().trim(), date);
                    popupWindowCode.dismiss();
                }
            }
        });
        popupWindowCode.setContentView(view);
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(false);
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        // The activity behind the popup is dimmed to half opacity, and the dismiss listener below
        // restores full opacity.
        Utils.backgroundAlpha(0.5f, OaCreditApprovalActivity.this);
        popupWindowCode.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindowCode.showAtLocation(rv_data, Gravity.CENTER, 0, 0);
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            public void onDismiss() {
                Utils.backgroundAlpha(1.f, OaCreditApprovalActivity.this);
                popupWindowCode.dismiss();
            }
        });

    }

    @Override
    public void onSuccess(int requestId, String response) {
        try {
            // The progress dialog is closed for every reply before the request id is checked.
            loadDismiss();
            if (requestId == requestApproval_receivables) {
                try {
                    JSONObject object = new JSONObject(response);
                    // On code 200 the list is fetched again, so the rows reflect the server after
                    // the change.
                    if (object.getInt("code") == 200) {
                        MyToast.makeText(this, "操作成功", Toast.LENGTH_LONG).show();
                        engine.requestApprovalProjectReceivables(requestApprovalProjectReceivables, this);
                    } else {
                        // Any other code shows the server's msg text as it is.
                        MyToast.makeText(this, object.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyToast.makeText(this, "操作失败，请重试", Toast.LENGTH_LONG).show();
                }
            } else if (requestId == requestApprovalProjectReceivables) {
                SignedContractEntity entity = gson.fromJson(response, SignedContractEntity.class);
                // The list is cleared before the code is checked, so a non-200 reply leaves it
                // empty and shows rl_noDataMyRent instead.
                mData.clear();
                if (entity.getCode() == 200) {
                    mData.addAll(entity.getBody());
                    adapter.notifyDataSetChanged();
                    rl_noDataMyRent.setVisibility(View.GONE);
                } else {
                    adapter.notifyDataSetChanged();
                    rl_noDataMyRent.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only a failed list fetch resets the screen to its empty state. An exception while
            // handling a submission reply is just logged.
            if (requestId == requestApprovalProjectReceivables) {
                mData.clear();
                adapter.notifyDataSetChanged();
                rl_noDataMyRent.setVisibility(View.VISIBLE);
                MyToast.makeText(this, "数据加载失败", Toast.LENGTH_LONG).show();
            }
        }
    }
}
