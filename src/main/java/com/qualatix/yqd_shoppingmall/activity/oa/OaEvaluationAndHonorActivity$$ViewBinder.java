/*
 * Binds the seven annotated view fields of OaEvaluationAndHonorActivity to the views with matching
 * layout ids, and nulls them again when ButterKnife calls unbind.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaEvaluationAndHonorActivity$$ViewBinder<T extends OaEvaluationAndHonorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.iv_addpro, "field 'iv_addpro'");
    target.iv_addpro = finder.castView(view, R.id.iv_addpro, "field 'iv_addpro'");
    view = finder.findRequiredView(source, R.id.iv_add_photo, "field 'iv_add_photo'");
    target.iv_add_photo = finder.castView(view, R.id.iv_add_photo, "field 'iv_add_photo'");
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'rv_pic'");
    target.rv_pic = finder.castView(view, R.id.rv_pic, "field 'rv_pic'");
    view = finder.findRequiredView(source, R.id.rv_honor, "field 'rv_honor'");
    target.rv_honor = finder.castView(view, R.id.rv_honor, "field 'rv_honor'");
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btn_post'");
    target.btn_post = finder.castView(view, R.id.btn_post, "field 'btn_post'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title_name = null;
    target.tv_back = null;
    target.iv_addpro = null;
    target.iv_add_photo = null;
    target.rv_pic = null;
    target.rv_honor = null;
    target.btn_post = null;
  }
}
