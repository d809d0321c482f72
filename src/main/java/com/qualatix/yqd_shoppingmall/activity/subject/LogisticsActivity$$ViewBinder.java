/*
 * Binds LogisticsActivity's back button and WebView fields to their views by resource id, and
 * unbind clears them again. loadDatas uses both fields, so bind must run first.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class LogisticsActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.LogisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
    target.ivTitleBack = finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");
    // The WebView field is looked up under R.id.wedView, while the description string names the
    // field. A missing id makes findRequiredView throw.
    view = finder.findRequiredView(source, R.id.wedView, "field 'wv_expressTrack'");
    target.wv_expressTrack = finder.castView(view, R.id.wedView, "field 'wv_expressTrack'");
  }

  @Override
  public void unbind(T target) {
    target.ivTitleBack = null;
    target.wv_expressTrack = null;
  }
}
