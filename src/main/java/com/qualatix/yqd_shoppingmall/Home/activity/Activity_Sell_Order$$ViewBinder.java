/*
 * Binds the order screen's views for ButterKnife. The bind method looks up each required view by
 * id in source, casts it to its field's type and stores it on target. The shop, status, seller,
 * back and clear-search views also get a click listener that forwards to target.onViewClicked. The
 * unbind method nulls every bound field, so bind must run again before those fields are used.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

/**
 * T is bounded by the activity so the binder can write its package-visible view fields directly.
 */
public class Activity_Sell_Order$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Home.activity.Activity_Sell_Order> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from source, and the
    // quoted description names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener drops rapid repeat taps, and passing the clicked view along lets
    // onViewClicked switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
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
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.fl_close, "field 'flClose' and method 'onViewClicked'");
    target.flClose = finder.castView(view, R.id.fl_close, "field 'flClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // viewLine is a plain View field, so no cast is needed.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.fl_tle, "field 'flTle'");
    target.flTle = finder.castView(view, R.id.fl_tle, "field 'flTle'");
    view = finder.findRequiredView(source, R.id.ll_fi, "field 'llFi'");
    target.llFi = finder.castView(view, R.id.ll_fi, "field 'llFi'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the activity's references to its views.
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvStatus = null;
    target.tvShop = null;
    target.tvSell = null;
    target.mRecycler = null;
    target.mSwipe = null;
    target.etSeach = null;
    target.rlNoDataMyRent = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.flClose = null;
    target.viewLine = null;
    target.flTle = null;
    target.llFi = null;
    target.ivPic = null;
  }
}
