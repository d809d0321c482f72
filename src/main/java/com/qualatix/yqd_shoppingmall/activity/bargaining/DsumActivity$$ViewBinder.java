/*
 * Wires DsumActivity's layout into its fields and click handlers. bind looks up each view by
 * resource id in source, casts it to TextView and stores it on the target. It then attaches click
 * listeners to three views, and all three forward to the target's single onViewClicked with the
 * clicked view. unbind clears the eight text fields so the target stops holding view references,
 * while the listeners stay on the views. bind needs the inflated layout, because every id is
 * looked up as required.
 */
package com.qualatix.yqd_shoppingmall.activity.bargaining;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class DsumActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.bargaining.DsumActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error findRequiredView raises when this id is
    // absent from the layout.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.<TextView>castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.<TextView>castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_visit, "field 'tvVisit'");
    target.tvVisit = finder.<TextView>castView(view, R.id.tv_visit, "field 'tvVisit'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.<TextView>castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.<TextView>castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.tv_open, "field 'tvOpen'");
    target.tvOpen = finder.<TextView>castView(view, R.id.tv_open, "field 'tvOpen'");
    view = finder.findRequiredView(source, R.id.tv_join, "field 'tvJoin'");
    target.tvJoin = finder.<TextView>castView(view, R.id.tv_join, "field 'tvJoin'");
    view = finder.findRequiredView(source, R.id.tv_accomplish, "field 'tvAccomplish'");
    target.tvAccomplish = finder.<TextView>castView(view, R.id.tv_accomplish, "field 'tvAccomplish'");
    // Back, qualified and completed all share one handler, and the target tells them apart by the
    // passed view's id.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    // The debouncing listener drops a click that follows another too quickly, so one fast double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_open, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_accomplish, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the bound fields are cleared here, and the listeners set in bind remain attached to
    // their views.
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.tvVisit = null;
    target.tvTime = null;
    target.tvTotal = null;
    target.tvOpen = null;
    target.tvJoin = null;
    target.tvAccomplish = null;
  }
}
