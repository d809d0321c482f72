/*
 * Looks up the two required views of SalesReturnDataActivity in the given source and assigns them
 * to its fields, then clears both fields again on unbind.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SalesReturnDataActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.SalesReturnDataActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent; castView then
    // converts the found view to the field's type.
    view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    target.rl_playProgressLogin = (RelativeLayout) finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'imageView'");
    target.imageView = (ImageView) finder.castView(view, R.id.ivTitleBack, "field 'imageView'");
  }

  @Override public void unbind(T target) {
    target.rl_playProgressLogin = null;
    target.imageView = null;
  }
}
