/*
 * Looks up the three views the coupon record fragment binds, by resource id within the given
 * source, casts each one to its field's type and stores it. unbind clears those fields again so
 * the fragment keeps no views after they are destroyed.
 */
package com.qualatix.yqd_shoppingmall.Marketing.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class Fragment_Coupon_Record$$ViewBinder<T extends Fragment_Coupon_Record> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than return null when the id is absent. The quoted description
    // only feeds that error message.
    view = finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.m_recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'");
    target.mSwipe = finder.castView(view, R.id.m_swipe, "field 'mSwipe'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    target.rlNoDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
  }

  /**
   * Nulling these fields is what the fragment's delayed callbacks and network callbacks test
   * before they touch views.
   */
  @Override public void unbind(T target) {
    target.mRecycler = null;
    target.mSwipe = null;
    target.rlNoDataMyRent = null;
  }
}
