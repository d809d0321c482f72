/*
 * Binds DepositListActivity's title bar, toolbar, tab bar and pager fields to their layout views.
 * Clicks on both the back view and the right title view are routed to the single
 * onViewClicked(View) method. Each view is found by id, cast to the field's declared type and
 * stored on the target. unbind nulls the same six fields so the activity no longer holds its
 * views.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class DepositListActivity$$ViewBinder<T extends DepositListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Passes the clicked view through so onViewClicked can tell the two click sources apart by id;
    // the debouncing listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing id here makes findRequiredView fail with a message naming both the field and the
    // click method.
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.xTablayout_deposit, "field 'xTablayoutDeposit'");
    target.xTablayoutDeposit = finder.castView(view, R.id.xTablayout_deposit, "field 'xTablayoutDeposit'");
    view = finder.findRequiredView(source, R.id.view_pager_deposit, "field 'viewPagerDeposit'");
    target.viewPagerDeposit = finder.castView(view, R.id.view_pager_deposit, "field 'viewPagerDeposit'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.xTablayoutDeposit = null;
    target.viewPagerDeposit = null;
  }
}
