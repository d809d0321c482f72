/*
 * Filter screen that collects a member name, a phone number, a status and a purchase date range,
 * then passes them to ShuaiXuanSuccessActivity as intent extras. ButterKnife injects the views in
 * onCreate, and init reads the activity_id extra and sets the title. Tapping the status row opens
 * an options picker that writes the chosen label into tvStatus. Tapping the start or end row opens
 * a date picker that writes formatted text into tvGoumaiStart or tvGoumaiEnd. On confirm, the text
 * shown in those views is read back, and the status label is mapped to a numeric code.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ModuleAnnotation("APP")
public class ShuaiXuanSuccesActivity extends BaseActivity {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_fyms)
    TextView tvFyms;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.rl_xuanze)
    RelativeLayout rlXuanze;
    @Bind(R.id.et_huiyuan_name)
    EditText etHuiyuanName;
    @Bind(R.id.et_huiyuan_phone)
    EditText etHuiyuanPhone;
    @Bind(R.id.tv_ks)
    TextView tvKs;
    @Bind(R.id.tv_goumai_start)
    TextView tvGoumaiStart;
    @Bind(R.id.rl_goumai_start)
    RelativeLayout rlGoumaiStart;
    @Bind(R.id.tv_js)
    TextView tvJs;
    @Bind(R.id.tv_goumai_end)
    TextView tvGoumaiEnd;
    @Bind(R.id.rl_goumai_end)
    RelativeLayout rlGoumaiEnd;
    @Bind(R.id.btn_quxiao)
    Button btnQuxiao;
    @Bind(R.id.btn_queding)
    Button btnQueding;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;

    /**
     * Taken from the launching intent in init and forwarded unchanged as the activity_id extra
     * when filtering is confirmed.
     */
    private String activity_id;

    CrmRequestDataMp crmRequestDataMp = new CrmRequestDataMp();

    @Override
    protected int getContentId() {
        // Every @Bind id above must exist in this layout, because binding fails on any missing
        // required view.
        return R.layout.activity_shuaixuan;
    }

    @Override
    protected void init() {
        activity_id = getIntent().getStringExtra("activity_id");
        tvTitleName.setText("筛选");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate so that it can find the views of the content that was
        // set.
        ButterKnife.bind(this);
    }

    /**
     * Reassigned on every date-row tap, so it only ever refers to the most recently built picker.
     */
    private TimePickerView pvTime;

    private Calendar selectedDate;
    private Calendar startDate;
    private Calendar endDate;

    /**
     * These six ids are exactly the views that receive forwarding click listeners during binding.
     */
    @OnClick({R.id.tv_back, R.id.btn_quxiao, R.id.btn_queding, R.id.rl_goumai_start, R.id.rl_goumai_end, R.id.rl_xuanze})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_xuanze:
                ChooseTypesZhuangtai();

                break;
            case R.id.rl_goumai_start:

                // A new picker is built on each tap, with only year, month and day wheels enabled
                // by the setType flags.
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Integer division drops the milliseconds, so 1500000000123 ms becomes
                        // 1500000000 seconds, which is then passed to Utils.getDayData as a
                        // string.
                        long seconds = date.getTime() / 1000;
                        tvGoumaiStart.setText(Utils.getDayData(seconds + ""));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentTextSize(18)
                        .setTitleSize(20)
                        .setTitleText("选择日期")
                        .setOutSideCancelable(false)
                        .isCyclic(true)// 循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                        .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTime.show();
                break;
            case R.id.rl_goumai_end:

                // Same configuration as the start picker; only the callback differs, writing into
                // tvGoumaiEnd.
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        long seconds = date.getTime() / 1000;
                        tvGoumaiEnd.setText(Utils.getDayData(seconds + ""));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentTextSize(18)
                        .setTitleSize(20)
                        .setTitleText("选择日期")
                        .setOutSideCancelable(false)
                        .isCyclic(true)// 循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                        .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTime.show();
                break;

            case R.id.btn_quxiao:

                break;
            case R.id.btn_queding:
                // Trimmed so that input made only of spaces is sent as an empty string.
                String huiyuan_name = etHuiyuanName.getText().toString().trim();
                String mobile = etHuiyuanPhone.getText().toString().trim();
                String prestore_status = "";
                // The status is read back from the displayed label, so these comparisons must
                // match the labels in ChooseTypesZhuangtai character for character.
                String zhuangtai = tvStatus.getText().toString();
                Map<String, Object> map = new HashMap<>();
                // Labels map in picker order, for example "已核销" gives "2". "全部", or any text that
                // matches no branch (such as the layout's initial text), leaves the code empty.
                if (zhuangtai.equals("全部")) {
                    prestore_status = "";
                } else if (zhuangtai.equals("未核销")) {
                    prestore_status = "1";
                } else if (zhuangtai.equals("已核销")) {
                    prestore_status = "2";
                } else if (zhuangtai.equals("退款中")) {
                    prestore_status = "3";
                } else if (zhuangtai.equals("已退款")) {
                    prestore_status = "4";
                } else if (zhuangtai.equals("已拒绝")) {
                    prestore_status = "5";
                }
                Intent intent = new Intent(ShuaiXuanSuccesActivity.this, ShuaiXuanSuccessActivity.class);
                intent.putExtra("activity_id", activity_id);
                intent.putExtra("prestore_status", prestore_status);
                intent.putExtra("name", huiyuan_name);
                intent.putExtra("mobile", mobile);
                // The start and end dates are sent as the text currently displayed, so an
                // untouched row sends whatever the layout initially shows.
                intent.putExtra("create_time", tvGoumaiStart.getText().toString().trim());
                intent.putExtra("end_time", tvGoumaiEnd.getText().toString().trim());
                startActivity(intent);

                break;
            case R.id.tv_back:
                // Closes this screen only; earlier result screens started from here stay on the
                // back stack.
                finish();
                break;
        }
    }

    /**
     * Kept as a field because the picker callback reads it later by the selected index.
     */
    private List<String> list = new ArrayList<>();

    private void ChooseTypesZhuangtai() {
        // Cleared before refilling so that repeated taps do not append duplicate labels.
        list.clear();
        list.add("全部");
        list.add("未核销");
        list.add("已核销");
        list.add("退款中");
        list.add("已退款");
        list.add("已拒绝");
        // Only the first-level index is used, because the picker is given a single flat list.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(ShuaiXuanSuccesActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvStatus.setText(list.get(options1));
            }
        }).build();

        // The list order defines the indices that onOptionsSelect returns, so it must stay
        // unchanged until a selection is made.
        pvOptions.setPicker(list);
        pvOptions.show();
    }


}
