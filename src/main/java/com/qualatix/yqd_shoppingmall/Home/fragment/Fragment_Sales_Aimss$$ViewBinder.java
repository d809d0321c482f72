/*
 * Binds three chart views from the inflated layout onto the fragment's package-visible fields, and
 * clears them again on unbind.
 */
package com.qualatix.yqd_shoppingmall.Home.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.Chart.BarChartView;
import com.qualatix.yqd_shoppingmall.View.Chart.ChartView;
import com.qualatix.yqd_shoppingmall.View.Chart.MyPieChart;

public class Fragment_Sales_Aimss$$ViewBinder<T extends Fragment_Sales_Aimss> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent, and castView throws when the view has
        // another type; the quoted name only appears in that error text.
        view = finder.findRequiredView(source, R.id.barChart, "field 'barChart'");
        target.barChart = (BarChartView) finder.castView(view, R.id.barChart, "field 'barChart'");
        view = finder.findRequiredView(source, R.id.chartview, "field 'chartview'");
        target.chartview = (ChartView) finder.castView(view, R.id.chartview, "field 'chartview'");
        view = finder.findRequiredView(source, R.id.my_pie, "field 'myPieChart'");
        target.myPieChart = (MyPieChart) finder.castView(view, R.id.my_pie, "field 'myPieChart'");
    }
    @Override
    public void unbind(T target) {
        // Clearing the fields drops references to the destroyed views, so the fields must not be
        // used after unbind.
        target.barChart = null;
        target.chartview = null;
        target.myPieChart = null;
    }
}
