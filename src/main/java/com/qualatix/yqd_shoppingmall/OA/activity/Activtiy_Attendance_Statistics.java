/*
 * Shows attendance statistics for one month and lets the user pick another month. loadData sets
 * year and month from the current calendar and writes them into tvChoose. It then sends a POST
 * with that text and the hierarchy id, and attaches adapters over two lists. onSuccess clears and
 * refills those lists from the reply, then fills the count labels and the half-circle progress.
 * The picker dialog edits the shared year and month fields and, on confirm, sends the request
 * again with the new text.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.OA.adapter.Adapter_Attendace_Exception;
import com.qualatix.yqd_shoppingmall.OA.adapter.Adapter_Staistics_Holiday;
import com.qualatix.yqd_shoppingmall.OA.bean.AttendaceStatisticsEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.Util;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.HalfCircleProgressView;
import com.qualatix.yqd_shoppingmall.View.MyGridLayoutManager;
import com.qualatix.yqd_shoppingmall.View.PickerView;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Activtiy_Attendance_Statistics extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_zhengchang)
    TextView tvZhengchang;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.tv_more)
    TextView tvMore;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.tv_yichang)
    TextView tv_yichang;
    @Bind(R.id.tv_choose)
    TextView tvChoose;
    @Bind(R.id.hv_half)
    HalfCircleProgressView hv_half;
    private Gson gson;
    /**
     * Picker entries carry a one-character suffix, which selectSex adds to year and month and
     * strips off again.
     */
    private List<String> mYearData = new ArrayList<>();
    private List<String> mMonthData = new ArrayList<>();
    /**
     * These hold plain text, with month as two digits such as "03", except while the picker dialog
     * is open, when they carry the picker suffix.
     */
    private String year;
    private String month;
    /**
     * These list instances are handed to the adapters once and are only ever cleared and refilled,
     * so the adapters show new data after notifyDataSetChanged.
     */
    private List<AttendaceStatisticsEntity.DataBean.ApprovalListBean> mAttendaceList = new ArrayList<>();
    private List<AttendaceStatisticsEntity.DataBean.ExceptionListBean> mExecptionList = new ArrayList<>();
    @Override
    public void init() {
        tvTitleName.setText("考勤统计");
    }
    @Override
    public void loadData() {
        // gson has to exist before any reply arrives, because onSuccess uses it.
        gson = new Gson();
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR)+"";
        // Calendar.MONTH counts from zero, hence the +1. For example, MONTH 2 gives 3, which is
        // padded to "03", so tvChoose reads the year, a hyphen and "03".
        int monthNumber = calendar.get(Calendar.MONTH)+1;
        if (monthNumber<10){
            month = "0"+monthNumber;
        }else {
            month = monthNumber+"";
        }
        // getPostData reads the request date from tvChoose, so this text has to be set before that
        // call.
        tvChoose.setText(year+"-"+month);
        getPostData();
        initData();
        setStatisticsHolidayData();
    }
    private void setStatisticsHolidayData() {
        // rvData becomes a three-column grid with scrolling turned off, and rvList a linear list
        // that also does not scroll.
        MyGridLayoutManager objGridLayoutManager = new MyGridLayoutManager(this,3);
        objGridLayoutManager.setCanScroll(false);
        rvData.setLayoutManager(objGridLayoutManager);
        rvData.setAdapter(new Adapter_Staistics_Holiday(Activtiy_Attendance_Statistics.this,mAttendaceList));
        CustomLinearLayoutManager objLinearLayoutManager = new CustomLinearLayoutManager(this);
        objLinearLayoutManager.setScrollEnabled(false);
        rvList.setLayoutManager(objLinearLayoutManager);
        rvList.setAdapter(new Adapter_Attendace_Exception(Activtiy_Attendance_Statistics.this,mExecptionList));
    }
    private void getPostData() {
        Map<String,String> params =  new HashMap<>();
        params.put("hierarchy_id", Util.getHierarchyId(this));
        params.put("searcha_day",tvChoose.getText().toString().trim());
        // Request code 12 is the tag onSuccess checks to pick out this reply; the activity is
        // passed both as context and as callback.
        EdbHttpClient.getInstance().postRequestNormal(12, Activtiy_Attendance_Statistics.this,
                "http://api.shop.example/store/oa.AttendanceStatistics/getStatisticsList",
                params, Activtiy_Attendance_Statistics.this);
    }
    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        if (requestCode == 12){
            try {
                JSONObject jsonObject = new JSONObject(response);
                // The code field is read with a plain JSON parse before Gson maps the whole reply.
                // A reply that is not a JSON object throws JSONException, which is caught below
                // and leaves the lists and labels as they were.
                if (jsonObject.getInt("code") == 1){
                    AttendaceStatisticsEntity entity = gson.fromJson(response, AttendaceStatisticsEntity.class);
                    // Both lists are emptied before refilling, so a request for another month does
                    // not append to the previous month's rows. The exception list is only refilled
                    // when the reply has entries for it, and otherwise stays empty.
                    mAttendaceList.clear();
                    mExecptionList.clear();
                    if (entity.getCode() == 1){
                        AttendaceStatisticsEntity.DataBean dataBean=entity.getData();
                        AttendaceStatisticsEntity.DataBean.AttendanceListBean attendanceListBean=dataBean.getAttendance_list();
                        mAttendaceList.addAll(dataBean.getApproval_list());
                        if (dataBean.getException_list()!=null&&dataBean.getException_list().size()>0){
                            mExecptionList.addAll(dataBean.getException_list());
                        }
                        rvData.getAdapter().notifyDataSetChanged();
                        rvList.getAdapter().notifyDataSetChanged();
                        tv1.setText(attendanceListBean.getLate_num()+"");
                        tv2.setText(attendanceListBean.getLeave_num()+"");
                        tv3.setText(attendanceListBean.getAbsenteeism_num()+"");
                        tv4.setText(attendanceListBean.getLack_num()+"");
                        tv5.setText(attendanceListBean.getPlace_num()+"");
                        tvZhengchang.setText("正常"+dataBean.getNormal_num()+"人");
                        tv_yichang.setText("异常"+dataBean.getException_count()+"人");
                        // The total must be positive, which keeps the divisor non-zero.
                        if (dataBean.getException_count()+dataBean.getNormal_num()>0){
                            // Gives the percentage of normal staff, with integer division
                            // truncating. Normal 7 and exception 3 give 700/10 = 70; normal 2 and
                            // exception 1 give 200/3 = 66. When the total is zero, the previous
                            // progress stays.
                            hv_half.setProgress(100*dataBean.getNormal_num()/(dataBean.getException_count()+dataBean.getNormal_num()));
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Clearing first keeps repeated calls from duplicating entries. selectSex selects entries by
     * building year plus "年" and month plus "月", so the months here use the same two-digit form.
     */
    private void initData(){
        mYearData.clear();
        mMonthData.clear();
        mYearData.add("2020年");
        mYearData.add("2021年");
        mYearData.add("2022年");
        mYearData.add("2023年");
        mYearData.add("2024年");
        mYearData.add("2025年");
        mYearData.add("2026年");
        mYearData.add("2027年");
        mYearData.add("2028年");
        mYearData.add("2029年");
        mMonthData.add("01月");
        mMonthData.add("02月");
        mMonthData.add("03月");
        mMonthData.add("04月");
        mMonthData.add("05月");
        mMonthData.add("06月");
        mMonthData.add("07月");
        mMonthData.add("08月");
        mMonthData.add("09月");
        mMonthData.add("10月");
        mMonthData.add("11月");
        mMonthData.add("12月");
    }
    /**
     * Opens a bottom dialog with a year picker and a month picker. It appends the picker suffix to
     * year and month so that they and the listener values are all picker text. finish strips the
     * last character back off, while cancel restores the values saved in oldYear and oldMonth.
     */
    private void selectSex() {
        final Dialog upSex = new Dialog(Activtiy_Attendance_Statistics.this, R.style.dialog);
        View outerView = LayoutInflater.from(Activtiy_Attendance_Statistics.this).inflate(R.layout.oa_pop_choose_day_layout, null);
        PickerView pickerMonth = (PickerView) outerView.findViewById(R.id.pickerView);
        PickerView pickerYear = (PickerView) outerView.findViewById(R.id.pickerYear);
        Button finish = (Button) outerView.findViewById(R.id.finish);
        Button cancel = (Button) outerView.findViewById(R.id.cancel);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor("#333333"));
        pickerMonth.setData(mMonthData);
        pickerYear.setData(mYearData);
        pickerMonth.setmPaint(paint);
        pickerYear.setmPaint(paint);
        pickerYear.setSelected(year+"年");
        pickerMonth.setSelected(month+"月");
        final String oldYear = year;
        final String oldMonth = month;
        year = year+"年";
        month = month+"月";
        pickerYear.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                year = text;
            }
        });
        pickerMonth.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                month = text;
            }
        });
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the last character undoes the suffix: a picked "05月" becomes "05", so
                // tvChoose reads the year, a hyphen and "05" before getPostData reads it.
                year = year.substring(0,year.length()-1);
                month = month.substring(0,month.length()-1);
                tvChoose.setText(year+"-"+month);
                getPostData();
                // dismiss does not fire the cancel listener, so the confirmed values are kept.
                upSex.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel, unlike dismiss, triggers the OnCancelListener below; the back key does
                // too, since the dialog is cancelable.
                upSex.cancel();
            }
        });
        upSex.setContentView(outerView);
        upSex.setCancelable(true);
        upSex.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                year = oldYear;
                month = oldMonth;
            }
        });
        // Outside touches do not close the dialog, so it closes only through finish, cancel or the
        // back key.
        upSex.setCanceledOnTouchOutside(false);
        upSex.show();
        // The window width is set after show, to the full display width, and the dialog is pinned
        // to the bottom.
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = upSex.getWindow().getAttributes();
        params.width = display.getWidth();
        upSex.getWindow().setAttributes(params);
        upSex.getWindow().setGravity(Gravity.BOTTOM);
    }
    @Override
    protected int getContentId() {
        return R.layout.activity_attendance_statistics_layout;
    }
    @OnClick({R.id.tv_back, R.id.tv_more,R.id.tv1,R.id.tv2,R.id.tv3,R.id.tv4,R.id.tv5, R.id.tv_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_more:
                // The next screen receives the selected year-month text under the same key the
                // request uses.
                Intent intent=new Intent(Activtiy_Attendance_Statistics.this,Activity_Shop_Attendance_Statistics.class);
                intent.putExtra("searcha_day",tvChoose.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.tv_choose:
                selectSex();
                break;
            case R.id.tv1:
                break;
            case R.id.tv2:
                break;
            case R.id.tv3:
                break;
            case R.id.tv4:
                break;
            case R.id.tv5:
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills the @Bind fields and registers the click handlers through
        // Activtiy_Attendance_Statistics$$ViewBinder.
        ButterKnife.bind(this);
    }
}
