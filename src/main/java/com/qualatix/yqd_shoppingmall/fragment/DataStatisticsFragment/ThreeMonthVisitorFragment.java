/*
 * Shows ninety days of visitor statistics. init styles a line chart and sends a request tagged 1.
 * onSuccess parses the JSON reply into two totals, two six-slot bucket arrays and a ranked list. A
 * background thread then posts a message, and the handler draws the chart from the bucket arrays.
 * Those arrays are the state shared between onSuccess and the handler, so the chart shows whatever
 * arrays the latest handled reply stored.
 */
package com.qualatix.yqd_shoppingmall.Fragment.DataStatisticsFragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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
public class ThreeMonthVisitorFragment extends BaseFragment {
    @Bind(R.id.tv_number_liulan)
    public TextView tv_number_liulan;
    @Bind(R.id.tv_number_fangke)
    public TextView tv_number_fangke;
    @Bind(R.id.rv_visitList)
    public RecyclerView rv_visitList;
    @Bind(R.id.tv_dateTime)
    public TextView tv_dateTime;
    /**
     * The fragment passes itself to engine calls, and onSuccess below handles replies tagged with
     * requestVisitorDesc.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private LineChart mChart;
    private Typeface tf;
    /**
     * Request code for the 90-day visitor request sent in init. onSuccess acts only on this code.
     */
    private static final int requestVisitorDesc = 1;
    /**
     * One slot per 15-day bucket: slot k holds the sum of daily values at indices 15k to 15k+14.
     * Both arrays are reset to zero for each response and then added to.
     */
    private int[] line_liulan=new int[6];
    private int[] line_fangke=new int[6];
    /**
     * Bound to the Looper of the thread that constructs the fragment. Message what 1 draws the
     * chart from the current line_liulan and line_fangke fields. Every message is reported as
     * consumed, and other codes do nothing.
     */
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what ==1){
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
    protected void init(View v) {
        super.init(v);
        tv_dateTime.setText("90天页面访问排行榜");
        mChart =(LineChart)v.findViewById(R.id.chart1);
        mChart.setStartAtZero(true);
        mChart.setDrawYValues(true);
        mChart.setDrawBorder(true);
        mChart.setBorderPositions(new BarLineChartBase.BorderPosition[]{BarLineChartBase.BorderPosition.BOTTOM});
        // no description text
        mChart.setDescription("");
        mChart.setAlpha(0.8f);
        mChart.setBorderColor(Color.rgb(213,216,214));

        // enable value highlighting
        mChart.setInvertYAxisEnabled(false);
        mChart.setHighlightEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);



        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MyMarkerView mv = new MyMarkerView(activity, R.layout.custom_marker_view);
        // set the marker to the chart
        mv.setOffsets(-mv.getMeasuredWidth()/2,-mv.getMeasuredHeight());

        // The offsets set just above put the marker's bottom centre on the highlighted point. For
        // example, a 100x40 marker gets offsets -50 and -40.
        mChart.setMarkerView(mv);
        mChart.setHighlightIndicatorEnabled(false);

        // One font loaded from the app assets is shared by the value labels and both axes.
        Typeface mTf = Typeface.createFromAsset(activity.getAssets(), "OpenSans-Regular.ttf");
        mChart.setValueTypeface(mTf);
        XLabels xl = mChart.getXLabels();
        xl.setPosition(XLabels.XLabelPosition.BOTTOM);
        xl.setTypeface(mTf);
        xl.setTextSize(10f);
        xl.setSpaceBetweenLabels(1);

        YLabels yl = mChart.getYLabels();
        yl.setTypeface(mTf);
        yl.setTextSize(10f);
        yl.setLabelCount(5);
        // Asks for 90 days of data for the stored user's id. The chart has no data until onSuccess
        // handles the reply tagged 1.
        engine.requestVisitorDesc(requestVisitorDesc,this,"90","0",SPEngine.getSPEngine().getUserInfo().getUser_id());
        mChart.animateX(4000);
        mChart.animateY(3000);
        mChart.animateXY(3000,3000);
        mChart.setScaleMinima(0.5f,1);
        mChart.invalidate();
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        if (requestCode==requestVisitorDesc){
            // Any exception here, such as a null data block, ends the block and is logged. Text views
            // already set keep their new values, and the chart and list stay as they were.
            try {
                Gson gson = new Gson();
                VisitorDesc visitorDesc = gson.fromJson(result, VisitorDesc.class);
                tv_number_liulan.setText(String.valueOf(visitorDesc.getData().getNumber_liulan()));
                tv_number_fangke.setText(String.valueOf(visitorDesc.getData().getNumber_fangke()));
                // sum the daily values into six 15-day buckets
                line_liulan=new int[6];
                line_fangke=new int[6];
                // Example: index 37 falls in 30..44 and is added to slot 2. A 20-item list fills
                // slot 0 with items 0..14 and slot 1 with items 15..19, leaving slots 2..5 at
                // zero. Indices 90 and above match no branch and are dropped.
                for (int i=0;i<visitorDesc.getData().getLine_liulan().size();i++){
                    if (i<15){
                        line_liulan[0]=line_liulan[0]+visitorDesc.getData().getLine_liulan().get(i);
                    }else if (i>=15&&i<30){
                        line_liulan[1]=line_liulan[1]+visitorDesc.getData().getLine_liulan().get(i);
                    }else if (i>=30&&i<45){
                        line_liulan[2]=line_liulan[2]+visitorDesc.getData().getLine_liulan().get(i);
                    }else if (i>=45&&i<60){
                        line_liulan[3]=line_liulan[3]+visitorDesc.getData().getLine_liulan().get(i);
                    }else if (i>=60&&i<75){
                        line_liulan[4]=line_liulan[4]+visitorDesc.getData().getLine_liulan().get(i);
                    }else if (i>=75&&i<90){
                        line_liulan[5]=line_liulan[5]+visitorDesc.getData().getLine_liulan().get(i);
                    }
                }
               // Same bucketing for the second list. The two lists may differ in length, and each
               // fills only the slots its indices reach.
               for (int i=0;i<visitorDesc.getData().getLine_fangke().size();i++){
                   if (i<15){
                       line_fangke[0]=line_fangke[0]+visitorDesc.getData().getLine_fangke().get(i);
                   }else if (i>=15&&i<30){
                       line_fangke[1]=line_fangke[1]+visitorDesc.getData().getLine_fangke().get(i);
                   }else if (i>=30&&i<45){
                       line_fangke[2]=line_fangke[2]+visitorDesc.getData().getLine_fangke().get(i);
                   }else if (i>=45&&i<60){
                       line_fangke[3]=line_fangke[3]+visitorDesc.getData().getLine_fangke().get(i);
                   }else if (i>=60&&i<75){
                       line_fangke[4]=line_fangke[4]+visitorDesc.getData().getLine_fangke().get(i);
                   }else if (i>=75&&i<90){
                       line_fangke[5]=line_fangke[5]+visitorDesc.getData().getLine_fangke().get(i);
                   }
               }
                // The thread only posts message 1. setData therefore runs later on the handler's
                // looper thread, outside this try block, so an exception inside setData is not
                // caught by it.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                }).start();
                rv_visitList.setLayoutManager(new LinearLayoutManager(activity));
                // Each row shows one rank_fangke entry: its rank, its goods name, and its goods
                // number inside a 90-day caption. A new adapter replaces the previous one on every
                // handled reply.
                rv_visitList.setAdapter(new CommonAdapter<VisitorDesc.DataBean.RankFangkeBean>(activity,R.layout.weekvisitor_item,visitorDesc.getData().getRank_fangke()) {
                    @Override
                    protected void convert(ViewHolder holder, VisitorDesc.DataBean.RankFangkeBean rankFangkeBean, int position) {
                        holder.setText(R.id.tv_rank,String.valueOf(rankFangkeBean.getRank()));
                        holder.setText(R.id.tv_goods_name,String.valueOf(rankFangkeBean.getGoods_name()));
                        holder.setText(R.id.tv_goods_number,"90天访问"+String.valueOf(rankFangkeBean.getGoods_number())+"人");
                    }
                });
            }catch (Exception e){
                Log.e("ThreeMonthVisitorFragment", "Failed to handle visitor statistics response", e);
            }

        }
    }
    /**
     * Returns today's date minus i days, formatted as month then day with the unit characters in
     * the pattern. The default time zone and locale are used. Calendar.add rolls across month and
     * year ends, so i = 90 can land in an earlier year.
     */
    private String getDateStr(int i) {
        String str;
        SimpleDateFormat format;
        Date date;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -i);
        date = calendar.getTime();
        format = new SimpleDateFormat("MM月dd日");
        str = format.format(date);
        return str;
    }

    /*折线图*/
    private void setData(int[] line_liulan, int[] line_fangke) {
        // Slot k gets the label for 90 - 15k days ago. Slot 0 (indices 0..14) gets the
        // 90-days-back label, and slot 5 gets the 15-days-back label.
        String[] date = new String[]{getDateStr(90),getDateStr(75),getDateStr(60),getDateStr(45),getDateStr(30),getDateStr(15)};
        // The first series uses flag 1 and the second uses flag 2, so each gets its own colour.
        // The chart's data is replaced as a whole on each call.
        LineData lineData = new LineData(date, setLine(date,line_liulan, 1,"浏览次数"));
        lineData.addDataSet(setLine(date,line_fangke, 2,"访问人数"));
        mChart.setData(lineData);
    }

    /*折线*/
    private LineDataSet setLine(String[] xValues, int[] yValues, int flag,String label) {
        ArrayList<String> list_x = new ArrayList<String>();
        for(int i=0;i<xValues.length;i++)
            list_x.add(xValues[i]);
        ArrayList<Entry> entries = new ArrayList<Entry>();
        // Entry i pairs bucket i with x label i. The value goes from int to string to float, so
        // 1234 becomes 1234.0f.
        for(int i=0;i<yValues.length;i++){
            entries.add(new Entry(Float.parseFloat(String.valueOf(yValues[i])), i));
        }
        LineDataSet lineDataSet = new LineDataSet(entries, label);
        lineDataSet.setDrawCubic(false);
        lineDataSet.setCubicIntensity(0.2f);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setCircleSize(5f);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setHighLightColor(Color.rgb(244, 117, 117));
        // Any flag other than 1 or 2 leaves the library's default line and circle colours.
        if (flag==1){
            lineDataSet.setColor(Color.parseColor("#ff2160"));
            lineDataSet.setCircleColor(Color.parseColor("#ff2160"));
        }
        else if (flag==2){
            lineDataSet.setColor(Color.parseColor("#3e8bff"));
            lineDataSet.setCircleColor(Color.parseColor("#3e8bff"));
        }
        return lineDataSet;

    }
}
