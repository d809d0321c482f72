/*
 * The OA home screen. It shows a live clock and date, a five-cell attendance summary grid, badge
 * counts and a punch button (ll_data). Server requests go through engine with this fragment as the
 * callback; every response comes back to onSuccess keyed by its request code, which fills the
 * shared fields. AMap location fixes arrive every two seconds and pass through handler, which
 * measures the distance to the company's punch point and sets type. A one-second TimerRunnable
 * combines type, is_travel, the server's time windows and the punch timestamps to label and enable
 * ll_data. A tap on ll_data sends the punch; on success a popup appears and attendance info is
 * fetched again.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MarqueeView;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.oa.OaAbnormalClockActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaArganizationChartActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaBusinessTravelRequestActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaCardreissueActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaENetworkDiskActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaFileDynamicActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaLeaveActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaLogActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaPunchingCardRecordActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaSetActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaStatisticsHomeActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaWriteAdiaryActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.QaCreateEnterpriseActivity;
import com.qualatix.yqd_shoppingmall.adapter.OaHomeAdapter;
import com.qualatix.yqd_shoppingmall.badgeview.BGABadgeTextView;
import com.qualatix.yqd_shoppingmall.badgeview.BGABadgeViewHelper;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
import com.qualatix.yqd_shoppingmall.utils.Constants;
import com.qualatix.yqd_shoppingmall.utils.DataString;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own radio-group and location listener, and it is passed as the callback to
 * every engine request. All three kinds of event therefore update the same fields on the
 * main-thread state below.
 */
public class OaHomeFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, AMapLocationListener {

    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.tv_time)
    public TextView tv_time;
    @Bind(R.id.tv_dayTime)
    public TextView tv_dayTime;
    @Bind(R.id.tv_dayTimes)
    public TextView tv_dayTimes;
    /**
     * tv1, tv5, tv6, tv8 and tv10 are badge-capable views. onSuccess sets or hides badges on tv1,
     * tv5, tv6 and tv10.
     */
    @Bind(R.id.tv_1)
    public BGABadgeTextView tv1;
    @Bind(R.id.tv_2)
    public TextView tv2;
    @Bind(R.id.tv_3)
    public TextView tv3;
    @Bind(R.id.tv_4)
    public TextView tv4;
    @Bind(R.id.tv_5)
    public BGABadgeTextView tv5;
    @Bind(R.id.tv_6)
    public BGABadgeTextView tv6;
    @Bind(R.id.tv_7)
    public TextView tv7;
    @Bind(R.id.tv_8)
    public BGABadgeTextView tv8;
    @Bind(R.id.tv_9)
    public TextView tv9;
    @Bind(R.id.tv_10)
    public BGABadgeTextView tv10;
    @Bind(R.id.iv_1)
    public ImageView iv_1;
    @Bind(R.id.iv_2)
    public ImageView iv_2;
    /**
     * Shows the total_num count from the project-count response, or is hidden when that count is
     * "0".
     */
    @Bind(R.id.iv_new_mark)
    public TextView iv_new_mark;
    @Bind(R.id.iv_3)
    public ImageView iv_3;
    @Bind(R.id.iv_4)
    public ImageView iv_4;
    @Bind(R.id.iv_banner)
    public ImageView iv_banner;
    @Bind(R.id.ll_data)
    public LinearLayout ll_data;
    @Bind(R.id.tv_noKa)
    public TextView tv_noKa;
    @Bind(R.id.rg_group)
    public RadioGroup rg_group;
    /**
     * Holds the five attendance counts in grid order: attend, miss, late, fill, leave. It is
     * passed to OaHomeAdapter in setTypeData, and onSuccess refills it in place and calls
     * notifyDataSetChanged rather than giving the adapter a new list.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * 0 while rb_1 is checked and 1 while rb_2 is checked. Set by onCheckedChanged and read by
     * onClick to choose where the shared tap targets lead.
     */
    private int mBaType = 0;
    @Bind(R.id.ll_boss)
    public LinearLayout ll_boss;
    @Bind(R.id.tv_DkNumber)
    public TextView tv_DkNumber;
    @Bind(R.id.tv_Timetype)
    public TextView tv_Timetype;
    //timer
    private Handler handlers;
    //其他定位定位
    private double lat = 0;            //维度
    /**
     * lat and lon hold the device's latest position from location fixes. They are separate from
     * the latitude and longitude strings, which hold the company's punch point.
     */
    private double lon = 0;            //经度
    /**
     * Created in location() about 500 ms after loadDatas, so it stays null until then. onStop,
     * onResume and onDestroy check it for null before using it.
     */
    private AMapLocationClient mLocationClient = null;//定位发起端
    public AMapLocationClientOption mLocationOption = null;//定位参数
    /**
     * Cleared after the first successful fix.
     */
    private boolean isFirstLoc = true;//是否首次定位
    /**
     * The company's punch point, parsed as strings from attendance info. null or empty means no
     * rule has loaded yet; the timer then skips all button logic, and the location handler shows
     * the no-rule state when the value is null.
     */
    private String latitude;
    private String longitude;
    /**
     * Allowed radius around the punch point, compared with AMapUtils.calculateLineDistance, which
     * returns metres.
     */
    private int position_range;
    /**
     * Created in initTime with HH:mm:ss. The timer uses it each tick, and addPopWindonsCode keeps
     * only its first five characters (HH:mm).
     */
    private DateFormat df;
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * The window bounds and the attendtime values below are compared with new Date().getTime() /
     * 1000 in the timer, so they are read as seconds since the epoch.
     */
    private long morning_start;
    private long morning_end;
    private long midday_start;
    private long midday_end;
    private long afternoon_start;
    private long afternoon_attendtime;
    private long midday_attendtime;
    private long morning_attendtime;
    private String desc;
    /**
     * Current punch slot from attendance info (1 morning, 2 noon, 3 afternoon). It is sent as text
     * with each punch request and passed to OaAbnormalClockActivity.
     */
    private int punch_time;
    private int worklog_noread_num;//0没有未读工作日志
    @Bind(R.id.ll_1)
    public LinearLayout ll_1;
    @Bind(R.id.ll_2)
    public LinearLayout ll_2;
    @Bind(R.id.rs_all)
    public ScrollView rs_all;
    @Bind(R.id.ll_oa)
    public LinearLayout ll_oa;
    @Bind(R.id.ll_5)
    public LinearLayout ll_5;
    @Bind(R.id.btn_set_up)
    public Button btn_set_up;
    /**
     * Written only by the location handler: 1 when the fix is within position_range of the punch
     * point, 0 when it is outside. It starts at 0, so the office-mode button states wait for a
     * first fix inside the area.
     */
    private int type = 0;//是否在打卡区域内
    /**
     * Address built from the latest successful fix and sent with every punch. It stays null until
     * a fix arrives.
     */
    private String addree;
    /**
     * Set by the timer. It is 1 when the user has already punched for the period and it is before
     * the next window; then a tap on ll_data in office mode asks for confirmation before sending.
     * Otherwise it is 0.
     */
    private int ZaoTuitype = 0;
    @Bind(R.id.rb_2)
    public RadioButton rb_2;
    @Bind(R.id.rb_1)
    public RadioButton rb_1;
    /**
     * tv_one shows the patch-card count; tv_two shows the combined approvals, new staff and unread
     * logs.
     */
    @Bind(R.id.tv_one)
    public TextView tv_one;//打卡个数
    @Bind(R.id.tv_two)
    public TextView tv_two;//审批个数
    //请求工作异常
    private static final int requestWorkEarlyWarning = 12;
    //项目总数
    private static final int requestProjectCount = 18;
    //检查企业状态
    private static final int requestCheckEnterpriseStatus = 22;
    //打卡
    private static final int requestAttendAction = 55;
    //获取企业打卡信息
    private static final int requestGetAttendanceInfo = 99;
    /**
     * onSuccess tells responses apart only by these codes, so each value must be distinct.
     * requestWorklog_noread (11) is declared near the end of the class.
     */
    private static final int requestGetFileLog = 100;
    /**
     * These project and task counters come as strings from the project-count response and are
     * forwarded as extras to OaSetActivity. They stay null until that response arrives.
     */
    private String approval_num;
    private String examine_num;
    private String warning_num;
    private String my_service_num;
    private String service_num;
    private String project_num;
    private String project_count;
    private String money_approval_num;
    private int is_travel;//0非外勤，1外勤
    @Bind(R.id.marqueeView)
    public MarqueeView marqueeView;
    @Bind(R.id.ll__data)
    public LinearLayout ll__data;
    @Bind(R.id.iv_more)
    public ImageView iv_more;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.iv_zuzhi_mark)
    public TextView iv_zuzhi_mark;
    /**
     * Flags from attendance info, forwarded unchanged to OaSetActivity when iv_2 is tapped.
     */
    private int civilian_show;
    private int finance_show;
    private int manager_show;
    /**
     * Operation remarks shown by the marquee. They are cleared and refilled from each file-log
     * response.
     */
    private List<String> mDongData = new ArrayList<>();
    /**
     * Written by the timer and read when the punch-success popup is built, so the popup reflects
     * the state at the most recent tick.
     */
    private int mClockType = 0;//0上下班,1,迟到打卡
    /**
     * Created in setTypeData, which loadDatas calls first. The attendance case of onSuccess calls
     * notifyDataSetChanged on it directly.
     */
    private OaHomeAdapter adapter;

    @Override
    protected int getContentId() {
        return R.layout.oa_fragment_home;
    }

    /**
     * Routes every tappable view to this fragment's onClick. The radio group goes to
     * onCheckedChanged. It then starts the clock and adjusts the layout for non-boss users.
     */
    @Override
    protected void init(View view) {
        tv_back.setOnClickListener(this);
        tv_dayTime.setOnClickListener(this);
        tv_dayTimes.setOnClickListener(this);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv5.setOnClickListener(this);
        iv_1.setOnClickListener(this);
        iv_2.setOnClickListener(this);
        iv_3.setOnClickListener(this);
        iv_4.setOnClickListener(this);
        ll_data.setOnClickListener(this);
        tv_noKa.setOnClickListener(this);
        tv6.setOnClickListener(this);
        tv7.setOnClickListener(this);
        tv8.setOnClickListener(this);
        tv9.setOnClickListener(this);
        tv10.setOnClickListener(this);
        rg_group.setOnCheckedChangeListener(this);
        btn_set_up.setOnClickListener(this);
        ll__data.setOnClickListener(this);
        iv_more.setOnClickListener(this);
        // Simulating a tap on the first radio child makes onCheckedChanged run now. That sets
        // mBaType to 0 and shows ll_1 before any data arrives.
        rg_group.getChildAt(0).performClick();
        //数字提示的红点
        tv1.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);
        tv5.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);
        tv6.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);
        tv10.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);
        // Must run before any location fix or punch response, because TimerRunnable and
        // addPopWindonsCode both use df, which is created here.
        initTime();
        // A boss_id other than "0" hides the boss panel and the setup button and turns tv5 into a
        // write-log entry. onClick's tv_5 case tests the same condition, so the label and the
        // destination match.
        if (!SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
            ll_boss.setVisibility(View.GONE);
            btn_set_up.setVisibility(View.GONE);
            Drawable planToDay = getResources().getDrawable(R.mipmap.icon_write_log);
            // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set
            // to the drawable's minimum size before it is attached.
            planToDay.setBounds(0, 0, planToDay.getMinimumWidth(), planToDay.getMinimumHeight());
            tv5.setCompoundDrawables(null, planToDay, null, null);
            tv5.setText("写日志");
        }
        // Every marquee item opens the same file-dynamics screen; the position and text are not
        // used.
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                Intent intent = new Intent(activity, OaFileDynamicActivity.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Starts the marquee with whatever mDongData holds at the time it is called. The file-log
     * response restarts it with the parsed list.
     */
    private void initData() {
        marqueeView.startWithList(mDongData);
    }

    /**
     * Shows the current time at once and schedules TimerRunnable one second later. The runnable
     * reposts itself, so this single post starts the once-per-second loop that runs until
     * onDestroy or unbind.
     */
    private void initTime() {
        df = new SimpleDateFormat("HH:mm:ss");
        String time = df.format(new Date());
        tv_time.setText(time);
        handlers = new Handler();
        timerRunnable = new TimerRunnable();
        handlers.postDelayed(timerRunnable, 1000);
        DataString ds = new DataString();
        tv_dayTime.setText(DataString.StringData());
    }

    /**
     * Paired ids share one case, and mBaType picks the destination. For example, with rb_2 checked
     * (mBaType 1), tapping tv_1 or tv_6 opens OaLogActivity with the unread-log count; with rb_1
     * checked it opens OaCardreissueActivity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_1:
            case R.id.tv_6:
                if (mBaType == 0) {
                    Intent intent = new Intent(activity, OaCardreissueActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, OaLogActivity.class);
                    intent.putExtra("worklog_noread_num", worklog_noread_num);
                    startActivity(intent);
                }
                break;
            case R.id.tv_2:
            case R.id.tv_7:
                // This pair tests mBaType == 1 while the other pairs test == 0, so the leave
                // screen is the rb_2 choice and the travel request is the rb_1 choice.
                if (mBaType == 1) {
                    Intent intent = new Intent(activity, OaLeaveActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, OaBusinessTravelRequestActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_3:
            case R.id.tv_8:
                if (mBaType == 0) {
                    Intent intent = new Intent(activity, OaPunchingCardRecordActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, OaStatisticsHomeActivity.class);
                    // The extra index 1 is the only data this branch passes to the statistics
                    // screen.
                    intent.putExtra("index",1);
                    startActivity(intent);
                }
                break;
            case R.id.tv_4:
            case R.id.tv_9:
                if (mBaType == 0) {
                    Intent intent = new Intent(activity, OaENetworkDiskActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, OaCardreissueActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;
            // Mirrors the relabelling in init: users with boss_id "0" get the travel-request
            // screen with type 2, and all others get the diary writer.
            case R.id.tv_5:
                if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {
                    Intent intent = new Intent(activity, OaBusinessTravelRequestActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, OaWriteAdiaryActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.tv_10:
                Intent intent = new Intent(activity, OaBusinessTravelRequestActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_back:
                getActivity().finish();
                break;
            case R.id.iv_1:
                Intent intent1 = new Intent(activity, OaArganizationChartActivity.class);
                startActivity(intent1);
                break;
            // The counter extras are null strings until the project-count response arrives, and
            // the three flags are 0 until attendance info arrives.
            case R.id.iv_2:
                Intent intent2 = new Intent(activity, OaSetActivity.class);
                intent2.putExtra("type", 1);
                intent2.putExtra("finance_show", finance_show);
                intent2.putExtra("manager_show", manager_show);
                intent2.putExtra("civilian_show", civilian_show);
                intent2.putExtra("civilian_show", civilian_show);
                intent2.putExtra(Constants.PROJECTNUM, project_num);
                intent2.putExtra(Constants.SERVICENUM, service_num);
                intent2.putExtra(Constants.APPROVALNUM, approval_num);
                intent2.putExtra(Constants.EXAMINENUM, examine_num);
                intent2.putExtra(Constants.WARNINGNUM, warning_num);
                intent2.putExtra(Constants.MYSERVICENUM, my_service_num);
                intent2.putExtra(Constants.MONEYAPPROVALNUM, money_approval_num);
                intent2.putExtra(Constants.PROJECTCOUNT, project_count);
                startActivity(intent2);
                break;
            case R.id.iv_3:
                Intent intent3 = new Intent(activity, OaSetActivity.class);
                intent3.putExtra("type", 0);
                startActivity(intent3);
                break;
            case R.id.iv_4:
                showShare();
                break;
            // Punch flow. In office mode (is_travel 0) a punch needs type 1. With ZaoTuitype 1 the
            // user confirms through Quedialog first; with 0 the request goes out at once.
            // Disabling ll_data blocks a second tap until the next timer tick re-enables it. In
            // field mode (is_travel 1) a confirmation dialog is always shown, whatever type is.
            case R.id.ll_data:
                if (is_travel == 0) {//不是外勤
                    if (type != 0) {//判断是否能够打卡
                        if (ZaoTuitype == 1 && type == 1) {
                            Quedialog("未到下班打卡时间,你确定要打卡吗？");
                        } else if (ZaoTuitype == 0 && type == 1) {
                            ll_data.setEnabled(false);
                            showNetProgessDialog("", true);
                            // The department id sent here is the one written into the user info by
                            // the latest attendance response. The device's Android id is sent as
                            // the last argument.
                            engine.requestAttendAction(requestAttendAction, this, SPEngine.getSPEngine().getUserInfo().getDepartment_id() + "", punch_time + "", addree, Utils.getAndroidId(activity));
                        }
                    }
                } else if (is_travel == 1) {//是外勤
                    Quedialog("是否外勤打卡？");
                }
                break;
            case R.id.tv_noKa:
                Intent intent4 = new Intent(activity, OaAbnormalClockActivity.class);
                intent4.putExtra("punch_time", punch_time);
                startActivity(intent4);
                break;
            case R.id.btn_set_up:
                startActivity(new Intent(activity, QaCreateEnterpriseActivity.class));
                break;
            // The "more" icon and the marquee row open the same screen.
            case R.id.iv_more:
            case R.id.ll__data:
                startActivity(new Intent(activity, OaFileDynamicActivity.class));
                break;
        }
    }
    /**
     * Builds the grid adapter before sending any request, because the attendance response calls
     * adapter.notifyDataSetChanged. Location tracking starts 500 ms later through a new Handler.
     * Four requests are then sent and a progress dialog opens; each response dismisses it through
     * loadDismiss in onSuccess.
     */
    @Override
    protected void loadDatas() {
        setTypeData();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                location();
            }
        },500);
        engine.requestGetAttendanceInfo(requestGetAttendanceInfo, this);
        engine.requestProjectCount(requestProjectCount, this);
        engine.requestCheckEnterpriseStatus(requestCheckEnterpriseStatus, this);
        engine.requestGetFileLog(requestGetFileLog, this);
        showNetProgessDialog("数据加载中", true);
        initData();
    }

    /**
     * Marquee flipping follows the visible lifecycle: it starts here and stops in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        marqueeView.startFlipping();
    }

    /**
     * Location updates stop while the fragment is not visible; onResume starts them again on the
     * same client.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
        marqueeView.stopFlipping();
    }

    /**
     * Confirmation dialog for early and field punches. Confirm sends the same request as the
     * direct path in onClick, and cancel only closes the dialog.
     */
    private void Quedialog(String name) {
        new CommomDialog(activity, R.style.dialog, name, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    showNetProgessDialog("", true);
                    engine.requestAttendAction(requestAttendAction, OaHomeFragment.this, SPEngine.getSPEngine().getUserInfo().getDepartment_id() + "", punch_time + "", addree, Utils.getAndroidId(activity));
                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle("温馨提示").show();
    }

    /**
     * Shows the work-warning text in a popup anchored at the top and offers to open the diary
     * writer. The window dims to 0.5 and is restored in the dismiss listener. That listener runs
     * after either button and after an outside tap, which closes the popup because outside touch
     * is enabled and a background drawable is set.
     */
    private void Popremind(String str){
        final PopupWindow pWin = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.oa_pop_remind_layout, null);
        TextView tv_centent = (TextView) view.findViewById(R.id.tv_centent);
        tv_centent.setText(str);
        Button btn_jujue = (Button) view.findViewById(R.id.btn_jujue);
        Button btn_post = (Button) view.findViewById(R.id.btn_post);
        btn_jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pWin.dismiss();
            }
        });
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(activity, OaWriteAdiaryActivity.class);
                startActivity(intent2);
                pWin.dismiss();
            }
        });
        pWin.setContentView(view);
        pWin.setBackgroundDrawable(new BitmapDrawable());
        pWin.setFocusable(true);
        pWin.setTouchable(true);
        pWin.setOutsideTouchable(true);
        Utils.backgroundAlpha(0.5f, activity);
        pWin.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        pWin.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        pWin.showAtLocation(rv_data, Gravity.TOP, 0, 0);
        pWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, activity);
                pWin.dismiss();
            }
        });
    }
    /**
     * Every response first dismisses the progress dialog, then dispatches on the request code.
     * Each case acts only when the JSON code is 200. A JSONException is printed and otherwise
     * ignored, so any fields set before the failing key keep their new values.
     */
    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        loadDismiss();
        switch (requestCode) {
            // The marquee row is shown on code 200 and hidden otherwise. The marquee is restarted
            // only when the body has at least one entry.
            case requestGetFileLog://获取运营消息
                mDongData.clear();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 200) {
                        ll__data.setVisibility(View.VISIBLE);
                        JSONArray jsonArray = jsonObject.getJSONArray("body");
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jso = jsonArray.getJSONObject(i);
                                String operation_remark = jso.getString("operation_remark");
                                mDongData.add(operation_remark);
                            }
                            marqueeView.startWithList(mDongData);
                        }
                    } else {
                        ll__data.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestGetAttendanceInfo://获取企业打卡信息
                // mData is cleared before parsing, and the grid is notified of the clear at once
                // and again when the parse succeeds.
                mData.clear();
                adapter.notifyDataSetChanged();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Each value below replaces the copy kept from the previous response. The
                    // timer reads them on its next tick, so a new punch timestamp changes the
                    // button within a second.
                    if (jsonObject.getInt("code") == 200) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("body");
                        longitude = jsonObject1.getString("Longitude");//经度
                        latitude = jsonObject1.getString("Latitude");//纬度
                        position_range = jsonObject1.getInt("position_range");//打卡范围
                        morning_start = jsonObject1.getLong("morning_start");//上午上班开始
                        morning_end = jsonObject1.getLong("morning_end");//上午上班结束
                        midday_start = jsonObject1.getLong("midday_start");//中午上班开始
                        midday_end = jsonObject1.getLong("midday_end");//中午上班结束
                        afternoon_start = jsonObject1.getLong("afternoon_start");//下午上班开始
                        desc = jsonObject1.getString("desc");//打卡描述信息
                        punch_time = jsonObject1.getInt("punch_time");//打卡类型1为早上打卡，2为中午打卡，3为下午打卡
                        morning_attendtime = jsonObject1.getLong("morning_attendtime");//上午打卡时间（上午未打卡为0，下同）
                        midday_attendtime = jsonObject1.getLong("midday_attendtime");//中午打卡时间
                        afternoon_attendtime = jsonObject1.getLong("afternoon_attendtime");//下午打卡时间
                        //banner图
                        String banner_url = jsonObject1.getString("banner_url");
                        //考勤次数
                        String attend_times = jsonObject1.getString("attend_times");
                        //缺卡
                        String miss_times = jsonObject1.getString("miss_times");
                        //迟到
                        String late_times = jsonObject1.getString("late_times");
                        //早退
                        String leave_times = jsonObject1.getString("leave_times");
                        //补卡
                        String fill_times = jsonObject1.getString("fill_times");
                        finance_show = jsonObject1.getInt("finance_show");
                        manager_show = jsonObject1.getInt("manager_show");
                        civilian_show = jsonObject1.getInt("civilian_show");
                        // This add order fixes the grid cells. For example, attend 20, miss 1,
                        // late 2, fill 0 and leave 3 show as 20, 1, 2, 0, 3 across the five
                        // columns.
                        mData.add(attend_times);
                        mData.add(miss_times);
                        mData.add(late_times);
                        mData.add(fill_times);
                        mData.add(leave_times);
                        adapter.notifyDataSetChanged();
                        // Any value other than 1 or 2, including 3, gets the evening banner.
                        if (punch_time == 1) {
                            //早
                            iv_banner.setImageResource(R.mipmap.icon_zao_oa);
                        } else if (punch_time == 2) {
                            //中
                            iv_banner.setImageResource(R.mipmap.icon_noon_oa);
                        } else {
                            //下
                            iv_banner.setImageResource(R.mipmap.icon_night_oa);
                        }
                        int new_staff_num = jsonObject1.getInt("new_staff_num");//新员工
                        int patch_card_num = jsonObject1.getInt("patch_card_num");//补卡
                        int approval_wait_list_num = jsonObject1.getInt("approval_wait_list_num");//审批
                        worklog_noread_num = jsonObject1.getInt("worklog_noread_num");
                        int home_show = jsonObject1.getInt("home_show");//0 不展示
                        if (patch_card_num == 0) {
                            tv_one.setVisibility(View.INVISIBLE);
                        } else {
                            tv_one.setText(patch_card_num + "");
                            tv_one.setVisibility(View.VISIBLE);
                        }
                        // The sum covers new staff, pending approvals and unread logs. For
                        // example, 2 + 3 + 1 shows 6. Any nonzero sum also taps the second radio
                        // button, which switches to the ll_2 panel and sets mBaType to 1.
                        if (new_staff_num + approval_wait_list_num + worklog_noread_num == 0) {
                            tv_two.setVisibility(View.INVISIBLE);
                        } else {
                            // This local approval_num hides the String field of the same name. The
                            // next line adds the two ints before joining the empty string, because
                            // the expression is evaluated left to right.
                            int approval_num = new_staff_num + approval_wait_list_num;
                            tv_two.setText(approval_num + worklog_noread_num + "");
                            tv_two.setVisibility(View.VISIBLE);
                            rg_group.getChildAt(1).performClick();
                        }
                        // With home_show 0, iv_2 is hidden and disabled. The other branch makes it
                        // visible again but does not call setEnabled(true).
                        if (home_show == 0) {
                            iv_2.setVisibility(View.INVISIBLE);
                            iv_2.setEnabled(false);
                        } else {
                            iv_2.setVisibility(View.VISIBLE);
                        }
                        // The same capping rule applies to all four badges. For example, 0 hides
                        // the badge, 42 shows "42" and 150 shows "99+".
                        if (new_staff_num == 0) {
                            tv5.hiddenBadge();
                        } else if (new_staff_num > 99) {
                            tv5.showTextBadge("99+");
                        } else {
                            tv5.showTextBadge("" + new_staff_num);
                        }

                        if (patch_card_num == 0) {
                            tv1.hiddenBadge();
                        } else if (patch_card_num > 99) {
                            tv1.showTextBadge("99+");
                        } else {
                            tv1.showTextBadge("" + patch_card_num);
                        }
                        if (approval_wait_list_num == 0) {
                            tv10.hiddenBadge();
                        } else if (approval_wait_list_num > 99) {
                            tv10.showTextBadge("99+");
                        } else {
                            tv10.showTextBadge("" + approval_wait_list_num);
                        }
                        if (worklog_noread_num == 0) {
                            tv6.hiddenBadge();
                        } else if (worklog_noread_num > 99) {
                            tv6.showTextBadge("99+");
                        } else {
                            tv6.showTextBadge("" + worklog_noread_num);
                        }
                        // These ids are stored in the shared user info; the punch request reads
                        // department_id from there.
                        int department_id = jsonObject1.getInt("department_id");
                        int position_id = jsonObject1.getInt("position_id");
                        SPEngine.getSPEngine().getUserInfo().setDepartment_id(department_id);
                        SPEngine.getSPEngine().getUserInfo().setPosition_id(position_id);
                        // is_travel is read last, so if any earlier key is missing, the previous
                        // mode stays in effect.
                        is_travel = jsonObject1.getInt("is_travel");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            // The local punch_time from the response hides the field and only chooses the popup
            // style. Attendance info is then fetched again, so the attendtime fields update and
            // the timer moves the button to its next state.
            case requestAttendAction://打卡
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 200) {
                        int punch_time = jsonObject.getInt("punch_time");
                        addPopWindonsCode(punch_time);
                        engine.requestGetAttendanceInfo(requestGetAttendanceInfo, this);
                    } else {
                        MyToast.makeText(activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Enterprise step 0, or response code 202, shows the ll_oa setup view in place of the
            // scrolling home content.
            case requestCheckEnterpriseStatus://获取企业状态
                try {
                    JSONObject jsObj = new JSONObject(response);
                    if (jsObj.getInt("code") == 200) {
                        JSONObject jsonObject = jsObj.getJSONObject("body");
                        int enterprise_step = jsonObject.getInt("enterprise_step");
                        if (enterprise_step == 0) {
                            rs_all.setVisibility(View.GONE);
                            ll_oa.setVisibility(View.VISIBLE);
                        } else {
                            rs_all.setVisibility(View.VISIBLE);
                            ll_oa.setVisibility(View.GONE);
                        }
                    } else if (jsObj.getInt("code") == 202) {
                        rs_all.setVisibility(View.GONE);
                        ll_oa.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Stores the counters for the iv_2 extras and shows the two count marks. Counts are
            // compared as strings, so only the exact text "0" hides a mark.
            case requestProjectCount://项目总数
                try {
                    JSONObject jsObj = new JSONObject(response);
                    if (jsObj != null) {
                        if (jsObj.getInt("code") == 200) {
                            JSONObject jsonObject = jsObj.getJSONObject("body");
                            project_num = jsonObject.getString("project_num");//项目
                            service_num = jsonObject.getString("service_num");//任务
                            approval_num = jsonObject.getString("approval_num");//任务审批
                            examine_num = jsonObject.getString("examine_num");//审核
                            warning_num = jsonObject.getString("warning_num");//预警
                            my_service_num = jsonObject.getString("my_service_num");//我的任务
                            money_approval_num = jsonObject.getString("money_approval_num");//资金申请审批
                            project_count = jsonObject.getString(Constants.PROJECTCOUNT);//项目总数
                            String total_num = jsonObject.getString("total_num");
                            String personnel_num = jsonObject.getString("personnel_num");
                            if (!total_num.equals("0")) {
                                iv_new_mark.setVisibility(View.VISIBLE);
                                iv_new_mark.setText(total_num);
                            } else {
                                iv_new_mark.setVisibility(View.GONE);
                            }
                            if (!personnel_num.equals("0")) {
                                iv_zuzhi_mark.setVisibility(View.VISIBLE);
                                iv_zuzhi_mark.setText(personnel_num);
                            } else {
                                iv_zuzhi_mark.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Only the first entry's remark is shown. An empty body array makes getJSONObject(0)
            // throw a JSONException, which is caught below, so no popup appears.
            case requestWorkEarlyWarning://工作预警
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    if (jsonObject.getInt("code")==200){
                        JSONArray jsonArray=jsonObject.getJSONArray("body");
                        JSONObject jso = jsonArray.getJSONObject(0);
                        String remark = jso.getString("remark");
                        Popremind(remark);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    /**
     * Continuous high-accuracy updates every 2000 ms, with addresses turned on because addree is
     * built from them. Mock locations are turned off. Each call creates a new client; loadDatas is
     * the only caller.
     */
    private void location(){
        mLocationClient = new AMapLocationClient(activity);
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(2000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }
    /**
     * Runs on the main looper once per second. It compares the current time in seconds with the
     * server's windows and takes the first branch that matches, so the order of the conditions
     * decides overlaps. Example in office mode with type 1: morning_end is 09:30, it is now 09:40,
     * which is before midday_start, and morning_attendtime is 0. The first two branches fail and
     * the third matches, so the button shows a late punch, is enabled and sets mClockType to 1.
     */
    class TimerRunnable implements Runnable {
        @Override
        public void run() {
            // After unbind, tv_time is null, so this block is skipped. Because the repost is
            // inside this block, that also ends the loop.
            if (tv_time != null) {
                String time = df.format(new Date());
                tv_time.setText(time);
                long shiJian = new Date().getTime() / 1000;
                // The office ladder needs both a loaded punch point and a fix inside range. When
                // no branch matches, the button keeps whatever state the previous tick set.
                if (latitude != null && latitude.length() > 0 && type == 1 && is_travel == 0) {//等于1代表在打卡范围内,且不是外勤
                    if (morning_start > shiJian && type == 1) {
                        ll_data.setBackgroundResource(R.mipmap.icon_punchbutton6_oa);
                        ll_data.setEnabled(false);
                        ZaoTuitype = 0;
                        tv_Timetype.setText("");
                        mClockType=0;
                        //没打卡
                    } else if (shiJian >= morning_start && shiJian <= morning_end && type == 1 && morning_attendtime == 0) {
                        ll_data.setBackgroundResource(R.mipmap.icon_button1_oa);
                        ll_data.setEnabled(true);
                        ZaoTuitype = 0;
                        tv_Timetype.setText("上班打卡");
                        mClockType=0;
                        //迟到了
                    } else if (shiJian > morning_end && morning_attendtime == 0 && shiJian < midday_start && type == 1) {
                        ll_data.setBackgroundResource(R.mipmap.icon_punchbutton_oa);
                        tv_Timetype.setText("迟到打卡");
                        ZaoTuitype = 0;
                        mClockType=1;
                        ll_data.setEnabled(true);
                     //没有下班时间
                    } else if (shiJian > morning_start && morning_attendtime != 0 && shiJian < midday_start && type == 1) {
                        ll_data.setBackgroundResource(R.mipmap.icon_punchbutton6_oa);
                        ll_data.setEnabled(false);
                        ZaoTuitype = 1;
                        tv_Timetype.setText("");
                        mClockType=0;
                        //中午以后有没有打卡
                        //到中午的时候
                    } else if (shiJian >= midday_start && shiJian <= midday_end && type == 1 && midday_attendtime == 0&&type==1) {
                        ll_data.setBackgroundResource(R.mipmap.icon_button1_oa);
                        ll_data.setEnabled(true);
                        ZaoTuitype = 0;
                        mClockType=0;
                        tv_Timetype.setText("上班打卡");
                        //什么时候不打卡是迟到打卡的状态
                    } else if (shiJian > midday_end && midday_attendtime == 0 && shiJian < afternoon_start && type == 1) {
                        ll_data.setBackgroundResource(R.mipmap.icon_punchbutton_oa);
                        tv_Timetype.setText("迟到打卡");
                        ll_data.setEnabled(true);
                        ZaoTuitype = 0;
                        mClockType=1;
                        //没有下班的时候
                    } else if (shiJian > midday_start && midday_attendtime != 0 && shiJian < afternoon_start && type == 1&& afternoon_attendtime == 0) {
                        ZaoTuitype = 1;
                        ll_data.setBackgroundResource(R.mipmap.icon_button1_oa);
                        ll_data.setEnabled(true);
                        tv_Timetype.setText("下班打卡");
                        ZaoTuitype = 1;
                        mClockType=0;
                        //都打卡了没有打卡的时间
                    } else if (shiJian > midday_end && midday_attendtime != 0 && afternoon_attendtime != 0 && type == 1) {
                        ll_data.setBackgroundResource(R.mipmap.icon_punchbutton6_oa);
                        ll_data.setEnabled(false);
                        tv_Timetype.setText("");
                        mClockType=0;
                        //下午上班开始后未打卡
                    } else if (shiJian >= afternoon_start && afternoon_attendtime == 0 && type == 1) {
                        ll_data.setBackgroundResource(R.mipmap.icon_button1_oa);
                        ll_data.setEnabled(true);
                        ZaoTuitype = 0;
                        mClockType=0;
                        tv_Timetype.setText("下班打卡");
                   //下午打卡了之后关闭开关
                    } else if (shiJian > afternoon_start && afternoon_attendtime != 0 && type == 1) {
                        ll_data.setBackgroundResource(R.mipmap.icon_punchbutton6_oa);
                        ll_data.setEnabled(false);
                        tv_Timetype.setText("");
                        mClockType=0;
                    }
                } else if (latitude != null && latitude.length() > 0 && is_travel == 1) {//外勤打卡打卡
                    //上午上班开始之前
                    if (morning_start > shiJian) {
                        ll_data.setBackgroundResource(R.mipmap.icon_punchbutton6_oa);
                        ll_data.setEnabled(false);
                        ZaoTuitype = 0;
                        tv_Timetype.setText("");
                        mClockType=0;
                        //没打卡
                    } else if (shiJian >= morning_start && shiJian <= morning_end && morning_attendtime == 0) {
                        ll_data.setBackgroundResource(R.mipmap.icon_button1_oa);
                        ll_data.setEnabled(true);
                        ZaoTuitype = 0;
                        tv_Timetype.setText("上班打卡");
                        mClockType=0;
                        //迟到了
                    } else if (shiJian > morning_end && morning_attendtime == 0 && shiJian < midday_start) {
                        ll_data.setBackgroundResource(R.mipmap.icon_punchbutton_oa);
                        tv_Timetype.setText("迟到打卡");
                        ZaoTuitype = 0;
                        mClockType=1;
                        ll_data.setEnabled(true);
                        //没有下班时间
                    } else if (shiJian > morning_start && morning_attendtime != 0 && shiJian < midday_start) {
                        ll_data.setBackgroundResource(R.mipmap.icon_punchbutton6_oa);
                        ll_data.setEnabled(false);
                        ZaoTuitype = 1;
                        tv_Timetype.setText("");
                        mClockType=0;
                        //中午以后有没有打卡
                        //到中午的时候
                    } else if (shiJian >= midday_start && shiJian <= midday_end && type == 1 && midday_attendtime == 0) {
                        ll_data.setBackgroundResource(R.mipmap.icon_button1_oa);
                        ll_data.setEnabled(true);
                        ZaoTuitype = 0;
                        mClockType=0;
                        tv_Timetype.setText("上班打卡");
                        //什么时候不打卡是迟到打卡的状态
                    } else if (shiJian > midday_end && midday_attendtime == 0 && shiJian < afternoon_start) {
                        ll_data.setBackgroundResource(R.mipmap.icon_punchbutton_oa);
                        tv_Timetype.setText("迟到打卡");
                        ll_data.setEnabled(true);
                        ZaoTuitype = 0;
                        mClockType=1;
                        //没有下班的时候
                    } else if (shiJian > midday_start && midday_attendtime != 0 && shiJian < afternoon_start && afternoon_attendtime == 0) {
                        ZaoTuitype = 1;
                        ll_data.setBackgroundResource(R.mipmap.icon_button1_oa);
                        ll_data.setEnabled(true);
                        tv_Timetype.setText("下班打卡");
                        ZaoTuitype = 1;
                        mClockType=0;
                        //都打卡了没有打卡的时间
                    } else if (shiJian > midday_end && midday_attendtime != 0 && afternoon_attendtime != 0) {
                        ll_data.setBackgroundResource(R.mipmap.icon_punchbutton6_oa);
                        ll_data.setEnabled(false);
                        tv_Timetype.setText("");
                        mClockType=0;
                        //下午上班开始后未打卡
                    } else if (shiJian >= afternoon_start && afternoon_attendtime == 0) {
                        ll_data.setBackgroundResource(R.mipmap.icon_button1_oa);
                        ll_data.setEnabled(true);
                        ZaoTuitype = 0;
                        mClockType=0;
                        tv_Timetype.setText("下班打卡");
                        //下午打卡了之后关闭开关
                    } else if (shiJian > afternoon_start && afternoon_attendtime != 0) {
                        ll_data.setBackgroundResource(R.mipmap.icon_punchbutton6_oa);
                        ll_data.setEnabled(false);
                        tv_Timetype.setText("");
                        mClockType=0;
                    }
                }
                // handlers is set to null in onDestroy, and this check then keeps the runnable
                // from rescheduling itself.
                if (handlers != null) {
                    handlers.postDelayed(this, 1000);//每秒执行一次
                }
            }
        }
    }
    /**
     * Kept so that onDestroy can remove the pending callback from handlers.
     */
    private TimerRunnable timerRunnable;

    /**
     * Five columns match the five counts that onSuccess puts in mData.
     */
    private void setTypeData() {
        rv_data.setLayoutManager(new GridLayoutManager(activity, 5));
        adapter = new OaHomeAdapter(activity, R.layout.oa_adpater_home_item, mData);
        rv_data.setAdapter(adapter);
    }

    /**
     * Builds the centred punch-success popup. The time is cut from HH:mm:ss to HH:mm, and the icon
     * and colour depend on the slot. When mClockType is 1, only the late-punch text is set, and
     * the icon and colours keep their layout defaults. The same applies to a slot outside 1 to 3.
     */
    private void addPopWindonsCode(int punch_time) {
        final PopupWindow pWin = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.oa_pop_punch_card_layout, null);
        ImageView iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
        TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
        TextView tv_choose = (TextView) view.findViewById(R.id.tv_choose);
        String format = df.format(new Date());
        format=format.substring(0,5);
        tv_time.setText(format);
        if (mClockType==0){
            if (punch_time == 1) {//1为早上打卡，2为中午打卡，3为下午打卡
                iv_pic.setImageResource(R.mipmap.icon_daka_morning_oa);
                tv_time.setTextColor(Color.parseColor("#007df2"));
                tv_type.setTextColor(Color.parseColor("#007df2"));
                tv_type.setText("上班打卡成功");
            } else if (punch_time == 2) {
                iv_pic.setImageResource(R.mipmap.icon_daka_noon_oa);
                tv_time.setTextColor(Color.parseColor("#00acbf"));
                tv_type.setTextColor(Color.parseColor("#00acbf"));
                tv_type.setText("上班打卡成功");
            } else if (punch_time == 3) {
                iv_pic.setImageResource(R.mipmap.icon_daka_night_oa);
                tv_time.setTextColor(Color.parseColor("#7644c2"));
                tv_type.setTextColor(Color.parseColor("#7644c2"));
                tv_type.setText("下班打卡成功");
            }
        }else {
            tv_type.setText("迟到打卡");
        }
        tv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pWin.dismiss();
            }
        });
        pWin.setContentView(view);
        pWin.setBackgroundDrawable(new BitmapDrawable());
        pWin.setFocusable(true);
        pWin.setTouchable(true);
        pWin.setOutsideTouchable(true);
        pWin.setAnimationStyle(R.style.take_photo_anim);
        Utils.backgroundAlpha(0.5f, activity);
        pWin.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        pWin.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        pWin.showAtLocation(rv_data, Gravity.CENTER, 0, 0);
        pWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, activity);
                pWin.dismiss();
            }
        });
    }

    /**
     * Selects one of the two icon panels and sets mBaType to match. Any other checked id changes
     * nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_1:
                mBaType = 0;
                ll_1.setVisibility(View.VISIBLE);
                ll_2.setVisibility(View.GONE);
                break;
            case R.id.rb_2:
                mBaType = 1;
                ll_1.setVisibility(View.GONE);
                ll_2.setVisibility(View.VISIBLE);
                break;
        }
    }

    //高德
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                double latitude = amapLocation.getLatitude();//获取纬度
                double longitude = amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                Date date = new Date(amapLocation.getTime());
                df.format(date);
                amapLocation.getAddress(); //地址，如果option中设置isNeedAddress为false，则没有此结果
                amapLocation.getCountry();//国家信息
                final String province = amapLocation.getProvince();//省信息
                final String city = amapLocation.getCity();//城市信息
                final String district = amapLocation.getDistrict();//城区信息
                final String street = amapLocation.getStreet();//街道信息
                final String streetNum = amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码
                addree = province + city + district + street + streetNum;
                // 高德坐标【目前】使用此语句获取经纬度信息LatLng
                lat = latitude;
                lon = longitude;
                Message msg = handler.obtainMessage();
                msg.obj = new LatLng(lat, lon);
                handler.sendMessage(msg);
                if (isFirstLoc) {//第一次定位
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(amapLocation.getCountry()//国家
                            + amapLocation.getProvince()//省
                            + amapLocation.getCity()//城市
                            + amapLocation.getProvince()
                            + amapLocation.getDistrict()//城镇
                            + amapLocation.getStreet()//街道
                            + amapLocation.getStreetNum());//门牌号
                    isFirstLoc = false;
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                Toast.makeText(activity, "定位失败", Toast.LENGTH_LONG).show();
                tv_DkNumber.setText("定位失败");
            }
        }

    }

    /**
     * Receives each fix from onLocationChanged and decides the punch-area state. Example:
     * position_range is 200 and the distance is 350.5 m. Then i is 150.5, and the text reads
     * "距离有效打卡还有150.5米" with 150.5 in red. If i were over 1000, the far-away message would appear
     * instead. Within range, type becomes 1.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LatLng latLng = (LatLng) msg.obj;
            lat = latLng.latitude;
            lon = latLng.longitude;
            Log.e("print", "handleMessage: 定位");
            // A null latitude means attendance info has not arrived, so the button is disabled and
            // shows the no-rule text. An empty string skips both branches and changes nothing.
            if (latitude != null && latitude != null) {
                if (latitude.length() > 0) {
                    LatLng myloc = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                    float distance = AMapUtils.calculateLineDistance(latLng, myloc);
                    if (distance <= position_range) {
                        tv_DkNumber.setText("已进入打卡区域");
                        type = 1;
                    } else {
                        float i = distance - position_range;
                        if (i > 1000) {
                            tv_DkNumber.setText("距离打卡范围过于遥远，出门在外注意安全。");
                            tv_Timetype.setText("外勤打卡");
                        } else {
                            //红颜色
                            String sss = "距离有效打卡还有" + i + "米";
                            // The red span covers exactly the text of the float, found by
                            // searching for its string form within the message.
                            int indexStart = sss.indexOf("" + i);
                            int indexEnd = indexStart + String.valueOf(i).length();
                            SpannableStringBuilder msp = new SpannableStringBuilder(sss);
                            msp.setSpan(new ForegroundColorSpan(Color.parseColor("#ff2160")), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            tv_DkNumber.setText(msp);
                            tv_Timetype.setText("外勤打卡");
                        }
                        type = 0;
                    }
                }
            } else {
                tv_DkNumber.setText("未设置打卡规则");
                ll_data.setBackgroundResource(R.mipmap.icon_punchbutton6_oa);
                ll_data.setEnabled(false);
                tv_Timetype.setText("");
            }
        }

    };

    /**
     * Shares an invitation to join the shop, built from the user's shop name and from the user and
     * shop ids put into the link parameters. The three callbacks only show a toast for success,
     * failure or cancel.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(SPEngine.getSPEngine().getUserInfo().getShopName() + "邀请你加入");
        oks.setTitleUrl("http://share.example/inviteSharePage?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&merchant_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        oks.setText(" 欢迎你加入【" + SPEngine.getSPEngine().getUserInfo().getShopName() + "】这个大家庭，让我们一起努力迎接新的未来。");
        oks.setImageUrl("http://static.example/images/oa_invite.png");
        oks.setUrl("http://share.example/inviteSharePage?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&merchant_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        oks.setComment(" 欢迎你加入【" + SPEngine.getSPEngine().getUserInfo().getShopName() + "】这个大家庭，让我们一起努力迎接新的未来。");
        oks.setTitle(SPEngine.getSPEngine().getUserInfo().getShopName() + "邀请你加入");
        oks.setSiteUrl("http://share.example/inviteSharePage?user_id=" + SPEngine.getSPEngine().getUserInfo().getUser_id() + "&merchant_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Toast.makeText(activity, "分享成功啦！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(activity, "分享失败啦！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(activity, "分享取消啦！", Toast.LENGTH_LONG).show();
            }
        });
        oks.show(activity);
    }

    /**
     * Stops and releases the location client, then removes the pending timer tick. Setting
     * handlers to null stops any run that is already in progress from rescheduling.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();//停止定位
            mLocationClient.onDestroy();
        }
        handlers.removeCallbacks(timerRunnable);
        handlers=null;
    }

    /**
     * Fetches attendance, enterprise status, the unread-log count and work warnings each time the
     * fragment resumes. onSuccess has no case for code 11, so that response only gets the base
     * handling and loadDismiss.
     */
    @Override
    public void onResume() {
        super.onResume();
        engine.requestGetAttendanceInfo(requestGetAttendanceInfo, this);
        engine.requestCheckEnterpriseStatus(requestCheckEnterpriseStatus, this);
        engine.requestWorklog_noread(requestWorklog_noread, this);
        engine.requestWorkEarlyWarning(requestWorkEarlyWarning, this);
        if (mLocationClient!=null){
            mLocationClient.startLocation();
        }
    }

    /**
     * Must stay distinct from the other request codes above, because onSuccess dispatches on the
     * value alone.
     */
    private static final int requestWorklog_noread = 11;//查询未读

    /**
     * Runs on both hiding and showing, and sends the two requests in either case.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        engine.requestGetAttendanceInfo(requestGetAttendanceInfo, this);
        engine.requestWorklog_noread(requestWorklog_noread, this);
    }
}
