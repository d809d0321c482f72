/*
 * Edits one clock-in rule: up to four shift rows, an optional rest period and a set of weekdays.
 * The result goes back to the caller as a ClockTimeBean under "data". loadData first fills
 * mTimeList, either from the "data" bean when the "type" extra is 1 or with one 09:00–20:00 row.
 * It then builds the weekday options, marked from sub_date. Row edits pass through timeTrueOfFlase
 * or isOffWoekTime, which read mEditPosition. isHideXiu keeps the rest section visible only while
 * there is at most one row. Saving copies every row, the rest texts and sub_date into
 * clockTimeBean.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.OA.adapter.AdapterTimeRule;
import com.qualatix.yqd_shoppingmall.OA.adapter.OaLogSratisicsAdapter;
import com.qualatix.yqd_shoppingmall.OA.bean.ClockTimeBean;
import com.qualatix.yqd_shoppingmall.OA.bean.OaStatisticsEntity;
import com.qualatix.yqd_shoppingmall.OA.bean.TImeListEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.SlipButton;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

public class Activity_Add_ClockTimeRule extends BaseActivity {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rv_timeList)
    RecyclerView rvTimeList;
    @Bind(R.id.submitBtn)
    SlipButton submitBtn;
    @Bind(R.id.tv_StartTime)
    TextView tvStartTime;
    @Bind(R.id.tv_Startend)
    TextView tvStartend;
    @Bind(R.id.ll_all)
    public LinearLayout ll_all;
    @Bind(R.id.rl_strar)
    RelativeLayout rlStrar;
    @Bind(R.id.rl_end)
    RelativeLayout rlEnd;

    /**
     * This list object is also handed to AdapterTimeRule, so adding, removing or changing entries
     * here changes what the adapter shows. The footer can add rows only while the list has fewer
     * than four. Both validators scan this list.
     */
    private List<TImeListEntity> mTimeList = new ArrayList<>();
    @Bind(R.id.tv_SetkaTime)
    TextView tvSetkaTime;
    /**
     * The seven weekday options are built once in loadData and reused by every popup. Click flags
     * set in the popup stay on these entries after the popup closes.
     */
    private List<OaStatisticsEntity> mData = new ArrayList<>();
    /**
     * Holds the chosen day codes joined by commas. It stays null until the edit path copies
     * Work_day or a popup confirmation runs getChooseWeekData. Saving refuses while it is null.
     */
    private String sub_date;//选择提交时间
    /**
     * A single bean that is filled only when the user saves, then passed back through the result
     * intent.
     */
    private ClockTimeBean clockTimeBean = new ClockTimeBean();
    /**
     * Index in mTimeList of the shift whose time is being validated.
     */
    private int mEditPosition;

    @Override
    public void init() {
        tvTitleName.setText("添加打卡时间");
        tvTitleRight.setText("保存");
    }

    /**
     * initTimeData must run before initData. On the edit path it sets sub_date, and initData needs
     * that value to mark the saved days.
     */
    @Override
    public void loadData() {
        super.loadData();
        initTimeData();
        initData();
        submitBtn.SetOnChangedListener(new SlipButton.OnChangedListener() {
            @Override
            public void OnChanged(boolean CheckState) {
                // The switch shows or hides the rest rows. Switching it off also clears the rest
                // times.
                if (CheckState) {
                    rlEnd.setVisibility(View.VISIBLE);
                    rlStrar.setVisibility(View.VISIBLE);
                } else {
                    rlEnd.setVisibility(View.GONE);
                    rlStrar.setVisibility(View.GONE);
                    tvStartTime.setText("");
                    tvStartend.setText("");
                }
            }
        });
    }

    private void initTimeData() {
        Intent intent = getIntent();
        // A "type" extra of 1 selects the edit path. A missing extra or any other value builds the
        // default single row.
        boolean isxiugai = intent.getIntExtra("type", 0) == 1;
        if (isxiugai) {
            ClockTimeBean data = (ClockTimeBean) intent.getSerializableExtra("data");
            // On the edit path the intent must carry a ClockTimeBean under "data" with a
            // checkin_time list. Each entry is copied field by field into a new TImeListEntity.
            for (int i = 0; i < data.getCheckin_time().size(); i++) {
                ClockTimeBean.checkinTime checkinTime = data.getCheckin_time().get(i);
                TImeListEntity tImeListEntity = new TImeListEntity();
                tImeListEntity.setWork_sec(checkinTime.getWork_sec());
                tImeListEntity.setOff_work_sec(checkinTime.getOff_work_sec());
                tImeListEntity.setWork_sec_hour(checkinTime.getWork_sec_hour());
                tImeListEntity.setWork_sec_minute(checkinTime.getWork_sec_minute());
                tImeListEntity.setOff_work_hour(checkinTime.getOff_work_hour());
                tImeListEntity.setOff_work_minute(checkinTime.getOff_work_minute());
                tImeListEntity.setWorl_sec_time(checkinTime.getWorl_sec_time());
                tImeListEntity.setOff_sec_time(checkinTime.getOff_sec_time());
                mTimeList.add(tImeListEntity);
            }
            // With more than one shift, isHideXiu hides the rest section. With one shift, the rest
            // rows and the switch turn on only if a rest time was saved.
            if (mTimeList.size() > 1) {
                isHideXiu();
            } else {
                if (data.getRest_time().length() > 0) {
                    rlEnd.setVisibility(View.VISIBLE);
                    rlStrar.setVisibility(View.VISIBLE);
                    submitBtn.setCheck(true);
                }
            }
            // The rest texts, day names and sub_date are restored whatever the row count. Because
            // sub_date is copied here, saving works without reopening the day popup.
            tvStartTime.setText(data.getRest_time());
            tvStartend.setText(data.getOff_rest_time());
            tvSetkaTime.setText(data.getWork_day_name());
            sub_date = data.getWork_day();
        }
        else {
            TImeListEntity tImeListEntity = new TImeListEntity();
            tImeListEntity.setWork_sec("09:00");
            tImeListEntity.setOff_work_sec("20:00");
            tImeListEntity.setWork_sec_hour(9);
            tImeListEntity.setWork_sec_minute(00);
            tImeListEntity.setOff_work_hour(20);
            tImeListEntity.setOff_work_minute(00);
            // The minute-of-day values are 9*60 = 540 and 20*60 = 1200. The validators compare
            // these numbers, not the "09:00" text.
            tImeListEntity.setWorl_sec_time(540);
            tImeListEntity.setOff_sec_time(1200);
            mTimeList.add(tImeListEntity);
        }

        final CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        rvTimeList.setLayoutManager(linearLayoutManager);
        final AdapterTimeRule adapterTimeRule = new AdapterTimeRule(Activity_Add_ClockTimeRule.this, mTimeList);
        // The rows are wrapped so the footer view follows them. No header is added, so wrapper
        // positions equal mTimeList indices, and notifyItemChanged(position) on the wrapper
        // refreshes the same row.
        final HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapterTimeRule);
        View footerView = LayoutInflater.from(this).inflate(R.layout.foot_time_layout, null, false);
        headerAndFooterWrapper.addFootView(footerView);
        rvTimeList.setAdapter(headerAndFooterWrapper);
        //点击添加新的行
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fifth row is refused with a message. A new row is a blank TImeListEntity.
                // After adding, the list has at least two rows, so isHideXiu hides the rest
                // section.
                if (mTimeList.size() >= 4) {
                    showString("最多添加4个班次");
                }
                else {
                    mTimeList.add(new TImeListEntity());
                    headerAndFooterWrapper.notifyDataSetChanged();
                    isHideXiu();
                }
            }
        });
        adapterTimeRule.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // The adapter's position indexes mTimeList directly. The same entry is captured by
                // the dialog callbacks below.
                final TImeListEntity tImeListEntity = mTimeList.get(position);
                switch (view.getId()) {
                    case R.id.tv_StartTime:
                        new TimePickerDialog(Activity_Add_ClockTimeRule.this, new TimePickerDialog.OnTimeSetListener() {
                            @RequiresApi(api = Build.VERSION_CODES.M)
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // Both values are zero-padded and converted to minutes. For
                                // example, hour 9 and minute 5 give "09:05" and 9*60+5 = 545.
                                String clockText = (hourOfDay < 10 ? "0" + hourOfDay : hourOfDay) + ":" + (minute < 10 ? "0" + minute : minute);
                                long time = hourOfDay * 60 + minute;
                                Log.e(TAG, "开始时间: " + time);
                                // The validators read the row index from this field rather than
                                // from a parameter, so it must be set before the call.
                                mEditPosition = position;
                                // The row's four start values change only if validation passes. On
                                // failure the validator has already shown its message and the row
                                // stays as it was.
                                if (timeTrueOfFlase(time)) {

                                    tImeListEntity.setWork_sec(clockText);
                                    tImeListEntity.setWork_sec_hour(hourOfDay);
                                    tImeListEntity.setWork_sec_minute(minute);
                                    tImeListEntity.setWorl_sec_time(time);
                                    headerAndFooterWrapper.notifyItemChanged(position);
                                }
                            }
                        }, tImeListEntity.getWork_sec_hour(), tImeListEntity.getWork_sec_minute(), true).show();
                        break;

                    case R.id.tv_endTime:
                        new TimePickerDialog(Activity_Add_ClockTimeRule.this, new TimePickerDialog.OnTimeSetListener() {
                            @RequiresApi(api = Build.VERSION_CODES.M)
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                String clockText = (hourOfDay < 10 ? "0" + hourOfDay : hourOfDay) + ":" + (minute < 10 ? "0" + minute : minute);
                                long time = hourOfDay * 60 + minute;
                                Log.e(TAG, "结束时间: " + time);
                                mEditPosition = position;
                                // The end time is checked by isOffWoekTime before the row's four
                                // end values are written.
                                if (isOffWoekTime(time)) {
                                    tImeListEntity.setOff_work_sec(clockText);
                                    tImeListEntity.setOff_work_hour(hourOfDay);
                                    tImeListEntity.setOff_work_minute(minute);
                                    tImeListEntity.setOff_sec_time(time);
                                    headerAndFooterWrapper.notifyItemChanged(position);
                                }
                            }
                        }, tImeListEntity.getOff_work_hour(), tImeListEntity.getOff_work_minute(), true).show();
                        break;

                    // Later rows shift down after a removal, so the whole list is refreshed.
                    // isHideXiu then restores and clears the rest section if one row or none
                    // remains.
                    case R.id.tv_delete:
                        mTimeList.remove(position);
                        headerAndFooterWrapper.notifyDataSetChanged();
                        isHideXiu();
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @OnClick({R.id.tv_Startend, R.id.tv_back, R.id.tv_title_right, R.id.tv_StartTime,R.id.tv_SetkaTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                // Saving is blocked until days have been loaded from edit data or confirmed in the
                // popup.
                if (sub_date==null){
                    showString("请选择日期");
                    return;
                }
                // getChooseWeekData rewrites sub_date whenever at least one day is marked, so the
                // names are read first and Work_day takes the updated sub_date.
                clockTimeBean.setWork_day_name(getChooseWeekData());
                clockTimeBean.setWork_day(sub_date);
                // The rest times are saved as trimmed text. They are empty after isHideXiu's
                // one-row branch or after the switch is turned off.
                clockTimeBean.setRest_time(tvStartTime.getText().toString().trim());
                clockTimeBean.setOff_rest_time(tvStartend.getText().toString().trim());
                ArrayList<ClockTimeBean.checkinTime> list = new ArrayList<>();
                // Each row becomes a new checkinTime holding the same eight values that
                // initTimeData reads back on edit. This keeps a saved rule round-trippable.
                for (int i = 0; i < mTimeList.size(); i++) {
                    TImeListEntity tImeListEntity = mTimeList.get(i);
                    ClockTimeBean.checkinTime checkinTime = new ClockTimeBean.checkinTime(tImeListEntity.getWork_sec(), tImeListEntity.getOff_work_sec(), tImeListEntity.getWork_sec_hour(), tImeListEntity.getWork_sec_minute(), tImeListEntity.getOff_work_hour(), tImeListEntity.getOff_work_minute(), tImeListEntity.getWorl_sec_time(), tImeListEntity.getOff_sec_time());
                    list.add(checkinTime);
                }
                clockTimeBean.setCheckin_time(list);
                Intent intent = new Intent();
                intent.putExtra("data",clockTimeBean);
                // The caller gets result code 11 with the bean under "data", the same key the edit
                // path reads.
                setResult(11,intent);
                finish();
                break;
            case R.id.tv_StartTime:
                // Both rest pickers always open at 12:00 and only set the label text. No minute
                // value is stored and no shift comparison is made.
                TimePickerDialog dialog = new TimePickerDialog(Activity_Add_ClockTimeRule.this, new TimePickerDialog.OnTimeSetListener() {
                    @RequiresApi(api = Build.VERSION_CODES.M) //API 23以上使用
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        tvStartTime.setText((hourOfDay < 10 ? "0" + hourOfDay : hourOfDay) + ":" + (minute < 10 ? "0" + minute : minute));
                    }
                }, 12, 0, true);
                dialog.show();
                break;
            case R.id.tv_Startend:
                TimePickerDialog dialog2 = new TimePickerDialog(Activity_Add_ClockTimeRule.this, new TimePickerDialog.OnTimeSetListener() {
                    @RequiresApi(api = Build.VERSION_CODES.M) //API 23以上使用
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        tvStartend.setText((hourOfDay < 10 ? "0" + hourOfDay : hourOfDay) + ":" + (minute < 10 ? "0" + minute : minute));
                    }
                }, 12, 0, true);
                dialog2.show();
                break;
            case R.id.tv_SetkaTime://打卡日期
                // The popup does the day choosing. The label and sub_date change only when it is
                // confirmed.
                ChooseDay();

        }
    }

    /**
     * Both branches switch the rest toggle off. Only the branch for one row or none hides the rest
     * rows and clears their texts. With several rows the whole ll_all block is hidden instead.
     */
    private void isHideXiu() {
        if (mTimeList.size() > 1) {
            ll_all.setVisibility(View.GONE);
            submitBtn.setCheck(false);
        } else {
            ll_all.setVisibility(View.VISIBLE);
            submitBtn.setCheck(false);
            rlEnd.setVisibility(View.GONE);
            rlStrar.setVisibility(View.GONE);
            tvStartTime.setText("");
            tvStartend.setText("");
        }
    }

    /**
     * With more than one row, a new start only passes if it is later than the end of every row
     * before the edited row (mEditPosition). With one row, it must be earlier than that row's end.
     * Example: rows ending at 720 and 1080, editing the second, accept a start of 14:00 (840).
     */
    private boolean timeTrueOfFlase(long time) {
        for (int i = 0; i < mTimeList.size(); i++) {
            TImeListEntity tImeListEntity = mTimeList.get(i);
            // Rows after the edited one are not checked. For example, with a first row ending at
            // 720 and the second row being edited, a start of 720 fails because the comparison is
            // <=.
            if (mTimeList.size() > 1 && i < mEditPosition && time <= tImeListEntity.getOff_sec_time()) {
                showString("上班时间不能小于下班时间");
                return false;
            }
            else if (mTimeList.size() == 1 && time >= tImeListEntity.getOff_sec_time()) {
                showString("上班时间不能大于下班时间");
                return false;
            }
        }
        return true;
    }

    /**
     * The new end must be strictly later than the start of the edited row (mEditPosition) and of
     * every row before it. Example: rows starting at 540 and 780, editing the first, accept an end
     * of 12:00 (720).
     */
    private boolean isOffWoekTime(long time) {
        for (int i = 0; i < mTimeList.size(); i++) {
            TImeListEntity tImeListEntity = mTimeList.get(i);
            // The edited row itself is included (i <= mEditPosition). For example, with rows
            // starting at 540 and 780 and the second row being edited, an end of 700 fails at i =
            // 1 because 700 <= 780.
            if (mTimeList.size() > 1 && i <= mEditPosition && time <= tImeListEntity.getWorl_sec_time()) {
                showString("下班时间不能早于上班时间");
                return false;
            }
            else if (mTimeList.size() == 1 && time <= tImeListEntity.getWorl_sec_time()) {
                showString("下班时间不能早于上班时间");
                return false;
            }
        }
        return true;
    }

    //星期选项，按已保存的日期标记选中
    private void initData() {
        // The list is rebuilt from scratch so no entry is duplicated. Java reads the leading-zero
        // literals as octal, but they still equal 1 to 6 and 0.
        mData.clear();
        mData.add(new OaStatisticsEntity("周一", 001));
        mData.add(new OaStatisticsEntity("周二", 002));
        mData.add(new OaStatisticsEntity("周三", 003));
        mData.add(new OaStatisticsEntity("周四", 004));
        mData.add(new OaStatisticsEntity("周五", 005));
        mData.add(new OaStatisticsEntity("周六", 006));
        mData.add(new OaStatisticsEntity("周日", 000));
        // Each comma-separated code in sub_date is compared with the string form of an entry's
        // getDate(). A matching entry starts out marked. When sub_date is null, nothing is marked.
        if (sub_date != null) {
            String[] split = sub_date.split(",");
            for (int i = 0; i < mData.size(); i++) {
                for (int j = 0; j < split.length; j++) {
                    if (split[j].equals(mData.get(i).getDate() + "")) {
                        mData.get(i).setClick(true);
                    }
                }
            }
        }


    }

    //选择日期
    private void ChooseDay() {
        // The popup edits mData in place through its adapter. Toggles made before a cancel stay on
        // the entries, and a later save reads them through getChooseWeekData.
        final PopupWindow popupWindowCode = new PopupWindow(Activity_Add_ClockTimeRule.this);
        View pop_View = LayoutInflater.from(this).inflate(R.layout.oa_pop_log_sratisics_layout, null);
        TextView tv_cancel = (TextView) pop_View.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) pop_View.findViewById(R.id.tv_confirm);
        RecyclerView rv_data = (RecyclerView) pop_View.findViewById(R.id.rv_data);
        final OaLogSratisicsAdapter adapter = new OaLogSratisicsAdapter(Activity_Add_ClockTimeRule.this, R.layout.oa_adapter_log_statistics_layout, mData);
        rv_data.setLayoutManager(new LinearLayoutManager(Activity_Add_ClockTimeRule.this));
        rv_data.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                OaStatisticsEntity data = mData.get(position);
                // Each tap flips that day's flag and redraws the whole option list.
                data.setClick(!data.isClick());
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        //取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCode.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming needs at least one marked day. getChooseWeekData both returns the
                // label text and rewrites sub_date.
                if (!isClick()) {
                    showString("请选择日期");
                }
                else {
                    tvSetkaTime.setText(getChooseWeekData());
                    tvSetkaTime.setTextColor(Color.parseColor("#333333"));
                    popupWindowCode.dismiss();
                }
            }
        });
        popupWindowCode.setContentView(pop_View);
        // The empty background drawable, together with focus and outside touch, lets a tap outside
        // the popup close it.
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        // The dismiss listener below undoes this call with 1f. Every way of closing the popup,
        // whether cancel, confirm or an outside tap, passes through it.
        Utils.backgroundAlpha(0.5f, Activity_Add_ClockTimeRule.this);
        popupWindowCode.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindowCode.showAtLocation(tvBack, Gravity.BOTTOM, 0, 0);
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, Activity_Add_ClockTimeRule.this);
                popupWindowCode.dismiss();
            }
        });

    }

    //是否选择日期
    private boolean isClick() {
        // Returns true as soon as any weekday is marked, and false when none is.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isClick()) {
                return true;
            }
        }
        return false;
    }

    //获取选择的日期
    private String getChooseWeekData() {
        // Two comma lists are built in mData order: one of getDay values and one of getDate
        // values. For example, two marked days give "A,B", with the trailing comma cut off.
        StringBuffer taskID = new StringBuffer();
        String name = "";
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isClick()) {
                name += mData.get(i).getDay() + ",";
                taskID.append(mData.get(i).getDate());
                taskID.append(",");
            }
        }
        // When no day is marked, sub_date keeps its earlier value and the method returns "".
        if (taskID.length() > 0) {
            sub_date = taskID.toString().substring(0, taskID.toString().length() - 1);
        }

        if (name.length() > 0) {
            return name.substring(0, name.length() - 1);
        }
        else return "";
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_add_clock_time_rule_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the layout's views to already exist. Any bound id missing from the layout
        // stops it with an error.
        ButterKnife.bind(this);
    }
}
