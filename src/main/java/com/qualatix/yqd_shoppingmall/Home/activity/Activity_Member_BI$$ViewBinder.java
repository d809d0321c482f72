/*
 * Connects the member-analysis screen's fields to the views of its inflated layout, then clears
 * them again. bind looks up each view by resource id, casts it to the field's type and stores it
 * on the target. Seven of these views (back, shop, sell, week, month and the two switch arrows)
 * also get a click listener that forwards to target.onViewClicked, where the activity branches on
 * the view id. unbind sets the same twenty-one fields back to null, so the fields are usable only
 * between bind and unbind.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.Chart.ChartView;
import com.qualatix.yqd_shoppingmall.View.Chart.MyPieChart;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Writes straight into the activity's fields, which works because those fields are package-visible
 * and this class is in the same package.
 */
public class Activity_Member_BI$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Home.activity.Activity_Member_BI>
        implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is absent from source, and the quoted text names the
     * field in the message. castView fails when the view is not the field's declared type, so
     * renaming or retyping one of these views in the layout breaks at bind time rather than later.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        // One local is reused for each clickable view, so the same instance gets both the field
        // assignment and its listener.
        View view;
        view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
        target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
        // The debouncing listener ignores repeated clicks in quick succession. Every click goes to
        // the single onViewClicked, which tells the views apart with getId.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sell, "field 'tvSell' and method 'onViewClicked'");
        target.tvSell = finder.castView(view, R.id.tv_sell, "field 'tvSell'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
        target.tvWeek = finder.castView(view, R.id.tv_week, "field 'tvWeek'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
        target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.chartview = finder.castView(finder.findRequiredView(source, R.id.chartview, "field 'chartview'"), R.id.chartview, "field 'chartview'");
        target.picChart = finder.castView(finder.findRequiredView(source, R.id.picChart, "field 'picChart'"), R.id.picChart, "field 'picChart'");
        target.myRecycler = finder.castView(finder.findRequiredView(source, R.id.my_recycler, "field 'myRecycler'"), R.id.my_recycler, "field 'myRecycler'");
        target.picChart1 = finder.castView(finder.findRequiredView(source, R.id.picChart1, "field 'picChart1'"), R.id.picChart1, "field 'picChart1'");
        target.myRecycler1 = finder.castView(finder.findRequiredView(source, R.id.my_recycler_1, "field 'myRecycler1'"), R.id.my_recycler_1, "field 'myRecycler1'");
        // The back control is an ImageView, but it routes through the same onViewClicked as the
        // text tabs; there it finishes the activity.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.actionbar = finder.castView(finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
        view = finder.findRequiredView(source, R.id.iv_switch_left, "field 'ivSwitchLeft' and method 'onViewClicked'");
        target.ivSwitchLeft = finder.castView(view, R.id.iv_switch_left, "field 'ivSwitchLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_switch_right, "field 'ivSwitchRight' and method 'onViewClicked'");
        target.ivSwitchRight = finder.castView(view, R.id.iv_switch_right, "field 'ivSwitchRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
        target.tvMaxPrice = finder.castView(finder.findRequiredView(source, R.id.tv_max_price, "field 'tvMaxPrice'"), R.id.tv_max_price, "field 'tvMaxPrice'");
        target.tvAvgPrice = finder.castView(finder.findRequiredView(source, R.id.tv_avg_price, "field 'tvAvgPrice'"), R.id.tv_avg_price, "field 'tvAvgPrice'");
        target.tv1 = finder.castView(finder.findRequiredView(source, R.id.tv_1, "field 'tv1'"), R.id.tv_1, "field 'tv1'");
        target.tv2 = finder.castView(finder.findRequiredView(source, R.id.tv_2, "field 'tv2'"), R.id.tv_2, "field 'tv2'");
    }

    /**
     * Only the field references are dropped here. The click listeners set in bind stay on the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvShop = null;
        target.tvSell = null;
        target.tvWeek = null;
        target.tvMonth = null;
        target.tvTime = null;
        target.chartview = null;
        target.picChart = null;
        target.myRecycler = null;
        target.picChart1 = null;
        target.myRecycler1 = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.ivSwitchLeft = null;
        target.ivSwitchRight = null;
        target.tvPrice = null;
        target.tvMaxPrice = null;
        target.tvAvgPrice = null;
        target.tv1 = null;
        target.tv2 = null;
    }
}
