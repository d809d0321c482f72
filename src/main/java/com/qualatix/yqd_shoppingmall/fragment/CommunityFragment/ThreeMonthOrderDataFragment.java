/*
 * Shows ninety days of visit figures as two totals, a two-line chart and a ranked list. init
 * styles the chart and sends one request tagged with request code 1. onSuccess parses the JSON
 * reply, sums each daily series into six fifteen-day buckets kept in fields, and fills the list.
 * The chart is not drawn from onSuccess directly: a short-lived thread posts message 1 to handler,
 * and its callback passes the bucket fields to setData. setData labels six points with past dates
 * and builds one styled data set per series through setLine.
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
 *
 * 描述：三个月订单数
 *
 */
@ModuleAnnotation("APP")
public class ThreeMonthOrderDataFragment extends BaseFragment {
    @Bind(R.id.tv_number_liulan)
    public TextView tv_number_liulan;
    @Bind(R.id.tv_number_fangke)
    public TextView tv_number_fangke;
    @Bind(R.id.rv_visitList)
    public RecyclerView rv_visitList;
    @Bind(R.id.tv_dateTime)
    public TextView tv_dateTime;


    /**
     * Request code passed to the engine and checked in onSuccess to pick out this reply.
     */
    private static final int requestVisitorDesc = 1;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private LineChart mChart;
    private Typeface tf;
    /**
     * Six bucket sums per series, written by onSuccess and read by the handler when it redraws;
     * they stay all zeros until a reply arrives.
     */
    private int[] line_liulan = new int[6];
    private int[] line_fangke = new int[6];
    /**
     * Created without an explicit Looper, so it runs on the thread that constructed the fragment;
     * it reads the bucket fields when the message is handled, not when it is sent.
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
        tv_dateTime.setText("90天页面访问排行榜");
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
        // Shifts the marker left by half its measured width and up by its full height, so it sits
        // centred above the touched point.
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
        // Requests 90 days of data for the stored user; no data is set on the chart in this
        // method, so the animations and invalidate below act on an empty chart until onSuccess
        // leads to setData.
        engine.requestVisitorDesc(requestVisitorDesc, this, "90", "1", SPEngine.getSPEngine().getUserInfo().getUser_id());
        mChart.animateX(4000);
        mChart.animateY(3000);
        mChart.animateXY(3000, 3000);
        mChart.setScaleMinima(0.5f, 1f);
        mChart.invalidate();
    }

    @Override
    protected int getContentId() {
        return R.layout.monthvisitor_fragment;
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        if (requestCode == requestVisitorDesc) {
            Gson gson = new Gson();
            VisitorDesc visitorDesc = gson.fromJson(result, VisitorDesc.class);
            tv_number_liulan.setText(String.valueOf(visitorDesc.getData().getNumber_liulan()));
            tv_number_fangke.setText(String.valueOf(visitorDesc.getData().getNumber_fangke()));
            // New zeroed arrays are made for each reply, so a second reply replaces the earlier
            // sums rather than adding to them.
            line_liulan = new int[6];
            line_fangke = new int[6];
            // Index i goes to bucket i / 15: indices 0-14 go to bucket 0, 15-29 to bucket 1, and
            // so on up to 75-89 in bucket 5. Indices 90 and above are dropped, and a list shorter
            // than 90 leaves the later buckets partly or wholly zero. For example, 90 daily values
            // of 2 give 30 in every bucket.
            for (int i = 0; i < visitorDesc.getData().getLine_liulan().size(); i++) {
                if (i < 15) {
                    line_liulan[0] += visitorDesc.getData().getLine_liulan().get(i);
                } else if (i >= 15 && i < 30) {
                    line_liulan[1] += visitorDesc.getData().getLine_liulan().get(i);
                } else if (i >= 30 && i < 45) {
                    line_liulan[2] += visitorDesc.getData().getLine_liulan().get(i);
                } else if (i >= 45 && i < 60) {
                    line_liulan[3] += visitorDesc.getData().getLine_liulan().get(i);
                } else if (i >= 60 && i < 75) {
                    line_liulan[4] += visitorDesc.getData().getLine_liulan().get(i);
                } else if (i >= 75 && i < 90) {
                    line_liulan[5] += visitorDesc.getData().getLine_liulan().get(i);
                }
            }
            // Same fifteen-day bucketing for the second series.
            for (int i = 0; i < visitorDesc.getData().getLine_fangke().size(); i++) {
                if (i < 15) {
                    line_fangke[0] += visitorDesc.getData().getLine_fangke().get(i);
                } else if (i >= 15 && i < 30) {
                    line_fangke[1] += visitorDesc.getData().getLine_fangke().get(i);
                } else if (i >= 30 && i < 45) {
                    line_fangke[2] += visitorDesc.getData().getLine_fangke().get(i);
                } else if (i >= 45 && i < 60) {
                    line_fangke[3] += visitorDesc.getData().getLine_fangke().get(i);
                } else if (i >= 60 && i < 75) {
                    line_fangke[4] += visitorDesc.getData().getLine_fangke().get(i);
                } else if (i >= 75 && i < 90) {
                    line_fangke[5] += visitorDesc.getData().getLine_fangke().get(i);
                }
            }

            // The thread only posts message 1; the redraw itself runs in handler's callback on the
            // handler's thread, after both bucket arrays above are filled.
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
            // as visits in 90 days.
            rv_visitList.setAdapter(new CommonAdapter<VisitorDesc.DataBean.RankFangkeBean>(activity, R.layout.weekvisitor_item, visitorDesc.getData().getRank_fangke()) {
                @Override
                protected void convert(ViewHolder viewHolder, VisitorDesc.DataBean.RankFangkeBean item, int position) {
                    viewHolder.setText(R.id.tv_rank, String.valueOf(item.getRank()));
                    viewHolder.setText(R.id.tv_goods_name, String.valueOf(item.getGoods_name()));
                    viewHolder.setText(R.id.tv_goods_number, "90天访问" + String.valueOf(item.getGoods_number()) + "人");
                }
            });
        }
    }

    /**
     * Returns the date that is day days before now, in the device's default time zone and locale,
     * formatted as month and day; getDateStr(15) gives the date fifteen days ago.
     */
    private String getDateStr(int day) {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_MONTH, -day);
        Date date = now.getTime();
        SimpleDateFormat simp = new SimpleDateFormat("MM月dd日");
        return simp.format(date);
    }

    /**
     * The six labels run from 90 down to 15 days ago, one per bucket, so bucket 0 is plotted at x
     * index 0 under the 90-days-ago label. days becomes the type 1 line titled 发货订单 and days1 the
     * type 2 line titled 付款订单.
     */
    private void setData(int[] days, int[] days1) {
        String[] xArr = {getDateStr(90), getDateStr(75), getDateStr(60), getDateStr(45), getDateStr(30), getDateStr(15)};

        LineData data = new LineData(xArr, setLine(xArr, days, 1, "发货订单"));
        data.addDataSet(setLine(xArr, days1, 2, "付款订单"));
        mChart.setData(data);
    }

    /**
     * Builds one data set from yArr, placing value i at x index i; each int is turned into a float
     * through its decimal string.
     */
    private LineDataSet setLine(String[] xArr, int[] yArr, int type, String title) {
        ArrayList<String> dateLIst = new ArrayList<>();
        for (int i = 0; i < xArr.length; i++) {
            dateLIst.add(xArr[i]);
        }
        ArrayList<Entry> yVals = new ArrayList<>();
        for (int i = 0; i < yArr.length; i++) {
            Entry entry = new Entry(Float.parseFloat(String.valueOf(yArr[i])), i);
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
        // Types 1 and 2 select the two series colours; any other type leaves the data set's
        // default colour.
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
