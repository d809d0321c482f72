/*
 * Shows one month of attendance check-in records. loadData fills the picker lists, writes the
 * current month into tvChoose as "yyyy-MM", posts request code 12 with that label and attaches an
 * adapter over mRecordList. onSuccess refills that shared list in place and writes the absence and
 * lateness summary. Tapping tv_choose opens a bottom year/month dialog in selectSex, and its
 * Finish rewrites the label and sends the request again, so the label is what every request uses.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.OA.adapter.Adapter_Card_Record_List;
import com.qualatix.yqd_shoppingmall.OA.bean.CardRecordEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.PickerView;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
* 功能描述：打卡记录界面
*
*/
public class Activity_Punching_Card_Record extends BaseActivity {


    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_choose)
    TextView tvChoose;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    /**
     * Created in loadData, and onSuccess depends on it, so loadData has to run before any response
     * is handled.
     */
    private Gson gson;
    private List<String> mYearData = new ArrayList<>();
    private List<String> mMonthData = new ArrayList<>();
    /**
     * This list is handed to the adapter by reference, which is why onSuccess clears and refills
     * it rather than assigning a new list.
     */
    private List<CardRecordEntity.DataBean.ListBean> mRecordList =new ArrayList<>();
    private String year = "";
    private String month = "";
    @Override
    protected int getContentId() {
        return R.layout.activity_punching_card_record_layout;
    }

    @Override
    public void init() {
        tvTitleName.setText("打卡记录");
    }

    @Override
    public void loadData() {
        gson = new Gson();
        initData();
        Calendar calendar = Calendar.getInstance();
        // year holds only the year digits, e.g. "2024". The picker suffix is attached only while
        // the dialog is open.
        year = calendar.get(Calendar.YEAR) + "" ;
        // Calendar.MONTH is zero-based, so March yields 2 and the +1 gives 3. The branch below
        // pads it to "03", and the label becomes e.g. "2024-03".
        int monthNumber = calendar.get(Calendar.MONTH) + 1;
        if (monthNumber < 10) {
            month = "0" + monthNumber ;
        } else {
            month = monthNumber + "";
        }
        tvChoose.setText(year + "-" + month);

        // The request is sent after the label is set, because getRecordData reads its month from
        // tvChoose.
        getRecordData();
        setRecordData();
    }

    private void setRecordData() {
        // The adapter wraps mRecordList directly, so later notifyDataSetChanged calls show
        // whatever onSuccess put in it.
        rvData.setLayoutManager(new LinearLayoutManager(this));
        Adapter_Card_Record_List adapter = new Adapter_Card_Record_List(this,mRecordList);
        rvData.setAdapter(adapter);
    }


    private void getRecordData() {
        Map<String, String> params = new HashMap<>();
        // The parameter is read from the label rather than from year/month, so callers must update
        // tvChoose before calling this.
        params.put("year_month",tvChoose.getText().toString().trim());
        // Request code 12 is what onSuccess matches. This activity is passed both as context and
        // as the callback that receives the result.
        EdbHttpClient.getInstance().postRequestNormal(12,this,"http://api.shop.example/store/oa.AttendanceCheckin/attendanceMonthLog",params,this);
    }



    /**
     * The picker entries carry the same suffixes that selectSex appends to year and month before
     * selecting, so both must keep the same format. Years run 2014 to 2029 and months 01 to 12.
     */
    private void initData() {
        mYearData.clear();
        mMonthData.clear();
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
     * Opens the bottom year/month picker. While the dialog is open, year and month carry the
     * suffix, and Finish strips exactly one trailing character from each.
     */
    private void selectSex() {

        // 上次对话框未点完成就关闭时，从标签恢复已确认的年月
        String[] shown = tvChoose.getText().toString().trim().split("-");
        // A label without exactly one '-' leaves year and month as they already were.
        if (shown.length == 2) {
            year = shown[0];
            month = shown[1];
        }
        // 去掉残留的后缀
        if (year.endsWith("年")) {
            year = year.substring(0, year.length() - 1);
        }
        if (month.endsWith("月")) {
            month = month.substring(0, month.length() - 1);
        }

        final Dialog dialog = new Dialog(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.oa_pop_choose_day_layout, null);

        final PickerView pickerView = (PickerView) view.findViewById(R.id.pickerView);
        final PickerView pickerViewYear = (PickerView) view.findViewById(R.id.pickerYear);
        Button btFinish = (Button)view.findViewById(R.id.finish);
        Button btCancel = (Button)view.findViewById(R.id.cancel);
        // 滑动画笔
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor("#333333"));

        pickerView.setData(mMonthData);
        pickerViewYear.setData(mYearData);
        pickerView.setmPaint(paint);
        pickerViewYear.setmPaint(paint);

        // Selection is given the suffixed form so it matches a picker entry. The current values
        // are then suffixed too.
        pickerViewYear.setSelected(year+"年");
        pickerView.setSelected(month+"月");
        // Keeping the suffix here means Finish pressed without scrolling still strips one
        // character and returns "2024", not "202".
        year= year+"年";
        month = month+"月";
        pickerViewYear.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // The picker passes the entry text with its suffix, e.g. "2025年", which matches
                // the form Finish expects.
                year =text;

            }
        });


        pickerView.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // Same as the year picker: the stored value is e.g. "07月", suffix included.
                month = text;

            }
        });

        btFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: "2025年" becomes "2025" and "07月" becomes "07", so the label reads
                // "2025-07". The label is set before getRecordData because that method reads it.
                year = year.substring(0,year.length()-1);
                month = month.substring(0,month.length()-1);
                tvChoose.setText(year+"-"+month);
                getRecordData();
                dialog.dismiss();

            }

        });
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.setCancelable(true);
        // Cancel or the back key closes the dialog without touching the label. year/month keep the
        // suffix, and the next selectSex reloads them from the label first.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Display d = this.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为屏幕宽度
        dialog.getWindow().setAttributes(p);		//设置生效
        // Full screen width plus bottom gravity makes the dialog sit as a sheet along the bottom
        // edge.
        dialog.getWindow().setGravity(Gravity.BOTTOM);

    }


    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        // Other request codes are left to the base class only.
        if (requestCode==12){
            // The list is cleared before parsing, so any code other than 1 leaves it empty and the
            // else branch shows zero totals.
            mRecordList.clear();
            CardRecordEntity recordEntity = gson.fromJson(result,CardRecordEntity.class);
            // Only code 1 copies data.list into the shared list.
            if (recordEntity.getCode()==1){
                mRecordList.addAll(recordEntity.getData().getList());
                rvData.getAdapter().notifyDataSetChanged();
                // Example: absence 2 and late_time 15 give "累计缺卡2次，迟到15分钟".
                tvNumber.setText("累计缺卡"+ recordEntity.getData().getAbsence()+"次，迟到"+recordEntity.getData().getLate_time()+"分钟");
            }else{
                tvNumber.setText("累计缺卡0次，迟到0分钟");
                rvData.getAdapter().notifyDataSetChanged();
            }

        }
    }

    @OnClick({R.id.tv_back, R.id.tv_choose})
    public void onViewClicked(View view) {
        // The ids come from the two click listeners installed by the view binder.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_choose:
                selectSex();
                break;
        }
    }


}
