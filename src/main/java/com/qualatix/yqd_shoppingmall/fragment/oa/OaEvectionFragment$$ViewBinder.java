/*
 * Connects OaEvectionFragment to its layout: bind looks up nine views by id in the given source,
 * casts each to its field's type and assigns it to the target, and unbind sets the same nine
 * fields back to null. The description string passed with each lookup names the field that failed
 * if a required view is missing.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaEvectionFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.oa.OaEvectionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each found view between the lookup and the cast.
    View view;
    view = finder.findRequiredView(source, R.id.tv_DayNumber, "field 'tv_DayNumber'");
    target.tv_DayNumber = finder.castView(view, R.id.tv_DayNumber, "field 'tv_DayNumber'");
    view = finder.findRequiredView(source, R.id.et_massage, "field 'et_massage'");
    target.et_massage = finder.castView(view, R.id.et_massage, "field 'et_massage'");
    view = finder.findRequiredView(source, R.id.iv_addpro, "field 'iv_addpro'");
    target.iv_addpro = finder.castView(view, R.id.iv_addpro, "field 'iv_addpro'");
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'rv_pic'");
    target.rv_pic = finder.castView(view, R.id.rv_pic, "field 'rv_pic'");
    view = finder.findRequiredView(source, R.id.rv_day, "field 'rv_day'");
    target.rv_day = finder.castView(view, R.id.rv_day, "field 'rv_day'");
    // The layout id btn_postss is bound to the field btn_post, and the description names the field
    // rather than the id.
    view = finder.findRequiredView(source, R.id.btn_postss, "field 'btn_post'");
    target.btn_post = finder.castView(view, R.id.btn_postss, "field 'btn_post'");
    view = finder.findRequiredView(source, R.id.tv_project_name, "field 'tv_project_name'");
    target.tv_project_name = finder.castView(view, R.id.tv_project_name, "field 'tv_project_name'");
    view = finder.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel'");
    target.iv_cancel = finder.castView(view, R.id.iv_cancel, "field 'iv_cancel'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rl_all'");
    target.rl_all = finder.castView(view, R.id.rl_all, "field 'rl_all'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the fragment's references to its views once they are unbound.
    target.tv_DayNumber = null;
    target.et_massage = null;
    target.iv_addpro = null;
    target.rv_pic = null;
    target.rv_day = null;
    target.btn_post = null;
    target.tv_project_name = null;
    target.iv_cancel = null;
    target.rl_all = null;
  }
}
