/*
 * Connects the activity's bound view fields and its click handler to the inflated layout. bind
 * looks up each required view by id and casts it to the field's type. For the back, title-right
 * and add-activity views it also attaches a debouncing listener that forwards to onViewClicked.
 * unbind sets the five fields back to null.
 */
package com.qualatix.yqd_shoppingmall.activity.marketing.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class GoldEarmedTreasureHomeActivity$$ViewBinder<T extends GoldEarmedTreasureHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // The back view is both stored and wired, so one lookup serves the field and the listener. The
    // description string only feeds the error ButterKnife raises when the id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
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
    view = finder.findRequiredView(source, R.id.rg_type, "field 'rgType'");
    target.rgType = finder.castView(view, R.id.rg_type, "field 'rgType'");
    view = finder.findRequiredView(source, R.id.fl_layout, "field 'flLayout'");
    target.flLayout = finder.castView(view, R.id.fl_layout, "field 'flLayout'");
    // This view only needs a click handler, so no field is set and unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.iv_add_activities, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.rgType = null;
    target.flLayout = null;
  }
}
