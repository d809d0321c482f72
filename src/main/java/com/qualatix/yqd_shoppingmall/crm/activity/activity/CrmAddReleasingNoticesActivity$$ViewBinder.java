/*
 * Binds the nine views of the notice screen to the activity's public fields by id, and clears them
 * again on unbind. Each lookup in bind goes through findRequiredView, so a layout that lacks any
 * of these ids fails at that point. The error message names the field. castView then converts each
 * view to the field's declared type.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 通知公告   发布通知
 */
@ModuleAnnotation("APP")
public class CrmAddReleasingNoticesActivity$$ViewBinder<T extends CrmAddReleasingNoticesActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs each find-then-cast pair in turn and reuses one local view variable. The quoted field
   * name only labels errors.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'et_title'");
    target.et_title = finder.castView(view, R.id.et_title, "field 'et_title'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    view = finder.findRequiredView(source, R.id.iv_addpro, "field 'iv_addpro'");
    target.iv_addpro = finder.castView(view, R.id.iv_addpro, "field 'iv_addpro'");
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'rv_pic'");
    target.rv_pic = finder.castView(view, R.id.rv_pic, "field 'rv_pic'");
    view = finder.findRequiredView(source, R.id.iv_addName, "field 'iv_addName'");
    target.iv_addName = finder.castView(view, R.id.iv_addName, "field 'iv_addName'");
    view = finder.findRequiredView(source, R.id.rv_name, "field 'rv_name'");
    target.rv_name = finder.castView(view, R.id.rv_name, "field 'rv_name'");
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btn_post'");
    target.btn_post = finder.castView(view, R.id.btn_post, "field 'btn_post'");
  }

  /**
   * Nulls the same nine fields so the activity stops holding the views once unbound. Any field
   * added to bind should be cleared here too.
   */
  @Override
  public void unbind(T target) {
    target.tv_back = null;
    target.tv_title_name = null;
    target.et_title = null;
    target.et_content = null;
    target.iv_addpro = null;
    target.rv_pic = null;
    target.iv_addName = null;
    target.rv_name = null;
    target.btn_post = null;
  }
}
