/*
 * Looks up the recycler, swipe-refresh layout and empty-state panel of Fragment_Vote_List by
 * resource id and stores them in its fields, then clears those fields again on unbind.
 */
package com.qualatix.yqd_shoppingmall.Marketing.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Fragment_Vote_List$$ViewBinder<T extends Fragment_Vote_List> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: the quoted text names the target field in the error ButterKnife
   * raises when the id is absent from the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRecycler = (SwipeMenuRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'"), R.id.m_recycler, "field 'mRecycler'");
    target.mSwipe = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'"), R.id.m_swipe, "field 'mSwipe'");
    target.rlNoDataMyRent = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'"), R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
  }

  /**
   * Nulling the fields lets the fragment's network callbacks detect a destroyed view by checking
   * mRecycler or mSwipe for null.
   */
  @Override public void unbind(T target) {
    target.mRecycler = null;
    target.mSwipe = null;
    target.rlNoDataMyRent = null;
  }
}
