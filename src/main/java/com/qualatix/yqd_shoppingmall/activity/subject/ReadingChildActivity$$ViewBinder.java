/*
 * Wires ReadingChildActivity's back icon, web view and centre title button into its fields by id
 * and cast, and clears all three in unbind. The activity's init uses each of them, so bind must
 * run before it.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ReadingChildActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.ReadingChildActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id, or a view of another widget class, makes the lookup fail naming the quoted field
   * instead of leaving the field null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
    target.ivTitleBack = (ImageView) finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");
    view = finder.findRequiredView(source, R.id.webViewReading, "field 'webViewReading'");
    target.webViewReading = (WebView) finder.castView(view, R.id.webViewReading, "field 'webViewReading'");
    view = finder.findRequiredView(source, R.id.btnTitleCenter, "field 'btnTitleCenter'");
    target.btnTitleCenter = (Button) finder.castView(view, R.id.btnTitleCenter, "field 'btnTitleCenter'");
  }

  @Override
  public void unbind(T target) {
    target.ivTitleBack = null;
    target.webViewReading = null;
    target.btnTitleCenter = null;
  }
}
