/*
 * Binds ModifyNicknameActivity's @Bind fields to views in its layout. bind looks up each id
 * through the Finder and stores the view, cast to the field's type, in the target's public field.
 * unbind clears the same four fields again.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ModifyNicknameActivity$$ViewBinder<T extends ModifyNicknameActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the field if the id is absent from the source, so
   * the layout must contain all four views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
    target.ivTitleBack = finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");
    view = finder.findRequiredView(source, R.id.btnTitleRight, "field 'btnTitleRight'");
    target.btnTitleRight = finder.castView(view, R.id.btnTitleRight, "field 'btnTitleRight'");
    view = finder.findRequiredView(source, R.id.et_modifyNickname, "field 'et_modifyNickname'");
    target.et_modifyNickname = finder.castView(view, R.id.et_modifyNickname, "field 'et_modifyNickname'");
    view = finder.findRequiredView(source, R.id.iv_eliminate, "field 'iv_eliminate'");
    target.iv_eliminate = finder.castView(view, R.id.iv_eliminate, "field 'iv_eliminate'");
  }

  /**
   * Sets each bound field back to null so the target no longer holds references to the views.
   */
  @Override public void unbind(T target) {
    target.ivTitleBack = null;
    target.btnTitleRight = null;
    target.et_modifyNickname = null;
    target.iv_eliminate = null;
  }
}
