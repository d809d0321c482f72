/*
 * Binds a WithdrawalRecordActivity's five view fields to its layout with ButterKnife's Finder, and
 * unbind drops those references again. The resource id tv_back fills the field iv_back, matching
 * the @Bind annotation on that field.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class WithdrawalRecordActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.WithdrawalRecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView looks the view up by id in source and fails if it is absent,
   * using the quoted field description in the error. castView then converts the view to the
   * field's declared type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'");
    target.iv_back = finder.castView(view, R.id.tv_back, "field 'iv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.rv_withdraw, "field 'rv_withdraw'");
    target.rv_withdraw = finder.castView(view, R.id.rv_withdraw, "field 'rv_withdraw'");
    view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    target.rl_playProgressLogin = finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    target.rl_noDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
  }

  /**
   * Nulls the same fields that bind set, so the activity holds no view references after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.iv_back = null;
    target.tv_title_name = null;
    target.rv_withdraw = null;
    target.rl_playProgressLogin = null;
    target.rl_noDataMyRent = null;
  }
}
