/*
 * Shows one month of attendance records with a summary of missed punches and late minutes.
 * loadDatas fills the year and month picker lists, requests the current month's log and attaches
 * an adapter over mRecordData. Tapping the date label opens a bottom dialog with year and month
 * pickers; its confirm button requests the chosen month. onSuccess parses each JSON reply, refills
 * the shared list in place and updates the summary line. The year and month fields are shared by
 * loadDatas, the picker listeners and the confirm button, so their format depends on which of
 * these ran last.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.PickerView;
import com.qualatix.yqd_shoppingmall.adapter.Oa_Adapter_Card_Record;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.PunchingCardRecordEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OaPunchingCardRecordActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_choose)
    public TextView tv_choose;
    @Bind(R.id.tv_number)
    public TextView tv_number;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    private List<String> mYearData = new ArrayList<>();
    private List<String> mMoonData = new ArrayList<>();
    private OaRequestData engine=new OaRequestDataMp();
    /**
     * The adapter is built over this exact list instance, so onSuccess must clear and refill it
     * rather than replace it, or the adapter would keep showing the old list.
     */
    private List<PunchingCardRecordEntity.BodyEntity.AttendLogEntity> mRecordData=new ArrayList<>();
    private Oa_Adapter_Card_Record oaAdapterCardRecord;
    /**
     * While the picker dialog is open, year and month carry the "年"/"月" suffix. Otherwise they hold
     * bare values such as "2024" and "03".
     */
    private String year="";
    private String month="";
    /**
     * Passed to the engine with each request and matched in onSuccess to recognise the monthly log
     * reply.
     */
    private static final int requestGetMonthlyAttendLog = 99;
    /**
     * Created in loadDatas. onSuccess needs it to parse the reply.
     */
    private Gson gson;
    @Override
    protected void init() {
        tv_title_name.setText("打卡记录");
        tv_back.setOnClickListener(this);
        tv_choose.setOnClickListener(this);
    }

    @Override
    protected void loadDatas() {
        // The picker lists are filled first. Because initData clears them before adding, a
        // repeated load does not duplicate entries.
        initData();
        gson = new Gson();
        showNetProgessDialog("数据加载中", true);
        Calendar ca = Calendar.getInstance();
        year = ca.get(Calendar.YEAR) + "";
        // Calendar.MONTH counts from zero, so March gives 2, and adding 1 makes it 3.
        int monthNumber = ca.get(Calendar.MONTH) + 1;

        // Pads single-digit months, so 3 becomes "03". This matches the "03月" entry that the
        // picker later preselects, and the format sent in the request.
        if (monthNumber < 10) {
            month = "0" + monthNumber;
        } else {
            month = monthNumber + "";
        }
        // The request uses the bare values, for example "2024" and "03", without the unit suffix.
        engine.requestGetMonthlyAttendLog(requestGetMonthlyAttendLog,this,""+year,""+month);
        setRecordData();
        tv_choose.setText(year+"-"+month);
    }

    private void setRecordData() {
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        oaAdapterCardRecord=new Oa_Adapter_Card_Record(this,R.layout.oa_adpater_card_record_layout,mRecordData);
        rv_data.setAdapter(oaAdapterCardRecord);

    }

    private void initData() {
        mYearData.clear();
        mMoonData.clear();
        mYearData.add("2014年");
        mYearData.add("2015年");
        mYearData.add("2016年");
        mYearData.add("2017年");
        mYearData.add("2018年");
        mYearData.add("2019年");
        mYearData.add("2020年");
        mYearData.add("2021年");
        mYearData.add("2022年");
        mYearData.add("2023年");
        mYearData.add("2024年");
        mYearData.add("2025年");
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Extends the fixed list up to the current year, so in 2027 it adds "2026年" and "2027年".
        // The loop does not run while the current year is 2025 or earlier.
        for (int y = 2026; y <= currentYear; y++) {
            mYearData.add(y + "年");
        }
        mMoonData.add("01月");
        mMoonData.add("02月");
        mMoonData.add("03月");
        mMoonData.add("04月");
        mMoonData.add("05月");
        mMoonData.add("06月");
        mMoonData.add("07月");
        mMoonData.add("08月");
        mMoonData.add("09月");
        mMoonData.add("10月");
        mMoonData.add("11月");
        mMoonData.add("12月");

    }

    /**
     * Builds and shows the bottom dialog that picks a year and month and requests that month's log
     * on confirm.
     */
    private void selectSex() {
        final Dialog upSex = new Dialog(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.oa_pop_choose_day_layout, null);
        PickerView pickerViewMonth = (PickerView) view.findViewById(R.id.pickerView);
        PickerView pickerViewYear = (PickerView) view.findViewById(R.id.pickerYear);
        Button finish = (Button) view.findViewById(R.id.finish);
        Button cancel = (Button) view.findViewById(R.id.cancel);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.FILL);
        p.setTextAlign(Paint.Align.CENTER);
        p.setColor(Color.parseColor("#333333"));
        pickerViewMonth.setData(mMoonData);
        pickerViewYear.setData(mYearData);
        pickerViewMonth.setmPaint(p);
        pickerViewYear.setmPaint(p);
        // a dialog closed without confirming leaves the unit suffix on the values
        if (year.endsWith("年")) {
            year = year.substring(0, year.length() - 1);
        }
        if (month.endsWith("月")) {
            month = month.substring(0, month.length() - 1);
        }
        // Preselection needs the suffixed form because the list entries carry "年" and "月".
        pickerViewYear.setSelected(year + "年");
        pickerViewMonth.setSelected(month + "月");
        // The suffix is kept on the fields even if neither picker is scrolled. The confirm handler
        // always drops the last character, so without the suffix it would cut a digit, for example
        // "2024" would become "202".
        year = year + "年";
        month = month + "月";
        pickerViewYear.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                // text is a list entry such as "2023年", so year keeps its suffix until confirm.
                year = text;
            }
        });

        pickerViewMonth.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                month = text;

            }
        });
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the one-character suffix: "2023年" becomes "2023", and "05月" becomes "05".
                year =year.substring(0,year.length()-1);
                month = month.substring(0,month.length()-1);


                tv_choose.setText(year+"-"+month);
                engine.requestGetMonthlyAttendLog(requestGetMonthlyAttendLog,OaPunchingCardRecordActivity.this,""+year,""+month);
                upSex.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without stripping the suffix. The next call to selectSex removes it
                // before preselecting.
                upSex.dismiss();
            }
        });
        upSex.setContentView(view);
        upSex.setCancelable(true);
        // Touching outside does not close the dialog, but the back key can, because it is
        // cancelable. Like cancel, that leaves the suffix on both values.
        upSex.setCanceledOnTouchOutside(false);
        upSex.show();

        // Stretches the dialog to the full display width after it is shown, and pins it to the
        // bottom.
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = upSex.getWindow().getAttributes();
        layoutParams.width = display.getWidth();
        upSex.getWindow().setAttributes(layoutParams);
        //设置dialog的位置在底部
        upSex.getWindow().setGravity(Gravity.BOTTOM);
    }
    @Override
    public void onSuccess(int requestCode, String result) {
        loadDismiss();
        // Other request codes only dismiss the progress dialog.
        if (requestCode == requestGetMonthlyAttendLog){
            try {
                // Cleared first, so a non-200 reply or a failed parse leaves the list empty rather
                // than showing the previous month.
                mRecordData.clear();
                PunchingCardRecordEntity punchingCardRecordEntity = gson.fromJson(result, PunchingCardRecordEntity.class);
                // The code is compared as the string "200". Any other code shows zero totals with
                // an empty list.
                if (punchingCardRecordEntity.getCode().equals("200")){
                    tv_number.setText("累计缺卡"+punchingCardRecordEntity.getBody().getTotal_miss_times()+"次，迟到"+punchingCardRecordEntity.getBody().getTotal_late_minutes()+"分钟");
                    mRecordData.addAll(punchingCardRecordEntity.getBody().getAttend_log());
                    oaAdapterCardRecord.notifyDataSetChanged();
                }else{
                    tv_number.setText("累计缺卡0次，迟到0分钟");
                    oaAdapterCardRecord.notifyDataSetChanged();
                }
            }catch ( Exception e){
                tv_number.setText("累计缺卡0次，迟到0分钟");
                oaAdapterCardRecord.notifyDataSetChanged();
            }

        }
    }

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_punching_card_record;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_choose:
                selectSex();
                break;
        }
    }

}
