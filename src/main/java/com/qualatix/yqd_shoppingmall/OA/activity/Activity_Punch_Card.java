/*
 * Runs the attendance punch screen: it loads the punch rule and today's check slots from the
 * server, tracks the device position with the AMap client, and sends a punch when the user taps.
 * Each location fix goes from onLocationChanged to the handler, which measures the distance to the
 * configured point and sets type and location_result. A TimerRunnable repeats every second,
 * fetches server time and uses the rule fields filled in onSuccess to choose the punch button's
 * label and background. onViewClicked checks the same fields before postDakaData sends a punch,
 * and a successful punch reloads the rule. The shared fields have no locks; only the two time
 * values in TimerRunnable are written off the main thread.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.OA.bean.PunchCardRuleEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OA办公 打卡页面
 */

public class Activity_Punch_Card extends BaseActivity implements AMapLocationListener {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_daka)
    LinearLayout llDaka;
    @Bind(R.id.tv_noDaka)
    TextView tvNoDaka;
    @Bind(R.id.tv_set_rule)
    TextView tvSetRule;
    @Bind(R.id.ll_no_data)
    LinearLayout llNoData;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.tv_DkNumber)
    TextView tvDkNumber;
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Created in init and used only to parse the rule response in onSuccess case 11.
     */
    private Gson gson;
    /**
     * Last fixed latitude; it stays 0 until the first successful fix, and onViewClicked reads 0 as
     * no location.
     */
    private double user_latitude;
    private double user_longitude;
    /**
     * Province, city, district, street and street number joined together and sent with a punch;
     * null until the first fix.
     */
    private String user_address;
    /**
     * HH:mm:ss formatter for the clock text, used both by TimerRunnable and by the thread it
     * starts.
     */
    private DateFormat df;
    /**
     * Schedules TimerRunnable once a second; onDestroy sets it to null, which stops the runnable
     * from posting itself again.
     */
    private Handler handlers;
    private TimerRunnable timerRunnable;
    private boolean isFirstLoc = true;

    /**
     * Allowed radius in meters around latitude/longitude; the handler compares it with the
     * measured distance, and a distance equal to it counts as inside.
     */
    private int attendance_range;
    /**
     * Rule location as strings, null until a rule loads; the handler shows "rule not set" when it
     * is null, and both the handler and TimerRunnable skip their work when it is empty.
     */
    private String latitude;
    private String longitude;
    /**
     * Chooses the button label while the user is outside the range: 10 keeps the action label on
     * the no-punch background, 20 and 30 show the two location-warning labels.
     */
    private int out_range_status;
    /**
     * A value of 10 forbids punching outside the range; 30 makes TimerRunnable read
     * attendance_list instead of attendance_detail.
     */
    private int rule_type;
    private List<PunchCardRuleEntity.DataBean.AttendanceListBean> attendance_list;
    private PunchCardRuleEntity.DataBean.AttendanceDetailBean attendance_detail;
    private List<String> mRecordList = new ArrayList<String>();
    /**
     * Backing list of the horizontal record adapter; each rule response clears and refills this
     * same instance, so the adapter sees the changes.
     */
    private List<PunchCardRuleEntity.DataBean.AttendanceListBean> mRecord = new ArrayList<>();
    /**
     * 1 when the last fix was inside attendance_range, otherwise 0, which includes the time before
     * any fix; it gates both clicks and labels.
     */
    private int type;
    /**
     * Sent with a punch: 10 inside the range, 20 outside, 0 if no fix has been handled yet.
     */
    private int location_result;
    /**
     * Counts fixes that failed with error 12; the settings dialog is shown only when it first
     * reaches 1.
     */
    private int count;//start location error number

    @Override
    public void init() {
        tvTitleName.setText("打卡");
        tvTitleRight.setText("打卡记录");
        gson = new Gson();
    }

    @Override
    public void loadData() {
        // Starts location, the clock, the rule request and the record list. onSuccess calls
        // rvData.getAdapter(), so setRecordData must have run before the rule response is handled.
        super.loadData();
        location();
        initTime();
        getCardData();
        setRecordData();
    }

    private void setRecordData() {
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvData.setAdapter(new CommonAdapter<PunchCardRuleEntity.DataBean.AttendanceListBean>(this, R.layout.adapter_day_record_layout, mRecord) {
            @Override
            protected void convert(ViewHolder holder, PunchCardRuleEntity.DataBean.AttendanceListBean bean, int position) {
                // A check_type of 10 gets the start-of-work prefix; any other value gets the
                // end-of-work prefix, followed by the slot's base time.
                if (bean.getCheck_type() == 10) {
                    holder.setText(R.id.tv_time, "上班" + bean.getBase_time());
                } else {
                    holder.setText(R.id.tv_time, "下班" + bean.getBase_time());
                }
                // A null user_check_time means the slot is not punched yet; otherwise
                // Utils.getHoursData formats the punch time.
                if (bean.getUser_check_time() == null) {
                    holder.setText(R.id.tv_Dakatime, "未打卡");
                } else {
                    holder.setText(R.id.tv_Dakatime, Utils.getHoursData(bean.getUser_check_time()));
                }
            }
        });
    }

    private void getCardData() {
        showNetProgessDialog("", false);
        HashMap<String, String> map = new HashMap<>();
        // Request id 11 sends the reply to the first case of onSuccess; the body is empty.
        EdbHttpClient.getInstance().postRequestNormal(11, this, "http://api.shop.example/store/oa.AttendanceCheckin/getcheckinoption", map, this);
    }

    @Override
    public void onSuccess(int requestType, String result) {
        super.onSuccess(requestType, result);
        // The ids 11, 12 and 13 match the ones passed to postRequestNormal in getCardData,
        // postDakaData and onResume.
        switch (requestType) {
            case 11:
                // Clearing before parsing means a failed or rejected reply shows an empty record
                // strip instead of old slots, while the rule fields keep their previous values.
                mRecord.clear();//清空打卡记录
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The code is checked twice, once in the raw JSON and once in the parsed bean;
                    // if either is not 1, the no-data layout is shown.
                    if (jsonObject.getInt("code") == 1) {
                        PunchCardRuleEntity punchCardRuleEntity = gson.fromJson(result, PunchCardRuleEntity.class);
                        if (punchCardRuleEntity.getCode() == 1) {
                            llNoData.setVisibility(View.GONE);
                            PunchCardRuleEntity.DataBean data = punchCardRuleEntity.getData();
                            attendance_range = data.getAttendance_range();//打卡范围
                            latitude = data.getLatitude();//纬度
                            longitude = data.getLongitude();//经度
                            out_range_status = data.getOut_range_status();//超出范围时的打卡状态
                            rule_type = data.getRule_type();//工作制
                            attendance_list = data.getAttendance_list();//打卡时间列表
                            attendance_detail = data.getAttendance_detail();//打卡详情
                            mRecord.addAll(attendance_list);//打卡记录
                            rvData.getAdapter().notifyDataSetChanged();
                        } else {
                            llNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        llNoData.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs on every path, including after a parse error, so the list is redrawn even
                // when it was only cleared.
                rvData.getAdapter().notifyDataSetChanged();

                break;
            case 12:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 1) {
                        showString("打卡成功");
                        // Reloads the rule so the record strip and button state include the new
                        // punch.
                        getCardData();
                    } else {
                        // For any code other than 1, the server's msg text is shown.
                        showString(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 13:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only a reply code of 9000 hides the set-rule entry; any other code leaves
                    // its visibility as it was.
                    if (jsonObject.getInt("code") == 9000) {
                        tvSetRule.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Sets up continuous high-accuracy fixes every 2000 ms, with address lookup and mock locations
     * off. Each result comes to onLocationChanged on this activity. onResume and onStop start and
     * stop the same client later.
     */
    private void location() {
        //初始化定位
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否需要显示地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否单次定位
        mLocationOption.setOnceLocation(false);
        //设置是否开启wifi扫描
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置发送定位请求的时间间隔
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        //启动定位
        mLocationClient.startLocation();
    }

    private void initTime() {

        df = new SimpleDateFormat("HH:mm:ss");//设置日期格式
        String date = df.format(new Date());// new Date()为获取当前系统时间
        handlers = new Handler();
        // TimerRunnable's field initializers call df.format, so df must be assigned before this
        // constructor runs.
        timerRunnable = new TimerRunnable();
        // The first tick runs after one second; from then on the runnable posts itself again.
        handlers.postDelayed(timerRunnable, 1000);
    }

    @OnClick({R.id.tv_back, R.id.tv_title_right, R.id.tv_status, R.id.tv_time, R.id.ll_daka, R.id.tv_noDaka, R.id.tv_set_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                startActivity(new Intent(Activity_Punch_Card.this, Activity_Punching_Card_Record.class));
                break;
            case R.id.tv_status:
            case R.id.ll_daka:
            case R.id.tv_time:
                // user_latitude keeps its last value after later failed fixes, so only the state
                // before any successful fix is blocked here.
                if (user_latitude == 0) {
                    showString("定位失败，不能打卡");
                    return;
                }

                if (type == 0 && rule_type == 10) {
                    showString("未进入打卡范围不能打卡");
                    return;
                }

                if (type == 0 && rule_type != 10) {
                    Quedialog("你确定要外勤打卡吗");
                    return;
                }

                if (type == 1) {
                    postDakaData();
                }
                break;
            case R.id.tv_noDaka:
                startActivity(new Intent(Activity_Punch_Card.this, Activity_Not_Fight.class));
                break;
            case R.id.tv_set_rule:
                startActivity(new Intent(Activity_Punch_Card.this, Activity_Oa_SetRule.class));
                break;
        }
    }

    /**
     * Both buttons dismiss the dialog; only confirm goes on to postDakaData, so cancelling sends
     * nothing.
     */
    private void Quedialog(String msg) {
        CommomDialog commomDialog = new CommomDialog(this, R.style.dialog, msg,
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            postDakaData();
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("温馨提示");
        commomDialog.show();
    }

    /**
     * Opens a connection with 5 s connect and read timeouts and builds the Date from the
     * response's Date header in milliseconds. Any exception, such as a timeout or no network,
     * falls back to the device clock.
     */
    public static Date getNetTime() {

        URL url = null;

        URLConnection connection = null;

        try {

            url = new URL("https://test.shop.example/?#/newLogin");

            connection = url.openConnection();

            connection.setReadTimeout(5000);

            connection.setConnectTimeout(5000);

            connection.connect();

            long serverMillis = connection.getDate();

            return new Date(serverMillis);

        } catch (Exception e) {
            return new Date();
        } finally {
            // Disconnects on every path, success or failure, when the connection is HTTP.
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }

    }

    /**
     * Each tick on the handlers looper starts a thread that fetches server time, shows the time
     * from the last completed fetch, then chooses the button state from the loaded rule. times is
     * in epoch seconds and is compared with each base_check_time parsed as a long, so those values
     * are read as epoch seconds too.
     */
    class TimerRunnable implements Runnable {

        /**
         * Both values start from the device clock so the first tick can show a time before any
         * fetch returns; they are volatile because the worker thread writes them and the main
         * thread reads them.
         */
        private volatile String time = df.format(new Date());
        private volatile long times = System.currentTimeMillis() / 1000;

        @Override
        public void run() {
            // A null tvTime means the views were unbound; the tick then only posts itself again.
            if (tvTime != null) {
                new Thread(new Runnable() {//网络取时放在子线程，避免卡顿
                    @Override
                    public void run() {
                        Date netTime = getNetTime();
                        times = netTime.getTime() / 1000;
                        time = df.format(netTime);
                    }
                }).start();

                // The fetch started above has not finished yet, so this shows the result from an
                // earlier tick.
                tvTime.setText(time);
                //判断时间
                if (latitude != null && latitude.length() > 0) {
                    // Walks the slots in order. The first unpunched start slot shows the start
                    // label and stops the walk. End slots keep going, so a later end slot
                    // overrides an earlier one. Example: [start punched, end unpunched] matches
                    // nothing on the first item and calls xiaban on the second.
                    if (rule_type == 30) {
                        for (int i = 0; i < attendance_list.size(); i++) {
                            PunchCardRuleEntity.DataBean.AttendanceListBean bean = attendance_list.get(i);
                            if (rule_type == 30) {
                                if (bean.getUser_check_time() == null && bean.getCheck_type() == 10) {
                                    shangBan();
                                    break;
                                } else if (bean.getUser_check_time() == null && bean.getCheck_type() == 20) {
                                    xiaban();
                                } else if (bean.getUser_check_time() != null && bean.getCheck_type() == 20) {
                                    gengxinDaka();
                                }
                            }
                        }
                    } else {
                        // A missing detail or first check type shows the rest-day label.
                        if (attendance_detail == null || attendance_detail.getFirst_check_type() == null) {
                            tvStatus.setText("休息");
                        } else {
                            String first_check_type = attendance_detail.getFirst_check_type();
                            String first_base_check_time = attendance_detail.getFirst_base_check_time();//第一次应打卡时间
                            String first_user_check_time = attendance_detail.getFirst_user_check_time();
                            String second_check_type = attendance_detail.getSecond_check_type();
                            String second_base_check_time = attendance_detail.getSecond_base_check_time();//第二次应打卡时间
                            String second_user_check_time = attendance_detail.getSecond_user_check_time();
                            String third_check_type = attendance_detail.getThird_check_type();
                            String third_base_check_time = attendance_detail.getThird_base_check_time();
                            String third_user_check_time = attendance_detail.getThird_user_check_time();

                            // With only one slot, only an end slot ("20") changes the button: an
                            // empty user time shows the end label, and a filled one shows the
                            // update label.
                            if (first_check_type.length() > 0 && second_check_type.length() == 0 && third_check_type.length() == 0) {
                                if (first_check_type.equals("20")) {
                                    if (first_user_check_time.length() == 0) {
                                        xiaban();
                                    } else {
                                        gengxinDaka();
                                    }
                                }
                            } else if (first_check_type.length() > 0 && second_check_type.length() > 0 && third_check_type.length() == 0) {
                                // Example with first_base=1000, second_base=2000 and nothing
                                // punched: times=900 gives the start label, 1500 gives the late
                                // label, and 2500 gives the end label. When times equals
                                // first_base exactly, none of the < or > tests match, and the
                                // label from the previous tick stays.
                                if (first_check_type.equals("10") && second_check_type.equals("20")) {//上下班
                                    //上班打卡
                                    if (times < Long.parseLong(first_base_check_time) && first_user_check_time.length() == 0 && second_user_check_time.length() == 0) {
                                        shangBan();
                                    }//迟到打卡
                                    else if (times > Long.parseLong(first_base_check_time) && first_user_check_time.length() == 0 && second_user_check_time.length() == 0
                                            && times <= Long.parseLong(second_base_check_time)) {
                                        ChiDaoDaka();
                                    }
                                    //已打卡
                                    else if (times < Long.parseLong(first_base_check_time) && first_user_check_time.length() != 0 && second_user_check_time.length() == 0
                                            && times <= Long.parseLong(second_base_check_time)) {
                                        setbackColor("已打卡", R.drawable.shape_daka_no_daka);
                                    }//下班打卡
                                    else if (times > Long.parseLong(first_base_check_time) && first_user_check_time.length() == 0 && second_user_check_time.length() == 0
                                            && times >= Long.parseLong(second_base_check_time)) {
                                        xiaban();
                                    }//下班打卡
                                    else if (times > Long.parseLong(first_base_check_time) && first_user_check_time.length() != 0 && second_user_check_time.length() == 0) {
                                        xiaban();
                                    }//更新打卡
                                    else if (times > Long.parseLong(first_base_check_time) && first_user_check_time.length() != 0 && second_user_check_time.length() != 0
                                            && times < Long.parseLong(second_base_check_time)) {
                                        gengxinDaka();
                                    }
                                } else if (first_check_type.equals("20") && second_check_type.equals("10")) {//下上班
                                    //下班未打卡
                                    if (times > Long.parseLong(first_base_check_time) && first_user_check_time.length() == 0 && second_user_check_time.length() == 0
                                            && times < Long.parseLong(second_base_check_time)) {
                                        xiaban();
                                    }
                                    //下班 打卡 上班 未打卡
                                    else if (times > Long.parseLong(first_base_check_time) && first_user_check_time.length() != 0 && second_user_check_time.length() == 0
                                            && times < Long.parseLong(second_base_check_time)) {
                                        shangBan();
                                    }//上班 更新打卡
                                    else if (times > Long.parseLong(first_base_check_time) && first_user_check_time.length() != 0 && second_user_check_time.length() != 0
                                            && times < Long.parseLong(second_base_check_time)) {
                                        gengxinDaka();
                                    }
                                    //上班迟到打卡
                                    else if (times > Long.parseLong(first_base_check_time) && first_user_check_time.length() != 0 && second_user_check_time.length() == 0
                                            && times > Long.parseLong(second_base_check_time)) {
                                        ChiDaoDaka();
                                    }
                                }
                            } else if (first_check_type.length() > 0 && second_check_type.length() > 0 && third_check_type.length() > 0) {
                                // Start, end, start: the same first-base and second-base tests as
                                // the two-slot case, with the third user time also required to be
                                // empty; the last branch shows the start label once times reaches
                                // the third base.
                                if (first_check_type.equals("10") && second_check_type.equals("20") && third_check_type.equals("10")) {//上下上班
                                    //上班打卡
                                    if (times < Long.parseLong(first_base_check_time) && first_user_check_time.length() == 0 && second_user_check_time.length() == 0
                                            && third_user_check_time.length() == 0) {
                                        shangBan();
                                    }//迟到打卡
                                    else if (times > Long.parseLong(first_base_check_time) && first_user_check_time.length() == 0 && second_user_check_time.length() == 0
                                            && times <= Long.parseLong(second_base_check_time) && third_user_check_time.length() == 0) {
                                        ChiDaoDaka();
                                    }
                                    //已打卡
                                    else if (times < Long.parseLong(first_base_check_time) && first_user_check_time.length() != 0 && second_user_check_time.length() == 0
                                            && times <= Long.parseLong(second_base_check_time) && third_user_check_time.length() == 0) {
                                        setbackColor("已打卡", R.drawable.shape_daka_no_daka);
                                    }//下班打卡
                                    else if (times > Long.parseLong(first_base_check_time) && first_user_check_time.length() == 0 && second_user_check_time.length() == 0
                                            && times >= Long.parseLong(second_base_check_time) && third_user_check_time.length() == 0) {
                                        xiaban();
                                    }//上班打卡
                                    else if (times > Long.parseLong(first_base_check_time) && first_user_check_time.length() == 0 && second_user_check_time.length() == 0
                                            && times >= Long.parseLong(second_base_check_time) && third_user_check_time.length() == 0
                                            && times >= Long.parseLong(third_base_check_time)) {
                                        shangBan();
                                    }

                                } else if (first_check_type.equals("20") && second_check_type.equals("10") && third_check_type.equals("20")) {//下上下班
                                    //下班未打卡
                                    if (times > Long.parseLong(first_base_check_time) && first_user_check_time.length() == 0 && second_user_check_time.length() == 0
                                            && times < Long.parseLong(second_base_check_time) && third_user_check_time.length() == 0) {
                                        xiaban();
                                    }//上班打卡
                                    else if (times > Long.parseLong(first_base_check_time) && first_user_check_time.length() != 0 && second_user_check_time.length() == 0
                                            && times <= Long.parseLong(second_base_check_time) && third_user_check_time.length() == 0) {
                                        shangBan();
                                    }//更新打卡
                                    else if (times > Long.parseLong(first_base_check_time) && first_user_check_time.length() != 0 && second_user_check_time.length() != 0
                                            && times < Long.parseLong(second_base_check_time) && third_user_check_time.length() != 0) {
                                        gengxinDaka();
                                    }//迟到打卡
                                    else if (times > Long.parseLong(first_base_check_time) && first_user_check_time.length() != 0 && second_user_check_time.length() == 0
                                            && times > Long.parseLong(second_base_check_time) && times <= Long.parseLong(third_base_check_time)
                                            && third_user_check_time.length() == 0) {
                                        ChiDaoDaka();
                                    }//更新打卡
                                    else if (times > Long.parseLong(first_base_check_time) && first_user_check_time.length() != 0 && second_user_check_time.length() == 0
                                            && times > Long.parseLong(second_base_check_time) && times > Long.parseLong(third_base_check_time)
                                            && third_user_check_time.length() != 0) {
                                        gengxinDaka();
                                    }
                                    //更新打卡
                                    else if (times > Long.parseLong(first_base_check_time) && first_user_check_time.length() != 0 && second_user_check_time.length() != 0
                                            && times > Long.parseLong(second_base_check_time) && times > Long.parseLong(third_base_check_time)
                                            && third_user_check_time.length() != 0) {
                                        gengxinDaka();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            //再次发送
            if (handlers != null) {
                handlers.postDelayed(this, 1000);
            }
        }
    }

    //上班打卡
    private void shangBan() {
        // Inside the range (type 1), the action label always goes on the normal background.
        // Outside, out_range_status picks the label. A status other than 10, 20 or 30 leaves the
        // button unchanged. xiaban, ChiDaoDaka and gengxinDaka follow the same pattern.
        if (out_range_status == 10 && type == 0) {
            setbackColor("上班打卡", R.drawable.shape_daka_no_daka);
        } else if (type == 0 && out_range_status == 20 ) {
            setbackColor("地点异常", R.drawable.shape_daka_bg);
        }
        else if (type == 0 && out_range_status == 30) {
            setbackColor("地点外勤", R.drawable.shape_daka_bg);
        } else if (type == 1) {
            setbackColor("上班打卡", R.drawable.shape_daka_bg);
        }
    }

    //下班打卡
    private void xiaban() {
        if (out_range_status == 10 && type == 0) {
            setbackColor("下班打卡", R.drawable.shape_daka_no_daka);
        } else if (type == 0 && out_range_status == 20) {
            setbackColor("地点异常", R.drawable.shape_daka_bg);
        } else if (type == 0 && out_range_status == 30) {
            setbackColor("地点外勤", R.drawable.shape_daka_bg);
        } else if (type == 1) {
            setbackColor("下班打卡", R.drawable.shape_daka_bg);
        }
    }

    //迟到打卡
    private void ChiDaoDaka() {
        if (out_range_status == 10 && type == 0) {
            setbackColor("迟到打卡", R.drawable.shape_daka_no_daka);
        } else if (type == 0 && out_range_status == 20) {
            setbackColor("地点异常", R.drawable.shape_daka_bg);
        } else if (type == 0 && out_range_status == 30) {
            setbackColor("地点外勤", R.drawable.shape_daka_bg);
        } else if (type == 1) {
            // Inside the range, the late label gets its own background instead of the normal one.
            setbackColor("迟到打卡", R.drawable.shape_daka_chidao);
        }
    }

    //更新打卡
    private void gengxinDaka() {
        if (out_range_status == 10 && type == 0) {
            setbackColor("更新打卡", R.drawable.shape_daka_no_daka);
        } else if (type == 0 && out_range_status == 20) {
            setbackColor("地点异常", R.drawable.shape_daka_bg);
        } else if (type == 0 && out_range_status == 30) {
            setbackColor("地点外勤", R.drawable.shape_daka_bg);
        } else if (type == 1) {
            setbackColor("更新打卡", R.drawable.shape_daka_bg);
        }
    }

    //设置背景颜色
    private void setbackColor(String statusStr, int resourceColor) {
        // The only place that writes both tvStatus and the llDaka background, so label and color
        // always change together.
        tvStatus.setText(statusStr);
        llDaka.setBackgroundResource(resourceColor);
    }

    //根据定位结果刷新打卡状态
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {//刷新
            super.handleMessage(msg);
            LatLng user_latLng = (LatLng) msg.obj;//我的位置
            lat = user_latLng.latitude;
            lon = user_latLng.longitude;
            // A null llDaka means the views were unbound, so the fix is not shown.
            if (llDaka == null) return;
            if (latitude == null || longitude == null) {
                tvDkNumber.setText("未设置打卡规则");
                return;
            } else {
                if (latitude.length() > 0) {//打卡经纬度
                    // The rule's coordinates are parsed from strings on every fix.
                    LatLng end = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));//公司经纬度
                    float calculateLineDistance = AMapUtils.calculateLineDistance(user_latLng, end);//计算距离
                    // Example with a range of 300: a distance of 280 is inside and sets type 1 and
                    // location_result 10; a distance of 300 is also inside.
                    if (calculateLineDistance <= attendance_range) {//在打卡范围内
                        tvDkNumber.setText("已进入打卡区域");
                        tvDkNumber.setTextColor(Color.parseColor("#2AAD67"));
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_location);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                        tvDkNumber.setCompoundDrawables(drawable, null, null, null);
                        tvDkNumber.setCompoundDrawablePadding(15);
                        type = 1;
                        location_result = 10;
                    } else {//不在打卡范围内
                        // Example with a range of 300: a distance of 450.7 gives 150.7, shown as
                        // 150 meters with the number in red; a distance of 1500 gives 1200, which
                        // is over 1000, so the far-away text and the off-site status label are
                        // shown instead.
                        float rangePosition = calculateLineDistance - attendance_range;
                        if (rangePosition > 1000) {
                            tvDkNumber.setText("距离打卡范围过于遥远，出门在外注意安全。");
                            tvDkNumber.setTextColor(Color.parseColor("#999999"));
                            tvStatus.setText("外勤打卡");
                        } else {
                            String distance = String.valueOf((int) rangePosition);
                            String dakaString = "距离有效打卡还有" + distance + "米";
                            // The prefix has no digits, so indexOf finds the number itself and the
                            // span covers exactly its digits.
                            int start = dakaString.indexOf(distance);
                            int end1 = start + distance.length();
                            SpannableStringBuilder builder = new SpannableStringBuilder(dakaString);
                            ForegroundColorSpan foregroundColorred = new ForegroundColorSpan(Color.parseColor("#ff2160"));//距离数字标红
                            builder.setSpan(foregroundColorred, start, end1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//局部改变文字颜色
                            tvDkNumber.setText(builder);
                        }
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_distance_oa);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                        tvDkNumber.setCompoundDrawables(drawable, null, null, null);
                        tvDkNumber.setTextColor(Color.parseColor("#999999"));
                        tvDkNumber.setCompoundDrawablePadding(15);
                        // Stays 0 until a later fix lands inside the range.
                        type = 0;
                        location_result = 20;
                    }
                }
            }
        }
    };
    // 经纬度
    private double lat = 0, lon = 0;

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (llDaka == null) return;
            // Error code 0 means success; the coordinates and address are stored, and the LatLng
            // is passed to the handler for the range check.
            if (amapLocation.getErrorCode() == 0) {//可在其中解析amapLocation获取相应内容。
                amapLocation.getLocationType();//获取当前定位结果来源
                double locatedLatitude = amapLocation.getLatitude();//获取纬度
                double locatedLongitude = amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress
                        ();
                amapLocation.getCountry();//国家信息
                String province = amapLocation.getProvince();//省信息
                String city = amapLocation.getCity();//城市信息
                String district = amapLocation.getDistrict();//城区信息
                String street = amapLocation.getStreet();//街道信息
                String streetNum = amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码

                user_address = province + city + district + street + streetNum;
                this.user_latitude = locatedLatitude;
                this.user_longitude = locatedLongitude;
                // Posted through the handler rather than handled here; the handler does the range
                // check and UI update on its looper.
                Message msg = handler.obtainMessage();
                msg.obj = new LatLng(user_latitude, user_longitude);
                handler.sendMessage(msg);
                if (isFirstLoc) {
                    //获取定位信息
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(amapLocation.getCountry() + "" + amapLocation.getProvince() + "" + amapLocation.getCity() + "" + amapLocation.getProvince() + "" + amapLocation.getDistrict() + "" + amapLocation.getStreet() + "" + amapLocation.getStreetNum());
                    isFirstLoc = false;
                }
            } else {

                // On failure the stored coordinates keep their earlier values, so a punch after an
                // earlier good fix still sends the old position.
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                tvDkNumber.setText("定位失败");
                // Error 12 raises count on each occurrence, and the dialog appears only at 1, so
                // at most once per activity instance.
                if (amapLocation.getErrorCode() == 12) {
                    count++;
                    if (count == 1) {
                        CommomDialog commomDialog = new CommomDialog(this, R.style.dialog, "为了提供精准的定位服务，请打开系统定位服务",
                                new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            dialog.dismiss();
                                            Intent intent;
                                            // Above SDK 10 it opens the system location-source
                                            // settings; otherwise it launches the settings screen
                                            // by class name.
                                            if (Build.VERSION.SDK_INT > 10) {
                                                // 3.0以上打开定位设置界面
                                                intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            } else {
                                                intent = new Intent();
                                                intent.setClassName("com.android.settings", "android.settings.WIFI_SETTINGS");
                                            }
                                            startActivity(intent);
                                            ;
                                        } else {
                                            dialog.dismiss();
                                        }
                                    }
                                }).setTitle("温馨提示");
                        commomDialog.show();
                    }
                }

            }
        }
    }

    //打卡
    private void postDakaData() {
        // Sends the fields set by the last fixes and range checks, with an empty remark; id 12
        // sends the reply to the second case of onSuccess.
        showNetProgessDialog("", false);
        Map<String, String> map = new HashMap<>();
        map.put("location_result", location_result + "");
        map.put("user_latitude", user_latitude + "");
        map.put("user_longitude", user_longitude + "");
        map.put("user_address", user_address);
        map.put("outside_remark", "");
        EdbHttpClient.getInstance().postRequestNormal(12, this, "https://api.shop.example/store/oa.AttendanceCheckin/checkin", map, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // Restarts the updates that onStop stopped, reloads the rule, and sends request 13, whose
        // reply may hide the set-rule entry.
        super.onResume();
        //启动定位
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
        getCardData();
        HashMap<String, String> map = new HashMap<>();
        EdbHttpClient.getInstance().postRequestNormal(13, this, "http://api.shop.example/store/oa.AttendanceRule/create", map, this);
    }

    @Override
    protected void onStop() {
        // Stops location updates while the screen is not visible; onResume starts them again.
        super.onStop();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the location client, removes the pending tick, and sets handlers to
        // null so a tick that is already running does not post itself again.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
        handlers.removeCallbacks(timerRunnable);
        handlers = null;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_punch_card_layout;
    }
}
