/*
 * Shows sign-in statistics: a weekly line chart, a morning/afternoon/night histogram comparing
 * today with yesterday, a total-user count and a list of prize orders. init wires the title bar,
 * configures the chart, sends one data request and sets up the order adapter over the shared data
 * list. onSuccess parses the response into dataStatus, fills the list and the seven-slot
 * line_liulan array, then signals handler from a worker thread; the handler callback draws both
 * charts from those shared fields.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.XLabels;
import com.github.mikephil.charting.utils.YLabels;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.MultiGroupHistogramView;
import com.qualatix.yqd_shoppingmall.View.MyMarkerView;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.DataStatus;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.MultiGroupHistogramChildData;
import com.qualatix.yqd_shoppingmall.utils.MultiGroupHistogramGroupData;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class SignInStatisticsActivity extends BaseActivity implements View.OnClickListener, OnChartValueSelectedListener {


    /**
     * These fields must stay non-private because the generated ViewBinder assigns them directly.
     */
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    @Bind(R.id.rv_order_list)
    public RecyclerView rv_order_list;
    @Bind(R.id.tv_signInNum)
    public TextView tv_signInNum;
    @Bind(R.id.multiGroupHistogramView)
    public MultiGroupHistogramView multiGroupHistogramView;
    /**
     * Request code passed to the engine and checked in onSuccess. The handler's message code 1 is
     * a separate literal.
     */
    private static final int requestDataStatus = 1;
    private LineChart mChart;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * Weekly counts in chart order: index 0 is Sunday through index 6 for Saturday, matching the
     * labels in setData.
     */
    private int[] line_liulan = new int[7];
    /**
     * Last parsed response, read again by the handler callback to build the histogram.
     */
    private DataStatus dataStatus;
    /**
     * Backing list shared with the order adapter; onSuccess appends to it and nothing here clears
     * it.
     */
    private List<DataStatus.DataBean.OrderListBean> data = new ArrayList<>();
    private CommonAdapter adapter;

    @Override
    protected int getContentId() {
        return R.layout.signin_statistics_activity;
    }

    @Override
    protected void init() {
        super.init();
        tv_title_name.setText("签到统计");
        tv_title_right.setText("设置签到规则");
        tv_back.setOnClickListener(this);
        tv_title_right.setOnClickListener(this);
        // Opened before the request so it covers the wait; dismissNetProgess is reached only on
        // the code-200 path of onSuccess.
        showNetProgessDialog();
        initLineChart();
        setOrderListData();
    }

    /**
     * Builds three groups (morning, afternoon, night), each with two children in the order today
     * then yesterday. Every value is read through getToday() and getYesterday(), so both sections
     * must be present in dataStatus.
     */
    private void initMultiGroupHistogramView(DataStatus dataStatus) {

        List<MultiGroupHistogramGroupData> mDataList = new ArrayList<>();
        List<MultiGroupHistogramChildData> childDataList = new ArrayList<>();
        MultiGroupHistogramGroupData groupData1 = new MultiGroupHistogramGroupData();
        groupData1.setGroupName("上午"); //设置上午组名
        MultiGroupHistogramChildData childData3 = new MultiGroupHistogramChildData();
        childData3.setSuffix("");
        childData3.setValue(dataStatus.getData().getToday().getMorning());
        childDataList.add(childData3);

        MultiGroupHistogramChildData childData4 = new MultiGroupHistogramChildData();
        childData4.setSuffix("");
        childData4.setValue(dataStatus.getData().getYesterday().getMorning());
        childDataList.add(childData4);

        groupData1.setChildDataList(childDataList);
        mDataList.add(groupData1);

        // A fresh child list per group keeps each group's two values separate; reusing the
        // previous list would make the groups share children.
        childDataList = new ArrayList<>();
        MultiGroupHistogramGroupData groupData2 = new MultiGroupHistogramGroupData();
        groupData2.setGroupName("下午");
        MultiGroupHistogramChildData childData5 = new MultiGroupHistogramChildData();
        childData5.setSuffix("");
        childData5.setValue(dataStatus.getData().getToday().getAfternoon());
        childDataList.add(childData5);

        MultiGroupHistogramChildData childData6 = new MultiGroupHistogramChildData();
        childData6.setSuffix("");
        childData6.setValue(dataStatus.getData().getYesterday().getAfternoon());
        childDataList.add(childData6);

        groupData2.setChildDataList(childDataList);
        mDataList.add(groupData2);

        childDataList = new ArrayList<>();
        MultiGroupHistogramGroupData groupData3 = new MultiGroupHistogramGroupData();
        groupData3.setGroupName("晚上");
        MultiGroupHistogramChildData childData7 = new MultiGroupHistogramChildData();
        childData7.setSuffix("");
        childData7.setValue(dataStatus.getData().getToday().getNight());
        childDataList.add(childData7);

        MultiGroupHistogramChildData childData8 = new MultiGroupHistogramChildData();
        childData8.setSuffix("");
        childData8.setValue(dataStatus.getData().getYesterday().getNight());
        childDataList.add(childData8);

        groupData3.setChildDataList(childDataList);
        mDataList.add(groupData3);

        multiGroupHistogramView.setDataList(mDataList);
        //每个柱状图的颜色
        int[] barColors = new int[2];
        int[] selectedBarColors = new int[2];
        // Both normal slots and both selected slots get the same color. The arrays have two
        // entries, the same count as the children in each group.
        barColors[0] = getResources().getColor(R.color.color_supper_tip_normal);
        barColors[1] = getResources().getColor(R.color.color_supper_tip_normal);
        //每个柱状图上面字体和点击柱状图时设置的颜色
        selectedBarColors[0] = getResources().getColor(R.color.bg_supper_selected);
        selectedBarColors[1] = getResources().getColor(R.color.bg_supper_selected);
        multiGroupHistogramView.setHistogramColor(barColors, selectedBarColors);
        multiGroupHistogramView.invalidate();
    }

    private void setOrderListData() {
        // Turns off nested scrolling, so the list does not take part in nested scrolls with an
        // enclosing scrolling parent.
        rv_order_list.setNestedScrollingEnabled(false);
        rv_order_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the data field itself, so onSuccess only has to add to that list
        // and call notifyDataSetChanged.
        adapter = new CommonAdapter<DataStatus.DataBean.OrderListBean>(this, R.layout.order_list_item, data) {
            @Override
            protected void convert(ViewHolder holder, DataStatus.DataBean.OrderListBean s, int position) {
                CircleImageView civ_goodsPic = holder.getView(R.id.civ_goodsPic);
                ImageView iv_status = holder.getView(R.id.iv_status);
                // Zero-pads the 1-based index. Position 0 gives "001", position 8 gives "009",
                // position 9 gives "010", and position 99 gives "0100". The last branch is reached
                // only for negative positions.
                if (position >= 0 && position < 9)
                    holder.setText(R.id.tv_index, "00" + (position + 1));
                else if (position >= 9)
                    holder.setText(R.id.tv_index, "0" + (position + 1));
                else
                    holder.setText(R.id.tv_index, position + 1 + "");
                holder.setText(R.id.tv_goodsName, s.getGoods_name());
                holder.setText(R.id.tv_getName, s.getOrder_userphone() + "在" + s.getOrder_create_time() + "兑奖");
                // Order states "3", "7" and "2" get the iocn_through_sign image; every other state
                // gets icon_wait_sign.
                if (s.getOrder_state().equals("3") || s.getOrder_state().equals("7") || s.getOrder_state().equals("2"))
                    iv_status.setBackgroundResource(R.mipmap.iocn_through_sign);
                else
                    iv_status.setBackgroundResource(R.mipmap.icon_wait_sign);
                // Glide ties the load to this activity and shows img_default until the thumbnail
                // arrives.
                Glide.with(SignInStatisticsActivity.this).load(s.getGoods_thumb())
                        .apply(new RequestOptions().placeholder(R.mipmap.img_default)).into(civ_goodsPic);
            }
        };
        rv_order_list.setAdapter(adapter);
    }

    private void initLineChart() {
        // chart1 has no @Bind field, so it is looked up here directly.
        mChart = (LineChart) findViewById(R.id.chart1);
        mChart.setStartAtZero(true);
        mChart.setDrawYValues(true);

        mChart.setDrawBorder(true);

        mChart.setBorderPositions(new BarLineChartBase.BorderPosition[]{
                BarLineChartBase.BorderPosition.BOTTOM
        });

        // no description text
        mChart.setDescription("");
        mChart.setAlpha(0.8f);
        mChart.setBorderColor(Color.rgb(213, 216, 214));
        mChart.setInvertYAxisEnabled(false);
        mChart.setHighlightEnabled(true);
        mChart.setTouchEnabled(true);

        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);
        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);

        // Moves the marker left by half its measured width and up by its full height. For example,
        // a 100×40 marker gets offsets -50 and -40, which places it centred above the point.
        mv.setOffsets(-mv.getMeasuredWidth() / 2, -mv.getMeasuredHeight());
        // set the marker to the chart
        mChart.setMarkerView(mv);

        // disable highlight indicators (the lines that indicate the
        // highlighted Entry)
        mChart.setHighlightIndicatorEnabled(false);

        // Loads the font from the app assets. The same Typeface is shared by the values and by
        // both label axes.
        Typeface tf = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        mChart.setValueTypeface(tf);
        XLabels xLabels = mChart.getXLabels();
        xLabels.setPosition(XLabels.XLabelPosition.BOTTOM);
        xLabels.setTypeface(tf);
        xLabels.setTextSize(10f);
        xLabels.setSpaceBetweenLabels(1);
        YLabels yLabels = mChart.getYLabels();
        yLabels.setTypeface(tf);
        yLabels.setTextSize(10f);
        yLabels.setLabelCount(5);
        // The request is sent only after mChart has been assigned. The response path ends in
        // setData, which writes into mChart, and the results come back through onSuccess with code
        // requestDataStatus.
        engine.requestDataStatus(requestDataStatus, this);
        mChart.animateX(4000);
        mChart.animateY(3000);
        mChart.animateXY(3000, 3000);
        mChart.setScaleMinima(0.5f, 1f);
        // dont forget to refresh the drawing
        mChart.invalidate();
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        if (requestCode == requestDataStatus) {
            try {
                Gson gson = new Gson();
                dataStatus = gson.fromJson(response, DataStatus.class);
                // Only code 200 updates the screen; any other code leaves every view as it was.
                if (dataStatus.getCode() == 200) {
                    dismissNetProgess();
                    // Appends to the adapter's list. A second successful response would add its
                    // orders after the earlier ones.
                    data.addAll(dataStatus.getData().getOrder_list());
                    adapter.notifyDataSetChanged();
                    tv_signInNum.setText(dataStatus.getData().getTotal_user() + "");
                    // Filled in display order: slot 0, labelled Sunday, takes day_7, and slots 1
                    // to 6 take day_1 to day_6.
                    line_liulan[0] = dataStatus.getData().getWeek().getDay_7();
                    line_liulan[1] = dataStatus.getData().getWeek().getDay_1();
                    line_liulan[2] = dataStatus.getData().getWeek().getDay_2();
                    line_liulan[3] = dataStatus.getData().getWeek().getDay_3();
                    line_liulan[4] = dataStatus.getData().getWeek().getDay_4();
                    line_liulan[5] = dataStatus.getData().getWeek().getDay_5();
                    line_liulan[6] = dataStatus.getData().getWeek().getDay_6();

                    // The worker thread only sends message 1 to handler. handler was created on
                    // the activity's thread, so the chart drawing in its callback runs there,
                    // after dataStatus and line_liulan have been stored.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Message msg = new Message();
                            msg.what = 1;
                            handler.sendMessage(msg);
                        }
                    }).start();

                }

            } catch (Exception e) {
            }
        }
    }

    /**
     * Draws both charts when message 1 arrives. Returning false lets the Handler's own
     * handleMessage run as well.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                setData(line_liulan);
                initMultiGroupHistogramView(dataStatus);
            }
            return false;
        }
    });

    /**
     * The labels run Sunday to Saturday, matching line_liulan's order. A single dataset with style
     * 1 becomes the chart data; the local data here hides the order-list field of the same name.
     */
    private void setData(int[] num) {
        String[] label = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        LineDataSet lineDataSet1 = setLine(label, num, 1, "签到次数");
        LineData data = new LineData(label, lineDataSet1);
        mChart.setData(data);
    }

    /**
     * Entry j holds num[j] at x index j. For example, num {4, 0, 9, …} gives the points (0, 4),
     * (1, 0) and (2, 9).
     */
    private LineDataSet setLine(String[] label, int[] num, int i, String name) {
        ArrayList<String> xValues = new ArrayList<>();
        for (int j = 0; j < label.length; j++) {
            xValues.add(label[j]);
        }

        ArrayList<Entry> yValues = new ArrayList<>();

        for (int j = 0; j < num.length; j++) {
            // Converts the int to float through its text form, so 12 becomes 12.0.
            yValues.add(new Entry(Float.parseFloat(String.valueOf(num[j])), j));
        }

        // create a dataset and give it a type
        LineDataSet lineDataSet1 = new LineDataSet(yValues, name);
        lineDataSet1.setDrawCubic(false);
        lineDataSet1.setCubicIntensity(0.2f);

        lineDataSet1.setDrawFilled(false);
        lineDataSet1.setDrawCircles(true);
        lineDataSet1.setLineWidth(2f);
        lineDataSet1.setCircleSize(5f);

        lineDataSet1.setHighLightColor(Color.rgb(244, 117, 117));
        // Style 1, the one setData uses, colours the line and circles #ff2160, and style 2 uses
        // #3e8bff. Any other value keeps the dataset's default colour.
        if (i == 1) {
            lineDataSet1.setColor(Color.parseColor("#ff2160"));
            lineDataSet1.setCircleColor(Color.parseColor("#ff2160"));
        } else if (i == 2) {
            lineDataSet1.setColor(Color.parseColor("#3e8bff"));
            lineDataSet1.setCircleColor(Color.parseColor("#3e8bff"));
        }
        return lineDataSet1;
    }

    /**
     * The chart selection callbacks leave the screen unchanged.
     */
    @Override
    public void onValueSelected(Entry e, int dataSetIndex) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * The back icon closes this screen, and the right-hand title text opens SignInRulesActivity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                startActivity(new Intent(SignInStatisticsActivity.this, SignInRulesActivity.class));
                break;
        }
    }
}
