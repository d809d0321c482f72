/*
 * Looks up each required view of the marketing fragment by id, casts it into the matching field of
 * the target, and gives two of them click listeners that forward to the target's onViewClicked.
 * unbind sets those same fields back to null, so the fragment stops holding the views once its
 * view is gone. bind has to run before any bound field is read.
 */
package com.qualatix.yqd_shoppingmall.Marketing;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyGridView;

public class Fragment_Marketing$$ViewBinder<T extends Fragment_Marketing> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description string if the id is missing from the source
    // view. A layout without any of these ids stops binding here, so a field is never left null.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.my_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.my_recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.my_gridView, "field 'myGridView'");
    target.myGridView = finder.castView(view, R.id.my_gridView, "field 'myGridView'");
    view = finder.findRequiredView(source, R.id.my_gridView_1, "field 'myGridView1'");
    target.myGridView1 = finder.castView(view, R.id.my_gridView_1, "field 'myGridView1'");
    // Both text views share the target's onViewClicked, which tells them apart by view id. The
    // description names both the field and the method, so an error for a missing id reports both.
    view = finder.findRequiredView(source, R.id.tv_acivity_number, "field 'tvAcivityNumber' and method 'onViewClicked'");
    target.tvAcivityNumber = finder.castView(view, R.id.tv_acivity_number, "field 'tvAcivityNumber'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_activities, "field 'tvAddActivities' and method 'onViewClicked'");
    target.tvAddActivities = finder.castView(view, R.id.tv_add_activities, "field 'tvAddActivities'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'");
    target.mSwipe = finder.castView(view, R.id.m_swipe, "field 'mSwipe'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same set, so no destroyed view stays reachable
    // through the fragment.
    target.tvTitleName = null;
    target.tvBack = null;
    target.mRecycler = null;
    target.myGridView = null;
    target.myGridView1 = null;
    target.tvAcivityNumber = null;
    target.tvAddActivities = null;
    target.mSwipe = null;
  }
}
