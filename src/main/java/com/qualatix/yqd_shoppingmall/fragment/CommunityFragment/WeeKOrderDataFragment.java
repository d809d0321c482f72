/*
 * Shows seven days of visit figures as two totals, a two-line chart and a ranked list. init styles
 * the chart and sends one request with code 1 for seven days. onSuccess parses the JSON reply,
 * copies each daily series value by value into a string array field, and fills the list. A
 * short-lived thread then posts message 1 to handler, whose callback hands both arrays to setData.
 * setData labels seven points with the past seven dates and builds a styled data set per series
 * through setLine, which parses the strings back to floats.
 */
package com.qualatix.yqd_shoppingmall.Fragment.CommunityFragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.XLabels;
import com.github.mikephil.charting.utils.YLabels;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyMarkerView;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.VisitorDesc;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 描述：周订单数
 *
 */
@ModuleAnnotation("APP")
public class WeeKOrderDataFragment extends BaseFragment {
    @Bind(R.id.tv_number_liulan)
    public TextView tv_number_liulan;
    @Bind(R.id.tv_number_fangke)
    public TextView tv_number_fangke;
    @Bind(R.id.rv_visitList)
    public RecyclerView rv_visitList;


    private static final int requestVisitorDesc = 1;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private LineChart mChart;
    /**
     * Daily values held as decimal strings, one per element of the server's list; they are null
     * until the first reply, and the handler only uses them after onSuccess has set both.
     */
    private String[] line_liulan;
    private String[] line_fangke;
    private Typeface tf;
    /**
     * Bound to the Looper of the thread that constructs the fragment; it reads the array fields
     * when the message is handled.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                setData(line_liulan, line_fangke);
            }
            return true;
        }
    });

    @Override
    protected void init(View view) {
        super.init(view);
        mChart = (LineChart) view.findViewById(R.id.chart1);
        mChart.setStartAtZero(true);
        mChart.setDrawYValues(true);
        mChart.setDrawBorder(true);
        mChart.setBorderPositions(new BarLineChartBase.BorderPosition[]{
                BarLineChartBase.BorderPosition.BOTTOM
        });
        mChart.setDescription("");
        mChart.setAlpha(0.8f);//设置图表的透明度
        mChart.setBorderColor(Color.rgb(213, 216, 214));
        mChart.setInvertYAxisEnabled(false);
        mChart.setHighlightEnabled(true);// if disabled, highlighting via user touch will not work
        mChart.setTouchEnabled(true);// 设置是否可以触摸
        mChart.setDragEnabled(true);// 是否可以拖拽
        mChart.setScaleEnabled(true);// 是否可以缩放
        mChart.setPinchZoom(true);// 图表缩放
        MyMarkerView marker = new MyMarkerView(activity, R.layout.custom_marker_view);
        // Centres the marker horizontally above the touched point by shifting it left half its
        // measured width and up its full height.
        marker.setOffsets(-marker.getMeasuredWidth() / 2, -marker.getMeasuredHeight());
        mChart.setMarkerView(marker);// 展示覆盖的标记
        mChart.setHighlightIndicatorEnabled(false);// 高亮指示器
        tf = Typeface.createFromAsset(activity.getAssets(), "OpenSans-Regular.ttf");
        mChart.setValueTypeface(tf);
        XLabels xLabels = mChart.getXLabels();
        xLabels.setPosition(XLabels.XLabelPosition.BOTTOM);
        xLabels.setTypeface(tf);
        xLabels.setTextSize(10);
        xLabels.setSpaceBetweenLabels(1);
        YLabels yLabels = mChart.getYLabels();
        yLabels.setTypeface(tf);
        yLabels.setTextSize(10);
        yLabels.setLabelCount(5);
        // Requests 7 days of data for the stored user; no data is set on the chart here, so the
        // animations and invalidate below act on an empty chart until onSuccess leads to setData.
        engine.requestVisitorDesc(requestVisitorDesc, this, "7", "1", SPEngine.getSPEngine().getUserInfo().getUser_id());
        mChart.animateX(4000);
        mChart.animateY(3000);
        mChart.animateXY(3000, 3000);
        mChart.setScaleMinima(0.5f, 1f);
        mChart.invalidate();
    }

    @Override
    protected int getContentId() {
        return R.layout.weekvisitor_fragment;
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        if (requestCode == requestVisitorDesc) {
            Gson gson = new Gson();
            VisitorDesc visitorDesc = gson.fromJson(result, VisitorDesc.class);
            tv_number_liulan.setText(String.valueOf(visitorDesc.getData().getNumber_liulan()));
            tv_number_fangke.setText(String.valueOf(visitorDesc.getData().getNumber_fangke()));
            // Arrays are sized to the lists the server returns, so their length is not fixed at
            // seven; each element holds String.valueOf of the daily value.
            line_liulan = new String[visitorDesc.getData().getLine_liulan().size()];
            for (int i = 0; i < visitorDesc.getData().getLine_liulan().size(); i++) {
                line_liulan[i] = String.valueOf(visitorDesc.getData().getLine_liulan().get(i));
            }
            line_fangke = new String[visitorDesc.getData().getLine_fangke().size()];
            for (int i = 0; i < visitorDesc.getData().getLine_fangke().size(); i++) {
                line_fangke[i] = String.valueOf(visitorDesc.getData().getLine_fangke().get(i));
            }

            // Posting from a background thread moves the redraw into handler's callback, which
            // runs after both arrays above are assigned.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }).start();

            rv_visitList.setLayoutManager(new LinearLayoutManager(activity));
            // One row per rank_fangke entry, showing the rank, the goods name and the count framed
            // as visits in 7 days.
            rv_visitList.setAdapter(new CommonAdapter<VisitorDesc.DataBean.RankFangkeBean>(activity, R.layout.weekvisitor_item, visitorDesc.getData().getRank_fangke()) {
                @Override
                protected void convert(ViewHolder viewHolder, VisitorDesc.DataBean.RankFangkeBean item, int position) {
                    viewHolder.setText(R.id.tv_rank, String.valueOf(item.getRank()));
                    viewHolder.setText(R.id.tv_goods_name, String.valueOf(item.getGoods_name()));
                    viewHolder.setText(R.id.tv_goods_number, "7天访问" + String.valueOf(item.getGoods_number()) + "人");
                }
            });
        }
    }

    /**
     * Returns the date that is day days before now, in the default time zone and locale, formatted
     * as month and day; getDateStr(1) gives yesterday.
     */
    private String getDateStr(int day) {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_MONTH, -day);
        Date date = now.getTime();
        SimpleDateFormat simp = new SimpleDateFormat("MM月dd日");
        return simp.format(date);
    }

    private void setData(String[] days, String[] days1) {
        // Labels run from seven days ago to yesterday, so today has no point. Value i of each
        // series is plotted under label i, which lines up only when the server returns exactly
        // seven values.
        String[] xArr = {getDateStr(7), getDateStr(6), getDateStr(5), getDateStr(4), getDateStr(3), getDateStr(2), getDateStr(1)};

        LineData data = new LineData(xArr, setLine(xArr, days, 1, "发货订单"));
        data.addDataSet(setLine(xArr, days1, 2, "付款订单"));
        mChart.setData(data);
    }

    /**
     * Builds a data set with yArr[i] at x index i; Float.parseFloat throws NumberFormatException
     * if an element is not a decimal number.
     */
    private LineDataSet setLine(String[] xArr, String[] yArr, int type, String title) {
        ArrayList<String> dateLIst = new ArrayList<>();
        for (int i = 0; i < xArr.length; i++) {
            dateLIst.add(xArr[i]);
        }
        ArrayList<Entry> yVals = new ArrayList<>();
        for (int i = 0; i < yArr.length; i++) {
            Entry entry = new Entry(Float.parseFloat(yArr[i]), i);
            yVals.add(entry);
        }
        LineDataSet set = new LineDataSet(yVals, title);
        set.setDrawCubic(false);
        set.setCubicIntensity(0.2f);
        set.setDrawFilled(false);
        set.setDrawCircles(true);
        set.setLineWidth(2f);
        set.setCircleSize(5f);
        set.setHighLightColor(Color.rgb(244, 117, 117));
        // Types 1 and 2 pick the two series colours; any other type keeps the data set's default
        // colour.
        if (type == 1) {
            set.setColor(Color.parseColor("#ff2160"));// 设置曲线的颜色
            set.setCircleColor(Color.parseColor("#ff2160"));// 设置点颜色
        } else if (type == 2) {
            set.setColor(Color.parseColor("#3e8bff"));// 设置曲线的颜色
            set.setCircleColor(Color.parseColor("#3e8bff"));// 设置点颜色
        }
        return set;
    }

}
