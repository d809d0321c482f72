/*
 * Shows member statistics for a week or a month and lets the user step between periods and pick a
 * shop. onCreate requests the shop list, writes the current week into tvTime, attaches two list
 * adapters and calls loadDatas. loadDatas clears old data and fires three requests (trend, gender,
 * age), each of which reads its date range back out of tvTime's text and sends hierarchy_id. The
 * response handlers fill the shared lists and redraw the line chart, the two pie charts and the
 * two adapters. onViewClicked changes the period state or the shop, then reloads.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.zalrerex.common.utils.DensityUtils;
import com.qualatix.yqd_shoppingmall.Home.adapter.Adapter_Type_BI;
import com.qualatix.yqd_shoppingmall.Home.bean.biTypeBean;
import com.qualatix.yqd_shoppingmall.Home.bean.dayBean;
import com.qualatix.yqd_shoppingmall.Home.bean.hierarchy;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.DateUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.View.Chart.ChartView;
import com.qualatix.yqd_shoppingmall.View.Chart.MyPieChart;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Member_BI extends BaseActivity {

    /**
     * These fields are package-visible so the ViewBinder in this package can assign them; they are
     * null before bind and after unbind.
     */
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_shop)
    TextView tvShop;
    @Bind(R.id.tv_sell)
    TextView tvSell;
    @Bind(R.id.tv_week)
    TextView tvWeek;
    @Bind(R.id.tv_month)
    TextView tvMonth;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.chartview)
    ChartView chartview;
    @Bind(R.id.picChart)
    MyPieChart picChart;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView myRecycler;
    @Bind(R.id.picChart1)
    MyPieChart picChart1;
    @Bind(R.id.my_recycler_1)
    SwipeMenuRecyclerView myRecycler1;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.iv_switch_left)
    ImageView ivSwitchLeft;
    @Bind(R.id.iv_switch_right)
    ImageView ivSwitchRight;
    @Bind(R.id.tv_price)
    TextView tvPrice;

    /**
     * type selects how user_trend turns the response into chart points: 0 keeps every day, and 1
     * groups a month into buckets. The week and month tabs set it together with isWeek.
     */
    private int type = 0;//是否是周
    private boolean isWeek = true;
    /**
     * week and month are offsets from the current period, passed to DateUtils. Both start at 0;
     * the left arrow lowers them, the right arrow raises them, and the right arrow is hidden
     * whenever the active offset is 0.
     */
    private int week = 0;
    private int month = 0;

    /**
     * Colour resource ids for the pie slices, indexed by list position. The chart loops read only
     * indices 1 to 8.
     */
    ArrayList<Integer> listColor = new ArrayList<>();
    /**
     * The adapters and the pie charts both read these lists. Each response handler clears its list
     * and puts an empty biTypeBean at index 0, so fetched items start at index 1.
     */
    private ArrayList<biTypeBean> biTypeList1 = new ArrayList<>();
    private ArrayList<biTypeBean> biTypeList = new ArrayList<>();

    private Adapter_Type_BI adapterTypeBi;
    private Adapter_Type_BI adapterTypeBi1;
    /**
     * The line chart's inputs are reused for every redraw and emptied at the start of initLine.
     */
    private List<String> xValue = new ArrayList<>();
    private List<Integer> yValue = new ArrayList<>();
    private Map<String, Integer> value = new HashMap<>();
    @Bind(R.id.tv_max_price)
    TextView tvMaxPrice;
    @Bind(R.id.tv_avg_price)
    TextView tvAvgPrice;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    /**
     * orderLists keeps every day of the latest trend response. orderList keeps only the points
     * handed to the line chart, and a new list replaces it on each response.
     */
    private ArrayList<dayBean> orderLists = new ArrayList<>();
    private ArrayList<dayBean> orderList;
    /**
     * getMerchantList fills hierarchies and listHierarchy side by side. The picker uses one
     * position for both lists, so entry i of each must describe the same shop.
     */
    private ArrayList<hierarchy> hierarchies;
    private ArrayList<String> listHierarchy = new ArrayList<>();
    /**
     * Sent with every statistics request and changed only when a shop is picked.
     */
    private String hierarchy_id = "";


    @Override
    protected int getContentId() {
        return R.layout.activity__member__bi;
    }

    /**
     * The bound views must exist once super.onCreate returns, because the lines below use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shop list is requested once, here. ChooseHierarchy guards against it not having
        // arrived yet.
        getMerchantList();
        // tvTime must hold a start-end range before loadDatas runs, since each request parses its
        // dates from this text.
        tvTime.setText(DateUtils.getNextMonday(0) + "-" + DateUtils.getNextSunday(0));
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Each adapter gets the list object itself, so clearing and refilling that list and then
        // calling notifyDataSetChanged updates the rows without creating a new adapter.
        adapterTypeBi = new Adapter_Type_BI(this, R.layout.item_grid_bi, biTypeList, 5);
        myRecycler.setAdapter(adapterTypeBi);
        myRecycler1.setLayoutManager(new LinearLayoutManager(this));
        adapterTypeBi1 = new Adapter_Type_BI(this, R.layout.item_grid_bi, biTypeList1, 6);
        myRecycler1.setAdapter(adapterTypeBi1);
        // Offset 0 is the current week and the right arrow only moves forward, so the arrow starts
        // hidden.
        ivSwitchRight.setVisibility(View.INVISIBLE);//右按钮
        loadDatas();

    }

    /**
     * The colours are added in order so that listColor index i pairs with list position i. The
     * entry at index 0 lines up with the placeholder bean and is never read by the charts.
     */
    @Override
    public void init() {
        super.init();
        tvTitleName.setText("会员分析");
        listColor.add(R.color.color_2);
        listColor.add(R.color.color_2);
        listColor.add(R.color.color_3);
        listColor.add(R.color.color_4);
        listColor.add(R.color.color_5);
        listColor.add(R.color.color_1);
        listColor.add(R.color.color_6);
        listColor.add(R.color.color_7);
        listColor.add(R.color.color_8);
        listColor.add(R.color.color_9);
        listColor.add(R.color.color_10);
    }

    private void loadDatas() {
        // Old results are cleared before the requests, so stale rows are not shown while the new
        // data is pending. An adapter is notified only when its list actually changed.
        if (!orderLists.isEmpty()) {
            orderLists.clear();//会员趋势图数据
        }
        if (!biTypeList.isEmpty()) {
            biTypeList.clear();//用户类型分布图
            adapterTypeBi.notifyDataSetChanged();
        }
        if (!biTypeList1.isEmpty()) {
            biTypeList1.clear();//用户类型分布图
            adapterTypeBi1.notifyDataSetChanged();
        }
        // The three requests run on their own and may finish in any order. Each handler writes
        // only its own lists and views, so no handler waits on another.
        user_trend();//发送请求，获取数据
        gender_rate();
        age_rate();
    }

    /**
     * Week tab: resets to the current week, restyles both tabs, and writes the new range into
     * tvTime before loadDatas reads it.
     */
    @OnClick({R.id.tv_back, R.id.tv_week, R.id.tv_month, R.id.iv_switch_left, R.id.iv_switch_right, R.id.tv_shop, R.id.tv_sell})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_week:
                type = 0;
                week = 0;
                isWeek = true;
                ivSwitchRight.setVisibility(View.INVISIBLE);
                tvWeek.setTextColor(getResources().getColor(R.color.white));
                tvWeek.setBackgroundResource(R.drawable.chuchai_r3_bg);
                tvMonth.setTextColor(getResources().getColor(R.color.chuchai));
                tvMonth.setBackgroundResource(R.drawable.chuchai_bg);
                tvTime.setText(DateUtils.getNextMonday(0) + "-" + DateUtils.getNextSunday(0));
                loadDatas();
                tv1.setText("本周新增");
                break;
            // The shop label only opens the picker; the reload happens after a choice is made.
            case R.id.tv_shop:
                ChooseHierarchy();
                break;
            // Month tab: works like the week tab but sets type to 1, so user_trend buckets the
            // days, and it shows the current month's first to last day.
            case R.id.tv_month:
                isWeek = false;
                type = 1;
                tvWeek.setTextColor(getResources().getColor(R.color.chuchai));
                tvWeek.setBackgroundResource(R.drawable.chuchai_w3_bg);
                tvMonth.setTextColor(getResources().getColor(R.color.white));
                tvMonth.setBackgroundResource(R.drawable.chuchai_r3_bg);
                month = 0;
                ivSwitchRight.setVisibility(View.INVISIBLE);
                tvTime.setText(DateUtils.getNextMonthFirst(0) + "-" + DateUtils.getNextMonthEnd(0));
                loadDatas();
                break;

            // Left arrow: moves one period back. Example: from week 0, a click gives week -1,
            // tvTime shows the previous Monday to Sunday, and the right arrow appears. Stepping
            // right again returns to 0 and hides it.
            case R.id.iv_switch_left:
                if (isWeek) {
                    week--;
                    tvTime.setText(DateUtils.getNextMonday(week) + "-" + DateUtils.getNextSunday(week));
                    if (week == 0) {
                        ivSwitchRight.setVisibility(View.INVISIBLE);
                    } else {
                        ivSwitchRight.setVisibility(View.VISIBLE);
                    }
                } else {
                    month--;
                    tvTime.setText(DateUtils.getNextMonthFirst(month) + "-" + DateUtils.getNextMonthEnd(month));
                    if (month == 0) {
                        ivSwitchRight.setVisibility(View.INVISIBLE);
                    } else {
                        ivSwitchRight.setVisibility(View.VISIBLE);
                    }
                }
                tv1.setText(isWeek ? "本周新增" : "本月新增");
                loadDatas();
                break;
            // Right arrow: moves one period forward. Because it is hidden at offset 0, changes
            // made from the screen keep the offsets at or below 0.
            case R.id.iv_switch_right:
                if (isWeek) {
                    week++;
                    tvTime.setText(DateUtils.getNextMonday(week) + "-" + DateUtils.getNextSunday(week));
                    if (week == 0) {
                        ivSwitchRight.setVisibility(View.INVISIBLE);
                    } else {
                        ivSwitchRight.setVisibility(View.VISIBLE);
                    }
                } else {
                    month++;
                    tvTime.setText(DateUtils.getNextMonthFirst(month) + "-" + DateUtils.getNextMonthEnd(month));
                    if (month == 0) {
                        ivSwitchRight.setVisibility(View.INVISIBLE);
                    } else {
                        ivSwitchRight.setVisibility(View.VISIBLE);
                    }
                }
                loadDatas();
                break;
            // Leaves the screen; nothing here cancels requests that are still pending.
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**
     * 初始化折线图
     */
    private void initLine(ArrayList<dayBean> orderList) {

        // The three collections are cleared and rebuilt on each call rather than replaced.
        if (!xValue.isEmpty()) {
            xValue.clear();
        }
        if (!yValue.isEmpty()) {
            yValue.clear();
        }
        if (!value.isEmpty()) {
            value.clear();
        }
        int count;
        Random random;
        if (orderList != null) {
            // At most seven points are drawn and any later entries are ignored. A week yields
            // seven days, and user_trend reduces a month of 26 or more days to seven buckets.
            if (orderList.size() < 7) {
                count = orderList.size();
            } else {
                count = 7;
            }
            random = new Random();
            for (int i = 0; i < count; i++) {
                xValue.add(orderList.get(i).getDay());//得到X轴的值
                // The y value is capped at 40, so a day with 55 new members is plotted at 40.
                // value is keyed by the day string, so two entries with the same day text keep
                // only the later count.
                if (orderList.get(i).getClient_user_count() > 40) {
                    value.put(orderList.get(i).getDay(), 40);//得到Y轴的值
                } else {
                    value.put(orderList.get(i).getDay(), orderList.get(i).getClient_user_count());//得到Y轴的值
                }
            }
        }
        // The y-axis labels are fixed at 0, 5, 10, 15 and 20, whatever the data.
        for (int j = 0; j < 5; j++) {
            yValue.add(5 * j);
        }
        chartview.setyString("");
        chartview.setValue(value, xValue, yValue);
    }

    /**
     * 初始化饼图
     */
    private void picChart(ArrayList<biTypeBean> orderList) {
        // A 90 dp radius, converted to pixels for this screen's density.
        picChart.setRadius(DensityUtils.dip2px(this, 90));
        List<MyPieChart.PieEntry> entries = new ArrayList<>();
        float value;
        String status = "";
        // The loop starts at 1 to skip the placeholder at index 0. With at most eight fetched
        // items, i runs from 1 to 8, which the i < 9 check also enforces. Each slice is labelled
        // with its type name and coloured from listColor at the same position.
        for (int i = 1; i < orderList.size(); i++) {
            if (i < 9) {
                value = orderList.get(i).getRate();
                status = orderList.get(i).getType_name();
                entries.add(new MyPieChart.PieEntry(value, listColor.get(i), false, status));
            }
        }
        picChart.setPieEntries(entries);
    }

    /**
     * 初始化饼图
     */
    private void picChart1(ArrayList<biTypeBean> orderList) {
        // Builds the age pie the same way as picChart does, but from the age list.
        picChart1.setRadius(DensityUtils.dip2px(this, 90));
        List<MyPieChart.PieEntry> entries = new ArrayList<>();
        float value;
        String status = "";
        for (int i = 1; i < orderList.size(); i++) {
            if (i < 9) {
                value = orderList.get(i).getRate();
                // Unlike picChart, the slice label here comes from the band name.
                status = orderList.get(i).getBand_name();
                entries.add(new MyPieChart.PieEntry(value, listColor.get(i), false, status));
            }
        }
        picChart1.setPieEntries(entries);
    }

    /**
     * Fetches the age distribution for the period and shop, then fills biTypeList1, its adapter
     * and the second pie chart.
     */
    private void age_rate() {
        Map<String, String> params = new HashMap<>();
        // Reads the period back from tvTime: Utils.replace2 turns the displayed text into a list
        // whose first two items are the start and end, and each item passes through
        // Utils.replace7. This relies on tvTime having the start-end form written by onCreate or
        // onViewClicked.
        ArrayList<String> time = Utils.replace2(tvTime.getText().toString());
        String[] timeArr = new String[]{Utils.replace7(time.get(0)), Utils.replace7(time.get(1))};
        // The two dates are sent as one JSON array string under a single parameter.
        params.put("time", new Gson().toJson(timeArr));
        params.put("hierarchy_id", hierarchy_id);
        params.put("source", "3");

        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.shop.example/store/app.UserAnalysis/age_rate", params, new RawResponseHandler() {

            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                    // Only a code of "1" is handled. Any other code, a failure or a cancel leaves
                    // the list as loadDatas cleared it.
                    if ("1".equals(jsonObject.getString("code"))) {//判断是成功
                        JSONArray tagConcernedList = jsonObject.getJSONArray("data");
                        JSONObject childObj;
                        // The list is cleared again here because more than one response can land
                        // after quick reloads. The placeholder is added first so that fetched
                        // items sit at indices 1 and up.
                        biTypeList1.clear();
                        biTypeBean biTypeBean = new biTypeBean();
                        biTypeList1.add(biTypeBean);
                        if (tagConcernedList != null && tagConcernedList.length() > 0) {
                            for (int i = 0; i < tagConcernedList.length(); i++) {
                                // Only the first eight items are kept, so the list holds at most
                                // nine entries, counting the placeholder.
                                if (i < 8) {
                                    childObj = tagConcernedList.getJSONObject(i);
                                    biTypeBean = new Gson().fromJson(childObj.toString(), biTypeBean.class);
                                    biTypeList1.add(biTypeBean);
                                }
                            }
                            // The pie is redrawn only when data is non-empty. An empty array
                            // leaves the chart as it was, while the adapter then shows only the
                            // placeholder.
                            picChart1(biTypeList1);
                        }
                        adapterTypeBi1.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    // A malformed body, or a missing code or data field, is only logged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String error_msg) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Same request shape and parsing as age_rate, but it fills biTypeList, the first adapter and
     * the first pie chart.
     */
    private void gender_rate() {
        Map<String, String> params = new HashMap<>();
        ArrayList<String> time = Utils.replace2(tvTime.getText().toString());
        String[] timeArr = new String[]{Utils.replace7(time.get(0)), Utils.replace7(time.get(1))};
        params.put("time", new Gson().toJson(timeArr));
        params.put("hierarchy_id", hierarchy_id);
        params.put("source", "3");

        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.shop.example/store/app.UserAnalysis/gender_rate", params, new RawResponseHandler() {

            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                    if ("1".equals(jsonObject.getString("code"))) {//判断是成功
                        JSONArray tagConcernedList = jsonObject.getJSONArray("data");
                        JSONObject childObj;
                        biTypeList.clear();
                        biTypeBean biTypeBean = new biTypeBean();
                        biTypeList.add(biTypeBean);
                        if (tagConcernedList != null && tagConcernedList.length() > 0) {
                            for (int i = 0; i < tagConcernedList.length(); i++) {
                                if (i < 8) {
                                    childObj = tagConcernedList.getJSONObject(i);
                                    biTypeBean = new Gson().fromJson(childObj.toString(), biTypeBean.class);
                                    biTypeList.add(biTypeBean);
                                }
                            }
                            // Slices are labelled with each item's type name, as picChart reads
                            // it.
                            picChart(biTypeList);
                        }
                        adapterTypeBi.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String error_msg) {

            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Fetches the member trend for the period and shop, shows the three summary numbers, and draws
     * the line chart from the daily list.
     */
    private void user_trend() {
        Map<String, String> params = new HashMap<>();
        ArrayList<String> time = Utils.replace2(tvTime.getText().toString());
        String[] timeArr = new String[]{Utils.replace7(time.get(0)), Utils.replace7(time.get(1))};
        params.put("time", new Gson().toJson(timeArr));
        params.put("hierarchy_id", hierarchy_id);
        params.put("source", "3");

        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.shop.example/store/app.UserAnalysis/user_trend", params, new RawResponseHandler() {

            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                    if ("1".equals(jsonObject.getString("code"))) {//判断是成功
                        // A fresh list for each response. orderLists is cleared here as well, so
                        // it holds only this response's days.
                        orderList = new ArrayList<>();
                        orderLists.clear();
                        JSONObject data = jsonObject.getJSONObject("data");
                        // count, max_count and avg_count are shown exactly as the server sends
                        // them, with no formatting.
                        String count = data.getString("count");
                        String max_count = data.getString("max_count");
                        String avg_count = data.getString("avg_count");
                        tvPrice.setText(count);
                        tvMaxPrice.setText(max_count);
                        tvAvgPrice.setText(avg_count);
                        JSONArray orderData = data.getJSONArray("list");
                        if (orderData != null && orderData.length() > 0) {
                            for (int i = 0; i < orderData.length(); i++) {
                                JSONObject childObj = orderData.getJSONObject(i);
                                dayBean dayBean = new Gson().fromJson(childObj.toString(), dayBean.class);
                                // Every day is stored first, because the month buckets below read
                                // earlier days back from orderLists by index.
                                orderLists.add(dayBean);//一个月的会员数据
                                switch (type) {
                                    case 0:
                                        orderList.add(dayBean);//七天的数据
                                        break;
                                    case 1:
                                        // Month buckets for a 30-day list (i from 0 to 29): day 0
                                        // alone; then at i=4 the sum of days 1 to 4, at 9 days 5
                                        // to 9, at 14 days 10 to 14, at 19 days 15 to 19, at 24
                                        // days 20 to 24, and at 29 days 25 to 29, making seven
                                        // points. Each sum runs after index i was added and
                                        // becomes the count of the bean at i, so that day is the x
                                        // label. For a 20-day list, i=19 hits its own branch first
                                        // and no later bucket occurs.
                                        int sum;
                                        if (i == 0) {
                                            orderList.add(dayBean);
                                        } else if (i == 4) {
                                            sum = 0;
                                            for (int j = 1; j < 5; j++) {
                                                sum += orderLists.get(j).getClient_user_count();
                                            }
                                            // This overwrites the count on the same object that
                                            // orderLists holds. No later bucket reads that index
                                            // again, so the sums stay correct.
                                            dayBean.setClient_user_count(sum);
                                            orderList.add(dayBean);
                                        } else if (i == 9) {
                                            sum = 0;
                                            for (int j = 5; j < 10; j++) {
                                                sum += orderLists.get(j).getClient_user_count();
                                            }
                                            dayBean.setClient_user_count(sum);
                                            orderList.add(dayBean);
                                        } else if (i == 14) {
                                            sum = 0;
                                            for (int j = 10; j < 15; j++) {
                                                sum += orderLists.get(j).getClient_user_count();
                                            }
                                            dayBean.setClient_user_count(sum);
                                            orderList.add(dayBean);
                                        } else if (i == 19) {
                                            sum = 0;
                                            for (int j = 15; j < 20; j++) {
                                                sum += orderLists.get(j).getClient_user_count();
                                            }
                                            dayBean.setClient_user_count(sum);
                                            orderList.add(dayBean);
                                        } else if (i == 24) {
                                            sum = 0;
                                            for (int j = 20; j < 25; j++) {
                                                sum += orderLists.get(j).getClient_user_count();
                                            }
                                            dayBean.setClient_user_count(sum);
                                            orderList.add(dayBean);
                                        } else if (i == orderData.length() - 1) {
                                            sum = 0;
                                            for (int j = 25; j < orderData.length(); j++) {
                                                sum += orderLists.get(j).getClient_user_count();
                                            }
                                            dayBean.setClient_user_count(sum);
                                            orderList.add(dayBean);
                                        }
                                        break;
                                }
                            }
                        }
                        // Redrawn on every successful response, so an empty list clears the
                        // previous chart.
                        initLine(orderList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String error_msg) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Loads the shops offered by the picker; it sends no period or shop parameters.
     */
    private void getMerchantList() {
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.shop.example/store/app.Home/getMerchantList", null, new RawResponseHandler() {

            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                    // optString returns an empty string when code is missing, so such a response
                    // is skipped without throwing here.
                    if ("1".equals(jsonObject.optString("code"))) {//判断是成功
                        JSONArray tagConcernedList = jsonObject.getJSONArray("data");
                        hierarchy hierarchy;
                        JSONObject childObj;
                        // hierarchies is replaced with a new list while listHierarchy is appended
                        // to, so their positions match only when listHierarchy was empty
                        // beforehand.
                        hierarchies = new ArrayList<>();
                        if (tagConcernedList != null && tagConcernedList.length() > 0) {
                            for (int i = 0; i < tagConcernedList.length(); i++) {
                                childObj = tagConcernedList.getJSONObject(i);
                                hierarchy = new Gson().fromJson(childObj.toString(), hierarchy.class);
                                hierarchies.add(hierarchy);
                                listHierarchy.add(hierarchy.getHierarchy_name());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String error_msg) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Builds a fresh one-level picker over listHierarchy each time the shop label is tapped.
     */
    private void ChooseHierarchy() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Ignores a choice made before the shop list has loaded, or a position beyond the
                // loaded shops.
                if (hierarchies == null || options1 >= hierarchies.size()) {
                    return;
                }
                //返回的分别是三个级别的选中位置
                tvShop.setText(listHierarchy.get(options1));
                // The chosen shop's id must be set before loadDatas, since each request reads
                // hierarchy_id when it is built.
                hierarchy_id = hierarchies.get(options1).getHierarchy_id();
                showNetProgessDialog("", false);
                loadDatas();
            }
        }).build();
        // The picker shows the names, and the selected position is mapped back through hierarchies
        // to get the id.
        pvOptions.setPicker(listHierarchy);//一级选择器
        pvOptions.show();
    }

}
