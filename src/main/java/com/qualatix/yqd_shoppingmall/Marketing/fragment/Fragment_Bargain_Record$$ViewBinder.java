/*
 * Connects the bargain-record fragment to its layout: bind looks up the list and refresh views by
 * id and stores them in the fragment's fields, and unbind clears them again.
 */
package com.qualatix.yqd_shoppingmall.Marketing.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class Fragment_Bargain_Record$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Marketing.fragment.Fragment_Bargain_Record> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without the id fails with the quoted field name in the
    // error.
    view = finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.m_recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'");
    target.mSwipe = finder.castView(view, R.id.m_swipe, "field 'mSwipe'");
  }

  @Override
  public void unbind(T target) {
    target.mRecycler = null;
    target.mSwipe = null;
  }
}
