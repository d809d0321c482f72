/*
 * Shows live-streaming usage statistics: a summary (remaining time, total minutes, broadcast
 * count, people) and a list of records for a chosen date range. init sets up the list over mData,
 * fills the two range fields with default texts and requests the list. loadDatas requests the
 * summary. Both replies come back through onSuccess, where they are told apart by request codes 13
 * and 12. Picking a start or end time asks for the list again. An EventRechargeRefresh event asks
 * for the summary again, and the recharge button opens LiveRechargeActivity with the remaining
 * time.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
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
import com.qualatix.yqd_shoppingmall.adapter.AdapterStatistics;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.StatisticsBean;
import com.qualatix.yqd_shoppingmall.engineimp.ZhiBoRequestDataEm;
import com.qualatix.yqd_shoppingmall.eventBusBean.EventRechargeRefresh;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class LiveStatisticsActivity extends BaseActivity {
    /**
     * Request codes matched in onSuccess: 13 is the record list and 12 is the summary.
     */
    private static final int request_list = 13;
    private static final int request_info = 12;
    /**
     * One request helper is shared by every call on this screen; each call passes this activity so
     * the reply reaches onSuccess.
     */
    ZhiBoRequestDataEm zhiBoRequestDataEm = new ZhiBoRequestDataEm();
    @Bind(R.id.iv_back)
    FrameLayout ivBack;
    @Bind(R.id.tv_record)
    TextView tvRecord;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_total_time)
    TextView tvTotalTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_person)
    TextView tvPerson;
    @Bind(R.id.tv_startTime)
    TextView tvStartTime;
    @Bind(R.id.tv_endTime)
    TextView tvEndTime;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView myRecycler;
    private TimePickerView pvTime;
    private Calendar selectedDate;
    private Calendar startDate;
    private Calendar endDate;
    private AdapterStatistics adapterStatistics;
    /**
     * List backing the adapter. The list reply clears it, refills it and then notifies the
     * adapter.
     */
    private ArrayList<StatisticsBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and the @OnClick handler to the layout views.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        super.init();
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        // The load-more view is set as the list's load-more indicator and also added as its
        // footer.
        myRecycler.setLoadMoreView(loadMoreView);
        myRecycler.addFooterView(loadMoreView);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapterStatistics = new AdapterStatistics(this,R.layout.item_live_statistics,mData);
        myRecycler.setAdapter(adapterStatistics);
        // The request below reads the range back from these text fields. Whatever text they show
        // is exactly what Utils.Date2Time converts and sends.
        tvStartTime.setText(Utils.getTimesMonthmorning());
        tvEndTime.setText(Utils.getTime2());
        tvRecord.setVisibility(View.VISIBLE);
        tvRecord.setText("充值");
        // The first list request runs without the progress dialog, unlike the requests made from
        // the time pickers.
        zhiBoRequestDataEm.getFlowInfos(request_list,LiveStatisticsActivity.this,
                Utils.Date2Time(tvStartTime.getText().toString())+"",
                Utils.Date2Time(tvEndTime.getText().toString())+"");

    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // The summary request shows the progress dialog first.
        showNetProgessDialog();
        zhiBoRequestDataEm.department_info(request_info, this);
    }

    @Override
    public void onSuccess(int whatRequest, String result) {
        super.onSuccess(whatRequest, result);
        switch (whatRequest) {
            // Summary reply. It fills the four figure fields only when the code is 200.
            case request_info:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String broadcast_people = data.getString("broadcast_people");
                        String broadcast_times = data.getString("broadcast_times");
                        String time_remain = data.getString("time_remain");
                        String time_total = data.getString("time_total");
                        // All five keys are read before any view is changed. A reply missing any
                        // of them, time_use included, throws and leaves every figure as it was.
                        data.getString("time_use");
                       // The remaining time is shown as sent. The other figures get a unit suffix,
                       // for example 120 becomes "120 分钟".
                       tvTime.setText(time_remain);
                       tvTotalTime.setText(time_total+" 分钟");
                       tvContent.setText(broadcast_times+" 次");
                        tvPerson.setText(broadcast_people+" 人");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case request_list:
                // Old rows are cleared before parsing starts. A failed or non-200 reply therefore
                // leaves the list empty, not stale.
                if (!mData.isEmpty()){
                    mData.clear();
                    adapterStatistics.notifyDataSetChanged();
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 200) {
                      JSONArray jsonArray = jsonObject.getJSONArray("data");
                      if (jsonArray!=null){
                          for (int i =0;i<jsonArray.length();i++){
                              JSONObject object = jsonArray.getJSONObject(i);
                              // Each element is turned back into JSON text and mapped by Gson onto
                              // StatisticsBean. Fields are matched by name.
                              StatisticsBean flowStatisticsBean = new Gson().fromJson(object.toString(),StatisticsBean.class);
                              mData.add(flowStatisticsBean);

                          }
                          adapterStatistics.notifyDataSetChanged();
                          // The first argument marks whether the list is empty, and false says
                          // there are no more pages, so the footer stops offering to load more.
                          myRecycler.loadMoreFinish(mData.isEmpty(),false);
                      }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_statistics;
    }

    @OnClick({R.id.iv_back, R.id.tv_record, R.id.tv_startTime, R.id.tv_endTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_record:
                Intent intent = new Intent(this,LiveRechargeActivity.class);
                // Passes the remaining-time text currently shown. Before the summary reply
                // arrives, that is whatever the layout started with.
                intent.putExtra("time",tvTime.getText().toString());
                startActivity(intent);
                break;
            case R.id.tv_startTime:
                //时间选择器
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        long dateTime = date.getTime();
                        // Converts milliseconds to whole seconds; for example, 1500000000123 ms
                        // becomes "1500000000" before Utils.getAllDatas formats it.
                        long time = dateTime / 1000;
                        String mTime = time + "";
                        tvStartTime.setText(Utils.getAllDatas(mTime));
                        showNetProgessDialog();
                        // Both range fields are read again, so changing the start keeps the end
                        // currently shown.
                        zhiBoRequestDataEm.getFlowInfos(request_list,LiveStatisticsActivity.this,
                                Utils.Date2Time(tvStartTime.getText().toString())+"",
                                Utils.Date2Time(tvEndTime.getText().toString())+"");

                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择日期")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                        .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色
                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTime.show();

                break;
            case R.id.tv_endTime:

                //时间选择器
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        long dateTime = date.getTime();
                        long time = dateTime / 1000;
                        String mTime = time + "";
                        tvEndTime.setText(Utils.getAllDatas(mTime));
                        showNetProgessDialog();
                        // Both range fields are read again, so changing the end keeps the start
                        // currently shown.
                        zhiBoRequestDataEm.getFlowInfos(request_list,LiveStatisticsActivity.this,
                                Utils.Date2Time(tvStartTime.getText().toString())+"",
                                Utils.Date2Time(tvEndTime.getText().toString())+"");

                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择日期")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                        .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色
                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTime.show();
                break;
        }
    }
    @Override
    protected boolean isOpenStatus() {
        return true;
    }

    /**
     * Takes its name from EventBus's main-thread delivery. A non-null event with isRefresh true
     * asks only for the summary again, not the list, and shows no progress dialog.
     */
    public void onEventMainThread(EventRechargeRefresh bean){
        if (bean !=null){
            if (bean.isRefresh()){
                zhiBoRequestDataEm.department_info(request_info, this);
            }
        }

    }
}
