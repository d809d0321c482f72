/*
 * Builds a log-statistics rule: the user picks a report kind, people, a submission window, a
 * reminder lead time and a remark, and Quedialog sends them through
 * OaRequestData.requestCreateRule. Each picker stores its choice in String fields and rebuilds the
 * list the opposite picker shows, so a chosen start narrows the end choices and a chosen end
 * narrows the start choices. Entries marked 次 put the end in the next day, week or month. The type
 * field set by rg_type picks which picker chain tv_startTime, tv_endTime and AddPost use. People
 * arrive through mBroadcastReceiver, and the server reply through onSuccess.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.OaLogSratisicsAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ChooseNameEntity;
import com.qualatix.yqd_shoppingmall.OA.bean.OaStatisticsEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click and radio listener; init registers it on every clickable view and
 * on rg_type.
 */
public class OaLogStatisticsActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_type)
    public TextView tv_type;
    @Bind(R.id.tv_chooseName)
    public TextView tv_chooseName;
    @Bind(R.id.rg_type)
    public RadioGroup rg_type;
    @Bind(R.id.tv_weekTime)
    public TextView tv_weekTime;
    @Bind(R.id.tv_startTime)
    public TextView tv_startTime;
    @Bind(R.id.tv_endTime)
    public TextView tv_endTime;
    @Bind(R.id.tv_tixing)
    public TextView tv_tixing;
    @Bind(R.id.et_content)
    public EditText et_content;
    @Bind(R.id.btn_post)
    public Button btn_post;
    @Bind(R.id.ll_week)
    public LinearLayout ll_week;
    /**
     * Labels are in the same order as logtype, so one picker index selects the matching entry in
     * both.
     */
    private List<String> mType = new ArrayList<>();
    /**
     * Weekday start choices in week mode; initType restores all seven, and setWeekList narrows
     * them from the chosen end day.
     */
    private List<String> mDayData = new ArrayList<>();
    private List<String> mStrartTimeData = new ArrayList<>();
    /**
     * Start-hour list shown in day mode and narrowed by ChooseEndTime, while myTime keeps the full
     * 00:00–23:00 copy used for index lookups.
     */
    private List<String> mDayStrartTimes = new ArrayList<>();
    /**
     * Day-mode end list, 01:00–24:00 after a reset; ChooseStrartTime swaps its early hours for 次日
     * entries, so it keeps 24 items.
     */
    private List<String> mEndTimeData = new ArrayList<>();
    /**
     * Next-day end choices, appended to mEndTimeData after a start hour is picked.
     */
    private List<String> mCiRiData = new ArrayList<>();
    private List<String> myTime = new ArrayList<>();
    /**
     * Next-week end-day labels, appended to mEndWeekData by setWeekStrartLisr.
     */
    private List<String> mCiWeekData = new ArrayList<>();
    private List<String> mMoonData = new ArrayList<>();
    private List<String> mCiMooth = new ArrayList<>();
    private List<String> mTixingData = new ArrayList<>();
    /**
     * Reset to seven days by initEndWeekData, then narrowed and extended by setWeekStrartLisr.
     */
    private List<String> mEndWeekData = new ArrayList<>();//结束周
    /**
     * Full reference week that is never narrowed; its indices drive removals from mEndWeekData and
     * mDayData.
     */
    private List<String> mYweekData = new ArrayList<>();
    /**
     * End-day list in month mode, narrowed by setMonthStrartTimeList; mMymonthData below is the
     * full 31-day reference used for its indices.
     */
    private List<String> mMonthEndData = new ArrayList<>();
    private List<String> mMymonthData = new ArrayList<>();
    /**
     * Week and month start-hour lists, rebuilt so that start hours stay before the end hour when
     * start and end fall on the same day.
     */
    private List<String> mWeekTimeData = new ArrayList<>();
    private List<String> mMonthTimeData = new ArrayList<>();
    /**
     * Week and month end-hour lists, filled with the hours after the chosen start.
     */
    private List<String> mWeekTimeEnd = new ArrayList<>();
    private List<String> mMonthTimeEnd = new ArrayList<>();
    /**
     * Seven weekday entries shown in the day-mode popup; click state is kept on the entries, so it
     * survives reopening the popup.
     */
    private List<OaStatisticsEntity> mData = new ArrayList<>();
    /**
     * Set only by onCheckedChanged; onClick, AddPost and Quedialog branch on it, and any value
     * other than 1 or 2 takes the month branch.
     */
    private int type;//1 日报 2周报 3月报
    private String mDayStrartTime;//日 开始
    private String mDayEndTime;//日 结束
    private String mWeekstrarttime;//周开始时间
    /**
     * Hour string of the week end, distinct from mWeekEndTime below, which holds the end-day
     * label; Quedialog tests the label for 次 but sends this hour.
     */
    private String mWeekendtime;
    private String mWeekEndTime;//结束周日
    private String mWeekStrartTime;//开始周日
    /**
     * mMonnthstrarttime and mMonthendtime hold hours, while mMothStrartTime and mMothEndTime hold
     * the 本月/次月 day labels.
     */
    private String mMonnthstrarttime;//月 开始
    private String mMonthendtime;
    private String mMothStrartTime;//月 开始
    private String mMothEndTime;
    /**
     * Number of hours taken from the reminder label, e.g. "3" from "3小时".
     */
    private String warning_time;//时间
    private String remark;//备注

    /**
     * mDepartmentList is only forwarded to the chooser; the other three lists are replaced by
     * mBroadcastReceiver.
     */
    private ArrayList<String> mDepartmentList = new ArrayList<>();
    /**
     * Ids of individually chosen users, joined by getSenderIds.
     */
    private ArrayList<String> MuserIdList = new ArrayList<>();
    private ArrayList<String> mUserNameList = new ArrayList<>();
    /**
     * Chosen departments, each supplying an id for getDepartmentId and a head count for the label.
     */
    private ArrayList<ChooseNameEntity> mDepartmentNameList = new ArrayList<>();
    /**
     * Request id passed to the engine and matched in onSuccess.
     */
    private static final int requestCreateRule = 11;
    private OaRequestData engine = new OaRequestDataMp();
    String[] logtype = new String[]{"day", "week", "month",};
    private String work_type;//            统计日志类型。day：日报，week：周报，month：月报
    /**
     * Assigned in mBroadcastReceiver according to which of the user and department lists are
     * non-empty.
     */
    private int sender_type;//                 发送者类型。1：个人，2：部门，4：多种类型
    /**
     * In week mode a weekday digit with Monday "1" through Saturday "6" and Sunday "0"; in month
     * mode a day-of-month number; Quedialog sends both only for week and month rules.
     */
    private String end_day;
    private String start_day;
    /**
     * Flag shared by ChooseEndTime, setWeekList and setMOnthEndTimeList: -1 when the chosen end
     * lies in the current period, 0 when it lies in the next. The value persists between calls.
     */
    private int idext = 0;

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_log_staistics;
    }

    @Override
    protected void init() {
        tv_title_name.setText("创建规则");
        btn_post.setText("保  存");
        tv_back.setOnClickListener(this);
        tv_chooseName.setOnClickListener(this);
        tv_endTime.setOnClickListener(this);
        tv_startTime.setOnClickListener(this);
        tv_type.setOnClickListener(this);
        tv_tixing.setOnClickListener(this);
        tv_weekTime.setOnClickListener(this);
        rg_type.setOnCheckedChangeListener(this);
        btn_post.setOnClickListener(this);
        // The listener is attached on the line above, so clicking the first radio child fires
        // onCheckedChanged, which sets type and the start/end placeholders.
        rg_type.getChildAt(0).performClick();
        //注册广播
        registerBoradcastReceiver();
    }

    @Override
    protected void loadDatas() {
        // Each init method clears its lists before adding, so calling one again restores the full
        // list; several pickers do that to undo earlier narrowing.
        initType();
        initTimeData();
        initEndTimeData();
        initCiriData();
        initCiWeekData();
        initMoonData();
        initCiMoonData();
        initTixingData();
        initEndWeekData();
        initMyweekData();
        initMonthEndData();
        initWeekTimeData();
        initMonthTimeData();
        initMonthTimeEndData();
        initWeekEndDataList();
        initData();
    }

    /**
     * Monday through Saturday are numbered 1–6 and Sunday 0, the same digit scheme as start_day
     * and end_day; clearing first drops any earlier click state.
     */
    private void initData() {
        mData.clear();
        mData.add(new OaStatisticsEntity("周一", 1));
        mData.add(new OaStatisticsEntity("周二", 2));
        mData.add(new OaStatisticsEntity("周三", 3));
        mData.add(new OaStatisticsEntity("周四", 4));
        mData.add(new OaStatisticsEntity("周五", 5));
        mData.add(new OaStatisticsEntity("周六", 6));
        mData.add(new OaStatisticsEntity("周日", 0));
    }

    /**
     * Holds 01:00–23:00; ChooseWeekTimeEnd appends 24:00 after calling this, giving 24 end
     * choices.
     */
    private void initWeekEndDataList() {
        mWeekTimeEnd.clear();
        mWeekTimeEnd.add("01:00");
        mWeekTimeEnd.add("02:00");
        mWeekTimeEnd.add("03:00");
        mWeekTimeEnd.add("04:00");
        mWeekTimeEnd.add("05:00");
        mWeekTimeEnd.add("06:00");
        mWeekTimeEnd.add("07:00");
        mWeekTimeEnd.add("08:00");
        mWeekTimeEnd.add("09:00");
        mWeekTimeEnd.add("10:00");
        mWeekTimeEnd.add("11:00");
        mWeekTimeEnd.add("12:00");
        mWeekTimeEnd.add("13:00");
        mWeekTimeEnd.add("14:00");
        mWeekTimeEnd.add("15:00");
        mWeekTimeEnd.add("16:00");
        mWeekTimeEnd.add("17:00");
        mWeekTimeEnd.add("18:00");
        mWeekTimeEnd.add("19:00");
        mWeekTimeEnd.add("20:00");
        mWeekTimeEnd.add("21:00");
        mWeekTimeEnd.add("22:00");
        mWeekTimeEnd.add("23:00");
    }

    /**
     * Month counterpart of initWeekEndDataList; ChooseMonthTimeEnd appends 24:00 after calling it.
     */
    private void initMonthTimeEndData() {
        mMonthTimeEnd.clear();
        mMonthTimeEnd.add("01:00");
        mMonthTimeEnd.add("02:00");
        mMonthTimeEnd.add("03:00");
        mMonthTimeEnd.add("04:00");
        mMonthTimeEnd.add("05:00");
        mMonthTimeEnd.add("06:00");
        mMonthTimeEnd.add("07:00");
        mMonthTimeEnd.add("08:00");
        mMonthTimeEnd.add("09:00");
        mMonthTimeEnd.add("10:00");
        mMonthTimeEnd.add("11:00");
        mMonthTimeEnd.add("12:00");
        mMonthTimeEnd.add("13:00");
        mMonthTimeEnd.add("14:00");
        mMonthTimeEnd.add("15:00");
        mMonthTimeEnd.add("16:00");
        mMonthTimeEnd.add("17:00");
        mMonthTimeEnd.add("18:00");
        mMonthTimeEnd.add("19:00");
        mMonthTimeEnd.add("20:00");
        mMonthTimeEnd.add("21:00");
        mMonthTimeEnd.add("22:00");
        mMonthTimeEnd.add("23:00");
    }

    /**
     * Full 24 start hours, restored when the month start day differs from the end day.
     */
    private void initMonthTimeData() {
        mMonthTimeData.clear();
        mMonthTimeData.add("00:00");
        mMonthTimeData.add("01:00");
        mMonthTimeData.add("02:00");
        mMonthTimeData.add("03:00");
        mMonthTimeData.add("04:00");
        mMonthTimeData.add("05:00");
        mMonthTimeData.add("06:00");
        mMonthTimeData.add("07:00");
        mMonthTimeData.add("08:00");
        mMonthTimeData.add("09:00");
        mMonthTimeData.add("10:00");
        mMonthTimeData.add("11:00");
        mMonthTimeData.add("12:00");
        mMonthTimeData.add("13:00");
        mMonthTimeData.add("14:00");
        mMonthTimeData.add("15:00");
        mMonthTimeData.add("16:00");
        mMonthTimeData.add("17:00");
        mMonthTimeData.add("18:00");
        mMonthTimeData.add("19:00");
        mMonthTimeData.add("20:00");
        mMonthTimeData.add("21:00");
        mMonthTimeData.add("22:00");
        mMonthTimeData.add("23:00");
    }

    /**
     * Full 24 start hours, restored when the week start day differs from the end day.
     */
    private void initWeekTimeData() {
        mWeekTimeData.clear();
        mWeekTimeData.add("00:00");
        mWeekTimeData.add("01:00");
        mWeekTimeData.add("02:00");
        mWeekTimeData.add("03:00");
        mWeekTimeData.add("04:00");
        mWeekTimeData.add("05:00");
        mWeekTimeData.add("06:00");
        mWeekTimeData.add("07:00");
        mWeekTimeData.add("08:00");
        mWeekTimeData.add("09:00");
        mWeekTimeData.add("10:00");
        mWeekTimeData.add("11:00");
        mWeekTimeData.add("12:00");
        mWeekTimeData.add("13:00");
        mWeekTimeData.add("14:00");
        mWeekTimeData.add("15:00");
        mWeekTimeData.add("16:00");
        mWeekTimeData.add("17:00");
        mWeekTimeData.add("18:00");
        mWeekTimeData.add("19:00");
        mWeekTimeData.add("20:00");
        mWeekTimeData.add("21:00");
        mWeekTimeData.add("22:00");
        mWeekTimeData.add("23:00");
    }

    /**
     * Both lists get 本月1日–本月31日; the end list is later narrowed while mMymonthData keeps all 31
     * entries as the index reference.
     */
    private void initMonthEndData() {
        mMonthEndData.clear();
        mMymonthData.clear();
        for (int i = 1; i < 32; i++) {
            mMonthEndData.add("本月" + i + "日");
            mMymonthData.add("本月" + i + "日");

        }
    }

    private void initMyweekData() {
        mYweekData.clear();
        mYweekData.add("周一");
        mYweekData.add("周二");
        mYweekData.add("周三");
        mYweekData.add("周四");
        mYweekData.add("周五");
        mYweekData.add("周六");
        mYweekData.add("周日");

    }

    private void initEndWeekData() {
        mEndWeekData.clear();
        mEndWeekData.add("周一");
        mEndWeekData.add("周二");
        mEndWeekData.add("周三");
        mEndWeekData.add("周四");
        mEndWeekData.add("周五");
        mEndWeekData.add("周六");
        mEndWeekData.add("周日");

    }

    /**
     * Reminder options 1小时 through 15小时, since the loop stops before 16.
     */
    private void initTixingData() {
        mTixingData.clear();
        for (int i = 1; i < 16; i++) {
            String label = i + "小时";
            mTixingData.add(label);
        }
    }

    /**
     * Next-month end days 次月1日–次月31日, from which setMonthStrartTimeList takes a prefix.
     */
    private void initCiMoonData() {
        mCiMooth.clear();
        for (int i = 1; i < 32; i++) {
            String label = "次月" + i + "日";
            mCiMooth.add(label);

        }
    }

    /**
     * Month start days, trimmed by setMOnthEndTimeList once an end day is chosen.
     */
    private void initMoonData() {
        mMoonData.clear();
        for (int i = 1; i < 32; i++) {
            String label = "本月" + i + "日";
            mMoonData.add(label);

        }
    }

    /**
     * Next-week labels; index 0 is Monday, so taking a prefix gives consecutive days.
     */
    private void initCiWeekData() {
        mCiWeekData.clear();
        mCiWeekData.add("次周一");
        mCiWeekData.add("次周二");
        mCiWeekData.add("次周三");
        mCiWeekData.add("次周四");
        mCiWeekData.add("次周五");
        mCiWeekData.add("次周六");
        mCiWeekData.add("次周日");

    }

    /**
     * 24 entries; ChooseStrartTime calls this at every pick, so removals from an earlier pick do
     * not accumulate.
     */
    private void initEndTimeData() {
        mEndTimeData.clear();
        mEndTimeData.add("01:00");
        mEndTimeData.add("02:00");
        mEndTimeData.add("03:00");
        mEndTimeData.add("04:00");
        mEndTimeData.add("05:00");
        mEndTimeData.add("06:00");
        mEndTimeData.add("07:00");
        mEndTimeData.add("08:00");
        mEndTimeData.add("09:00");
        mEndTimeData.add("10:00");
        mEndTimeData.add("11:00");
        mEndTimeData.add("12:00");
        mEndTimeData.add("13:00");
        mEndTimeData.add("14:00");
        mEndTimeData.add("15:00");
        mEndTimeData.add("16:00");
        mEndTimeData.add("17:00");
        mEndTimeData.add("18:00");
        mEndTimeData.add("19:00");
        mEndTimeData.add("20:00");
        mEndTimeData.add("21:00");
        mEndTimeData.add("22:00");
        mEndTimeData.add("23:00");
        mEndTimeData.add("24:00");
    }

    /**
     * Refills the reference hour list and copies it into myTime and mDayStrartTimes; ChooseEndTime
     * calls this to restore the full start list before narrowing it.
     */
    private void initTimeData() {
        mStrartTimeData.clear();
        mStrartTimeData.add("00:00");
        mStrartTimeData.add("01:00");
        mStrartTimeData.add("02:00");
        mStrartTimeData.add("03:00");
        mStrartTimeData.add("04:00");
        mStrartTimeData.add("05:00");
        mStrartTimeData.add("06:00");
        mStrartTimeData.add("07:00");
        mStrartTimeData.add("08:00");
        mStrartTimeData.add("09:00");
        mStrartTimeData.add("10:00");
        mStrartTimeData.add("11:00");
        mStrartTimeData.add("12:00");
        mStrartTimeData.add("13:00");
        mStrartTimeData.add("14:00");
        mStrartTimeData.add("15:00");
        mStrartTimeData.add("16:00");
        mStrartTimeData.add("17:00");
        mStrartTimeData.add("18:00");
        mStrartTimeData.add("19:00");
        mStrartTimeData.add("20:00");
        mStrartTimeData.add("21:00");
        mStrartTimeData.add("22:00");
        mStrartTimeData.add("23:00");
        myTime.clear();
        mDayStrartTimes.clear();
        // Separate lists are filled, so narrowing mDayStrartTimes leaves myTime and
        // mStrartTimeData intact.
        for (int i = 0; i < mStrartTimeData.size(); i++) {
            myTime.add(mStrartTimeData.get(i));
            mDayStrartTimes.add(mStrartTimeData.get(i));
        }
    }

    /**
     * Index i holds hour i+1, so taking the first k entries gives 次日01:00 through hour k of the
     * next day.
     */
    private void initCiriData() {
        mCiRiData.clear();
        mCiRiData.add("次日01:00");
        mCiRiData.add("次日02:00");
        mCiRiData.add("次日03:00");
        mCiRiData.add("次日04:00");
        mCiRiData.add("次日05:00");
        mCiRiData.add("次日06:00");
        mCiRiData.add("次日07:00");
        mCiRiData.add("次日08:00");
        mCiRiData.add("次日09:00");
        mCiRiData.add("次日10:00");
        mCiRiData.add("次日11:00");
        mCiRiData.add("次日12:00");
        mCiRiData.add("次日13:00");
        mCiRiData.add("次日14:00");
        mCiRiData.add("次日15:00");
        mCiRiData.add("次日16:00");
        mCiRiData.add("次日17:00");
        mCiRiData.add("次日18:00");
        mCiRiData.add("次日19:00");
        mCiRiData.add("次日20:00");
        mCiRiData.add("次日21:00");
        mCiRiData.add("次日22:00");
        mCiRiData.add("次日23:00");
        mCiRiData.add("次日24:00");

    }

    /**
     * Restores the three report labels and the full weekday start list; the week pickers call this
     * to undo setWeekList narrowing.
     */
    private void initType() {
        mType.clear();
        mDayData.clear();
        mType.clear();
        mType.add("日报");
        mType.add("周报");
        mType.add("月报");
        mDayData.add("周一");
        mDayData.add("周二");
        mDayData.add("周三");
        mDayData.add("周四");
        mDayData.add("周五");
        mDayData.add("周六");
        mDayData.add("周日");
    }

    @Override
    public void onClick(View v) {
        // tv_startTime and tv_endTime dispatch on type, and anything other than 1 or 2 opens the
        // month pickers.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_type:
                ChooseType();
                break;
            case R.id.tv_chooseName:
                // Passes the current selection to the chooser; the lists are refilled by
                // mBroadcastReceiver when a matching broadcast arrives.
                Intent intent = new Intent(OaLogStatisticsActivity.this, OaLogChooseNameActivity.class);
                intent.putStringArrayListExtra("mDepartmentList", mDepartmentList);
                intent.putStringArrayListExtra("MuserIdList", MuserIdList);
                intent.putStringArrayListExtra("mUserNameList", mUserNameList);
                intent.putExtra("mDepartmentNameList", mDepartmentNameList);
                startActivityForResult(intent, 99);
                break;
            case R.id.tv_weekTime:
                addPopWindonsCode();
                break;
            case R.id.tv_startTime:
                if (type == 1) {
                    ChooseStrartTime();
                } else if (type == 2) {
                    ChooseWeekStrartTime();

                } else {
                    ChooseMonthStrartTime();
                }

                break;
            case R.id.tv_endTime:
                if (type == 1) {
                    ChooseEndTime();
                } else if (type == 2) {
                    ChooseWeekEndTime();

                } else {
                    ChooseMonthEndTime();
                }

                break;
            case R.id.tv_tixing:
                ChooseTiXingData();
                break;
            case R.id.btn_post:
                AddPost();

                break;

        }
    }

    /**
     * Checks fields in a fixed order and shows a toast only for the first missing one. Reaching
     * Quedialog needs a report kind, at least one person or department, a reminder, a non-empty
     * remark and both ends of the window for the current type.
     */
    private void AddPost() {
        // Trimmed, so a whitespace-only remark counts as empty.
        remark = et_content.getText().toString().trim();
        if (work_type == null) {
            showToast("请选择要统计日志类型");
        } else if (mDepartmentNameList.size() == 0 && mUserNameList.size() == 0) {
            showToast("请选择人员");
        } else if (warning_time == null) {
            showToast("请选择提醒时间");
        } else if (remark.length() == 0) {
            showToast("请输入提醒内容");
        } else {
            if (type == 1) {
                // Day rules also need weekdays from the popup; sub_date stays "" until
                // getChooseWeekData has run.
                if (sub_date.length() == 0) {
                    showToast("请选择提交日期");
                } else if (mDayStrartTime == null) {
                    showToast("请选择提交开始时间");
                } else if (mDayEndTime == null) {
                    showToast("请选择提交结束时间");
                } else {
                    Quedialog();
                }

            } else if (type == 2) {
                if (mWeekstrarttime == null) {
                    showToast("请选择提交开始时间");
                } else if (mWeekendtime == null) {
                    showToast("请选择提交结束时间");
                } else {
                    Quedialog();
                }

            } else {
                if (mMonnthstrarttime == null) {
                    showToast("请选择提交开始时间");
                } else if (mMonthendtime == null) {
                    showToast("请选择提交结束时间");
                } else {
                    Quedialog();
                }

            }
        }
    }

    /**
     * Only a confirm shows the progress dialog and sends the request; the reply arrives later in
     * onSuccess under the requestCreateRule id. The dialog is dismissed on both answers.
     */
    private void Quedialog() {
        new CommomDialog(OaLogStatisticsActivity.this, R.style.dialog, "确定要提交吗？提交之后不能修改哦", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    if (type == 1) {
                        showNetProgessDialog("", true);
                        // For an end marked 次, the two-character prefix is cut, so 次日08:00 is sent
                        // as "08:00" with flag "-1"; a same-day end is sent as is with "1". Day
                        // rules send empty start_day and end_day.
                        if (mDayEndTime.indexOf("次") != -1) {
                            engine.requestCreateRule(requestCreateRule, OaLogStatisticsActivity.this, work_type, sender_type, getSenderIds(), getDepartmentId(), type, sub_date, mDayStrartTime, "", "", mDayEndTime.substring(2, mDayEndTime.length()), "-1", warning_time, remark);
                        } else {
                            engine.requestCreateRule(requestCreateRule, OaLogStatisticsActivity.this, work_type, sender_type, getSenderIds(), getDepartmentId(), type, sub_date, mDayStrartTime, "", "", mDayEndTime, "1", warning_time, remark);
                        }

                    } else if (type == 2) {
                        showNetProgessDialog("", true);
                        // Tests the end-day label mWeekEndTime for 次 but sends the hour
                        // mWeekendtime unchanged; the "-1" flag marks an end in the next week.
                        if (mWeekEndTime.indexOf("次") != -1) {
                            engine.requestCreateRule(requestCreateRule, OaLogStatisticsActivity.this, work_type, sender_type, getSenderIds(), getDepartmentId(), type, sub_date, mWeekstrarttime, start_day, end_day, mWeekendtime, "-1", warning_time, remark);

                        } else {
                            engine.requestCreateRule(requestCreateRule, OaLogStatisticsActivity.this, work_type, sender_type, getSenderIds(), getDepartmentId(), type, sub_date, mWeekstrarttime, start_day, end_day, mWeekendtime, "1", warning_time, remark);

                        }

                    } else {
                        showNetProgessDialog("", true);
                        // Tests the month end-day label mMothEndTime for 次 and sends the hour
                        // mMonthendtime, with "-1" marking an end in the next month.
                        if (mMothEndTime.indexOf("次") != -1) {
                            engine.requestCreateRule(requestCreateRule, OaLogStatisticsActivity.this, work_type, sender_type, getSenderIds(), getDepartmentId(), type, sub_date, mMonnthstrarttime, start_day, end_day, mMonthendtime, "-1", warning_time, remark);

                        } else {
                            engine.requestCreateRule(requestCreateRule, OaLogStatisticsActivity.this, work_type, sender_type, getSenderIds(), getDepartmentId(), type, sub_date, mMonnthstrarttime, start_day, end_day, mMonthendtime, "1", warning_time, remark);

                        }

                    }

                    dialog.dismiss();

                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle("温馨提示").show();
    }

    private void showToast(String text) {
        MyToast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int id, String successMsg) {
        // Closes the progress dialog for every reply, before the id is checked.
        loadDismiss();
        if (id == requestCreateRule) {
            try {
                JSONObject json = new JSONObject(successMsg);
                // Code 200 means the rule was created and the activity finishes; any other code
                // shows the server's msg. A malformed reply is only logged, and the screen stays
                // open.
                if (json.getInt("code") == 200) {
                   showToast("创建成功");
                    finish();

                } else {
                    showToast(json.getString("msg"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    private void ChooseType() {
        // 弹出选择器
        //条件选择器
        OptionsPickerView typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                String tx = mType.get(option1);
                tv_type.setText(tx);
                tv_type.setTextColor(Color.parseColor("#333333"));
                // option1 indexes both mType and logtype, e.g. 1 shows 周报 and sets work_type
                // "week"; work_type is chosen independently of the rg_type radio.
                work_type = logtype[option1];

            }
        })

                .setOutSideCancelable(false)
                .build();
        typeOptions.setPicker(mType);
        typeOptions.show();
    }

    /**
     * Day start picker: each pick rebuilds mEndTimeData so that end choices run from the next hour
     * up to 24 hours after the start.
     */
    private void ChooseStrartTime() {
        // 弹出选择器
        //条件选择器
        OptionsPickerView typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // Restores 01:00–24:00 first, so this pick's removals apply to the full list.
                initEndTimeData();
                String tx = mDayStrartTimes.get(option1);
                tv_startTime.setText(tx);
                tv_startTime.setTextColor(Color.parseColor("#333333"));
                mDayStrartTime = tx;
                // Converts the label into its index in the full myTime list, because
                // mDayStrartTimes may be narrowed; e.g. position 0 of a list starting at 08:00
                // becomes index 8.
                for (int i = 0; i < myTime.size(); i++) {
                    if (tx.indexOf(myTime.get(i)) != -1) {
                        option1 = i;
                    }
                }
                // Removes hours up to and including the start: a start of 08:00 drops 01:00–08:00
                // and leaves 09:00–24:00, which is 16 items.
                for (int i = 0; i < myTime.size(); i++) {
                    if (option1 >= i) {
                        mEndTimeData.remove(myTime.get(i));
                    }
                }
                // Tops up with the first 24 − 16 = 8 next-day entries, 次日01:00–次日08:00, so the end
                // lies at most 24 hours after the start.
                int endCount = mEndTimeData.size();
                for (int i = 0; i < mCiRiData.size(); i++) {
                    if (i < (24 - endCount)) {
                        mEndTimeData.add(mCiRiData.get(i));
                    }
                }


            }
        })

                .setOutSideCancelable(false)
                .build();
        typeOptions.setPicker(mDayStrartTimes);
        typeOptions.show();
    }

    /**
     * Day end picker: each pick rebuilds mDayStrartTimes so that the offered starts fit before the
     * chosen end.
     */
    private void ChooseEndTime() {
        // 弹出选择器
        //条件选择器
        OptionsPickerView typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // Restores full start lists before they are narrowed below.
                initTimeData();

                String tx = mEndTimeData.get(option1);
                tv_endTime.setText(tx);
                tv_endTime.setTextColor(Color.parseColor("#333333"));
                mDayEndTime = tx;
                // Finds the index of the hour inside tx; 次日 labels match too, because 次日08:00
                // contains 08:00. Any match sets idext to -1.
                for (int i = 0; i < myTime.size(); i++) {
                    if (tx.indexOf(myTime.get(i)) != -1) {
                        idext = -1;
                        option1 = i;
                    }

                }
                // A 次日 end resets idext to 0, so the start list is trimmed rather than refilled; a
                // same-day end empties the list for refilling.
                if (tx.indexOf("次日") != -1) {
                    idext = 0;
                } else if (idext == -1) {
                    mDayStrartTimes.clear();
                }
                // A same-day end of 10:00 refills starts 00:00–09:00. An end of 次日08:00 removes
                // 00:00–07:00, leaving starts 08:00–23:00.
                for (int i = 0; i < myTime.size(); i++) {
                    if (idext == -1) {
                        if (option1 > i) {
                            mDayStrartTimes.add(myTime.get(i));
                        }
                    } else {
                        if (option1 > i) {
                            mDayStrartTimes.remove(myTime.get(i));
                        }

                    }


                }


            }
        })

                .setOutSideCancelable(false)
                .build();
        typeOptions.setPicker(mEndTimeData);
        typeOptions.show();
    }

    /**
     * Week start is chosen in two steps: a day from mDayData, then an hour in
     * ChooseWeekTimeStrart.
     */
    private void ChooseWeekStrartTime() {
        // With no end hour chosen, the start-day and end-day lists and the start hour are reset,
        // so no earlier narrowing remains.
        if (mWeekendtime == null) {
            initType();
            initEndWeekData();
            mWeekstrarttime = null;
        }
        // 弹出选择器
        //条件选择器
        OptionsPickerView typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // Resets the end-day list before setWeekStrartLisr narrows it for this start.
                initEndWeekData();
                String tx = mDayData.get(option1);
                // Set here because ChooseWeekTimeStrart's callback shows it in the label and
                // ChooseWeekTimeEnd compares against it.
                mWeekStrartTime = tx;
                ChooseWeekTimeStrart(tx, option1);


            }
        })

                .setOutSideCancelable(false)
                .build();
        typeOptions.setPicker(mDayData);
        typeOptions.show();
    }

    /**
     * Recomputes the end-day choices and start_day from the chosen start-day label.
     */
    private void setWeekStrartLisr(String tx, int option1) {
        // Labels are exact weekday names, so exactly one index matches.
        for (int i = 0; i < mYweekData.size(); i++) {
            if (tx.indexOf(mYweekData.get(i)) != -1) {
                option1 = i;
            }


        }
        // For a start of 周三 (index 2), 周一 and 周二 are removed, leaving five days; then 次周 entries
        // with i ≤ 7 − 5 = 2 are added, giving eight choices that end on the same weekday next
        // week.
        for (int i = 0; i < mYweekData.size(); i++) {
            if (option1 > i) {
                mEndWeekData.remove(mYweekData.get(i));
            }
        }
        int endCount = mEndWeekData.size();
        for (int i = 0; i < mCiWeekData.size(); i++) {
            if (i <= 7 - endCount) {
                mEndWeekData.add(mCiWeekData.get(i));
            }
        }
        // Two switches map the label to a start_day digit, 周一 "1" through 周六 "6" and 周日 "0"; other
        // text leaves start_day unchanged.
        int dayIndex = 0;
        switch (tx) {
            case "周一":
                dayIndex = 0;
                break;
            case "周二":
                dayIndex = 1;
                break;
            case "周三":
                dayIndex = 2;
                break;
            case "周四":
                dayIndex = 3;
                break;
            case "周五":
                dayIndex = 4;
                break;
            case "周六":
                dayIndex = 5;
                break;
            case "周日":
                dayIndex = 6;
                break;
            default:
                dayIndex = -1;


        }
        switch (dayIndex) {
            case 0:
                start_day = "1";

                break;
            case 1:
                start_day = "2";

                break;
            case 2:
                start_day = "3";

                break;
            case 3:
                start_day = "4";

                break;
            case 4:
                start_day = "5";

                break;
            case 5:
                start_day = "6";

                break;
            case 6:
                start_day = "0";

                break;

        }

    }

    /**
     * Week end is chosen in two steps: a day from mEndWeekData, then an hour in ChooseWeekTimeEnd.
     */
    private void ChooseWeekEndTime() {
        // With no start hour chosen, earlier narrowing is undone and the end hour cleared.
        if (mWeekstrarttime == null) {
            initType();
            initEndWeekData();
            mWeekendtime = null;
        }
        // 弹出选择器
        //条件选择器
        OptionsPickerView typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // Restores the full weekday start list before setWeekList narrows it.
                initType();
                String tx = mEndWeekData.get(option1);
                ChooseWeekTimeEnd(tx, option1);


            }
        })

                .setOutSideCancelable(false)
                .build();
        typeOptions.setPicker(mEndWeekData);
        typeOptions.show();
    }

    /**
     * Records the end-day label, narrows the start days to fit before it and sets end_day.
     */
    private void setWeekList(String tx, int option1) {
        mWeekEndTime = tx;
        // 次周三 contains 周三, so next-week labels also match and give their weekday index; a match
        // sets idext to -1.
        for (int i = 0; i < mYweekData.size(); i++) {
            if (tx.indexOf(mYweekData.get(i)) != -1) {
                idext = -1;
                option1 = i;
            }


        }
        // An end of 周四 refills starts 周一–周四, including the end day itself. An end of 次周三 removes
        // 周一 and 周二 from the full list, leaving 周三–周日.
        if (tx.indexOf("次周") != -1) {
            idext = 0;
        } else if (idext == -1) {
            mDayData.clear();
        }
        for (int i = 0; i < mYweekData.size(); i++) {
            if (idext == -1) {
                if (option1 >= i) {
                    mDayData.add(mYweekData.get(i));
                }
            } else {
                if (option1 > i) {
                    mDayData.remove(mYweekData.get(i));
                }

            }


        }

        // 次周 labels map to the same digit as current-week ones, e.g. 周二 and 次周二 both give "2"; the
        // next-week case reaches the server only through Quedialog's "-1" flag.
        int dayIndex = 0;
        switch (tx) {
            case "周一":
                dayIndex = 0;
                break;
            case "周二":
                dayIndex = 1;
                break;
            case "周三":
                dayIndex = 2;
                break;
            case "周四":
                dayIndex = 3;
                break;
            case "周五":
                dayIndex = 4;
                break;
            case "周六":
                dayIndex = 5;
                break;
            case "周日":
                dayIndex = 6;
                break;
            case "次周一":
                dayIndex = 7;
                break;
            case "次周二":
                dayIndex = 8;
                break;
            case "次周三":
                dayIndex = 9;
                break;
            case "次周四":
                dayIndex = 10;
                break;
            case "次周五":
                dayIndex = 11;
                break;
            case "次周六":
                dayIndex = 12;
                break;
            case "次周日":
                dayIndex = 13;
                break;
            default:
                dayIndex = -1;


        }
        switch (dayIndex) {
            case 0:
                end_day = "1";

                break;
            case 1:
                end_day = "2";

                break;
            case 2:
                end_day = "3";

                break;
            case 3:
                end_day = "4";

                break;
            case 4:
                end_day = "5";

                break;
            case 5:
                end_day = "6";

                break;
            case 6:
                end_day = "0";

                break;
            case 7:
                end_day = "1";

                break;
            case 8:
                end_day = "2";

                break;
            case 9:
                end_day = "3";

                break;
            case 10:
                end_day = "4";

                break;
            case 11:
                end_day = "5";

                break;
            case 12:
                end_day = "6";

                break;
            case 13:
                end_day = "0";

                break;

        }
    }

    /**
     * Builds the start-hour list for the chosen week day, then opens the hour picker.
     */
    private void ChooseWeekTimeStrart(final String data, final int op) {
        // On the same day as the end, only hours before the end hour are offered. For an end of
        // 10:00, endIndex is 10 and the list becomes 00:00 followed by 00:00–09:00; the duplicate
        // 00:00 is removed below.
        if (mWeekEndTime != null && data.equals(mWeekEndTime)) {
            mWeekTimeData.clear();
            int endIndex = 0;
            for (int i = 0; i < mStrartTimeData.size(); i++) {
                if (mWeekendtime.indexOf(mStrartTimeData.get(i)) != -1) {
                    endIndex = i;
                }

            }
            mWeekTimeData.add("00:00");
            for (int i = 0; i < mStrartTimeData.size(); i++) {
                if (endIndex > i) {

                    mWeekTimeData.add(mStrartTimeData.get(i));
                }
            }
            if (mWeekTimeData.size() >= 2) {
                if (mWeekTimeData.get(1).equals("00:00")) {
                    mWeekTimeData.remove(1);
                }

            }
            mWeekTimeData.remove("24:00");
        } else {
            initWeekTimeData();
        }

        // 弹出选择器
        //条件选择器
        OptionsPickerView typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // The end-day list and start_day are recomputed only once the hour is confirmed.
                setWeekStrartLisr(data, op);
                mWeekTimeEnd.clear();
                String tx = mWeekTimeData.get(option1);
                mWeekstrarttime = tx;
                tv_startTime.setText(mWeekStrartTime + "   " + mWeekstrarttime);
                tv_startTime.setTextColor(Color.parseColor("#333333"));
                // Rebuilds end hours from those after the start, e.g. 08:00 gives 09:00–23:00;
                // ChooseWeekTimeEnd uses this list when the end day equals the start day.
                for (int i = 0; i < mStrartTimeData.size(); i++) {
                    if (tx.indexOf(mStrartTimeData.get(i)) != -1) {
                        option1 = i;
                    }


                }
                if (tx.equals("00:00")) {
                    mWeekTimeEnd.add("01:00");

                }
                for (int i = 0; i < mStrartTimeData.size(); i++) {
                    if (option1 < i) {
                        mWeekTimeEnd.add(mStrartTimeData.get(i));
                    }
                }

            }


        })

                .setOutSideCancelable(false)
                .build();
        typeOptions.setPicker(mWeekTimeData);
        typeOptions.show();
    }

    private void ChooseWeekTimeEnd(final String data, final int op) {
        // On the same day as the chosen start, end hours follow the start and end with 24:00; a
        // start of 23:00 leaves the list empty, so only 24:00 is offered.
        if (mWeekStrartTime != null && mWeekstrarttime != null && mWeekStrartTime.equals(data)) {
            if (mWeekTimeEnd.size() == 0) {
                mWeekTimeEnd.add("24:00");
            } else {
                mWeekTimeEnd.clear();
                int startIndex = 0;
                for (int i = 0; i < mStrartTimeData.size(); i++) {
                    if (mWeekstrarttime.indexOf(mStrartTimeData.get(i)) != -1) {
                        startIndex = i;
                    }

                }
                for (int i = 0; i < mStrartTimeData.size(); i++) {
                    if (startIndex < i) {

                        mWeekTimeEnd.add(mStrartTimeData.get(i));
                    }
                }
                mWeekTimeEnd.add("24:00");
            }

        } else {
            // A different day gets 01:00–23:00 plus 24:00.
            initWeekEndDataList();
            mWeekTimeEnd.add("24:00");
            mWeekTimeEnd.remove("00:00");
        }
        // 弹出选择器
        //条件选择器
        OptionsPickerView typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // setWeekList must run first, because it sets the mWeekEndTime shown in the label.
                setWeekList(data, op);
                String tx = mWeekTimeEnd.get(option1);
                mWeekendtime = tx;
                tv_endTime.setText(mWeekEndTime + "    " + mWeekendtime);
                tv_endTime.setTextColor(Color.parseColor("#333333"));
                // Start hours become 00:00 followed by those before the end hour;
                // ChooseWeekTimeStrart rebuilds them again when the days match.
                mWeekTimeData.clear();
                for (int i = 0; i < mStrartTimeData.size(); i++) {
                    if (tx.indexOf(mStrartTimeData.get(i)) != -1) {
                        option1 = i;
                    }


                }
                mWeekTimeData.add("00:00");
                for (int i = 0; i < mStrartTimeData.size(); i++) {
                    if (option1 > i) {
                        mWeekTimeData.add(mStrartTimeData.get(i));
                    }
                }


            }
        })

                .setOutSideCancelable(false)
                .build();
        typeOptions.setPicker(mWeekTimeEnd);
        typeOptions.show();
    }

    /**
     * Month start is chosen in two steps: a day from mMoonData, then an hour in
     * ChooseMonthTimeStrart.
     */
    private void ChooseMonthStrartTime() {

        // 弹出选择器
        //条件选择器
        OptionsPickerView typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // Resets the end-day lists before setMonthStrartTimeList narrows them.
                initMonthEndData();
                String tx = mMoonData.get(option1);
                ChooseMonthTimeStrart(tx, option1);


            }
        })

                .setOutSideCancelable(false)
                .build();
        typeOptions.setPicker(mMoonData);
        typeOptions.show();
    }

    /**
     * For a start of 本月10日, days 1–9 are removed, leaving 22; then next-month days with i < 31 −
     * 22 = 9 are added, 次月1日–次月9日, so the end list again holds 31 entries.
     */
    private void setMonthStrartTimeList(String tx, int option1) {
        mMothStrartTime = tx;
        for (int i = 0; i < mMymonthData.size(); i++) {
            if (tx.indexOf(mMymonthData.get(i)) != -1) {
                option1 = i;
            }


        }
        for (int i = 0; i < mMymonthData.size(); i++) {
            if (option1 > i) {
                mMonthEndData.remove(mMymonthData.get(i));
            }
        }
        int endCount = mMonthEndData.size();
        for (int i = 0; i < mCiMooth.size(); i++) {
            if (i < 31 - endCount) {
                mMonthEndData.add(mCiMooth.get(i));
            }
        }
        // Cuts the two-character prefix and the trailing 日, so 本月10日 gives start_day "10".
        start_day = tx.substring(2, tx.length() - 1);

    }

    private void ChooseMonthEndTime() {
        idext = 0;
        // 弹出选择器
        //条件选择器
        OptionsPickerView typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // Restores the full start-day list before setMOnthEndTimeList narrows it.
                initMoonData();
                String tx = mMonthEndData.get(option1);
                ChooseMonthTimeEnd(tx, option1);


            }
        })

                .setOutSideCancelable(false)
                .build();
        typeOptions.setPicker(mMonthEndData);
        typeOptions.show();
    }

    private void setMOnthEndTimeList(String tx, int option1) {
        mMothEndTime = tx;
        for (int i = 0; i < mMymonthData.size(); i++) {
            // Matches on the N日 suffix. 本月23日 contains both 3日 and 23日, and the last match (index
            // 22) wins, because larger numbers come later in the list.
            if (tx.indexOf(mMymonthData.get(i).substring(2, mMymonthData.get(i).length())) != -1) {
                idext = -1;
                option1 = i;
            }


        }
        // An end of 本月15日 refills starts 本月1日–本月15日. An end of 次月5日 removes 本月1日–本月4日, leaving
        // 本月5日–本月31日.
        if (tx.indexOf("次月") != -1) {
            idext = 0;
        } else if (idext == -1) {
            mMoonData.clear();
        }
        for (int i = 0; i < mMymonthData.size(); i++) {
            if (idext == -1) {
                if (option1 >= i) {
                    mMoonData.add(mMymonthData.get(i));
                }
            } else {
                if (option1 > i) {
                    mMoonData.remove(mMymonthData.get(i));
                }

            }

        }
        // 次月5日 gives end_day "5", with no trace of the month rollover.
        end_day = tx.substring(2, tx.length() - 1);

    }

    private void ChooseMonthTimeStrart(final String data, final int option13) {
        // On the same day as the end, only hours before the end hour are offered, with the same
        // duplicate-00:00 removal as in the week version.
        if (mMothEndTime != null && data.equals(mMothEndTime)) {
            mMonthTimeData.clear();
            int endIndex = 0;
            for (int i = 0; i < mStrartTimeData.size(); i++) {
                if (mMonthendtime.indexOf(mStrartTimeData.get(i)) != -1) {
                    endIndex = i;
                }

            }
            mMonthTimeData.add("00:00");
            for (int i = 0; i < mStrartTimeData.size(); i++) {
                if (endIndex > i) {
                    mMonthTimeData.add(mStrartTimeData.get(i));
                }
            }
            if (mMonthTimeData.size() >= 2) {
                if (mMonthTimeData.get(1).equals("00:00")) {
                    mMonthTimeData.remove(1);
                }

            }
            mMonthTimeData.remove("24:00");
        } else {
            initMonthTimeData();
        }

        // 弹出选择器
        //条件选择器
        OptionsPickerView typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // The end-day list and start_day are recomputed only once the hour is confirmed.
                setMonthStrartTimeList(data, option13);
                mMonthTimeEnd.clear();
                String tx = mMonthTimeData.get(option1);
                mMonnthstrarttime = tx;
                tv_startTime.setText(mMothStrartTime + "   " + mMonnthstrarttime);
                tv_startTime.setTextColor(Color.parseColor("#333333"));
                // End hours become those after the start, e.g. 08:00 gives 09:00–23:00, used when
                // the end day equals the start day.
                for (int i = 0; i < mStrartTimeData.size(); i++) {
                    if (tx.indexOf(mStrartTimeData.get(i)) != -1) {
                        option1 = i;
                    }


                }
                if (tx.equals("00:00")) {
                    mMonthTimeEnd.add("01:00");

                }
                for (int i = 0; i < mStrartTimeData.size(); i++) {
                    if (option1 < i) {
                        mMonthTimeEnd.add(mStrartTimeData.get(i));
                    }
                }

            }
        })

                .setOutSideCancelable(false)
                .build();
        typeOptions.setPicker(mMonthTimeData);
        typeOptions.show();
    }

    private void ChooseMonthTimeEnd(final String data, final int option13) {
        // On the start day, end hours follow the chosen start and end with 24:00; an empty list,
        // as after a start of 23:00, offers only 24:00.
        if (mMothStrartTime != null && mMothStrartTime.equals(data)) {
            if (mMonthTimeEnd.size() == 0) {
                mMonthTimeEnd.add("24:00");
            } else {
                mMonthTimeEnd.clear();
                int startIndex = 0;
                for (int i = 0; i < mStrartTimeData.size(); i++) {
                    if (mMonnthstrarttime.indexOf(mStrartTimeData.get(i)) != -1) {
                        startIndex = i;
                    }

                }
                for (int i = 0; i < mStrartTimeData.size(); i++) {
                    if (startIndex < i) {

                        mMonthTimeEnd.add(mStrartTimeData.get(i));
                    }
                }
                mMonthTimeEnd.add("24:00");
            }

        } else {
            // A different day gets 01:00–23:00 plus 24:00.
            initMonthTimeEndData();
            mMonthTimeEnd.add("24:00");
            mWeekTimeEnd.remove("00:00");
        }

        // 弹出选择器
        //条件选择器
        OptionsPickerView typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // setMOnthEndTimeList must run first, because it sets the mMothEndTime shown in
                // the label.
                setMOnthEndTimeList(data, option13);
                String tx = mMonthTimeEnd.get(option1);
                mMonthendtime = tx;
                tv_endTime.setText(mMothEndTime + "    " + mMonthendtime);
                tv_endTime.setTextColor(Color.parseColor("#333333"));
                // Start hours become 00:00 followed by those before the end hour.
                mMonthTimeData.clear();
                for (int i = 0; i < mStrartTimeData.size(); i++) {
                    if (tx.indexOf(mStrartTimeData.get(i)) != -1) {
                        option1 = i;
                    }


                }
                mMonthTimeData.add("00:00");
                for (int i = 0; i < mStrartTimeData.size(); i++) {
                    if (option1 > i) {
                        mMonthTimeData.add(mStrartTimeData.get(i));
                    }
                }


            }
        })

                .setOutSideCancelable(false)
                .build();
        typeOptions.setPicker(mMonthTimeEnd);
        typeOptions.show();
    }

    private void ChooseTiXingData() {
        // 弹出选择器
        //条件选择器
        OptionsPickerView typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                String tx = mTixingData.get(option1);
                tv_tixing.setText("截止时间前" + tx);
                tv_tixing.setTextColor(Color.parseColor("#333333"));
                // Drops the two-character 小时 suffix, so 3小时 gives warning_time "3".
                warning_time = tx.substring(0, tx.length() - 2);


            }
        })

                .setOutSideCancelable(false)
                .build();
        typeOptions.setPicker(mTixingData);
        typeOptions.show();
    }

    /**
     * Bottom popup listing the seven weekdays from mData; confirming writes the tv_weekTime label
     * and sub_date.
     */
    private void addPopWindonsCode() {

        final PopupWindow popupWindowCode = new PopupWindow(this);
        View view1 = LayoutInflater.from(this).inflate(R.layout.oa_pop_log_sratisics_layout, null);
        TextView tv_cancel = (TextView) view1.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) view1.findViewById(R.id.tv_confirm);
        RecyclerView rv_data = (RecyclerView) view1.findViewById(R.id.rv_data);
        final OaLogSratisicsAdapter adapter = new OaLogSratisicsAdapter(this, R.layout.oa_adapter_log_statistics_layout, mData);
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        rv_data.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Toggles the shared entity, so the choice persists for getChooseWeekData and for
                // later popups.
                OaStatisticsEntity data = mData.get(position);
                data.setClick(!data.isClick());
                adapter.notifyDataSetChanged();

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCode.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one day is required, so getChooseWeekData always has an entry to join.
                if (!isClick()) {
                    MyToast.makeText(OaLogStatisticsActivity.this, "请选择日期", Toast.LENGTH_SHORT).show();
                } else {
                    tv_weekTime.setText(getChooseWeekData());
                    tv_weekTime.setTextColor(Color.parseColor("#333333"));
                    popupWindowCode.dismiss();
                }


            }
        });

        popupWindowCode.setContentView(view1);
        // 设置弹出窗体的背景
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体可点击
        popupWindowCode.setFocusable(true);
        // 设置弹出窗体是否可以点击
        popupWindowCode.setTouchable(true);
        // 设置点击窗体外部，弹出窗体是否消失
        popupWindowCode.setOutsideTouchable(true);
        // 设置弹出窗体动画效果
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        // Dims the activity while the popup is open; onDismiss restores full opacity.
        Utils.backgroundAlpha(0.5f, OaLogStatisticsActivity.this);
        //弹出窗体的宽和高
        popupWindowCode.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindowCode.showAtLocation(tv_back,
                Gravity.BOTTOM, 0, 0);
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, OaLogStatisticsActivity.this);
                popupWindowCode.dismiss();
            }
        });

    }

    /**
     * Scans every entry and returns true when at least one is toggled on.
     */
    private boolean isClick() {
        boolean anyClicked = false;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isClick()) {
                anyClicked = true;
            }
        }
        return anyClicked;
    }

    /**
     * Comma-joined getDate values of the selected days; "" until the popup is confirmed. It is
     * required only for day rules but sent for every type.
     */
    private String sub_date = "";

    private String getChooseWeekData() {
        StringBuffer sb = new StringBuffer();
        String data = "";
        int chosenDays = 0;
        for (int i = 0; i < mData.size(); i++) {

            if (mData.get(i).isClick()) {
                data += mData.get(i).getDay();
                chosenDays++;
                sb.append(mData.get(i).getDate());
                sb.append(",");
            }

        }
        // Drops the trailing comma. This needs at least one selected entry, since substring(0, -1)
        // would throw; tv_confirm checks isClick first.
        sub_date = sb.toString().substring(0, sb.toString().length() - 1);
        // All seven selected shows 每天; otherwise the concatenated getDay texts are shown.
        if (chosenDays == 7) {
            return "每天";
        } else {
            return data;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Restores the saved start and end labels for the chosen mode, in grey #cccccc when unset
        // and #333333 when set; ll_week is shown only in day mode.
        switch (checkedId) {
            case R.id.rb_day:
                type = 1;
                if (mDayStrartTime == null) {
                    tv_startTime.setText("请选择");
                    tv_startTime.setTextColor(Color.parseColor("#cccccc"));
                } else {
                    tv_startTime.setText(mDayStrartTime);
                    tv_startTime.setTextColor(Color.parseColor("#333333"));
                }
                if (mDayEndTime == null) {
                    tv_endTime.setText("请选择");
                    tv_endTime.setTextColor(Color.parseColor("#cccccc"));
                } else {
                    tv_endTime.setText(mDayEndTime);
                    tv_endTime.setTextColor(Color.parseColor("#333333"));
                }
                ll_week.setVisibility(View.VISIBLE);

                break;
            case R.id.rb_week:
                type = 2;
                if (mWeekstrarttime == null) {
                    tv_startTime.setText("请选择");
                    tv_startTime.setTextColor(Color.parseColor("#cccccc"));
                } else {
                    tv_startTime.setText(mWeekStrartTime + "  " + mWeekstrarttime);
                    tv_startTime.setTextColor(Color.parseColor("#333333"));
                }
                if (mWeekendtime == null) {
                    tv_endTime.setText("请选择");
                    tv_endTime.setTextColor(Color.parseColor("#cccccc"));
                } else {
                    tv_endTime.setText(mWeekEndTime + "   " + mWeekendtime);
                    tv_endTime.setTextColor(Color.parseColor("#333333"));
                }
                ll_week.setVisibility(View.GONE);

                break;
            case R.id.rb_moon:
                type = 3;
                if (mMonnthstrarttime == null) {
                    tv_startTime.setText("请选择");
                    tv_startTime.setTextColor(Color.parseColor("#cccccc"));
                } else {
                    tv_startTime.setText(mMothStrartTime + "    " + mMonnthstrarttime);
                    tv_startTime.setTextColor(Color.parseColor("#333333"));
                }
                if (mMonthendtime == null) {
                    tv_endTime.setText("请选择");
                    tv_endTime.setTextColor(Color.parseColor("#cccccc"));
                } else {
                    tv_endTime.setText(mMothEndTime + "    " + mMonthendtime);
                    tv_endTime.setTextColor(Color.parseColor("#333333"));
                }
                ll_week.setVisibility(View.GONE);

                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in init through registerBoradcastReceiver.
        unregisterReceiver(mBroadcastReceiver);
    }

    //定义广播
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts whose "game" extra equals "0" update the selection; others are
            // ignored.
            String action = intent.getStringExtra("game");
            if ("0".equals(action)) {
                {
                    // Replaces the previous selection rather than merging with it.
                    mDepartmentNameList.clear();
                    mUserNameList.clear();
                    MuserIdList.clear();
                    ArrayList<ChooseNameEntity> mDepartmentNameList2 = (ArrayList<ChooseNameEntity>) intent.getSerializableExtra("mDepartmentNameList");
                    mDepartmentNameList.addAll(mDepartmentNameList2);
                    ArrayList<String> mUserNameList2 = intent.getStringArrayListExtra("mUserNameList");
                    ArrayList<String> MuserIdList2 = intent.getStringArrayListExtra("MuserIdList");
                    mUserNameList.addAll(mUserNameList2);
                    MuserIdList.addAll(MuserIdList2);
                    // Sums department head counts and adds the individual ids: a department
                    // counting 5 plus two users gives 7, and the label reads as the first user's
                    // name followed by 等7人.
                    int departmentPeople = 0;
                    for (int i = 0; i < mDepartmentNameList.size(); i++) {
                        departmentPeople += mDepartmentNameList.get(i).getCount();


                    }
                    int peopleCount = departmentPeople + MuserIdList2.size();
                    // No users gives sender_type 2, users only gives 1, and users with departments
                    // gives 4.
                    if (mUserNameList.size() == 0) {
                        tv_chooseName.setText(mDepartmentNameList.get(0).getDepartment() + "等" + peopleCount + "人");
                        sender_type = 2;
                    } else {
                        tv_chooseName.setText(mUserNameList.get(0) + "等" + peopleCount + "人");
                        if (mDepartmentNameList.size() == 0) {
                            sender_type = 1;

                        } else {
                            sender_type = 4;

                        }
                    }
                    tv_chooseName.setTextColor(Color.parseColor("#333333"));

                }
            }
        }

    };

    //注册广播
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("GAME");
        //注册广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, myIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, myIntentFilter);
        }
    }

    /**
     * Joins user ids with commas, e.g. ["12", "15"] gives "12,15"; an empty list gives "".
     */
    private String getSenderIds() {
        String senderIds = "";
        if (MuserIdList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < MuserIdList.size(); i++) {
                sb.append(MuserIdList.get(i));
                sb.append(",");

            }
            senderIds = sb.toString().substring(0, sb.toString().length() - 1);


        }
        return senderIds;
    }

    /**
     * Joins department ids from mDepartmentNameList with commas, or returns "" when none are
     * chosen.
     */
    private String getDepartmentId() {
        String departmentId = "";
        if (mDepartmentNameList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mDepartmentNameList.size(); i++) {
                sb.append(mDepartmentNameList.get(i).getDepartmentId());
                sb.append(",");

            }
            departmentId = sb.toString().substring(0, sb.toString().length() - 1);


        }
        return departmentId;
    }
}
