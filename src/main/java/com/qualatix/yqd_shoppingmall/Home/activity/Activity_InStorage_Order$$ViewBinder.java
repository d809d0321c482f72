/*
 * Wires the views of the Activity_InStorage_Order layout into the activity's fields and routes
 * clicks on tv_back and tv_next to its onViewClicked method. unbind clears the seven view fields
 * again. Every lookup uses findRequiredView, so bind must run after the layout is in place, and it
 * fails if any id is missing from source.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_InStorage_Order$$ViewBinder<T extends Activity_InStorage_Order> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is found by id and then cast to the field's declared type. The description string
    // is used only in the error raised when the view is missing or has the wrong type.
    target.tvTitleName = finder.castView((View) finder.findRequiredView(
        source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    target.tvStatus = finder.castView((View) finder.findRequiredView(
        source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
    target.tvNote = finder.castView((View) finder.findRequiredView(
        source, R.id.tv_note, "field 'tvNote'"), R.id.tv_note, "field 'tvNote'");
    target.tvTime = finder.castView((View) finder.findRequiredView(
        source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.llKey = finder.castView((View) finder.findRequiredView(
        source, R.id.ll_key, "field 'llKey'"), R.id.ll_key, "field 'llKey'");
    target.llValue = finder.castView((View) finder.findRequiredView(
        source, R.id.ll_value, "field 'llValue'"), R.id.ll_value, "field 'llValue'");
    target.tvUser = finder.castView((View) finder.findRequiredView(
        source, R.id.tv_user, "field 'tvUser'"), R.id.tv_user, "field 'tvUser'");

    view = (View) finder.findRequiredView(
        source, R.id.tv_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap on
    // next does not start the product screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(
        source, R.id.tv_next, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the bound fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvStatus = null;
    target.tvNote = null;
    target.tvTime = null;
    target.llKey = null;
    target.llValue = null;
    target.tvUser = null;
  }
}
