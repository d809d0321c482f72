/*
 * Shows seven days of visitor statistics. init styles the line chart and sends two requests, and
 * onSuccess handles only the reply tagged 1. From that reply it turns the two daily lists into
 * string arrays and fills the totals and the ranked list. The handler then draws the chart from
 * those arrays. line_liulan and line_fangke are null until the first handled reply, and they are
 * the state shared between onSuccess and the handler.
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
public class WeekVisitorFragment extends BaseFragment {
    @Bind(R.id.tv_number_liulan)
    public TextView tv_number_liulan;
    @Bind(R.id.tv_number_fangke)
    public TextView tv_number_fangke;
    @Bind(R.id.rv_visitList)
    public RecyclerView rv_visitList;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private LineChart mChart;
    private Typeface tf;
    /**
     * The only code onSuccess acts on. The request sent with code 22 in init is passed only to the
     * base class's onSuccess.
     */
    private static final int requestVisitorDesc = 1;
    private String[] line_liulan;
    private String[] line_fangke;
    /**
     * Bound to the Looper of the thread that constructs the fragment. Message what 1 draws the
     * chart from whatever string arrays the fields hold at that moment.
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
        return R.layout.weekvisitor_fragment;
    }

    @Override
    protected void init(View v) {
        super.init(v);
        engine.requestUserClientStatistical(22,this, SPEngine.getSPEngine().getUserInfo().getUser_id(),"15");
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
        // The offsets computed above centre the marker horizontally over the highlighted point,
        // with its bottom edge on the point.
        mChart.setMarkerView(mv);
        mChart.setHighlightIndicatorEnabled(false);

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
        // Asks for 7 days of data for the stored user id. The chart has no data until the reply
        // tagged 1 is handled.
        engine.requestVisitorDesc(requestVisitorDesc,this,"7","0",SPEngine.getSPEngine().getUserInfo().getUser_id());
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
            try {
                Gson gson = new Gson();
                VisitorDesc visitorDesc = gson.fromJson(result, VisitorDesc.class);
                tv_number_liulan.setText(String.valueOf(visitorDesc.getData().getNumber_liulan()));
                tv_number_fangke.setText(String.valueOf(visitorDesc.getData().getNumber_fangke()));
                // Each array is sized to its reply list rather than to seven. Every value is
                // stored as its decimal string and parsed back to float in setLine.
                line_liulan=new String[visitorDesc.getData().getLine_liulan().size()];
                for (int i=0;i<visitorDesc.getData().getLine_liulan().size();i++){
                    line_liulan[i]=(String.valueOf(visitorDesc.getData().getLine_liulan().get(i)));
                }
                line_fangke=new String[visitorDesc.getData().getLine_fangke().size()];
                for (int i=0;i<visitorDesc.getData().getLine_fangke().size();i++){
                    line_fangke[i]=String.valueOf(visitorDesc.getData().getLine_fangke().get(i));
                }
                // The thread only posts message 1, so setData runs later on the handler's looper
                // thread, outside this try block.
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
                // number inside a 7-day caption.
                rv_visitList.setAdapter(new CommonAdapter<VisitorDesc.DataBean.RankFangkeBean>(activity,R.layout.weekvisitor_item,visitorDesc.getData().getRank_fangke()) {
                    @Override
                    protected void convert(ViewHolder holder, VisitorDesc.DataBean.RankFangkeBean rankFangkeBean, int position) {
                        holder.setText(R.id.tv_rank,String.valueOf(rankFangkeBean.getRank()));
                        holder.setText(R.id.tv_goods_name,String.valueOf(rankFangkeBean.getGoods_name()));
                        holder.setText(R.id.tv_goods_number,"7天访问"+String.valueOf(rankFangkeBean.getGoods_number())+"人");
                    }
                });
            }catch (Exception e){
                Log.e("WeekVisitorFragment", "Failed to handle visitor statistics response", e);
            }

        }
    }
    /**
     * Returns today's date minus i days in a month-then-day pattern, using the default time zone
     * and locale. Calendar.add rolls across month ends.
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
    private void setData(String[] line_liulan, String[] line_fangke) {
        // Labels run from 7 days ago to yesterday, oldest first. Value i of each list is drawn at
        // label i, so list index 0 sits at the 7-days-back label.
        String[] date = new String[]{getDateStr(7),getDateStr(6),getDateStr(5),getDateStr(4),getDateStr(3),getDateStr(2),getDateStr(1)};
        // flag 1 and flag 2 give the two series different colours. setData on the chart replaces
        // its previous data.
        LineData lineData = new LineData(date, setLine(date,line_liulan, 1,"浏览次数"));
        lineData.addDataSet(setLine(date,line_fangke, 2,"访问人数"));
        mChart.setData(lineData);
    }

    /*折线*/
    private LineDataSet setLine(String[] xValues, String[] yValues, int flag,String label) {
        ArrayList<String> list_x = new ArrayList<String>();
        for(int i=0;i<xValues.length;i++)
            list_x.add(xValues[i]);
        ArrayList<Entry> entries = new ArrayList<Entry>();
        // Entry i takes the parsed value at x index i, so "12" gives 12.0f. A non-numeric string
        // throws NumberFormatException on the handler's thread.
        for(int i=0;i<yValues.length;i++){
            entries.add(new Entry(Float.parseFloat(yValues[i]), i));
        }
        LineDataSet lineDataSet = new LineDataSet(entries, label);
        lineDataSet.setDrawCubic(false);
        lineDataSet.setCubicIntensity(0.2f);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setCircleSize(5f);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setHighLightColor(Color.rgb(244, 117, 117));
        // Any flag other than 1 or 2 leaves the library's default colours.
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
