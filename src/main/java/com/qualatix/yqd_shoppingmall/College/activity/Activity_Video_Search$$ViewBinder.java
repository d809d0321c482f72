/*
 * Binds the search field and the history flow layout to the search activity's fields, and routes
 * clicks on the cancel and clear buttons to the shared onViewClicked(View) handler. unbind nulls
 * only the two fields, since the buttons are not stored.
 */
package com.qualatix.yqd_shoppingmall.College.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Video_Search$$ViewBinder<T extends Activity_Video_Search> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_seach, "field 'etSeach'");
    target.etSeach = finder.castView(view, R.id.et_seach, "field 'etSeach'");
    view = finder.findRequiredView(source, R.id.fl, "field 'fl'");
    target.fl = finder.castView(view, R.id.fl, "field 'fl'");
    // Cancel is bound only for its click, with no field, so the description names just the method.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onViewClicked tell cancel and clear apart by id.
        target.onViewClicked(p0);
      }
    });
    // The clear button uses the same handler as cancel; onViewClicked branches on the view id.
    view = finder.findRequiredView(source, R.id.tv_empty, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etSeach = null;
    target.fl = null;
  }
}
