/*
 * Connects the sales analysis screen's fields to the views in its layout and sends clicks back
 * into the screen. bind finds each view by id in the given source, casts it to the field's
 * declared type and stores it on the target. Seven of those views also get a debouncing click
 * listener that calls the target's onViewClicked, which tells them apart by id. unbind sets back
 * to null every field that bind assigned. bind must run before the activity reads any of these
 * fields, and unbind must run after it stops using them.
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
import com.qualatix.yqd_shoppingmall.View.MySwipeMenuRecyclerView;

/**
 * T is limited to Activity_Sell_BI so the assignments below can write its view fields directly.
 * Those fields have package access, which works because this class sits in the same package.
 */
public class Activity_Sell_BI$$ViewBinder<T extends Activity_Sell_BI> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how source is searched. findRequiredView throws an exception when an id is
   * absent, and the quoted description names the field (and the handler, where there is one) in
   * that message. A layout missing any of these ids therefore stops binding at the first missing
   * one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // A view that also takes a click handler is found with a description that names both the field
    // and onViewClicked. The same view object is then cast into the field and given the listener.
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first,
    // so a quick double tap calls onViewClicked once. target is final so the anonymous listener
    // can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sell, "field 'tvSell' and method 'onViewClicked'");
    target.tvSell = finder.castView(view, R.id.tv_sell, "field 'tvSell'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = finder.castView(view, R.id.tv_week, "field 'tvWeek'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time label, the charts and the lists are bound without listeners. The activity's network
    // response handlers fill their content later.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.chartview1, "field 'chartview1'");
    target.chartview1 = finder.castView(view, R.id.chartview1, "field 'chartview1'");
    view = finder.findRequiredView(source, R.id.chartview, "field 'chartview'");
    target.chartview = finder.castView(view, R.id.chartview, "field 'chartview'");
    view = finder.findRequiredView(source, R.id.picChart, "field 'picChart'");
    target.picChart = finder.castView(view, R.id.picChart, "field 'picChart'");
    view = finder.findRequiredView(source, R.id.my_recycler, "field 'myRecycler'");
    target.myRecycler = finder.castView(view, R.id.my_recycler, "field 'myRecycler'");
    view = finder.findRequiredView(source, R.id.picChart1, "field 'picChart1'");
    target.picChart1 = finder.castView(view, R.id.picChart1, "field 'picChart1'");
    view = finder.findRequiredView(source, R.id.my_recycler_1, "field 'myRecycler1'");
    target.myRecycler1 = finder.castView(view, R.id.my_recycler_1, "field 'myRecycler1'");
    view = finder.findRequiredView(source, R.id.picChart2, "field 'picChart2'");
    target.picChart2 = finder.castView(view, R.id.picChart2, "field 'picChart2'");
    view = finder.findRequiredView(source, R.id.my_recycler_2, "field 'myRecycler2'");
    target.myRecycler2 = finder.castView(view, R.id.my_recycler_2, "field 'myRecycler2'");
    view = finder.findRequiredView(source, R.id.picChart3, "field 'picChart3'");
    target.picChart3 = finder.castView(view, R.id.picChart3, "field 'picChart3'");
    view = finder.findRequiredView(source, R.id.my_recycler_3, "field 'myRecycler3'");
    target.myRecycler3 = finder.castView(view, R.id.my_recycler_3, "field 'myRecycler3'");
    // castView checks the found view against the field's declared type, which for tvBack is
    // ImageView.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_max_amount, "field 'tvMaxAmount'");
    target.tvMaxAmount = finder.castView(view, R.id.tv_max_amount, "field 'tvMaxAmount'");
    view = finder.findRequiredView(source, R.id.tv_avg_amount, "field 'tvAvgAmount'");
    target.tvAvgAmount = finder.castView(view, R.id.tv_avg_amount, "field 'tvAvgAmount'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_max_price, "field 'tvMaxPrice'");
    target.tvMaxPrice = finder.castView(view, R.id.tv_max_price, "field 'tvMaxPrice'");
    view = finder.findRequiredView(source, R.id.tv_avg_price, "field 'tvAvgPrice'");
    target.tvAvgPrice = finder.castView(view, R.id.tv_avg_price, "field 'tvAvgPrice'");
    // Both arrow images forward to onViewClicked, which moves the week or month offset by one in
    // either direction and reloads.
    view = finder.findRequiredView(source, R.id.iv_switch_left, "field 'ivSwitchLeft' and method 'onViewClicked'");
    target.ivSwitchLeft = finder.castView(view, R.id.iv_switch_left, "field 'ivSwitchLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_switch_right, "field 'ivSwitchRight' and method 'onViewClicked'");
    target.ivSwitchRight = finder.castView(view, R.id.iv_switch_right, "field 'ivSwitchRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears each field that bind set, so the activity no longer holds its views. The listeners
   * attached in bind are not removed here; they stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvShop = null;
    target.tvSell = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvTime = null;
    target.chartview1 = null;
    target.chartview = null;
    target.picChart = null;
    target.myRecycler = null;
    target.picChart1 = null;
    target.myRecycler1 = null;
    target.picChart2 = null;
    target.myRecycler2 = null;
    target.picChart3 = null;
    target.myRecycler3 = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.tvOrderNumber = null;
    target.tvMaxAmount = null;
    target.tvAvgAmount = null;
    target.tvPrice = null;
    target.tvMaxPrice = null;
    target.tvAvgPrice = null;
    target.ivSwitchLeft = null;
    target.ivSwitchRight = null;
  }
}
