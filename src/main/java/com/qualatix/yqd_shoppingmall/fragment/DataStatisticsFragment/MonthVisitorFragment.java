/*
 * Shows 30-day visit statistics. init styles a line chart and sends a visitor request with this
 * fragment as the callback. onSuccess parses the reply with Gson, writes the page-view and visitor
 * totals, and sums both daily series into six five-day buckets held in fields. It then has a
 * background thread post message 1 to the handler, which calls setData to give the chart dated x
 * labels and one line per series. The same reply fills the RecyclerView with the visitor ranking.
 */
package com.qualatix.yqd_shoppingmall.Fragment.DataStatisticsFragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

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
 * 30天访问统计的Fragment
 */
@ModuleAnnotation("APP")
public class MonthVisitorFragment extends BaseFragment {
    @Bind(R.id.tv_number_liulan)
    public TextView tv_number_liulan;//浏览次数
    @Bind(R.id.tv_number_fangke)
    public TextView tv_number_fangke;//访问人数
    @Bind(R.id.rv_visitList)
    public RecyclerView rv_visitList;

    /**
     * Found by id in init rather than bound. setData writes to it, so init must run before any
     * reply is handled.
     */
    private LineChart mChart;// 折线表

    private WeartogetherEngine engine = new WeartogetherEngineImp();

    /**
     * Request code matched in onSuccess to pick out the visitor reply.
     */
    private static final int requestVisitorDesc = 1;

    private Typeface tf;

    /**
     * Six buckets per series, with bucket i paired with x label i in setData. onSuccess replaces
     * both arrays on each reply.
     */
    private int[] line_liulan = new int[6];
    private int[] line_fangke = new int[6];

    /**
     * The Handler is built without a Looper, so it belongs to the thread that creates the
     * fragment. Message 1 draws the current bucket fields, while any other message does nothing
     * but is still reported as handled.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what==1){
                setData(line_liulan,line_fangke);
            }
            return true;
        }
    });


    @Override
    protected int getContentId() {
        return R.layout.monthvisitor_fragment;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // The chart is assigned here, before the request is sent, because the reply path reaches
        // setData, which uses mChart.
        mChart = (LineChart) view.findViewById(R.id.chart1);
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

        // set a custom MarkerView for the chart
        MyMarkerView mv = new MyMarkerView(activity,
                R.layout.custom_marker_view);
        // Takes half the measured width and the full height, so the marker sits centred above the
        // touched point. For example, a marker measured at 100 by 40 gets offsets -50 and -40.
        mv.setOffsets(-mv.getMeasuredWidth() / 2, -mv.getMeasuredHeight());
        mChart.setMarkerView(mv);
        // 设置指示物
        mChart.setHighlightIndicatorEnabled(false);
        // XLabels标记
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "OpenSans-Regular.ttf");
        mChart.setValueTypeface(typeface);

        XLabels xl = mChart.getXLabels();
        xl.setPosition(XLabels.XLabelPosition.BOTTOM);
        xl.setTypeface(typeface);
        xl.setTextSize(10f);
        xl.setSpaceBetweenLabels(1);

        YLabels yl = mChart.getYLabels();
        yl.setTypeface(typeface);
        yl.setTextSize(10f);
        yl.setLabelCount(5);

        // The chart has no data until onSuccess handles this reply.
        engine.requestVisitorDesc(requestVisitorDesc, this, "30", "0", SPEngine.getSPEngine().getUserInfo().getUser_id());

        mChart.animateX(4000);// x轴动画
        mChart.animateY(3000);
        mChart.animateXY(3000, 3000);
        mChart.setScaleMinima(0.5f, 1f);

        // Draws the styled chart before any data set exists. The lines appear only after the
        // handler calls setData.
        mChart.invalidate();// 绘制表
    }


    @Override
    public void onSuccess(int requestCode, String json) {
        super.onSuccess(requestCode, json);
        if (requestCode == requestVisitorDesc) {
            try {
                Gson gson = new Gson();
                // If the reply has no data object, the getData calls below throw. The catch then
                // shows the failure toast and leaves the chart as it was.
                VisitorDesc visitorDesc = gson.fromJson(json, VisitorDesc.class);
                tv_number_liulan.setText(String.valueOf(visitorDesc.getData().getNumber_liulan()));//浏览次数
                tv_number_fangke.setText(String.valueOf(visitorDesc.getData().getNumber_fangke()));//访客人数
                // Index i goes to bucket i / 5. For example, daily values 1..30 give a first
                // bucket of 1+2+3+4+5 = 15 and a last bucket of 26+…+30 = 140. Indices of 30 and
                // above are dropped, and a shorter list leaves the later buckets at 0. The
                // arrays are reset first, so each response starts from zero.
                line_liulan = new int[6];
                line_fangke = new int[6];
                for (int i = 0; i < visitorDesc.getData().getLine_liulan().size(); i++) {
                    if (i < 5) {
                        line_liulan[0] += visitorDesc.getData().getLine_liulan().get(i);
                    } else if (i >= 5 && i < 10) {
                        line_liulan[1] += visitorDesc.getData().getLine_liulan().get(i);
                    } else if (i >= 10 && i < 15) {
                        line_liulan[2] += visitorDesc.getData().getLine_liulan().get(i);
                    } else if (i >= 15 && i < 20) {
                        line_liulan[3] += visitorDesc.getData().getLine_liulan().get(i);
                    } else if (i >= 20 && i < 25) {
                        line_liulan[4] += visitorDesc.getData().getLine_liulan().get(i);
                    } else if (i >= 25 && i < 30) {
                        line_liulan[5] += visitorDesc.getData().getLine_liulan().get(i);
                    }
                }
                // The visitor list is bucketed independently, so the two lists may differ in
                // length.
                for (int i = 0; i < visitorDesc.getData().getLine_fangke().size(); i++) {
                    if (i < 5) {
                        line_fangke[0]+=visitorDesc.getData().getLine_fangke().get(i);
                    } else if (i >= 5 && i < 10) {
                        line_fangke[1]+= visitorDesc.getData().getLine_fangke().get(i);
                    } else if (i >= 10 && i < 15) {
                        line_fangke[2]+= visitorDesc.getData().getLine_fangke().get(i);
                    } else if (i >= 15 && i < 20) {
                        line_fangke[3]+= visitorDesc.getData().getLine_fangke().get(i);
                    } else if (i >= 20 && i < 25) {
                        line_fangke[4]+= visitorDesc.getData().getLine_fangke().get(i);
                    } else if (i >= 25 && i < 30) {
                        line_fangke[5]+= visitorDesc.getData().getLine_fangke().get(i);
                    }
                }
                // The thread only posts message 1. setData runs later on the handler's thread and
                // reads the bucket fields at that moment, which were filled above.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Message msg = new Message();
                        msg.what=1;
                        handler.sendMessage(msg);
                    }
                }).start();


                // A new layout manager and adapter are installed on every reply. The rows follow
                // the order of the rank list as received.
                rv_visitList.setLayoutManager(new LinearLayoutManager(activity));
                rv_visitList.setAdapter(new CommonAdapter<VisitorDesc.DataBean.RankFangkeBean>(activity, R.layout.weekvisitor_item, visitorDesc.getData().getRank_fangke()) {
                    @Override
                    protected void convert(ViewHolder holder, VisitorDesc.DataBean.RankFangkeBean rankFangkeBean, int position) {
                        holder.setText(R.id.tv_rank, String.valueOf(rankFangkeBean.getRank()));
                        holder.setText(R.id.tv_goods_name, String.valueOf(rankFangkeBean.getGoods_name()));
                        // A goods_number of 12, for example, reads "30天访问12人".
                        holder.setText(R.id.tv_goods_number, "30天访问" + String.valueOf(rankFangkeBean.getGoods_number()) + "人");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, "数据加载失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 距离今天几日
     */
    private String getDateStr(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -day);
        Date date = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        return sdf.format(date);
    }


    /**
     * Labels run from 30 days ago down to 5 days ago in steps of five, one for each bucket index 0
     * to 5. Both lines share these labels.
     */
    private void setData(int[] line_liulan_num, int[] line_fangke_num) {

        ArrayList<String> xVals = new ArrayList<String>();
        xVals.add(getDateStr(30));
        xVals.add(getDateStr(25));
        xVals.add(getDateStr(20));
        xVals.add(getDateStr(15));
        xVals.add(getDateStr(10));
        xVals.add(getDateStr(5));
        // Values 1 and 2 choose the colours of the page-view line and the visitor line.
        LineData data = new LineData(xVals, setLine(xVals, line_liulan_num, 1, "浏览次数"));
        data.addDataSet(setLine(xVals, line_fangke_num, 2, "访问人数"));
        mChart.setData(data);
    }


    /**
     * Each bucket becomes an Entry at x index i with its count as a float, so a bucket sum of 140
     * at index 5 becomes 140.0 at x 5. When num is neither 1 nor 2, the data set keeps its default
     * colour.
     */
    private LineDataSet setLine(ArrayList<String> xVals, int[] set_num, int num, String desc) {
        ArrayList<String> xVal = new ArrayList<String>();
        for (int i = 0; i < xVals.size(); i++) {
            xVal.add(xVals.get(i));
        }
        // y轴的数据
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        for (int i = 0; i < set_num.length; i++) {
            yVals1.add(new Entry(Float.parseFloat(String.valueOf(set_num[i])), i));
        }
        LineDataSet set;
        // create a dataset and give it a type
        set = new LineDataSet(yVals1, desc);
        set.setDrawCubic(false);
        set.setCubicIntensity(0.2f);
        set.setDrawFilled(false);
        set.setDrawCircles(true);
        set.setLineWidth(2f);
        set.setCircleSize(5f);
        set.setHighLightColor(Color.rgb(244, 117, 117));
        if (num == 1) {
            set.setColor(Color.parseColor("#ff2160"));
            set.setCircleColor(Color.parseColor("#ff2160"));
        } else if (num == 2) {
            set.setColor(Color.parseColor("#3e8bff"));
            set.setCircleColor(Color.parseColor("#3e8bff"));
        }
        return set;
    }

}
