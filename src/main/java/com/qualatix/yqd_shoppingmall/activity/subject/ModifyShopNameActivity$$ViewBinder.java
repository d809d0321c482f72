/*
 * Binds ModifyShopNameActivity's five @Bind fields to views in its layout. bind finds each id
 * through the Finder and stores the view, cast to the field's declared type, in the target. unbind
 * resets the same fields to null.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ModifyShopNameActivity$$ViewBinder<T extends ModifyShopNameActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so binding fails with an error naming the field if the
   * layout lacks that id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_modifyShopname, "field 'et_modifyShopname'");
    target.et_modifyShopname = finder.castView(view, R.id.et_modifyShopname, "field 'et_modifyShopname'");
    view = finder.findRequiredView(source, R.id.iv_eliminate, "field 'iv_eliminate'");
    target.iv_eliminate = finder.castView(view, R.id.iv_eliminate, "field 'iv_eliminate'");
    view = finder.findRequiredView(source, R.id.btnTitleRight, "field 'btnTitleRight'");
    target.btnTitleRight = finder.castView(view, R.id.btnTitleRight, "field 'btnTitleRight'");
    view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
    target.ivTitleBack = finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");
    // btnTitleCenter is cast to the field's type, Button, so the view with this id must be a
    // Button or a subclass of it.
    view = finder.findRequiredView(source, R.id.btnTitleCenter, "field 'btnTitleCenter'");
    target.btnTitleCenter = finder.castView(view, R.id.btnTitleCenter, "field 'btnTitleCenter'");
  }

  /**
   * Clears every bound field so the target drops its references to the views.
   */
  @Override public void unbind(T target) {
    target.et_modifyShopname = null;
    target.iv_eliminate = null;
    target.btnTitleRight = null;
    target.ivTitleBack = null;
    target.btnTitleCenter = null;
  }
}
