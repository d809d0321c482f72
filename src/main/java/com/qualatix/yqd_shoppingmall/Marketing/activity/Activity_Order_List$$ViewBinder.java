/*
 * Binds the order-list screen's views to the activity's fields. Each view is looked up by resource
 * id in the given source, cast to its field's type and stored on the target. The back control's
 * clicks are routed to the target's onViewClicked. bind must run before the activity touches these
 * fields, and unbind clears all eight of them.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Order_List$$ViewBinder<T extends Activity_Order_List> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source, and the quoted text names the field
    // in that error, so a layout missing any of these ids stops binding.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener drops taps that come in while an earlier one is still being handled,
    // so a quick double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.et_seach, "field 'etSeach'");
    target.etSeach = finder.castView(view, R.id.et_seach, "field 'etSeach'");
    view = finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.m_recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'");
    target.mSwipe = finder.castView(view, R.id.m_swipe, "field 'mSwipe'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    target.rlNoDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
  }

  @Override
  public void unbind(T target) {
    // Setting every field to null frees the target's references to the views, so unbind is the
    // counterpart of bind and the fields must not be used afterwards.
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.etSeach = null;
    target.mRecycler = null;
    target.mSwipe = null;
    target.rlNoDataMyRent = null;
  }
}
