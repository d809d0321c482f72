/*
 * Binds wv_usingTutorials to its web view by id, casting it to WebView and failing if the layout
 * lacks that view. unbind sets the field back to null.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class UsingTutorialsActivity$$ViewBinder<T extends UsingTutorialsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_usingTutorials, "field 'wv_usingTutorials'");
    target.wv_usingTutorials = finder.castView(view, R.id.wv_usingTutorials, "field 'wv_usingTutorials'");
  }

  @Override
  public void unbind(T target) {
    target.wv_usingTutorials = null;
  }
}
