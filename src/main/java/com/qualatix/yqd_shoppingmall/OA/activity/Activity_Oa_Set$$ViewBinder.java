/*
 * Binds seven views of Activity_Oa_Set and routes clicks on three of them to its onViewClicked.
 * bind finds each id in source, casts it to the field type and, for back, set-rule and
 * title-right, attaches a debouncing listener. unbind nulls all seven fields.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Oa_Set$$ViewBinder<T extends Activity_Oa_Set> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the found view before the cast, so the same view can get a click listener after being
    // assigned to the field.
    View view;
    target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    // The description names both the field and the method, so a missing view's error tells which
    // binding needed it.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener, from ButterKnife, blocks clicks that come in quick succession, so
    // rapid taps do not start the rule screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvData and llNoData get no listener, because onSuccess only switches their visibility.
    target.rvData = finder.castView((View) finder.findRequiredView(source, R.id.rv_data, "field 'rvData'"), R.id.rv_data, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.tv_set_rule, "field 'tvSetRule' and method 'onViewClicked'");
    target.tvSetRule = finder.castView(view, R.id.tv_set_rule, "field 'tvSetRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoData = finder.castView((View) finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionbar = finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
  }

  /**
   * Only fields are cleared; the listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.rvData = null;
    target.tvSetRule = null;
    target.llNoData = null;
    target.tvTitleRight = null;
    target.actionbar = null;
  }
}
