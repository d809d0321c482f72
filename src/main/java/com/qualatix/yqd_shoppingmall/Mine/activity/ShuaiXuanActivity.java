/*
 * Collects filter criteria for an activity's records and opens a results screen with them. A
 * status label is chosen from a fixed list in a one-column picker, and two dates come from a
 * year-month-day picker. The confirm button maps the status label to a numeric code and sends it,
 * with the trimmed name and phone inputs, the two date texts and the incoming activity_id, to
 * ShuaiXuanSuccesActivity. Every click reaches onViewClicked through the binder, which dispatches
 * on view id.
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

@ModuleAnnotation("APP")
public class ShuaiXuanActivity extends BaseActivity {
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
    /**
     * Holds the chosen status label; its text is the only input to the status code computed on
     * confirm.
     */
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
    /**
     * The date texts are sent exactly as displayed, after trimming, as create_time and end_time,
     * so their format comes from Utils.getDayData.
     */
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
     * Read from the launching intent in init and forwarded unchanged to the results screen.
     */
    private String activity_id;
    CrmRequestDataMp crmRequestDataMp = new CrmRequestDataMp();

    @Override
    protected int getContentId() {
        return R.layout.activity_shuaixuan;
    }

    @Override
    protected void init() {
        // getStringExtra returns null when the launching intent has no activity_id, and that null
        // is then forwarded as is.
        activity_id = getIntent().getStringExtra("activity_id");
        tvTitleName.setText("筛选");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches this activity's current view hierarchy, so it must follow the step that
        // installs the getContentId layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_back, R.id.rl_xuanze,R.id.rl_goumai_start,R.id.rl_goumai_end,R.id.btn_quxiao,R.id.btn_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_xuanze:
                ChooseTypesZhuangtai();
                break;
            case R.id.rl_goumai_start:
                // "1" sends the picked date to the start field; any other value, such as the empty
                // string on the next branch, sends it to the end field.
                setTime("1");
                break;
            case R.id.rl_goumai_end:
                setTime("");
                break;
            case R.id.btn_quxiao:
                break;
            case R.id.btn_queding:
                // The inputs are trimmed, so text made only of spaces is sent as an empty string.
                String huiyuan_name = etHuiyuanName.getText().toString().trim();
                String huiyuan_phone = etHuiyuanPhone.getText().toString().trim();
                String my_status = "";
                String tv_status = tvStatus.getText().toString();
                HashMap<String, String> hashMap = new HashMap<String, String>();
                // Labels map in list order to codes, for example "已核销" gives "2". "全部", and any
                // text that matches no label, leaves the code as the empty string.
                if (tv_status.equals("全部")) {
                    my_status = "";
                } else if (tv_status.equals("未核销")) {
                    my_status = "1";
                } else if (tv_status.equals("已核销")) {
                    my_status = "2";
                } else if (tv_status.equals("退款中")) {
                    my_status = "3";
                } else if (tv_status.equals("已退款")) {
                    my_status = "4";
                } else if (tv_status.equals("已拒绝")) {
                    my_status = "5";
                }
                // A new results screen is started on each confirm. This screen stays open, so the
                // user can go back and change the filter.
                Intent intent=new Intent(ShuaiXuanActivity.this,ShuaiXuanSuccesActivity.class);
                intent.putExtra("activity_id", activity_id);
                intent.putExtra("prestore_status", my_status);
                intent.putExtra("name", huiyuan_name);
                intent.putExtra("mobile", huiyuan_phone);
                intent.putExtra("create_time", tvGoumaiStart.getText().toString().trim());
                intent.putExtra("end_time", tvGoumaiEnd.getText().toString().trim());
                startActivity(intent);
                break;
        }
    }

    /**
     * Passed to the time picker builder as its initial date and its selectable range.
     */
    private Calendar selectedDate;
    private Calendar startDate;
    private Calendar endDate;

    /**
     * 选择购买时间，"1" 为开始时间，其余为结束时间
     *
     */
    private TimePickerView pvTime;
    /**
     * The picked date replaces the text of only one of the two date fields; the other field is
     * left unchanged.
     */
    private void setTime(String which) {
        // The type array shows only the year, month and day columns. The six labels cover all
        // columns, but only the first three are displayed.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked time is converted to whole seconds before formatting: 86,400,123 ms
                // becomes 86400, passed as "86400".
                long millis = date.getTime();
                long time = millis / 1000;
                if(which.equals("1")){
                    tvGoumaiStart.setText(Utils.getDayData("" + time));
                }else {
                    tvGoumaiEnd.setText(Utils.getDayData("" + time));
                }

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("选择日期")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setBgColor(Color.parseColor("#ffffff"))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        // A new picker is built and stored on every tap, replacing the previous one.
        pvTime.show();
    }

/**
 * Shared between ChooseTypesZhuangtai and its selection callback, which reads the label by index.
 */
private List<String> list = new ArrayList<>();
    private void ChooseTypesZhuangtai() {
        // Clearing first stops repeated opens from adding a second copy of the six labels.
        list.clear();
        list.add("全部");
        list.add("未核销");
        list.add("已核销");
        list.add("退款中");
        list.add("已退款");
        list.add("已拒绝");
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // With a single-level picker only options1 matters, and it indexes the same list
                // that was handed to setPicker.
                tvStatus.setText(list.get(options1));
            }
        }).build();
        optionsPickerView.setPicker(list);//一级选择器
        optionsPickerView.show();
    }
}
