/*
 * Connects the fragment's two view fields to their views in the inflated layout and clears them
 * again: bind looks up each id, casts the view to the field's type and assigns it, and unbind sets
 * both fields back to null.
 */
package com.qualatix.yqd_shoppingmall.College.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Fragment_Synopsis_List$$ViewBinder<T extends Fragment_Synopsis_List>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error ButterKnife raises when the layout has no view
    // with this id.
    view = (View) finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'");
    target.mRecycler = (SwipeMenuRecyclerView) finder.castView(view, R.id.m_recycler, "field 'mRecycler'");
    view = (View) finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    target.rlNoDataMyRent = (RelativeLayout) finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
  }

  @Override
  public void unbind(T target) {
    target.mRecycler = null;
    target.rlNoDataMyRent = null;
  }
}
