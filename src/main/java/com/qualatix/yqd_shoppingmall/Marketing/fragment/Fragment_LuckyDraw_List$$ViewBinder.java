/*
 * Connects the three views of Fragment_LuckyDraw_List to its fields: bind looks each one up by id
 * in the source view and casts it to the field's type, and unbind sets the same three fields back
 * to null so later callbacks can tell the view is gone.
 */
package com.qualatix.yqd_shoppingmall.Marketing.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Fragment_LuckyDraw_List$$ViewBinder<T extends Fragment_LuckyDraw_List> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent from the layout, so
    // a layout without one of these ids cannot be bound.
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
