/*
 * Shows sales analysis for a chosen week or month: trend lines for order counts and paid amounts,
 * four share pie charts with matching lists, and summary totals, optionally narrowed to one
 * merchant and one salesperson. onCreate wires the lists to adapters, starts the employee and
 * merchant lookups, writes the current week range into tvTime, and calls loadDatas. loadDatas
 * sends six independent POST requests whose parameters come from tvTime's text and the selected
 * ids. Each response handler parses JSON and fills its own lists, charts and labels. The click and
 * picker handlers change that state, rewrite tvTime, and call loadDatas again.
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
import com.qualatix.yqd_shoppingmall.Home.bean.employeeBean;
import com.qualatix.yqd_shoppingmall.Home.bean.hierarchy;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.DateUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.View.Chart.ChartView;
import com.qualatix.yqd_shoppingmall.View.Chart.MyPieChart;
import com.qualatix.yqd_shoppingmall.View.MySwipeMenuRecyclerView;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * showNetProgessDialog and loadDismiss are called unqualified below, so they come from
 * BaseActivity or its ancestors, as do the getContentId and init hooks overridden here.
 */
public class Activity_Sell_BI extends BaseActivity {

    /**
     * Activity_Sell_BI$$ViewBinder.bind assigns these fields and its unbind nulls them. onCreate
     * uses them right after super.onCreate, so binding must be done by then. The fields must not
     * be private, because the binder writes them directly.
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
    @Bind(R.id.chartview1)
    ChartView chartview1;
    @Bind(R.id.chartview)
    ChartView chartview;
    @Bind(R.id.picChart)
    MyPieChart picChart;
    @Bind(R.id.my_recycler)
    MySwipeMenuRecyclerView myRecycler;
    @Bind(R.id.picChart1)
    MyPieChart picChart1;
    @Bind(R.id.my_recycler_1)
    MySwipeMenuRecyclerView myRecycler1;
    @Bind(R.id.picChart2)
    MyPieChart picChart2;
    @Bind(R.id.my_recycler_2)
    MySwipeMenuRecyclerView myRecycler2;
    @Bind(R.id.picChart3)
    MyPieChart picChart3;
    @Bind(R.id.my_recycler_3)
    MySwipeMenuRecyclerView myRecycler3;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_max_amount)
    TextView tvMaxAmount;
    @Bind(R.id.tv_avg_amount)
    TextView tvAvgAmount;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_max_price)
    TextView tvMaxPrice;
    @Bind(R.id.tv_avg_price)
    TextView tvAvgPrice;
    @Bind(R.id.iv_switch_left)
    ImageView ivSwitchLeft;
    @Bind(R.id.iv_switch_right)
    ImageView ivSwitchRight;


    /**
     * Offsets from the current week and the current month, in whole periods, passed straight to
     * DateUtils to build the range shown in tvTime. 0 is the current period and the left arrow
     * makes them negative. The right arrow is hidden whenever an offset is 0, and an invisible
     * view takes no clicks, so the arrows never push an offset above 0.
     */
    private int week = 0;
    private int month = 0;
    ArrayList<Integer> listColor = new ArrayList<Integer>();
    /**
     * type and isWeek hold the same choice in two forms: 0 and true for week, 1 and false for
     * month. The click handler sets both together. The arrow code reads isWeek, while the trend
     * response handlers read type to decide whether to fold daily rows into five-day groups.
     */
    private int type = 0;// 周 月
    private boolean isWeek = true;
    /**
     * Axis data for the order-count chart: day labels on the x axis, six tick values, and a map
     * from each day to its plotted count. initLine clears and refills all three on every call, and
     * chartview is handed these same objects each time.
     */
    private List<String> xValue = new ArrayList<>();
    private List<Integer> yValue = new ArrayList<>();
    private Map<String, Integer> value = new HashMap<>();

    /**
     * The same three structures for the paid-amount chart. initLine1 refills them and hands them
     * to chartview1, and the values here are in thousands.
     */
    private List<String> xValue1 = new ArrayList<>();
    private List<Integer> yValue1 = new ArrayList<>();
    private Map<String, Integer> value1 = new HashMap<>();

    /**
     * 获取数据
     */
    private ArrayList<biTypeBean> biTypeList3 = new ArrayList<>();
    /**
     * Share lists for the type_rate, band_rate, price_rate and buy_num_rate results, read back to
     * front in these declarations: biTypeList, biTypeList1, biTypeList2 and biTypeList3. Each
     * adapter is built over one of these list objects, so the handlers clear and refill them in
     * place and never replace them. After a successful response, index 0 holds an empty
     * placeholder bean.
     */
    private ArrayList<biTypeBean> biTypeList2 = new ArrayList<>();
    private ArrayList<biTypeBean> biTypeList1 = new ArrayList<>();
    private ArrayList<biTypeBean> biTypeList = new ArrayList<>();
    private Adapter_Type_BI adapterTypeBi;
    private Adapter_Type_BI adapterTypeBi1;
    private Adapter_Type_BI adapterTypeBi2;
    private Adapter_Type_BI adapterTypeBi3;
    /**
     * Raw daily rows from the latest amount response and the latest count response. In month mode
     * the handlers read earlier rows back from these lists by absolute index while summing
     * five-day groups. Each list is therefore cleared at the start of its handler so it holds only
     * the current response.
     */
    private ArrayList<dayBean> dayBeanLIsts = new ArrayList<>();
    private ArrayList<dayBean> orderLists = new ArrayList<>();

    /**
     * 选择员工
     */
    private ArrayList<String> listEmployee = new ArrayList<>();
    /**
     * Filled in the same loop as listEmployee, so the name at index n in the picker and the bean
     * at index n here are the same employee. It stays null until the employee response succeeds.
     */
    private ArrayList<employeeBean> employeeBeans;
    /**
     * Sent as sale_user_id with every report request. ChooseEmployee sets it from the chosen
     * employee.
     */
    private String store_user_id = "";

    /**
     * 获取商户
     */
    private ArrayList<String> listHierarchy = new ArrayList<>();
    /**
     * Parallel to listHierarchy in the same way, and null until the merchant response succeeds.
     * hierarchy_id, sent with every report request, is set from the chosen entry in
     * ChooseHierarchy.
     */
    private ArrayList<hierarchy> hierarchies;
    private String hierarchy_id = "";
    /**
     * The rows actually plotted: one per day in week mode, or the five-day sums in month mode.
     * Each trend response puts a new list here instead of clearing the old one.
     */
    private ArrayList<dayBean> dayBeanLIst;
    private ArrayList<dayBean> orderList;


    @Override
    protected int getContentId() {
        // The layout given to BaseActivity must contain every id the ViewBinder looks up, or
        // binding fails at the first missing one.
        return R.layout.activity__sell__bi;
    }

    @Override
    public void init() {
        // listColor holds color resource ids, not color values, indexed by pie row. Index 0 lines
        // up with the placeholder row, so the first real row takes the second entry; rows past the
        // end of the list wrap around to its start.
        super.init();
        /**
         饼图初始化数据
         */
        listColor.add(R.color.color_2);
        listColor.add(R.color.color_2);
        listColor.add(R.color.color_3);
        listColor.add(R.color.color_4);
        listColor.add(R.color.color_5);
        listColor.add(R.color.color_1);
        listColor.add(R.color.color_6);
        listColor.add(R.color.color_7);
        listColor.add(R.color.color_8);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitleName.setText("销售分析");
        // The right arrow starts hidden because the week offset starts at 0, the current week.
        ivSwitchRight.setVisibility(View.INVISIBLE);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Each RecyclerView gets a vertical LinearLayoutManager and an adapter over one share
        // list. Because the adapters keep these list objects, the handlers update the lists in
        // place and then call notifyDataSetChanged. The last constructor argument differs per
        // adapter, from 1 to 4.
        adapterTypeBi = new Adapter_Type_BI(this, R.layout.item_grid_bi, biTypeList, 1);
        myRecycler.setAdapter(adapterTypeBi);

        myRecycler1.setLayoutManager(new LinearLayoutManager(this));
        adapterTypeBi1 = new Adapter_Type_BI(this, R.layout.item_grid_bi, biTypeList1, 2);
        myRecycler1.setAdapter(adapterTypeBi1);

        myRecycler2.setLayoutManager(new LinearLayoutManager(this));
        adapterTypeBi2 = new Adapter_Type_BI(this, R.layout.item_grid_bi, biTypeList2, 3);
        myRecycler2.setAdapter(adapterTypeBi2);

        myRecycler3.setLayoutManager(new LinearLayoutManager(this));
        adapterTypeBi3 = new Adapter_Type_BI(this, R.layout.item_grid_bi, biTypeList3, 4);
        myRecycler3.setAdapter(adapterTypeBi3);


        /**
         获取员工 商户
         */
        getEmployee();
        getMerchantList();
        // Every request reads its date range back from tvTime's text, so the current week range is
        // written here before the first loadDatas call.
        tvTime.setText(DateUtils.getNextMonday(0) + "-" + DateUtils.getNextSunday(0));

        loadDatas();

    }

    /**
     * One handler serves seven views, told apart by id. Arrow clicks move the offset of the active
     * period and reload. The week and month buttons reset their offset to 0, restyle the pair and
     * reload. The shop and salesperson labels open pickers, and the back image closes the screen.
     */
    @OnClick({R.id.iv_switch_left, R.id.iv_switch_right, R.id.tv_back, R.id.tv_shop, R.id.tv_sell, R.id.tv_week, R.id.tv_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_switch_left:
                // Left goes one period back. For example, in week mode with week at 0, a click
                // makes it -1, tvTime is rebuilt from getNextMonday(-1) and getNextSunday(-1), and
                // the right arrow becomes visible because the offset is no longer 0.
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
                // The reload comes after tvTime has been rewritten, because every request takes
                // its time range from that text.
                loadDatas();
                break;
            case R.id.iv_switch_right:
                // Right goes one period forward. When that brings the offset back to 0, the arrow
                // hides itself again, so the current period is the furthest one the arrows reach.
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
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_shop:
                ChooseHierarchy();
                break;
            case R.id.tv_sell:
                ChooseEmployee();
                break;
            // Choosing weeks returns to the current week. The month offset keeps its last value,
            // but choosing month mode resets it to 0 too.
            case R.id.tv_week:
                type = 0;
                week = 0;
                ivSwitchRight.setVisibility(View.INVISIBLE);
                isWeek = true;
                // The active button gets white text on chuchai_r3_bg and the other gets
                // chuchai-colored text on chuchai_w3_bg; the month branch swaps them.
                tvWeek.setTextColor(getResources().getColor(R.color.white));
                tvWeek.setBackgroundResource(R.drawable.chuchai_r3_bg);
                tvMonth.setTextColor(getResources().getColor(R.color.chuchai));
                tvMonth.setBackgroundResource(R.drawable.chuchai_w3_bg);
                tvTime.setText(DateUtils.getNextMonday(0) + "-" + DateUtils.getNextSunday(0));
                loadDatas();
                break;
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
        }
    }

    /**
     * 线性图
     */
    private void initLine(ArrayList<dayBean> recordsBeen, String yPicvalue) {
        // Rebuilds the order-count chart from recordsBeen. The shared structures are emptied first
        // because chartview receives the same objects on every call. At most the first seven rows
        // become points: a week supplies seven daily rows, and the handler's month grouping yields
        // at most seven groups.
        if (!xValue.isEmpty()) {
            xValue.clear();
        }
        if (!yValue.isEmpty()) {
            yValue.clear();
        }
        if (!value.isEmpty()) {
            value.clear();
        }
        int length = 7;
        if (recordsBeen != null) {
            // 最多显示7个点
            if (recordsBeen.size() < 7) {
                length = recordsBeen.size();
            } else {
                length = 7;
            }
            Random random = new Random();

            for (int i = 0; i < length; i++) {
                xValue.add(recordsBeen.get(i).getDay());
                // Plotted counts are capped at 125, the top of the widest axis below; for example,
                // a day with 200 orders is drawn at 125.
                if (recordsBeen.get(i).getCount() > 125) {
                    value.put(recordsBeen.get(i).getDay(), 125);
                } else {
                    value.put(recordsBeen.get(i).getDay(), recordsBeen.get(i).getCount());
                }
            }

        }

        /**
         * 取出最大的值
         */
        double max = 0;
        // The maximum is taken over every row passed in, not just the seven plotted, and it uses
        // the raw count before the 125 cap.
        for (int i = 0; i < recordsBeen.size(); i++) {
            if (max < recordsBeen.get(i).getCount()) {
                max = recordsBeen.get(i).getCount();
            }
        }
        /**
         * 根据所给的最大值 来生成不同的y轴
         */
        int xs = 2;
        if (max > 100) {
            xs = 25;
        } else if (max >= 75) {
            xs = 20;
        } else if (max >= 25) {
            xs = 10;
        } else if (max >= 10) {
            xs = 5;
        } else {
            xs = 2;
        }
        for (int i = 0; i < 6; i++) {
            yValue.add(i * xs);
        }
        // The count chart gets an empty string here, while the amount chart passes "K" because its
        // values are in thousands.
        chartview.setyString("");
        chartview.setValue(value, xValue, yValue);

    }


    /**
     * 线性图
     */
    private void initLine1(ArrayList<dayBean> recordsBeen, String yPicvalue) {
        // Rebuilds the paid-amount chart the same way initLine builds the count chart. Here
        // amounts are plotted in thousands and the tick step comes from its own, larger
        // thresholds.
        if (!xValue1.isEmpty()) {
            xValue1.clear();
        }
        if (!yValue1.isEmpty()) {
            yValue1.clear();
        }
        if (!value1.isEmpty()) {
            value1.clear();
        }
        int length = 7;
        if (recordsBeen != null) {
            // 最多显示7个点
            if (recordsBeen.size() < 7) {
                length = recordsBeen.size();
            } else {
                length = 7;
            }
            for (int i = 0; i < length; i++) {
                xValue1.add(recordsBeen.get(i).getDay());
                // 金额按千显示
                if (recordsBeen.get(i).getPaid_in_amount() < 1) {
                    // Amounts below 1 plot as 0, and amounts from 1 to 999 plot as 1, so a small
                    // nonzero day still shows above the axis. Larger amounts use integer division,
                    // so 25600 plots as 25.
                    value1.put(recordsBeen.get(i).getDay(), 0);
                } else if (recordsBeen.get(i).getPaid_in_amount() < 1000) {
                    value1.put(recordsBeen.get(i).getDay(), 1);
                } else {
                    value1.put(recordsBeen.get(i).getDay(), recordsBeen.get(i).getPaid_in_amount() / 1000);
                }
            }

        }

        /**
         * 取出最大的值
         */
        double max = 0;
        // The maximum is compared in full amounts, while the ticks built from it are in thousands.
        for (int i = 0; i < recordsBeen.size(); i++) {
            if (max < recordsBeen.get(i).getPaid_in_amount()) {
                max = recordsBeen.get(i).getPaid_in_amount();
            }
        }
        /**
         * 根据所给的最大值 来生成不同的y轴
         */
        int xs = 2;
        if (max > 400000) {
            xs = 600;
        } else if (max > 200000) {
            xs = 40;
        } else if (max > 100000) {
            xs = 20;
        } else if (max > 55000) {
            xs = 15;
        } else if (max > 25000) {
            xs = 10;
        } else if (max > 10000) {
            xs = 5;
        } else {
            xs = 3;
        }
        for (int i = 0; i < 6; i++) {
            yValue1.add(i * xs);
        }
        chartview1.setyString("K");
        chartview1.setValue(value1, xValue1, yValue1);

    }


    /**
     * 饼图
     */
    private void picChart(ArrayList<biTypeBean> data) {
        // 设置饼图半径
        picChart.setRadius(DensityUtils.dip2px(this, 90));

        // 第0项为空的占位数据，从第1项开始
        List<MyPieChart.PieEntry> entries = new ArrayList<MyPieChart.PieEntry>();
        // Each real row becomes one entry, with its rate as the value, a color resource id, and
        // its type name as the label. If only the placeholder is present, the loop adds nothing
        // and the chart receives an empty list.
        for (int i = 1; i < data.size(); i++) {
            // Index 0 of data is the placeholder row added by the response handler, so the loop
            // starts at 1 and takes the color at the same index. init adds nine colors, and rows
            // past the end of listColor wrap around to its start.
            entries.add(new MyPieChart.PieEntry(data.get(i).getRate(), listColor.get(i % listColor.size()), false, data.get(i).getType_name()));
        }

        // 设置所有的pieEntry
        picChart.setPieEntries(entries);
    }

    /**
     * 饼图
     */
    private void picChart1(ArrayList<biTypeBean> data) {
        // 设置饼图半径
        picChart1.setRadius(DensityUtils.dip2px(this, 90));

        // Brand pie on picChart1, built like picChart but labelled with each row's band name.
        List<MyPieChart.PieEntry> entries = new ArrayList<MyPieChart.PieEntry>();
        for (int i = 1; i < data.size(); i++) {
            entries.add(new MyPieChart.PieEntry(data.get(i).getRate(), listColor.get(i % listColor.size()), false, data.get(i).getBand_name()));
        }

        // 设置所有的pieEntry
        picChart1.setPieEntries(entries);
    }

    /**
     * 饼图
     */
    private void picChart2(ArrayList<biTypeBean> data) {
        // 设置饼图半径
        picChart2.setRadius(DensityUtils.dip2px(this, 90));

        // Price-share pie on picChart2, labelled with each row's group name.
        List<MyPieChart.PieEntry> entries = new ArrayList<MyPieChart.PieEntry>();
        for (int i = 1; i < data.size(); i++) {
            entries.add(new MyPieChart.PieEntry(data.get(i).getRate(), listColor.get(i % listColor.size()), false, data.get(i).getGroup_name()));
        }

        // 设置所有的pieEntry
        picChart2.setPieEntries(entries);
    }


    /**
     * 饼图
     */
    private void picChart3(ArrayList<biTypeBean> data) {
        // 设置饼图半径
        picChart3.setRadius(DensityUtils.dip2px(this, 90));

        List<MyPieChart.PieEntry> entries = new ArrayList<MyPieChart.PieEntry>();

        // Purchase-count pie on picChart3: labels are group names with 次 appended, so a row whose
        // group name is 3 is labelled 3次.
        for (int i = 1; i < data.size(); i++) {
            entries.add(new MyPieChart.PieEntry(data.get(i).getRate(), listColor.get(i % listColor.size()), false, data.get(i).getGroup_name() + "次"));
        }

        // 设置所有的pieEntry
        picChart3.setPieEntries(entries);
    }


    /**
     * 加载数据
     */
    private void loadDatas() {
        // All four lists are emptied here first, and each rate response empties its own list again
        // before adding its rows. The adapters are told at once, so no stale rows
        // stay visible while the new requests run.
        if (!biTypeList.isEmpty()) {
            biTypeList.clear();
            adapterTypeBi.notifyDataSetChanged();
        }
        if (!biTypeList1.isEmpty()) {
            biTypeList1.clear();
            adapterTypeBi1.notifyDataSetChanged();
        }
        if (!biTypeList2.isEmpty()) {
            biTypeList2.clear();
            adapterTypeBi2.notifyDataSetChanged();
        }
        if (!biTypeList3.isEmpty()) {
            biTypeList3.clear();
            adapterTypeBi3.notifyDataSetChanged();
        }


        // One dialog covers all six requests. Only the price_rate and buy_num_rate handlers call
        // loadDismiss, on success or failure, so the dialog closes when the first of those two
        // returns. The six requests may complete in any order, and each handler writes only to its
        // own lists, charts and labels.
        showNetProgessDialog("", true);
        num_trend();
        amount_trend();
        type_rate();
        band_rate();
        price_rate();
        buy_num_rate();

    }

    /**
     * 购买次数占比
     */
    private void buy_num_rate() {
        // Utils.replace2 turns tvTime's text into a list whose first two entries go through
        // Utils.replace7. The pair is sent as a JSON array string under "time", along with
        // hierarchy_id and sale_user_id. The other five report requests build the same map.
        Map<String, String> map = new HashMap<>();
        ArrayList<String> lists = Utils.replace2(tvTime.getText().toString());
        String[] times = {
                Utils.replace7(lists.get(0)),
                Utils.replace7(lists.get(1))
        };
        map.put("time", new Gson().toJson(times));
        map.put("hierarchy_id", hierarchy_id);
        map.put("sale_user_id", store_user_id);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/app.SaleanAlysis/buy_num_rate", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                // The shared dialog is dismissed before parsing, so it closes even when the body
                // cannot be parsed.
                loadDismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    // Only code "1" updates anything. Any other code, or a missing one (getString
                    // throws and the catch swallows it), leaves the list as loadDatas emptied it
                    // and the pie as it was.
                    if ("1".equals(object.getString("code"))) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        // The empty bean goes in first on purpose: the pie builders skip index 0,
                        // and the adapter shares this list, placeholder included. The list is
                        // emptied first so rows from an earlier response are not kept.
                        biTypeList3.clear();
                        biTypeList3.add(new biTypeBean());
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object1 = jsonArray.getJSONObject(i);
                                // Each element is written back to a string and mapped onto
                                // biTypeBean by Gson. Rows follow the placeholder in response
                                // order.
                                biTypeBean bean = new Gson().fromJson(object1.toString(), biTypeBean.class);
                                biTypeList3.add(bean);
                            }
                        }
                        // The pie is rebuilt before the adapter is notified, and both read this
                        // same list, placeholder included.
                        picChart3(biTypeList3);
                        adapterTypeBi3.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {
                loadDismiss();
            }
        });


    }

    /**
     * 产品的售价占比
     */
    private void price_rate() {
        // Price-share request, with the same parameters and handling as buy_num_rate. It feeds
        // biTypeList2, picChart2 and adapterTypeBi2.
        Map<String, String> map = new HashMap<>();
        ArrayList<String> lists = Utils.replace2(tvTime.getText().toString());
        String[] times = {
                Utils.replace7(lists.get(0)),
                Utils.replace7(lists.get(1))
        };
        map.put("time", new Gson().toJson(times));
        map.put("hierarchy_id", hierarchy_id);
        map.put("sale_user_id", store_user_id);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/app.SaleanAlysis/price_rate", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                loadDismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    if ("1".equals(object.getString("code"))) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        biTypeList2.clear();
                        biTypeList2.add(new biTypeBean());
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object1 = jsonArray.getJSONObject(i);
                                biTypeBean bean = new Gson().fromJson(object1.toString(), biTypeBean.class);
                                biTypeList2.add(bean);
                            }
                        }
                        picChart2(biTypeList2);
                        adapterTypeBi2.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {
                loadDismiss();
            }
        });


    }

    /**
     * 品牌占比
     */
    private void band_rate() {
        // Brand-share request, with the same parameters as buy_num_rate. Its handlers do not call
        // loadDismiss, and a failure leaves biTypeList1 empty from loadDatas.
        Map<String, String> map = new HashMap<>();
        ArrayList<String> lists = Utils.replace2(tvTime.getText().toString());
        String[] times = {
                Utils.replace7(lists.get(0)),
                Utils.replace7(lists.get(1))
        };
        map.put("time", new Gson().toJson(times));
        map.put("hierarchy_id", hierarchy_id);
        map.put("sale_user_id", store_user_id);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/app.SaleanAlysis/band_rate", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if ("1".equals(object.getString("code"))) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        biTypeList1.clear();
                        biTypeList1.add(new biTypeBean());
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object1 = jsonArray.getJSONObject(i);
                                biTypeBean bean = new Gson().fromJson(object1.toString(), biTypeBean.class);
                                biTypeList1.add(bean);
                            }
                        }
                        picChart1(biTypeList1);
                        adapterTypeBi1.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {
            }
        });


    }

    /**
     * 所有分类的占比
     */
    private void type_rate() {
        // Category-share request, filling biTypeList, picChart and adapterTypeBi. Like band_rate,
        // it leaves the dialog alone.
        Map<String, String> map = new HashMap<>();
        ArrayList<String> lists = Utils.replace2(tvTime.getText().toString());
        String[] times = {
                Utils.replace7(lists.get(0)),
                Utils.replace7(lists.get(1))
        };
        map.put("time", new Gson().toJson(times));
        map.put("hierarchy_id", hierarchy_id);
        map.put("sale_user_id", store_user_id);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/app.SaleanAlysis/type_rate", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if ("1".equals(object.getString("code"))) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        biTypeList.clear();
                        biTypeList.add(new biTypeBean());
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object1 = jsonArray.getJSONObject(i);
                                biTypeBean bean = new Gson().fromJson(object1.toString(), biTypeBean.class);
                                biTypeList.add(bean);
                            }
                        }
                        picChart(biTypeList);
                        adapterTypeBi.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {
            }
        });
    }

    /**
     * 销售金额走势图
     */
    private void amount_trend() {
        // Paid-amount trend: the response's data object carries the total, maximum and average
        // shown in tvPrice, tvMaxPrice and tvAvgPrice, plus a daily list that becomes the chart
        // points.
        Map<String, String> map = new HashMap<>();
        ArrayList<String> lists = Utils.replace2(tvTime.getText().toString());
        String[] times = {
                Utils.replace7(lists.get(0)),
                Utils.replace7(lists.get(1))
        };
        map.put("time", new Gson().toJson(times));
        map.put("hierarchy_id", hierarchy_id);
        map.put("sale_user_id", store_user_id);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/app.SaleanAlysis/amount_trend", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                // The month sums below read this list by absolute index, so it must hold only this
                // response's rows.
                dayBeanLIsts.clear();
                try {
                    JSONObject object = new JSONObject(response);
                    if ("1".equals(object.getString("code"))) {
                        dayBeanLIst = new ArrayList<>();
                        JSONObject jsonObject = object.getJSONObject("data");
                        String amount = jsonObject.getString("amount");
                        String max_amount = jsonObject.getString("max_amount");
                        String avg_amount = jsonObject.getString("avg_amount");
                        tvPrice.setText(amount);
                        tvMaxPrice.setText(max_amount);
                        tvAvgPrice.setText(avg_amount);
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object1 = jsonArray.getJSONObject(i);
                                dayBean bean1 = new Gson().fromJson(object1.toString(), dayBean.class);
                                dayBeanLIsts.add(bean1);

                                // type is read when the response arrives, not when the request was
                                // sent.
                                switch (type) {
                                    case 0:
                                        dayBeanLIst.add(bean1);
                                        break;
                                    case 1:
                                        // 按月时每5天汇总为一个点
                                        if (i == 0) {
                                            // Each row is appended to dayBeanLIsts before this
                                            // switch, so at i = 4 rows 1 to 4 are already there to
                                            // sum. For a 31-row month the points are row 0 alone,
                                            // then the sums of rows 1-4, 5-9, 10-14, 15-19, 20-24
                                            // and 25-30. That makes seven points, which fits
                                            // initLine1's limit of seven. Rows at other indices
                                            // are only kept in dayBeanLIsts for these sums.
                                            dayBeanLIst.add(bean1);
                                        } else if (i == 4) {
                                            int cont = 0;
                                            for (int j = 1; j < 5; j++) {
                                                cont = cont + dayBeanLIsts.get(j).getPaid_in_amount();
                                            }
                                            // The group total overwrites the amount on the bean of
                                            // the group's last row. That bean is also the object
                                            // held at that index in dayBeanLIsts.
                                            bean1.setPaid_in_amount(cont);
                                            dayBeanLIst.add(bean1);
                                        } else if (i == 9) {
                                            int cont = 0;
                                            for (int j = 5; j < 10; j++) {
                                                cont = cont + dayBeanLIsts.get(j).getPaid_in_amount();
                                            }
                                            bean1.setPaid_in_amount(cont);
                                            dayBeanLIst.add(bean1);
                                        } else if (i == 14) {
                                            int cont = 0;
                                            for (int j = 10; j < 15; j++) {
                                                cont = cont + dayBeanLIsts.get(j).getPaid_in_amount();
                                            }
                                            bean1.setPaid_in_amount(cont);
                                            dayBeanLIst.add(bean1);
                                        } else if (i == 19) {
                                            int cont = 0;
                                            for (int j = 15; j < 20; j++) {
                                                cont = cont + dayBeanLIsts.get(j).getPaid_in_amount();
                                            }
                                            bean1.setPaid_in_amount(cont);
                                            dayBeanLIst.add(bean1);
                                        } else if (i == 24) {
                                            int cont = 0;
                                            for (int j = 20; j < 25; j++) {
                                                cont = cont + dayBeanLIsts.get(j).getPaid_in_amount();
                                            }
                                            bean1.setPaid_in_amount(cont);
                                            dayBeanLIst.add(bean1);
                                        } else if (i == jsonArray.length() - 1) {
                                            int cont = 0;
                                            for (int j = 25; j < dayBeanLIsts.size(); j++) {
                                                cont = cont + dayBeanLIsts.get(j).getPaid_in_amount();
                                            }
                                            bean1.setPaid_in_amount(cont);
                                            dayBeanLIst.add(bean1);
                                        }
                                        break;
                                }
                            }
                            // The chart is redrawn only when the list has rows. An empty list
                            // still updates the totals above, but the chart keeps the previous
                            // range's points.
                            initLine1(dayBeanLIst, max_amount);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {

            }
        });

    }


    /**
     * 订单笔数走势图
     */
    private void num_trend() {
        // Order-count trend, built like amount_trend but summing getCount and drawing through
        // initLine. The totals go to tvOrderNumber, tvMaxAmount and tvAvgAmount.
        Map<String, String> map = new HashMap<>();
        ArrayList<String> lists = Utils.replace2(tvTime.getText().toString());
        String[] times = {
                Utils.replace7(lists.get(0)),
                Utils.replace7(lists.get(1))
        };
        map.put("time", new Gson().toJson(times));
        map.put("hierarchy_id", hierarchy_id);
        map.put("sale_user_id", store_user_id);
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/app.SaleanAlysis/num_trend", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                // Cleared before parsing, because the month sums below index into this list by
                // absolute position.
                orderLists.clear();
                try {
                    JSONObject object = new JSONObject(response);
                    if ("1".equals(object.getString("code"))) {
                        orderList = new ArrayList<>();
                        JSONObject jsonObject = object.getJSONObject("data");
                        String count = jsonObject.getString("count");// 总数量
                        String max_amount = jsonObject.getString("max_amount");
                        String avg_amount = jsonObject.getString("avg_amount");
                        tvOrderNumber.setText(count);
                        tvMaxAmount.setText(max_amount);
                        tvAvgAmount.setText(avg_amount);
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object1 = jsonArray.getJSONObject(i);
                                dayBean bean = new Gson().fromJson(object1.toString(), dayBean.class);
                                orderLists.add(bean);

                                switch (type) {
                                    case 0:
                                        orderList.add(bean);
                                        break;
                                    case 1:
                                        // 按月时每5天汇总为一个点
                                        if (i == 0) {
                                            // Same grouping as the amount handler. For example,
                                            // with 31 daily counts of 3, rows 1-4 sum to 12, each
                                            // later full group to 15, and the tail 25-30 to 18.
                                            orderList.add(bean);
                                        } else if (i == 4) {
                                            int cont = 0;
                                            for (int j = 1; j < 5; j++) {
                                                cont = cont + orderLists.get(j).getCount();
                                            }
                                            bean.setCount(cont);
                                            orderList.add(bean);
                                        } else if (i == 9) {
                                            int cont = 0;
                                            for (int j = 5; j < 10; j++) {
                                                cont = cont + orderLists.get(j).getCount();
                                            }
                                            bean.setCount(cont);
                                            orderList.add(bean);
                                        } else if (i == 14) {
                                            int cont = 0;
                                            for (int j = 10; j < 15; j++) {
                                                cont = cont + orderLists.get(j).getCount();
                                            }
                                            bean.setCount(cont);
                                            orderList.add(bean);
                                        } else if (i == 19) {
                                            int cont = 0;
                                            for (int j = 15; j < 20; j++) {
                                                cont = cont + orderLists.get(j).getCount();
                                            }
                                            bean.setCount(cont);
                                            orderList.add(bean);
                                        } else if (i == 24) {
                                            int cont = 0;
                                            for (int j = 20; j < 25; j++) {
                                                cont = cont + orderLists.get(j).getCount();
                                            }
                                            bean.setCount(cont);
                                            orderList.add(bean);
                                        } else if (i == jsonArray.length() - 1) {
                                            int cont = 0;
                                            for (int j = 25; j < orderLists.size(); j++) {
                                                cont = cont + orderLists.get(j).getCount();
                                            }
                                            bean.setCount(cont);
                                            orderList.add(bean);
                                        }
                                        break;
                                }
                            }
                            // initLine caps each point at 125 and derives the axis from the
                            // largest grouped count.
                            initLine(orderList, max_amount);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {

            }
        });
    }


    /**
     * 获取员工
     */
    private void getEmployee() {
        // Loads the salesperson list from onCreate, sending no parameters.
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/common.Select/selectUser", null, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // optString does not throw when "code" is missing, so a missing code just
                    // skips the block.
                    if ("1".equals(object.optString("code"))) {
                        JSONArray arrays = object.getJSONArray("data");
                        employeeBeans = new ArrayList<>();
                        if (arrays != null && arrays.length() > 0) {
                            for (int i = 0; i < arrays.length(); i++) {
                                JSONObject object1 = arrays.getJSONObject(i);
                                employeeBean bean = new Gson().fromJson(object1.toString(), employeeBean.class);
                                employeeBeans.add(bean);
                                // The name goes to the picker list in the same iteration as the
                                // bean, which keeps the two lists index-aligned.
                                listEmployee.add(bean.getRealname());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {

            }
        });
    }

    /**
     * 选择员工
     */
    private void ChooseEmployee() {
        // Shows a one-column picker over listEmployee. Picking a name stores that employee's id
        // and reloads every report.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Returns when the employee response has not arrived yet (employeeBeans is null)
                // or the picked index is past its end.
                if (employeeBeans == null || options1 >= employeeBeans.size()) {
                    return;
                }
                tvSell.setText(listEmployee.get(options1));
                // The id is turned into a String by concatenation because the request map holds
                // strings.
                store_user_id = employeeBeans.get(options1).getStore_user_id() + "";
                loadDatas();
            }
        }).build();
        pvOptions.setPicker(listEmployee);
        pvOptions.show();
    }

    /**
     * 获取商户
     */
    private void getMerchantList() {
        // Loads the merchant list from onCreate with no parameters. Names go to listHierarchy and
        // beans to hierarchies in the same order.
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/app.Home/getMerchantList", null, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if ("1".equals(object.optString("code"))) {
                        JSONArray arrays = object.getJSONArray("data");
                        hierarchies = new ArrayList<>();
                        if (arrays != null && arrays.length() > 0) {
                            for (int i = 0; i < arrays.length(); i++) {
                                JSONObject object1 = arrays.getJSONObject(i);
                                hierarchy hierarchy = new Gson().fromJson(object1.toString(), hierarchy.class);
                                hierarchies.add(hierarchy);
                                listHierarchy.add(hierarchy.getHierarchy_name());
                            }
                        }
                        // With exactly one merchant, its name is shown on tvShop at once.
                        // hierarchy_id stays unset until a merchant is picked.
                        if (hierarchies.size() == 1) {
                            tvShop.setText(hierarchies.get(0).getHierarchy_name());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {

            }
        });
    }

    /**
     * 选择商户
     */
    private void ChooseHierarchy() {
        // Picker over listHierarchy. Choosing an entry sets tvShop and hierarchy_id and reloads
        // every report.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Returns when the merchant response has not arrived yet or the picked index is
                // past its end.
                if (hierarchies == null || options1 >= hierarchies.size()) {
                    return;
                }
                tvShop.setText(listHierarchy.get(options1));
                hierarchy_id = hierarchies.get(options1).getHierarchy_id();
                showNetProgessDialog("", false);
                loadDatas();
            }
        }).build();
        pvOptions.setPicker(listHierarchy);
        pvOptions.show();
    }
}
