/*
 * Shows three sample charts, a bar chart, a line chart and a pie chart, built from hard-coded
 * values once the view exists. onCreateView inflates the layout and binds the chart fields.
 * onViewCreated then fills the bar chart and calls the line and pie setup, and onDestroyView
 * unbinds the fields. The three pager callbacks are empty, so no data is loaded from elsewhere.
 */
package com.qualatix.yqd_shoppingmall.Home.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalrerex.common.utils.DensityUtils;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.Chart.BarChartView;
import com.qualatix.yqd_shoppingmall.View.Chart.ChartView;
import com.qualatix.yqd_shoppingmall.View.Chart.MyPieChart;
import com.qualatix.yqd_shoppingmall.fragment.BaseNestPagerFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Fragment_Sales_Aimss extends BaseNestPagerFragment {
    @Bind(R.id.barChart)
    BarChartView barChart;

    @Bind(R.id.chartview)
    ChartView chartview;

    @Bind(R.id.my_pie)
    MyPieChart myPieChart;

    /**
     * These collections are fields, so they persist when the view is recreated; only the two lists
     * are cleared before refilling.
     */
    private List<String> xValue = new ArrayList<>();
    private List<Integer> yValue = new ArrayList<>();
    private Map<String, Integer> value = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment__sales__aimss, container, false);
        // Binding must run here, because onViewCreated dereferences the chart fields right
        // afterwards.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<String> yLabels = new ArrayList<String>();
        List<String> xLabels = new ArrayList<String>();
        List<Double> values = new ArrayList<Double>();
        // The six values pair with the six x labels by index, while the six y labels are passed
        // separately as axis text.
        values.add(10.0);values.add(9.0);
        values.add(8.0);values.add(7.0); values.add(6.0);values.add(4.6);
        xLabels.add("6月");xLabels.add("7月");
        xLabels.add("8月");xLabels.add("9月");xLabels.add("10月");xLabels.add("11月");
        yLabels.add("10K");yLabels.add("20K");yLabels.add("30K");yLabels.add("40K");
        yLabels.add("50K");yLabels.add("60K");
        barChart.setDate(yLabels, xLabels,values);


        initLine();
        initPie();
    }

    private void initPie() {
        //设置半径
        myPieChart.setRadius(DensityUtils.dip2px(getActivity(), 80f));
        List<MyPieChart.PieEntry> pieEntries = new ArrayList<>();

        // Slice weights are 10, 20, 15, 25, 5 and 25, which sum to 100, so each weight equals its
        // percentage of the total.
        pieEntries.add(new MyPieChart.PieEntry(10f, R.color.chart_orange, false, "半成品"));
        pieEntries.add(new MyPieChart.PieEntry(20f, R.color.chart_green, false, "素金类"));
        pieEntries.add(new MyPieChart.PieEntry(15f, R.color.chart_blue, false, "镶嵌类"));
        pieEntries.add(new MyPieChart.PieEntry(25f, R.color.chart_purple, false, "  玉石"));
        pieEntries.add(new MyPieChart.PieEntry(5f, R.color.chart_mblue, false, "裸钻类"));
        pieEntries.add(new MyPieChart.PieEntry(25f, R.color.chart_turquoise, false, "魔"));
        myPieChart.setPieEntries(pieEntries);

    }


    /**
     * Clears and refills field lists that outlive the view.
     */
    private void initLine() {
        xValue.clear();
        yValue.clear();
        for (int i = 0; i < 6; i++) {
            xValue.add((i + 1) + "月");
        }
        // The map is never cleared, but put replaces the values for the same six keys, so a repeat
        // call still leaves six entries; the keys match the 1月 to 6月 labels built above.
        value.put("1月", 10);
        value.put("2月", 12);
        value.put("3月", 15);
        value.put("4月", 20);
        value.put("5月", 30);
        value.put("6月", 40);
        for (int i = 0; i < 6; i++) {
            // Produces 0, 10, 20, 30, 40 and 50.
            yValue.add(i * 10);
        }

        chartview.setyString("K");
        chartview.setValue(value, xValue, yValue);
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void onPageStart() {

    }

    @Override
    public void onPageEnd() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView nulls the chart fields, so a later call to initLine
        // or initPie would throw a NullPointerException.
        ButterKnife.unbind(this);
    }
}
