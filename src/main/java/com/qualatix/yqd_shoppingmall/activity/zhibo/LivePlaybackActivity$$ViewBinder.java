/*
 * Connects LivePlaybackActivity's five view fields to the inflated layout, and later disconnects
 * them. bind looks up each view by its id. A missing view fails with the quoted field description.
 * The view is then cast to the field's type. The back button also gets a debounced click listener
 * that calls the activity's onViewClicked. unbind sets the same five fields back to null.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class LivePlaybackActivity$$ViewBinder<T extends LivePlaybackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    View view;
    // The looked-up view is kept in a local so that one lookup both fills tvBack and receives the
    // click listener.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener drops repeat taps that arrive before the first one is handled, so a
    // double tap cannot call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
    target.actionbar = finder.castView(finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
    target.wvWebview = finder.castView(finder.findRequiredView(source, R.id.wv_webview, "field 'wvWebview'"), R.id.wv_webview, "field 'wvWebview'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the listener set in bind stays on the view itself.
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.wvWebview = null;
  }
}
