/*
 * Shows who submitted a work log on time, late or not at all, for one day, week or month under the
 * rule passed in the intent. init reads the "data" extra to choose the period mode and sends the
 * first statistics request. onSuccess parses the JSON reply into three lists, one per status. The
 * checked radio button decides which list is copied into mData, the list the RecyclerView adapter
 * displays. The forward and back arrows shift the period and send a new request. onSuccess needs
 * gson and adapter, which loadDatas creates.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.OaStatisticsDesEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OaLogStatisticsTypeActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.rg_type)
    public RadioGroup rg_type;
    @Bind(R.id.tv_day)
    public TextView tv_day;
    @Bind(R.id.tv_content)
    public TextView tv_content;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.tv_sub)
    public ImageView iv_sub;
    @Bind(R.id.tv_next)
    public ImageView tv_next;
    @Bind(R.id.rb_1)
    public RadioButton rb_1;
    @Bind(R.id.rb_2)
    public RadioButton rb_2;
    @Bind(R.id.rb_3)
    public RadioButton rb_3;
    @Bind(R.id.iv_no)
    public ImageView iv_no;

    /**
     * mYears and mMonth hold the current year and 1-based month, recorded once by getYeasrData.
     * setData treats them as the latest month that may be shown.
     */
    private int mYears;
    private int mMonth;
    /**
     * month is 1-based and, together with year, names the month currently shown in month mode.
     */
    private int month;
    /**
     * Period mode, set in init from the "data" extra: 0 is daily, 1 weekly and 2 monthly.
     */
    private int type = 2;

    private Gson gson;
    private CommonAdapter adapter;
    /**
     * firstTime and weekEnd are the start and end, in seconds, of the week currently shown.
     */
    private long firstTime;
    private long weekEnd;
    /**
     * All times in this class are Unix seconds, so one day is 86400.
     */
    private long secondsPerDay = 24 * 3600;
    /**
     * Day shown in daily mode, in seconds. init sets it to yesterday at the current time of day.
     */
    private long time;
    private long Monthtime;
    private SimpleDateFormat sdr;
    /**
     * Rule id sent with every request; it is 0 when the intent lacks it.
     */
    private int work_log_rule_id;
    private int year;
    private Calendar cal;
    /**
     * Selected status tab: 1 on time, 2 late, 3 not submitted. onSuccess treats any other value,
     * including the initial 0, like 3.
     */
    private int mType;
    private OaRequestData engine = new OaRequestDataMp();
    private static final int requestGetStatisticsDetail = 11;//获取人员统计详情
    /**
     * Counts weeks relative to the most recent full week: going back decrements it, and going
     * forward is refused while it is 0.
     */
    private int count = 0;//如果点击下一周的 +一次

    /**
     * mData is the adapter's backing list and is refilled in place. mData1, mData2 and mData3 hold
     * the on-time, late and unsubmitted people from the last response.
     */
    private List<OaStatisticsDesEntity.BodyBean.OverTimeList> mData = new ArrayList<>();
    private List<OaStatisticsDesEntity.BodyBean.OverTimeList> mData1 = new ArrayList<>();
    private List<OaStatisticsDesEntity.BodyBean.OverTimeList> mData2 = new ArrayList<>();
    private List<OaStatisticsDesEntity.BodyBean.OverTimeList> mData3 = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_log_statistisc_type;
    }

    @Override
    protected void init() {
        tv_back.setOnClickListener(this);
        tv_day.setOnClickListener(this);
        rg_type.setOnCheckedChangeListener(this);
        // If the group's first child is one of the radio buttons, this click goes through
        // onCheckedChanged and sets mType before any response arrives.
        rg_type.getChildAt(0).performClick();
        tv_next.setOnClickListener(this);
        iv_sub.setOnClickListener(this);
        sdr = new SimpleDateFormat("MM月dd日");
        cal = Calendar.getInstance();
        // Yesterday at the current time of day; daily mode starts here, and the forward check in
        // onClick uses the same clock.
        time = (System.currentTimeMillis() / 1000 - secondsPerDay);
        Intent intent = getIntent();
        String data = intent.getStringExtra("data");
        work_log_rule_id = intent.getIntExtra("work_log_rule_id", 0);
        // The intent must carry a "data" extra, because switching on a null string throws
        // NullPointerException. Any other value leaves type at 2 and sends no request.
        switch (data) {
            case "日报":
            case "day":
                tv_title_name.setText("日报");
                type = 0;
                timedate(time);
                break;
            case "周报":
            case "week":
                tv_title_name.setText("周报");
                type = 1;
                setWeekData();
                break;
            case "月报":
            case "month":
                tv_title_name.setText("月报");
                type = 2;
                getYeasrData();
                break;
        }

    }

    @Override
    protected void loadDatas() {
        gson = new Gson();
        setNameData();
    }

    /*设置适配器*/
    private void setNameData() {
        // The adapter keeps a reference to mData, so callers change its contents and call
        // notifyDataSetChanged instead of replacing the list.
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        rv_data.setLayoutManager(manager);
        adapter = new CommonAdapter<OaStatisticsDesEntity.BodyBean.OverTimeList>(this, R.layout.oa_adapter_log_statistic_type, mData) {
            @Override
            protected void convert(ViewHolder holder, OaStatisticsDesEntity.BodyBean.OverTimeList overTimeList, int position) {
                String real_name = overTimeList.getReal_name();
                holder.setText(R.id.tv_userName, real_name);

                // Short names are shown whole, while longer names show only their last two
                // characters; a four-character name, for example, shows its third and fourth
                // characters.
                if (real_name.length() < 3) {
                    holder.setText(R.id.tv_name, real_name);
                } else {
                    holder.setText(R.id.tv_name, real_name.substring(real_name.length() - 2, real_name.length()));
                }
                holder.setText(R.id.tv_departmentName, overTimeList.getDepartment_name());
            }
        };
        rv_data.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back://返回
                finish();
                break;
            case R.id.tv_day:
                break;
            case R.id.tv_next://向下一时间查找
                // In week mode count is 0 on the most recent full week, so forward is refused
                // there. Otherwise both ends move one week later.
                if (type == 1){//周报时间
                    if (count == 0){
                        MyToast.makeText(this,"不能查看未来数据",Toast.LENGTH_SHORT).show();
                    }else {
                        count ++;
                        setDataWeekTime(firstTime + secondsPerDay * 7, weekEnd + secondsPerDay * 7);
                    }
                }else if (type == 2){
                    // setData refuses months after the current one and turns month 13 into January
                    // of the next year.
                    setData(year, month + 1);
                }else {
                    // A step forward is allowed only while time is more than two days old, so time
                    // + secondsPerDay never passes yesterday.
                    if (time >= (System.currentTimeMillis() / 1000 - secondsPerDay-secondsPerDay)) {
                        MyToast.makeText(this, "不能查看未来数据", Toast.LENGTH_SHORT).show();
                    } else {
                        timedate(time + secondsPerDay);
                    }
                }
                break;
            case R.id.tv_sub://向上一时间查找
                // time is set in init in every mode, so this check does not limit week or month
                // navigation.
                if (time != 0) {
                    if (type == 1){//周报时间
                        // Going back has no lower limit, so count can go negative.
                        count --;
                        setDataWeekTime(firstTime - secondsPerDay * 7, weekEnd - secondsPerDay * 7);
                    }else if (type == 2){//月报
                        setData(year, month - 1);
                    }else {//日报
                        timedate(time - secondsPerDay);
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // The progress dialog is dismissed for every request code.
        loadDismiss();
        if (requestCode == requestGetStatisticsDetail) {
            OaStatisticsDesEntity oaLoggrstatisticsEntity = gson.fromJson(result, OaStatisticsDesEntity.class);
            // All lists are emptied before the code is checked, so a reply with any code other
            // than 200 leaves the list empty after notifyDataSetChanged.
            mData.clear();
            mData1.clear();
            mData2.clear();
            mData3.clear();
            if (oaLoggrstatisticsEntity.getCode() == 200) {
                OaStatisticsDesEntity.BodyBean body = oaLoggrstatisticsEntity.getBody();
                rb_1.setText("按时交" + body.getSub_count());
                rb_2.setText("迟提交" + body.getOvertime_count());
                rb_3.setText("未提交" + body.getNot_count());
                tv_content.setText(body.getTitle());
                // Each entry is copied into a new OverTimeList with the same four fields, so all
                // three tabs share one row type.
                for (int i = 0; i < body.getSub_list().size(); i++) {
                    OaStatisticsDesEntity.BodyBean.SubListBean subListBean = body.getSub_list().get(i);
                    OaStatisticsDesEntity.BodyBean.OverTimeList overTimeList = new OaStatisticsDesEntity.BodyBean.OverTimeList();
                    overTimeList.setDepartment_name(subListBean.getDepartment_name());
                    overTimeList.setReal_name(subListBean.getReal_name());
                    overTimeList.setUser_id(subListBean.getUser_id());
                    overTimeList.setUser_avatar(subListBean.getUser_avatar());
                    mData1.add(overTimeList);
                }
                // The late and not-submitted lists are read only when present and non-empty.
                if (body.getOvertime_list() != null && body.getOvertime_list().size() > 0) {
                    for (int i = 0; i < body.getOvertime_list().size(); i++) {
                        OaStatisticsDesEntity.BodyBean.OverTimeList overTimeList = body.getOvertime_list().get(i);
                        OaStatisticsDesEntity.BodyBean.OverTimeList overTimeList1 = new OaStatisticsDesEntity.BodyBean.OverTimeList();
                        overTimeList1.setDepartment_name(overTimeList.getDepartment_name());
                        overTimeList1.setReal_name(overTimeList.getReal_name());
                        overTimeList1.setUser_id(overTimeList.getUser_id());
                        overTimeList1.setUser_avatar(overTimeList.getUser_avatar());
                        mData2.add(overTimeList1);
                    }
                }
                if (body.getNot_list() != null && body.getNot_list().size() > 0) {
                    for (int j = 0; j < body.getNot_list().size(); j++) {
                        OaStatisticsDesEntity.BodyBean.NotListBean notListBean = body.getNot_list().get(j);
                        OaStatisticsDesEntity.BodyBean.OverTimeList overTimeList2 = new OaStatisticsDesEntity.BodyBean.OverTimeList();
                        overTimeList2.setDepartment_name(notListBean.getDepartment_name());
                        overTimeList2.setReal_name(notListBean.getReal_name());
                        overTimeList2.setUser_id(notListBean.getUser_id());
                        overTimeList2.setUser_avatar(notListBean.getUser_avatar());
                        mData3.add(overTimeList2);
                    }
                }
                // The tab chosen before the request decides which list is shown now. iv_no appears
                // when that list is empty.
                if (mType == 1) {
                    if (mData1.size() > 0) {
                        mData.addAll(mData1);
                        iv_no.setVisibility(View.GONE);
                    } else {
                        iv_no.setVisibility(View.VISIBLE);
                    }
                } else if (mType == 2) {
                    if (mData2.size() > 0) {
                        mData.addAll(mData2);
                        iv_no.setVisibility(View.GONE);
                    } else {
                        iv_no.setVisibility(View.VISIBLE);
                    }
                } else if (mData3.size() > 0) {
                    mData.addAll(mData3);
                    iv_no.setVisibility(View.GONE);
                } else {
                    iv_no.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /*日报日*/
    private void timedate(long times) {
        String week;
        // The seconds are multiplied by 1000L so the millisecond value is computed as a long. The
        // label uses the MM月dd日 pattern.
        int seconds = Integer.parseInt(times + "");
        week = sdr.format(new Date(seconds * 1000L));
        tv_day.setText(week);
        // time is updated before the request so the next step in onClick starts from the day just
        // shown.
        this.time = times;
        showNetProgessDialog("", false);
        engine.requestGetStatisticsDetail(requestGetStatisticsDetail, this, work_log_rule_id + "", time + "");
    }

    /*周报*/
    private void setWeekData() {
        // This picks the Monday–Sunday week before the current one. day is DAY_OF_WEEK - 1, so
        // Monday is 1 and Saturday is 6. Sunday is first moved back to Saturday and counts as 7.
        // On a Wednesday, day = 3, giving start = now - 9 days and end = now - 3 days.
        final java.util.Date date = new java.util.Date(System.currentTimeMillis());
        cal.setTime(date);
        int shift = 0;
        if (Calendar.SUNDAY == cal.get(Calendar.DAY_OF_WEEK)) {
            cal.add(Calendar.DATE, -1);
            shift = 1;
        }
        //从周一到周日
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        int day = cal.get(Calendar.DAY_OF_WEEK)-1+shift;
        // Both ends keep the current time of day. On a Monday, day = 1, so the week starts 7 days
        // ago and ends yesterday.
        setDataWeekTime(System.currentTimeMillis() / 1000 - secondsPerDay * (day + 6), System.currentTimeMillis() / 1000 - secondsPerDay * day);
    }

    /*传入两个时间数值 显示周时间段*/
    private void setDataWeekTime(long startTime, long endTime) {
        String one;
        // The label shows both ends, but the request sends only the start of the week.
        int startSeconds = Integer.parseInt(startTime + "");
        one = sdr.format(new Date(startSeconds * 1000L));

        String two;
        two = sdr.format(new java.util.Date(endTime * 1000L));
        tv_day.setText(one + "-" + two);
        // These two values are kept so that "next" and "previous" can move both ends by
        // 7 * secondsPerDay.
        this.firstTime = startTime;
        this.weekEnd = endTime;
        showNetProgessDialog("", true);
        engine.requestGetStatisticsDetail(requestGetStatisticsDetail, this, work_log_rule_id + "", firstTime + "");
    }

    private void getYeasrData() {
        // In month mode cal still holds the instant from init, so this gives the current year and
        // month. MONTH is 0-based, hence the + 1.
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH) + 1;

        tv_day.setText(month + "月");

        // First day of the month; getDatams turns it into local midnight in seconds for the
        // request.
        String date2 = year + "-" + month + "-" + "1";

        this.mYears = year;
        this.mMonth = month;

        showNetProgessDialog("", true);
        engine.requestGetStatisticsDetail(requestGetStatisticsDetail, this, work_log_rule_id + "", getDatams(date2) + "");
        // This replaces the plain month label set above, marking the month as the current one.
        tv_day.setText("本月("+ month +"月)");
    }

    private void setData(int years, int seasons) {
        // The refusal applies only when the target is later than the current month. With a current
        // month of 3, setData(mYears, 4) is refused while setData(mYears - 1, 5) loads. A refusal
        // leaves year and month unchanged.
        if (years >= mYears && seasons > mMonth) {
            MyToast.makeText(this, "不能查看未来数据", Toast.LENGTH_SHORT).show();
        } else if (seasons == 0) {
            year = years - 1;
            month = seasons + 12;
            String date2 = year + "-" + month + "-" + "1";

            showNetProgessDialog("", true);
            engine.requestGetStatisticsDetail(requestGetStatisticsDetail, this, work_log_rule_id + "", getDatams(date2) + "");
            tv_day.setText(month + "月");
        } else if (seasons == 13) {
            year = years + 1;
            month = 1;
            String date2 = year + "-" + month + "-" + "1";

            getDatams(date2);
            tv_day.setText( month + "月");
            showNetProgessDialog("", true);
            engine.requestGetStatisticsDetail(requestGetStatisticsDetail, this, work_log_rule_id + "", getDatams(date2) + "");
        } else {
            year = years;
            month = seasons;
            String date2 = year + "-" + month + "-" + "1";
            getDatams(date2);

            tv_day.setText( month + "月");
            showNetProgessDialog("", true);
            engine.requestGetStatisticsDetail(requestGetStatisticsDetail, this, work_log_rule_id + "", getDatams(date2) + "");
        }
        // Returning to the current month restores the "本月" label.
        if (seasons == mMonth && years == mYears) {
            tv_day.setText("本月("+ month +"月)");
        }

    }

    /*日期字符串转换成秒级时间戳*/
    private long getDatams(String stringdata) {

        // The dates built above have single-digit months and days, such as Y-3-1, which this
        // pattern parses. A parse failure returns 0.
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd");
        java.util.Date date;
        long timesL = 0;
        try {
            date = simpleDateFormat.parse(stringdata);
            // Milliseconds are divided by 1000 to match the seconds used everywhere else.
            timesL = date.getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timesL;

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case copies its status list into mData, shows or hides iv_no, and stores mType so
        // the next onSuccess shows the same tab.
        switch (checkedId) {
            case R.id.rb_1:
                mData.clear();
                if (mData1.size() > 0) {
                    mData.addAll(mData1);
                    iv_no.setVisibility(View.GONE);
                } else {
                    iv_no.setVisibility(View.VISIBLE);
                }
                // Only this case checks the adapter, which stays null until setNameData runs.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                Log.e("print", "onCheckedChanged: " + mData.size());
                mType = 1;
                break;
            case R.id.rb_2:
                mData.clear();
                if (mData2.size() > 0) {
                    mData.addAll(mData2);
                    iv_no.setVisibility(View.GONE);
                } else {
                    iv_no.setVisibility(View.VISIBLE);
                }
                Log.e("print", "onCheckedChanged: " + mData.size());
                adapter.notifyDataSetChanged();
                mType = 2;
                break;
            case R.id.rb_3:
                mData.clear();
                if (mData3.size() > 0) {
                    mData.addAll(mData3);
                    iv_no.setVisibility(View.GONE);
                } else {
                    iv_no.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                mType = 3;
                break;
        }
    }
}
