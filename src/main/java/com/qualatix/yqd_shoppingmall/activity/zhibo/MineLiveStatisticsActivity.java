/*
 * Shows live-broadcast statistics for a chosen time range: three total labels and one list row per
 * broadcast. init shows a default range in the two time labels, sends myBroadcastInfo with request
 * code 13, and attaches an adapter over mData. onSuccess parses the reply with Gson, fills the
 * totals and replaces the contents of mData. Picking a new start or end time in a TimePickerView
 * updates one label and sends the request again. The request reads both labels' text, so the
 * labels are the only record of the current range. The bound views must exist before init runs,
 * because it writes to them.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.MyStatisticsBean;
import com.qualatix.yqd_shoppingmall.engineimp.ZhiBoRequestDataEm;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 我的直播统计
 */
@ModuleAnnotation("APP")
public class MineLiveStatisticsActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_total_time)
    TextView tvTotalTime;
    @Bind(R.id.tv_preview_time)
    TextView tvPreviewTime;
    @Bind(R.id.tv_startTime)
    TextView tvStartTime;
    @Bind(R.id.tv_endTime)
    TextView tvEndTime;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView myRecycler;
    /**
     * Sends the statistics request. This activity is passed as the callback, and onSuccess picks
     * out the reply by its request code.
     */
    ZhiBoRequestDataEm zhiBoRequestDataEm = new ZhiBoRequestDataEm();

    /**
     * The request code that onSuccess compares against to recognise the statistics reply.
     */
    private static final int request_list = 13;

    /**
     * Holds the most recently built picker. A new one replaces it on every click on a time label.
     */
    private TimePickerView pvTime;
    /**
     * These three calendars are passed to every picker as its initial date and allowed range. This
     * class never assigns them.
     */
    private Calendar selectedDate;
    private Calendar startDate;
    private Calendar endDate;
    /**
     * The adapter holds this same list object. onSuccess changes it in place rather than replacing
     * it, so the adapter sees the new rows.
     */
    private ArrayList<MyStatisticsBean.DataBean.BroadcastListBean> mData = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_mine_live_statistics;
    }

    @Override
    protected void init() {
        super.init();

        tvTitleName.setText("我的直播统计");
        tvTitleRight.setText("我的订单");

        // Adds a load-more footer to the list. No load-more listener is registered in this class.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        myRecycler.setLoadMoreView(loadMoreView);
        myRecycler.addFooterView(loadMoreView);

        //设置默认显示时间
        tvStartTime.setText(Utils.getTimesMonthmorning());
        // The end label's text, together with the start label's, is what every request converts
        // into the time range.
        tvEndTime.setText(Utils.getTime2());
        // Utils.Date2Time turns each label back into a number, and appending "" makes it a string.
        // The labels must therefore hold text that Date2Time can parse.
        zhiBoRequestDataEm.myBroadcastInfo(request_list, this, Utils.Date2Time(tvStartTime.getText().toString()) + "", Utils.Date2Time(tvEndTime.getText().toString()) + "");

        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter renders mData with item_my_statistics. Each row binds one BroadcastListBean
        // through convert.
        myRecycler.setAdapter(new CommonAdapter<MyStatisticsBean.DataBean.BroadcastListBean>(MineLiveStatisticsActivity.this, R.layout.item_my_statistics, mData) {
            @Override
            protected void convert(ViewHolder holder, MyStatisticsBean.DataBean.BroadcastListBean broadcastListBean, int position) {
                // time_area is shown as a number of minutes.
                holder.setText(R.id.tv_created_time, "直播时间：" + broadcastListBean.getTime_area() + "分钟");
                holder.setText(R.id.tv_live_time, "直播时间:" + broadcastListBean.getBroadcast_times());
                holder.setText(R.id.tv_person, "观看人数" + broadcastListBean.getBroadcast_people());
                // When the value is null only the label is shown, so a reused row does not keep
                // the previous item's value.
                if (broadcastListBean.getBroadcast_people_times() != null) {
                    holder.setText(R.id.tv_long_time, "观看时长" + broadcastListBean.getBroadcast_people_times());
                } else {
                    holder.setText(R.id.tv_long_time, "观看时长");
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        showNetProgessDialog();
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        if (requestCode == request_list) {//我的直播统计
            // Responses without a data object are ignored.
            MyStatisticsBean myStatisticsBean = new Gson().fromJson(response, MyStatisticsBean.class);
            if (myStatisticsBean == null || myStatisticsBean.getData() == null) {
                return;
            }
            // The total paid is shown with a yuan sign in front.
            tvPrice.setText("¥" + myStatisticsBean.getData().getBroadcast_pay_price());
            // Both broadcast totals are shown in minutes.
            tvTotalTime.setText(myStatisticsBean.getData().getBroadcast_times() + "分钟");
            tvPreviewTime.setText(myStatisticsBean.getData().getBroadcast_people_times() + "分钟");
            // Replaces the rows with those of the latest response for the chosen range.
            mData.clear();
            if (myStatisticsBean.getData().getBroadcastList() != null) {
                mData.addAll(myStatisticsBean.getData().getBroadcastList());
            }
            // The adapter is notified once, after the whole list has been replaced.
            myRecycler.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The same method is used for all four views. The binder routes their clicks here, and the
     * switch tells them apart by id.
     */
    @OnClick({R.id.tv_back, R.id.tv_title_right, R.id.tv_startTime, R.id.tv_endTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right://订单查看
                // Opens the order list screen from the title's right-hand label.
                startActivity(new Intent(this, LiveMyOrderListActivity.class));
                break;
            case R.id.tv_startTime://选择开始时间
                // Builds a new picker on every click. Its listener updates the start label and
                // then sends the request.
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Converts milliseconds to whole seconds. Integer division drops the rest,
                        // so 90,500 ms becomes 90.
                        long times = date.getTime() / 1000;
                        // Updates the label and requests statistics for the new range.
                        tvStartTime.setText(Utils.getAllDatas(times + ""));
                        zhiBoRequestDataEm.myBroadcastInfo(request_list, MineLiveStatisticsActivity.this, Utils.Date2Time(tvStartTime.getText().toString()) + "", Utils.Date2Time(tvEndTime.getText().toString()) + "");
                    }
                })
                        //年月日时分秒 的显示与否
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentTextSize(18)
                        .setTitleSize(20)
                        .setTitleText("选择日期")
                        .setOutSideCancelable(true)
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
                // Shows the picker. The range changes only when a time is confirmed and
                // onTimeSelect runs.
                pvTime.show();
                break;
            case R.id.tv_endTime://选择截止时间
                // Same as the start picker, except that a confirmed time updates the end label.
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Converts milliseconds to whole seconds in the same way as the start
                        // picker.
                        long times = date.getTime() / 1000;
                        tvEndTime.setText(Utils.getAllDatas(times + ""));
                        // Sends the request again with both labels, so the unchanged start time is
                        // kept.
                        zhiBoRequestDataEm.myBroadcastInfo(request_list, MineLiveStatisticsActivity.this, Utils.Date2Time(tvStartTime.getText().toString()) + "", Utils.Date2Time(tvEndTime.getText().toString()) + "");
                    }
                })
                        //年月日时分秒 的显示与否
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentTextSize(18)
                        .setTitleSize(20)
                        .setTitleText("选择日期")
                        .setOutSideCancelable(true)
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
                pvTime.show();
                break;
        }
    }
}
