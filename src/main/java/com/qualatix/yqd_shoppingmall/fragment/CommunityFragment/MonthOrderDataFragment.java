/*
 * Shows a visitor summary made of two count labels, a two-line chart and a ranked list of goods.
 * init configures the chart and sends the visitor request. onSuccess fills the labels, sums each
 * daily series into six buckets of five entries held in the line_liulan and line_fangke fields,
 * and fills the list. A short-lived thread posts a message to the handler, and the handler runs
 * setData on its own looper thread. setData labels the six points with the dates 30, 25, 20, 15,
 * 10 and 5 days before today, one date per bucket.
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

@ModuleAnnotation("APP")
public class MonthOrderDataFragment extends BaseFragment {


    @Bind(R.id.tv_number_liulan)//浏览数字  小数字
    public TextView tv_number_liulan;
    @Bind(R.id.tv_number_fangke)
    public TextView tv_number_fangke;//访客数字  小数字

    @Bind(R.id.rv_visitList)
    public RecyclerView rv_visitList;

    /**
     * Found by id in init rather than bound by ButterKnife, and given data by setData only after
     * the reply arrives.
     */
    private LineChart mChart;


    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * onSuccess switches on this value, so it must match the code init passes to
     * requestVisitorDesc.
     */
    private static final int requestVisitorDesc = 1;//获取访客折线图 接口 请求码

    private Typeface tf;

    @Override
    protected void init(View view) {
        super.init(view);
        mChart = (LineChart) view.findViewById(R.id.chart1);
        mChart.setStartAtZero(true);
        mChart.setDrawYValues(true);
        mChart.setDrawBorder(true);

        // Only the bottom border is drawn, in the colour set just below.
        mChart.setBorderPositions(new BarLineChartBase.BorderPosition[]{BarLineChartBase.BorderPosition.BOTTOM});


        // no description text
        mChart.setDescription("");

        mChart.setAlpha(0.8f);
        mChart.setBorderColor(Color.rgb(213, 216, 214));
        mChart.setInvertYAxisEnabled(false);

        mChart.setHighlightEnabled(true);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);

        //提示弹窗
        MyMarkerView mv = new MyMarkerView(activity, R.layout.custom_marker_view);
        // 设置提示窗口距离图表的偏移位置
        mv.setOffsets(-mv.getMeasuredWidth() / 2, -mv.getMeasuredHeight());
        mChart.setMarkerView(mv);

        mChart.setHighlightIndicatorEnabled(false);

        // Loaded from the app's assets and applied to the values and to both axis labels.
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "OpenSans-Regular.ttf");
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

        // The user id comes from the saved user info. The reply returns to onSuccess with request
        // code 1, after the chart is configured but before it holds any data.
        engine.requestVisitorDesc(requestVisitorDesc, this, "30", "1", SPEngine.getSPEngine().getUserInfo().getUser_id());


        // draw points over time
        mChart.animateX(4000);
        mChart.animateY(3000);
        mChart.animateXY(3000, 3000);
        mChart.setScaleMinima(0.5f, 1f);

        // Redraws the configured chart; its data is added only later, when the handler runs
        // setData.
        mChart.invalidate();
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // Lets BaseFragment handle the reply before this fragment does.
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case requestVisitorDesc:
                // This single parsed object feeds the labels, both bucket arrays and the ranking
                // list.
                VisitorDesc visitorDesc = new Gson().fromJson(result, VisitorDesc.class);
                tv_number_liulan.setText(String.valueOf(visitorDesc.getData().getNumber_liulan()));//浏览数字  小数字
                tv_number_fangke.setText(String.valueOf(visitorDesc.getData().getNumber_fangke()));//访客数字  小数字
                // Entry i is added into bucket i / 5. Entries 0–4 go to bucket 0, and 25–29 go to
                // bucket 5. Entries from index 30 on are dropped. The buckets are cleared first, so
                // each answer starts from zero.
                line_liulan = new int[line_liulan.length];
                line_fangke = new int[line_fangke.length];
                for (int i = 0; i < visitorDesc.getData().getLine_liulan().size(); i++) {
                    if (i < 5) {
                        // For example, a series 1, 2, 3, 4, 5, 6 puts 1+2+3+4+5 = 15 in bucket 0
                        // and 6 in bucket 1, and buckets 2 to 5 stay at zero.
                        line_liulan[0] = line_liulan[0] + visitorDesc.getData().getLine_liulan().get(i);
                    } else if (i >= 5 && i < 10) {
                        line_liulan[1] = line_liulan[1] + visitorDesc.getData().getLine_liulan().get(i);
                    } else if (i >= 10 && i < 15) {
                        line_liulan[2] = line_liulan[2] + visitorDesc.getData().getLine_liulan().get(i);
                    } else if (i >= 15 && i < 20) {
                        line_liulan[3] = line_liulan[3] + visitorDesc.getData().getLine_liulan().get(i);
                    } else if (i >= 20 && i < 25) {
                        line_liulan[4] = line_liulan[4] + visitorDesc.getData().getLine_liulan().get(i);
                    } else if (i >= 25 && i < 30) {
                        line_liulan[5] = line_liulan[5] + visitorDesc.getData().getLine_liulan().get(i);
                    }
                }

                // Same bucketing for the second series, summed into line_fangke.
                for (int i = 0; i < visitorDesc.getData().getLine_fangke().size(); i++) {
                    if (i < 5) {
                        line_fangke[0] = line_fangke[0] + visitorDesc.getData().getLine_fangke().get(i);
                    } else if (i >= 5 && i < 10) {
                        line_fangke[1] = line_fangke[1] + visitorDesc.getData().getLine_fangke().get(i);
                    } else if (i >= 10 && i < 15) {
                        line_fangke[2] = line_fangke[2] + visitorDesc.getData().getLine_fangke().get(i);
                    } else if (i >= 15 && i < 20) {
                        line_fangke[3] = line_fangke[3] + visitorDesc.getData().getLine_fangke().get(i);
                    } else if (i >= 20 && i < 25) {
                        line_fangke[4] = line_fangke[4] + visitorDesc.getData().getLine_fangke().get(i);
                    } else if (i >= 25 && i < 30) {
                        line_fangke[5] = line_fangke[5] + visitorDesc.getData().getLine_fangke().get(i);
                    }
                }

                // The thread only posts message 1. The handler then runs setData on its looper
                // thread, after both bucket arrays are complete.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Message msg = new Message();
                        msg.what = 1;
                        handler.sendMessage(msg);

                    }
                }).start();


                //访客排行列表
                rv_visitList.setLayoutManager(new LinearLayoutManager(activity));
                // Each row shows the rank, the goods name and a "30天访问N人" count; every reply sets
                // a fresh adapter on the list.
                rv_visitList.setAdapter(new CommonAdapter<VisitorDesc.DataBean.RankFangkeBean>(activity, R.layout.weekvisitor_item, visitorDesc.getData().getRank_fangke()) {
                    @Override
                    protected void convert(ViewHolder holder, VisitorDesc.DataBean.RankFangkeBean rankFangkeBean, int position) {

                        holder.setText(R.id.tv_rank, String.valueOf(rankFangkeBean.getRank()));
                        holder.setText(R.id.tv_goods_name, String.valueOf(rankFangkeBean.getGoods_name()));
                        holder.setText(R.id.tv_goods_number, "30天访问" + String.valueOf(rankFangkeBean.getGoods_number()) + "人");

                    }
                });

                break;
        }
    }

    /**
     * Created together with the fragment, so it uses the looper of the thread that constructs the
     * fragment. Messages other than what = 1 are consumed and do nothing.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // 在主线程中填充折线图数据
            if (msg.what == 1) {
                setData(line_liulan, line_fangke);
            }

            return true;
        }
    });

    /**
     * Six sums each, one per five-entry bucket and one per date label in setData; onSuccess swaps
     * in fresh zeroed arrays before summing.
     */
    private int[] line_liulan = new int[6];
    private int[] line_fangke = new int[6];


    /**
     * 返回当前日期多少天前的日期如：30天前7天前15天前等
     *
     * @param past 多少天前
     * @return
     */
    private String getDateStr(int past) {
        // Steps back past days from now. Calendar arithmetic rolls over month and year boundaries,
        // so going 30 days back from early in a month lands in the previous month.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -past);
        Date today = calendar.getTime();
        // Formats the month and day only, with no year, using the default locale.
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        return format.format(today);
    }

    private void setData(int[] line_liulan, int[] line_fangke) {

        // Labels run oldest first: index 0, which holds the first five entries, is labelled 30
        // days ago, and index 5 is labelled 5 days ago.
        String[] mMonths = new String[]{
                getDateStr(30), getDateStr(25), getDateStr(20),
                getDateStr(15), getDateStr(10), getDateStr(5)
        };

        // Series type 1 is drawn red and type 2 blue, as chosen in setLine; the strings become the
        // legend labels.
        LineDataSet set1 = setLine(mMonths, line_liulan, 1, "发货订单");

        LineDataSet set2 = setLine(mMonths, line_fangke, 2, "付款订单");

        // Both sets share the six date labels as their x values.
        LineData data = new LineData(mMonths, set1);
        data.addDataSet(set2);
        mChart.setData(data);
    }


    /**
     * 生成一个LineDataSet
     *
     * @param zaBiao     X轴标注
     * @param num        折线图的数据
     * @param lineType   折线类型：1 红色，2 蓝色
     * @param textCircle 这个数据集的名称
     * @return
     */
    private LineDataSet setLine(String[] zaBiao, int[] num, int lineType, String
            textCircle) {
        ArrayList<String> stB = new ArrayList<String>();
        for (int i = 0; i < zaBiao.length; i++) {
            stB.add(zaBiao[i]);
        }

        ArrayList<Entry> numX = new ArrayList<Entry>();
        for (int i = 0; i < num.length; i++) {
            // Each int becomes the y value at x index i, so num[i] plots above the i-th date
            // label.
            numX.add(new Entry(Float.parseFloat(String.valueOf(num[i])), i));
        }

        LineDataSet linnerType = null;

        linnerType = new LineDataSet(numX, textCircle);
        linnerType.setDrawCubic(false);  //曲线是否平滑（三次曲线），如果false那么是直线
        linnerType.setCubicIntensity(0.2f);//平滑程度

        linnerType.setDrawFilled(false);   //不填充数据区域

        linnerType.setDrawCircles(true);   // 绘制拐点圆圈

        linnerType.setLineWidth(2f);       // the width of the drawn data lines 数据线宽度
        linnerType.setCircleSize(5f); // 拐点大小

        linnerType.setHighLightColor(Color.rgb(244, 117, 117));


        // A lineType other than 1 or 2 keeps the library's default colours.
        if (lineType == 1) {
            linnerType.setColor(Color.parseColor("#ff2160"));
            linnerType.setCircleColor(Color.parseColor("#ff2160"));  //拐点圆圈颜色
        } else if (lineType == 2) {
            linnerType.setColor(Color.parseColor("#3e8bff"));//  数据线条颜色
            linnerType.setCircleColor(Color.parseColor("#3e8bff"));  //拐点圆圈颜色
        }

        return linnerType;
    }


    @Override
    protected int getContentId() {
        return R.layout.monthvisitor_fragment;
    }
}
