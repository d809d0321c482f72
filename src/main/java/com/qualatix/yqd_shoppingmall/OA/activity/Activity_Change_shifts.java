/*
 * Collects a shift-swap request (the colleague, the swap date, the return date and a reason) and
 * posts it to the server. loadData builds the Gson parser and the pickers' date range, then
 * requests the approval flow under request code 12; onSuccess uses the reply's steps to fill
 * rvData. The submit reply comes back under request code 11, also in onSuccess. The colleague
 * comes back from Choose_Turn_On_User through onActivityResult, and the two dates live in
 * startTime and endTime as epoch seconds, with 0 meaning not yet picked. The save button checks
 * all four inputs in turn before postData runs.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.OA.adapter.AdapterApprovalList;
import com.qualatix.yqd_shoppingmall.OA.bean.ApprovalProcessBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能作用：换班
 */
public class Activity_Change_shifts extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_tiban)
    LinearLayout llTiban;
    @Bind(R.id.tv_HuanBantime)
    TextView tvHuanBantime;
    @Bind(R.id.ll_huanban)
    LinearLayout llHuanban;
    @Bind(R.id.tv_Bantime)
    TextView tvBantime;
    @Bind(R.id.ll_Haiban)
    LinearLayout llHaiban;
    @Bind(R.id.et_remarks)
    EditText etRemarks;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.btn_add)
    Button btnAdd;
    @Bind(R.id.tv_shenpi)
    TextView tv_shenpi;
    /**
     * Rebuilt on every tap of ll_huanban or ll_Haiban, so it only holds the last picker opened.
     */
    private TimePickerView pvTime;
    //画日历初始化日期
    private Calendar selectedDate;
    /**
     * Lower and upper bounds of the wheels in both pickers, assigned in loadData.
     */
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Return date in epoch seconds (Date milliseconds divided by 1000); 0 means none picked, which
     * btn_add rejects.
     */
    private long endTime = 0;
    /**
     * Swap date in the same seconds unit as endTime, also 0 until picked; the two are compared for
     * equality whenever either is chosen.
     */
    private long startTime = 0;
    /**
     * Stays 0 until onActivityResult delivers an id, and btn_add treats 0 as no colleague chosen.
     */
    private int change_store_user_id;//换班人员的id
    private String reason;//填写的原因
    private Gson gson;
    /**
     * Refilled in place from each approval-flow reply; clearing it first keeps a repeated reply
     * from duplicating steps.
     */
    private List<ApprovalProcessBean.DataEntity> mApprovalListData = new ArrayList();

    @Override
    public void init() {
        tvTitleName.setText("换班");
        btnAdd.setText("保存");
    }

    @Override
    public void loadData() {
        // gson must be assigned before loadApplyData is called, because the reply handled in
        // onSuccess case 12 is parsed with it.
        super.loadData();
        gson = new Gson();
        selectedDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 here is January and month 11 below is
        // December.
        startDate.set(2019, 0, 1);
        endDate.set(2050, 11, 31);
        loadApplyData(0);
    }

    /**
     * Sends type and duration as strings under request code 12, which onSuccess uses to route the
     * reply; loadData always passes 0.
     */
    private void loadApplyData(int duration) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "30");
        map.put("duration", "" + duration);
        EdbHttpClient.getInstance().postRequestNormal(12, this, "http://api.shop.example/store/oa.ApprovalFow/getApprovalFlow", map, this);
    }

    /**
     * Routes replies by the request code given to postRequestNormal: 12 is the approval flow and
     * 11 is the submit result; other codes are ignored.
     */
    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        switch (requestCode) {
            case 12:
                //     获取审批流程
                ApprovalProcessBean bean = gson.fromJson(response, ApprovalProcessBean.class);
                // A code other than 1 hides the approval label and leaves rvData without new
                // content.
                if (bean.getCode() == 1) {
                    mApprovalListData.clear();
                    mApprovalListData.addAll(bean.getData());
                    setApprovalData();
                } else {
                    tv_shenpi.setVisibility(View.GONE);
                }
                break;
            case 11:
                // A reply that is not valid JSON, or lacks code or msg, only prints the stack
                // trace and leaves the screen open with no message.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only code 1 closes the screen; otherwise the server's msg text is shown and
                    // the user can correct the form and resubmit.
                    if (jsonObject.getInt("code") == 1) {
                        showString("提交成功");
                        finish();
                    } else {
                        showString(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

    }

    /**
     * A new layout manager and adapter are set on every successful reply; scrolling is switched
     * off on the manager, so rvData does not scroll on its own.
     */
    private void setApprovalData() {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setScrollEnabled(false);//禁止滑动
        rvData.setLayoutManager(layoutManager);
        rvData.setAdapter(new AdapterApprovalList(this, mApprovalListData));
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_change_shifts_layout;
    }

    /**
     * All five clickable views share this handler, reached through the ViewBinder's listeners, and
     * are told apart by id.
     */
    @OnClick({R.id.tv_back, R.id.ll_tiban, R.id.ll_huanban, R.id.ll_Haiban, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                //点击返回
                finish();
                break;
            case R.id.ll_tiban:
                //选择换班人员
                Intent intent = new Intent(this, Choose_Turn_On_User.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 11);
                break;
            case R.id.ll_Haiban:
                //还班时间
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // With no swap date picked, any return date is taken. Otherwise a date
                        // whose seconds equal startTime is refused and endTime keeps its old
                        // value. For example, with startTime 1700000000, a pick giving 1700000000
                        // shows the warning and returns.
                        if (endTime == 0) {
                            if (startTime == 0) {
                                tvBantime.setTextColor(Color.parseColor("#333333"));
                                endTime = date.getTime() / 1000;
                                tvBantime.setText(Utils.getDayData(endTime + ""));
                            } else {
                                if (startTime - date.getTime() / 1000 == 0) {
                                    showString("换班时间和还班时间不能一样");
                                    return;
                                } else {
                                    tvBantime.setTextColor(Color.parseColor("#333333"));
                                    endTime = date.getTime() / 1000;
                                    tvBantime.setText(Utils.getDayData(endTime + ""));
                                }
                            }

                        } else {
                            // The startTime != 0 check keeps the equality test from applying while
                            // no swap date is picked.
                            if (startTime - date.getTime() / 1000 ==0&&startTime!=0) {
                                showString("换班时间和还班时间不能一样");
                                return;
                            } else {
                                endTime = date.getTime() / 1000;
                                tvBantime.setTextColor(Color.parseColor("#333333"));
                                tvBantime.setText(Utils.getDayData(endTime + ""));
                            }
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择还班日期")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色 Night mode
                        .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色 Night mode

                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)
                        .build();

                // Cancelling closes the picker without calling onTimeSelect, so endTime keeps its
                // previous value.
                pvTime.show();
                break;
            case R.id.ll_huanban:
                //换班时间
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The first swap date is stored without comparing it to endTime; later
                        // picks are refused when they equal a picked endTime, mirroring the
                        // return-date check.
                        if (startTime == 0) {
                            tvHuanBantime.setTextColor(Color.parseColor("#333333"));
                            startTime = date.getTime() / 1000;
                            tvHuanBantime.setText(Utils.getDayData(startTime + ""));
                            if (endTime < 0) {

                            } else if (endTime == 0) {

                            } else {

                            }
                        } else {
                            if (date.getTime() / 1000 - endTime ==0&&endTime!=0) {
                                showString("换班时间和还班时间不能一样");
                                return;
                            } else {
                                tvHuanBantime.setTextColor(Color.parseColor("#333333"));
                                startTime = date.getTime() / 1000;
                                tvHuanBantime.setText(Utils.getDayData(startTime + ""));
                            }
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择换班时间")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色 Night mode
                        .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色 Night mode

                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)
                        .build();

                pvTime.show();

                break;
            case R.id.btn_add:
                // Trimmed, so a reason made only of spaces counts as empty below.
                reason = etRemarks.getText().toString().trim();
                // The checks run in a fixed order (colleague, swap date, return date, reason) and
                // stop at the first missing one with its own message, so only one prompt shows per
                // tap.
                if (change_store_user_id == 0) {
                    showString("请选择换班人");
                    return;
                }
                if (startTime == 0) {
                    showString("请选择换班日期");
                    return;
                }
                if (endTime == 0) {
                    showString("请选择还班日期");
                    return;
                }
                if (reason.length() == 0) {
                    showString("请输入换班原因");
                    return;
                }
                //点击提交
                postData();
                break;
        }
    }

    /**
     * Shows a progress dialog and posts under request code 11. The dates sent are the texts shown
     * in tvHuanBantime and tvBantime as formatted by Utils.getDayData, not the seconds held in
     * startTime and endTime.
     */
    private void postData() {
        showNetProgessDialog("", false);
        Map<String, String> map = new HashMap<>();
        map.put("change_store_user_id", change_store_user_id + "");//换班人员的id
        map.put("change_day", tvHuanBantime.getText().toString().trim());
        map.put("refund_day", tvBantime.getText().toString().trim());
        map.put("reason", reason);
        EdbHttpClient.getInstance().postRequestNormal(11, this, "http://api.shop.example/store/oa.ApprovalChange/create", map, this);
    }

    /**
     * Accepts the picker's result only when both the request code and the result code are 11; any
     * other result, including a cancelled picker, leaves the chosen colleague unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 11:
                if (resultCode == 11) {
                    // A missing store_user_id extra yields 0, which btn_add still treats as no
                    // colleague; the returned name is shown in tvTime.
                    change_store_user_id = data.getIntExtra("store_user_id", 0);
                    tvTime.setText(data.getStringExtra("realname"));
                }
                break;
        }
    }
}
