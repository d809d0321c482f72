/*
 * Connects the list fragment's recycler, swipe-refresh layout and empty-state layout by id into a
 * Fragment_Bargain_List, throwing if an id is missing. unbind clears those three fields, which the
 * fragment's callbacks test against null before use.
 */
package com.qualatix.yqd_shoppingmall.Marketing.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class Fragment_Bargain_List$$ViewBinder<T extends Fragment_Bargain_List> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.m_recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'");
    target.mSwipe = finder.castView(view, R.id.m_swipe, "field 'mSwipe'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    target.rlNoDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
  }

  @Override
  public void unbind(T target) {
    target.mRecycler = null;
    target.mSwipe = null;
    target.rlNoDataMyRent = null;
  }
}
