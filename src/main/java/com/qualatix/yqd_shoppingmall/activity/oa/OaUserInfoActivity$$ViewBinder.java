/*
 * Connects the user info screen's layout views to the activity's fields. bind calls
 * findRequiredView for each id on the given source, then castView to the field's declared type,
 * and assigns the result straight into the target. unbind sets the same nineteen fields back to
 * null, so the two lists must stay in step. The quoted description names the field and appears in
 * the error raised when a required view is absent or has the wrong type.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaUserInfoActivity$$ViewBinder<T extends OaUserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.tv_qiye, "field 'tv_qiye'");
    target.tv_qiye = finder.castView(view, R.id.tv_qiye, "field 'tv_qiye'");
    view = finder.findRequiredView(source, R.id.tv_bumen, "field 'tv_bumen'");
    target.tv_bumen = finder.castView(view, R.id.tv_bumen, "field 'tv_bumen'");
    view = finder.findRequiredView(source, R.id.tv_zhiwei, "field 'tv_zhiwei'");
    target.tv_zhiwei = finder.castView(view, R.id.tv_zhiwei, "field 'tv_zhiwei'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'll_btn'");
    target.ll_btn = finder.castView(view, R.id.ll_btn, "field 'll_btn'");
    view = finder.findRequiredView(source, R.id.btn_jujue, "field 'btn_jujue'");
    target.btn_jujue = finder.castView(view, R.id.btn_jujue, "field 'btn_jujue'");
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btn_post'");
    target.btn_post = finder.castView(view, R.id.btn_post, "field 'btn_post'");
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'iv_sex'");
    target.iv_sex = finder.castView(view, R.id.iv_sex, "field 'iv_sex'");
    // The field name differs from the id here, so the description quotes the field,
    // llDetailsStatus, rather than the id.
    view = finder.findRequiredView(source, R.id.ll_details_status, "field 'llDetailsStatus'");
    target.llDetailsStatus = finder.castView(view, R.id.ll_details_status, "field 'llDetailsStatus'");
    view = finder.findRequiredView(source, R.id.tv_status_times, "field 'tv_status_times'");
    target.tv_status_times = finder.castView(view, R.id.tv_status_times, "field 'tv_status_times'");
    view = finder.findRequiredView(source, R.id.tv_status_loc, "field 'tv_status_loc'");
    target.tv_status_loc = finder.castView(view, R.id.tv_status_loc, "field 'tv_status_loc'");
    // Same kind of mismatch: the layout id rv_plan_status fills the field rv_plan.
    view = finder.findRequiredView(source, R.id.rv_plan_status, "field 'rv_plan'");
    target.rv_plan = finder.castView(view, R.id.rv_plan_status, "field 'rv_plan'");
    view = finder.findRequiredView(source, R.id.rv_log, "field 'rv_log'");
    target.rv_log = finder.castView(view, R.id.rv_log, "field 'rv_log'");
    view = finder.findRequiredView(source, R.id.tv_zhicheng, "field 'tv_zhicheng'");
    target.tv_zhicheng = finder.castView(view, R.id.tv_zhicheng, "field 'tv_zhicheng'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title_name = null;
    target.tv_back = null;
    target.tv_name = null;
    target.tv_user_name = null;
    target.tv_phone = null;
    target.tv_qiye = null;
    target.tv_bumen = null;
    target.tv_zhiwei = null;
    target.tv_time = null;
    target.ll_btn = null;
    target.btn_jujue = null;
    target.btn_post = null;
    target.iv_sex = null;
    target.llDetailsStatus = null;
    target.tv_status_times = null;
    target.tv_status_loc = null;
    target.rv_plan = null;
    target.rv_log = null;
    target.tv_zhicheng = null;
  }
}
