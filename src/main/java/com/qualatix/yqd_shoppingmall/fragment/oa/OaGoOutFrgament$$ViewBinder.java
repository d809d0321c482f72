/*
 * Binds and releases the seven view fields of OaGoOutFrgament for ButterKnife. bind looks up each
 * required view in source by its resource id and casts it into the field of the same name, and
 * unbind sets those seven fields back to null. bind has to run before the fragment reads any of
 * these fields.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaGoOutFrgament$$ViewBinder<T extends OaGoOutFrgament> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime'");
    target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
    view = finder.findRequiredView(source, R.id.tv_endTime, "field 'tv_endTime'");
    target.tv_endTime = finder.castView(view, R.id.tv_endTime, "field 'tv_endTime'");
    view = finder.findRequiredView(source, R.id.tv_timeNumber, "field 'tv_timeNumber'");
    target.tv_timeNumber = finder.castView(view, R.id.tv_timeNumber, "field 'tv_timeNumber'");
    view = finder.findRequiredView(source, R.id.et_massage, "field 'et_massage'");
    target.et_massage = finder.castView(view, R.id.et_massage, "field 'et_massage'");
    view = finder.findRequiredView(source, R.id.iv_addpro, "field 'iv_addpro'");
    target.iv_addpro = finder.castView(view, R.id.iv_addpro, "field 'iv_addpro'");
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'rv_pic'");
    target.rv_pic = finder.castView(view, R.id.rv_pic, "field 'rv_pic'");
    // The resource id here is btn_postsss, while the field and the description text both use the
    // name btn_post.
    view = finder.findRequiredView(source, R.id.btn_postsss, "field 'btn_post'");
    target.btn_post = finder.castView(view, R.id.btn_postsss, "field 'btn_post'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field means the target no longer holds references to views from the unbound
    // layout.
    target.tv_startTime = null;
    target.tv_endTime = null;
    target.tv_timeNumber = null;
    target.et_massage = null;
    target.iv_addpro = null;
    target.rv_pic = null;
    target.btn_post = null;
  }
}
