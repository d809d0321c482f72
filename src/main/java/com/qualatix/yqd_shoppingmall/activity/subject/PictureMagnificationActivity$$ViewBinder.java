/*
 * Binds the magnification screen's banner and close image to the activity's public fields by view
 * id, and clears both fields on unbind so the activity no longer holds the views.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class PictureMagnificationActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.PictureMagnificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the layout lacks the id; castView then
    // converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.cb_PictureMagnification, "field 'cb_PictureMagnification'");
    target.cb_PictureMagnification = finder.castView(view, R.id.cb_PictureMagnification, "field 'cb_PictureMagnification'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
  }

  @Override
  public void unbind(T target) {
    target.cb_PictureMagnification = null;
    target.tv_back = null;
  }
}
