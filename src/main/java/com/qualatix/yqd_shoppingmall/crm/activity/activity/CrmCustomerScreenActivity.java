/*
 * Lets the user filter CRM customers by a start month, an end month and a customer type, then
 * opens CrmScreenListActivity with those choices. Every tap on a bound view arrives in
 * onViewClicked, which does one of four things: it closes the screen, opens a year-month picker
 * that writes its pick into the start or end label, records the chosen type in status, or checks
 * the inputs and launches the list. The two labels themselves hold the picked months, so confirm
 * reads them back as the values it sends. Besides the labels, the only state it needs is status.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.CrmMemberShipDetailEntity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.activity.CrmScreenListActivity;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.Calendar;
import java.util.Date;

/**
 * Crm客户筛选
 */
@ModuleAnnotation("APP")
public class CrmCustomerScreenActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    /**
     * These two labels double as storage. Confirm reads their text, so anything other than the
     * placeholders 起 and 止 counts as a chosen month.
     */
    @Bind(R.id.tv_customer_screen_start_time)
    TextView tvCustomerScreenStartTime;
    @Bind(R.id.tv_customer_screen_end_time)
    TextView tvCustomerScreenEndTime;
    @Bind(R.id.rb_customer_screen_potential_guest)
    RadioButton rbCustomerScreenPotentialGuest;
    @Bind(R.id.rb_customer_screen_member)
    RadioButton rbCustomerScreenMember;
    @Bind(R.id.bt_customer_screen_cancel)
    Button btCustomerScreenCancel;
    @Bind(R.id.bt_customer_screen_confirm)
    Button btCustomerScreenConfirm;
    /**
     * Stays null until a type radio button is tapped. It is "0" after
     * rb_customer_screen_potential_guest and "1" after rb_customer_screen_member, and it is sent
     * unchanged as the status extra.
     */
    private String status;
    private CrmMemberShipDetailEntity.BodyBean bodyBean;
    private TimePickerView pvTime;
    private Calendar selectedDate;
    private Calendar startDate;// 起始时间
    private Calendar endDate;// 终止时间
    private CrmRequestDataMp crmRequestDataMp = new CrmRequestDataMp();
    @Override
    protected void init() {

        // Only the title is set here, because each picker is built when its label is tapped.
        tvTitleName.setText("客户筛选");
    }

    @OnClick({R.id.tv_back, R.id.tv_customer_screen_start_time, R.id.tv_customer_screen_end_time, R.id.rb_customer_screen_potential_guest, R.id.rb_customer_screen_member, R.id.bt_customer_screen_cancel, R.id.bt_customer_screen_confirm})
    public void onViewClicked(View view) {
        // All seven bound views share this one handler, so the view id is the only way to tell
        // which was tapped.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_customer_screen_start_time:

                // A new picker is built on every tap and replaces the previous one in pvTime.
                // Because setOutSideCancelable is false, a tap outside it does not dismiss it.
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Integer division truncates milliseconds to whole seconds, so
                        // 1500000123456 becomes 1500000123. That value goes to Utils.getYearMouth
                        // as a decimal string.
                        long theCurrentTime = date.getTime()/1000;
                        String time = theCurrentTime+"";
                        tvCustomerScreenStartTime.setText(Utils.getYearMouth(time));
                    }
                })
                        .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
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
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();

                pvTime.show();
                break;
            case R.id.tv_customer_screen_end_time:
                // Built the same way as the start picker; only the label its callback writes
                // differs. A change to one picker's settings should be made to both.
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        long theCurrentTime = date.getTime()/1000;
                        String time = theCurrentTime+"";
                        tvCustomerScreenEndTime.setText(Utils.getYearMouth(time));
                    }
                })
                        .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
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
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTime.show();
                break;
            case R.id.rb_customer_screen_potential_guest:
                // Tapping one type button unchecks the other by hand so the visible choice matches
                // status. The last tap wins, which makes status "0" here.
                rbCustomerScreenMember.setChecked(false);
                status = "0";
                break;
            case R.id.rb_customer_screen_member:
                rbCustomerScreenPotentialGuest.setChecked(false);
                status = "1";
                break;
            case R.id.bt_customer_screen_cancel:
                finish();
                break;
            case R.id.bt_customer_screen_confirm:
                String startTime = tvCustomerScreenStartTime.getText().toString();
                String endTime = tvCustomerScreenEndTime.getText().toString();
                // A label still showing 起 or 止 means its picker never delivered a pick. Both
                // months are required, and they are checked before the customer type.
                if (startTime.equals("起")||endTime.equals("止")){
                    ToastUtils.showShortToast("请选择时间");
                    return;
                }
                // status is null only when neither radio button has been tapped since the screen
                // opened.
                if (status==null){
                    ToastUtils.showShortToast("请选择客户类型");
                    return;
                }
                // All three values are passed as string extras. This screen is not finished here,
                // so its selections stay in place behind the list.
                Intent intent = new Intent(this, CrmScreenListActivity.class);
                intent.putExtra("status",status);
                intent.putExtra("startTime",startTime);
                intent.putExtra("endTime",endTime);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getContentId() {
        // Layout resource for this screen; it must contain every id bound above, or binding
        // throws.
        return R.layout.activity_customer_screen_crm;
    }
}
