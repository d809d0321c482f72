/*
 * Binds the vote-selection activity's views to its fields by resource ID and wires its click
 * handling. bind finds each required view in the source through the finder and casts it into the
 * matching target field. For the back, add and title-right views it also attaches a debouncing
 * listener that passes the tapped view to the target's onViewClicked. unbind sets the same nine
 * fields back to null, so bind has to run before those fields are read.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Activity_Select_Vote$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Select_Vote> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception carrying this description when the ID is not in the
    // source, so a missing view never leaves the field silently null.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // All three listeners pass the tapped view itself, so onViewClicked tells them apart by
        // the view's ID.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.my_recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.et_seach, "field 'etSeach'");
    target.etSeach = finder.castView(view, R.id.et_seach, "field 'etSeach'");
    view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect'");
    target.tvSelect = finder.castView(view, R.id.tv_select, "field 'tvSelect'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    target.rlNoDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped; the click listeners set in bind stay on the views.
    target.tvTitleName = null;
    target.tvBack = null;
    target.mRecycler = null;
    target.tvAdd = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.etSeach = null;
    target.tvSelect = null;
    target.rlNoDataMyRent = null;
  }
}
