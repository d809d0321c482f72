/*
 * Form for recording a payment received on a project. init shows the paid, pending and
 * awaiting-approval amounts from the intent and routes the back, date and submit clicks to
 * onClick. Submitting checks the date and amount, asks for confirmation, then sends the request
 * with code 11. onSuccess shows the result and closes the screen only when the reply code is 200.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
import com.qualatix.yqd_shoppingmall.utils.EditTextJudgeNumberWatcher;
import com.qualatix.yqd_shoppingmall.utils.Utils;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 录入收款
 */
public class OaIntoTheCollectionActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_money)
    public TextView tv_money;
    @Bind(R.id.et_money)
    public EditText et_money;
    @Bind(R.id.et_beizhu)
    public EditText et_beizhu;
    @Bind(R.id.btn_post)
    public Button btn_post;
    @Bind(R.id.et_songDay)
    public EditText et_songDay;
    @Bind(R.id.tv_remit_time)
    public TextView tv_remit_time;

    private OaRequestData engine = new OaRequestDataMp();
    /**
     * Defaults to 0 when the extra is missing; it is sent as a string on submit.
     */
    private int project_id;
    private String amount_collected;//amount_collected：待收款金额；amount_audited：待审批金额；paid_money：已收款金额
    private String amount_audited;
    private String paid_money;
    /**
     * Request code passed to the engine and matched in onSuccess.
     */
    private static final int requestAddMakeCollections = 11;
    /**
     * A new picker is built on each tap of the remit-time text.
     */
    private TimePickerView pvTime;
    private long endTime = 0;
    private long startTime = 0;
    private Calendar selectedDate, startDate, endDate;

    @Override
    protected void init() {
        tv_title_name.setText("录入收款");
        et_money.addTextChangedListener(new EditTextJudgeNumberWatcher(et_money));
        Intent intent = getIntent();
        project_id = intent.getIntExtra("project_id", 0);
        // Kept as a string; on submit it is parsed with Double.parseDouble as the upper limit for
        // the entered amount.
        amount_collected = intent.getStringExtra("amount_collected");
        paid_money = intent.getStringExtra("paid_money");
        amount_audited = intent.getStringExtra("amount_audited");
        tv_money.setText("已收款" + paid_money + ",待收款 " + amount_collected + "，待审批金额 " + amount_audited + "");
        tv_back.setOnClickListener(this);
        btn_post.setText("提   交");
        // This activity is the listener for all three clickable views, and onClick tells them
        // apart by id.
        btn_post.setOnClickListener(this);
        tv_remit_time.setClickable(true);
        tv_remit_time.setOnClickListener(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_into_the_collection;
    }

    @Override
    public void onSuccess(int flag, String s) {
        try {
            // The progress dialog from submit is dismissed before the reply is handled.
            loadDismiss();
            switch (flag) {
                case requestAddMakeCollections:
                    //录入收款
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // Success shows a toast and closes the form; any other code shows the
                        // server's msg and keeps the form open for another try.
                        if (jsonObject.getInt("code") == 200) {
                            MyToast.makeText(OaIntoTheCollectionActivity.this, "操作成功", Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            MyToast.makeText(OaIntoTheCollectionActivity.this, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        // If the reply can't be parsed, the user is told the outcome is unknown
                        // and asked to refresh, because the request may still have been applied.
                        e.printStackTrace();
                        MyToast.makeText(OaIntoTheCollectionActivity.this, "提交结果未知，请刷新后确认", Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_remit_time:
                //打款时间
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tv_remit_time.setTextColor(Color.parseColor("#333333"));
                        // Milliseconds are divided by 1000 before formatting, e.g. 86,400,000 ms
                        // becomes "86400".
                        tv_remit_time.setText(Utils.getDayData("" + date.getTime() / 1000));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择日期")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                        .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色
                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "", "", "")//滚轮标签
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTime.show();
                break;
            case R.id.btn_post:
                final String money = et_money.getText().toString().trim();

                final String beizhu = et_beizhu.getText().toString().trim();

                final String songDay = et_songDay.getText().toString().trim();

                // The text is turned back into a time value, and the "" prefix means the result is
                // never null, so the check below only catches an empty string from Date2Time.
                final String remitTime = "" + Utils.Date2Time(tv_remit_time.getText().toString());
                System.out.println("Utils---------------" + remitTime);
                if (TextUtils.isEmpty(remitTime)) {
                    MyToast.makeText(OaIntoTheCollectionActivity.this, "请输入时间", Toast.LENGTH_LONG).show();
                    return;
                }

                // The checks run in order: empty, zero, then above the pending amount. For
                // example, "0.00" parses to 0 and is rejected, and with amount_collected "500" an
                // input of "600" is rejected.
                if (money.length() == 0) {
                    MyToast.makeText(OaIntoTheCollectionActivity.this, "请输入收款金额", Toast.LENGTH_LONG).show();
                } else if (Double.parseDouble(money) == 0) {
                    MyToast.makeText(OaIntoTheCollectionActivity.this, "收款金额不能等于0", Toast.LENGTH_LONG).show();
                } else if (Double.parseDouble(money) > Double.parseDouble(amount_collected)) {
                    MyToast.makeText(OaIntoTheCollectionActivity.this, "输入金额不能大于待收款金额", Toast.LENGTH_LONG).show();
                } else {
                    // Nothing is sent until the user confirms in the dialog; cancelling only
                    // closes it.
                    new CommomDialog(OaIntoTheCollectionActivity.this, R.style.dialog, "一旦提交不可修改",
                            new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        dialog.dismiss();
                                        // Shown before the request and dismissed by loadDismiss in
                                        // onSuccess.
                                        showNetProgessDialog("", true);
                                        // The trimmed inputs and the converted remit time were
                                        // captured as finals before the dialog opened, so later
                                        // edits to the fields don't change what is sent.
                                        engine.requestAddMakeCollections(requestAddMakeCollections, OaIntoTheCollectionActivity.this, "" + project_id, money, beizhu, songDay, remitTime);
                                    } else {
                                        dialog.dismiss();
                                    }
                                }
                            }).setTitle("提示").show();
                }


                break;
        }
    }
}
