/*
 * Binds the views of Activity_Allot_Product's layout to that activity's fields and sends clicks on
 * tv_back, tv_no and tv_yes to its onViewClicked. bind fills the title, list and status-bar fields
 * first, then attaches one listener to each clickable view. unbind clears the three fields and
 * leaves the click-only views alone.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Allot_Product$$ViewBinder<T extends Activity_Allot_Product> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // The field is named mRecycler while the layout id is my_recycler; the two are paired only
    // here.
    view = finder.findRequiredView(source, R.id.my_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.my_recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.ll_status, "field 'llStatus'");
    target.llStatus = finder.castView(view, R.id.ll_status, "field 'llStatus'");
    // The three clickable views are not stored as fields, so the activity reaches them only
    // through the View passed to onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_no, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yes, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the three stored fields are nulled; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.mRecycler = null;
    target.llStatus = null;
  }
}
