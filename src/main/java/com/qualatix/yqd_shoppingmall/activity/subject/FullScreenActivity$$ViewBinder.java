/*
 * Binds the poster image view of FullScreenActivity to its field when the activity is bound, and
 * sets the field back to null on unbind so the view is no longer referenced.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class FullScreenActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.FullScreenActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the id is missing, and castView
    // checks that the view is an ImageView.
    view = finder.findRequiredView(source, R.id.iv_fullScreen, "field 'iv_fullScreen'");
    target.iv_fullScreen = (ImageView) finder.castView(view, R.id.iv_fullScreen, "field 'iv_fullScreen'");
  }

  @Override
  public void unbind(T target) {
    target.iv_fullScreen = null;
  }
}
