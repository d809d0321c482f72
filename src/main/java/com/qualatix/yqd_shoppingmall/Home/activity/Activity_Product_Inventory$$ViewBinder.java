/*
 * Connects the inventory screen's layout to the activity's fields. bind looks up each view by
 * resource id in source, casts it to the field's type and stores it on target. unbind later sets
 * those same seventeen fields back to null. Five of the views (status, category, tag, close and
 * back) also get a click listener that passes the clicked view to target.onViewClicked, which
 * tells them apart by id. bind must run once the layout exists and before the activity reads any
 * of these fields.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Product_Inventory$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Home.activity.Activity_Product_Inventory> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and each step overwrites it, so a click listener has to
    // be attached right after its own view is found and before the next lookup.
    View view;
    // findRequiredView expects the id to be present in source; the quoted text names the field,
    // and the method where one is wired, so a missing view can be reported against it.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on the status filter
    // opens one picker rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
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
    view = finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.m_recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'");
    target.mSwipe = finder.castView(view, R.id.m_swipe, "field 'mSwipe'");
    view = finder.findRequiredView(source, R.id.et_seach, "field 'etSeach'");
    target.etSeach = finder.castView(view, R.id.et_seach, "field 'etSeach'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    target.rlNoDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    view = finder.findRequiredView(source, R.id.fl_close, "field 'flClose' and method 'onViewClicked'");
    target.flClose = finder.castView(view, R.id.fl_close, "field 'flClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // viewLine is declared as a plain View, so the found view is stored without going through
    // castView.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.fl_tle, "field 'flTle'");
    target.flTle = finder.castView(view, R.id.fl_tle, "field 'flTle'");
    view = finder.findRequiredView(source, R.id.ll_fi, "field 'llFi'");
    target.llFi = finder.castView(view, R.id.ll_fi, "field 'llFi'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.fl_seach, "field 'flSeach'");
    target.flSeach = finder.castView(view, R.id.fl_seach, "field 'flSeach'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners attached in bind stay on the
    // views themselves.
    target.tvTitleName = null;
    target.tvStatus = null;
    target.tvShop = null;
    target.tvSell = null;
    target.mRecycler = null;
    target.mSwipe = null;
    target.etSeach = null;
    target.rlNoDataMyRent = null;
    target.flClose = null;
    target.viewLine = null;
    target.flTle = null;
    target.llFi = null;
    target.ivPic = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.flSeach = null;
  }
}
