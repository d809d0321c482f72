/*
 * Binds the activity's sixteen view fields to views found by id in the source and routes taps on
 * five of them (back, the three filter labels and the clear button) to the activity's single
 * onViewClicked handler. bind looks up each required view through the finder, casts it to the
 * field's declared type and stores it on the target. unbind nulls the same sixteen fields. bind
 * must run before the activity reads any of these fields.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Retreat_Product$$ViewBinder<T extends Activity_Retreat_Product> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each id only names the field or method in the library's
   * error when a view is missing or has the wrong type. Each lookup is independent, so the order
   * of the lookups does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // A view can be stored in a field and also get a click listener; the same local view is reused
    // for both before it is reassigned to the next id.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not finish the screen twice or open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        // The clicked view itself is forwarded, so onViewClicked tells the five sources apart by
        // their view id.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sell, "field 'tvSell' and method 'onViewClicked'");
    target.tvSell = finder.castView(view, R.id.tv_sell, "field 'tvSell'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.m_recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'");
    target.mSwipe = finder.castView(view, R.id.m_swipe, "field 'mSwipe'");
    view = finder.findRequiredView(source, R.id.et_seach, "field 'etSeach'");
    target.etSeach = finder.castView(view, R.id.et_seach, "field 'etSeach'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // No cast is needed here because viewLine is declared as a plain View.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.fl_tle, "field 'flTle'");
    target.flTle = finder.castView(view, R.id.fl_tle, "field 'flTle'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    target.rlNoDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.fl_close, "field 'flClose' and method 'onViewClicked'");
    target.flClose = finder.castView(view, R.id.fl_close, "field 'flClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fi, "field 'llFi'");
    target.llFi = finder.castView(view, R.id.ll_fi, "field 'llFi'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
  }

  /**
   * Nulling the fields drops the activity's references to its views once it is unbound; any access
   * after this point sees null.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvStatus = null;
    target.tvShop = null;
    target.tvSell = null;
    target.mRecycler = null;
    target.mSwipe = null;
    target.etSeach = null;
    target.viewLine = null;
    target.flTle = null;
    target.rlNoDataMyRent = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.flClose = null;
    target.llFi = null;
    target.ivPic = null;
  }
}
