/*
 * Looks up each view that Activity_Buy_Order needs in its layout and stores it in the matching
 * field of the target. It also routes clicks on the back view to the activity's onViewClicked. The
 * bind method must run before the activity reads any of these fields. The unbind method sets every
 * field bind assigned back to null, so the target no longer holds references to those views.
 */
package com.qualatix.yqd_shoppingmall.CMR.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Buy_Order$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.CMR.activity.Activity_Buy_Order> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field when the id is missing from the
    // layout, and castView fails in the same way if the view's type does not match the field type.
    // A wrong layout therefore stops at bind time rather than later with a null field.
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    // The description names both the field and the click method, because this one lookup serves
    // both the field assignment and the listener below.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener ignores a second click that arrives while the first is still being
    // handled, so a fast double tap on back calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
    target.tvShop = finder.castView(finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'"), R.id.tv_shop, "field 'tvShop'");
    target.tvSell = finder.castView(finder.findRequiredView(source, R.id.tv_sell, "field 'tvSell'"), R.id.tv_sell, "field 'tvSell'");
    target.mRecycler = finder.castView(finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'"), R.id.m_recycler, "field 'mRecycler'");
    target.mSwipe = finder.castView(finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'"), R.id.m_swipe, "field 'mSwipe'");
    target.etSeach = finder.castView(finder.findRequiredView(source, R.id.et_seach, "field 'etSeach'"), R.id.et_seach, "field 'etSeach'");
    target.rlNoDataMyRent = finder.castView(finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'"), R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
    target.actionbar = finder.castView(finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
    // No cast is needed here because the viewLine field is declared as a plain View.
    target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.flTle = finder.castView(finder.findRequiredView(source, R.id.fl_tle, "field 'flTle'"), R.id.fl_tle, "field 'flTle'");
    target.llFi = finder.castView(finder.findRequiredView(source, R.id.ll_fi, "field 'llFi'"), R.id.ll_fi, "field 'llFi'");
    target.ivPic = finder.castView(finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'");
    target.flClose = finder.castView(finder.findRequiredView(source, R.id.fl_close, "field 'flClose'"), R.id.fl_close, "field 'flClose'");
    target.flSeach = finder.castView(finder.findRequiredView(source, R.id.fl_seach, "field 'flSeach'"), R.id.fl_seach, "field 'flSeach'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields after unbind means any later use of them fails fast with a null
    // reference instead of touching stale views.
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
    target.viewLine = null;
    target.flTle = null;
    target.llFi = null;
    target.ivPic = null;
    target.flClose = null;
    target.flSeach = null;
  }
}
