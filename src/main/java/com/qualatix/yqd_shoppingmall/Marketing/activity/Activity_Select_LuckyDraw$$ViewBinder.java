/*
 * Binds the lucky draw selection screen's views to their fields by resource id, and sends clicks
 * on the back, add and title-right views to the activity's single onViewClicked handler. bind
 * fills nine fields, and unbind sets the same nine back to null so the activity no longer holds
 * its views.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Select_LuckyDraw$$ViewBinder<T extends Activity_Select_LuckyDraw> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for each lookup, so every listener must be attached right after
    // its own lookup and before the next findRequiredView call replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // Each id is required in the source view; the description string names the field and method
    // for ButterKnife's error message when the view cannot be found.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // All three click listeners call the same onViewClicked, which switches on the view id, and
    // the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.my_recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // Clears exactly the fields that bind assigned, in the same order.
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
