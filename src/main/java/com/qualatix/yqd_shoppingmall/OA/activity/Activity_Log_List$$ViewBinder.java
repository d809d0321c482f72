/*
 * Connects the log-list screen's fields to its layout views and routes taps on two header views to
 * a single handler. bind resolves and casts each required view, then assigns it to the target.
 * unbind nulls those same fields afterwards.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Activity_Log_List$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.OA.activity.Activity_Log_List>
        implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id in the layout makes findRequiredView fail with the quoted description rather than
   * yielding null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Back and right-title taps both go through debounced listeners to onViewClicked(View). The
    // handler tells them apart by the passed view's id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // mRecycler and mSwipe are cast to the library swipe-menu list type and the support refresh
    // layout, matching the activity's field types.
    view = finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.m_recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'");
    target.mSwipe = finder.castView(view, R.id.m_swipe, "field 'mSwipe'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    target.rlNoDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
  }

  /**
   * Clears the same eight fields set in bind, leaving the click listeners on the views.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.mRecycler = null;
    target.mSwipe = null;
    target.actionbar = null;
    target.ivPic = null;
    target.rlNoDataMyRent = null;
  }
}
