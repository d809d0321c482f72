/*
 * Binds WithdrawalsActivity's thirteen view fields to its layout with ButterKnife's Finder. bind
 * fills them and unbind clears them. Each field is looked up by the resource id of the same name,
 * then cast to the field's declared type.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class WithdrawalsActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.WithdrawalsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is missing from source.
   * castView converts the found view to the target field's type, for example the custom
   * PayPwdEditText for ppe_InputPsw.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
    target.ivTitleBack = finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");
    view = finder.findRequiredView(source, R.id.tv_availableAssets, "field 'tv_availableAssets'");
    target.tv_availableAssets = finder.castView(view, R.id.tv_availableAssets, "field 'tv_availableAssets'");
    view = finder.findRequiredView(source, R.id.tv_payAtation, "field 'tv_payAtation'");
    target.tv_payAtation = finder.castView(view, R.id.tv_payAtation, "field 'tv_payAtation'");
    view = finder.findRequiredView(source, R.id.btn_withdrawals, "field 'btn_withdrawals'");
    target.btn_withdrawals = finder.castView(view, R.id.btn_withdrawals, "field 'btn_withdrawals'");
    view = finder.findRequiredView(source, R.id.rl_goSetAliNum, "field 'rl_goSetAliNum'");
    target.rl_goSetAliNum = finder.castView(view, R.id.rl_goSetAliNum, "field 'rl_goSetAliNum'");
    view = finder.findRequiredView(source, R.id.tv_zhifubao, "field 'tv_zhifubao'");
    target.tv_zhifubao = finder.castView(view, R.id.tv_zhifubao, "field 'tv_zhifubao'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = finder.findRequiredView(source, R.id.et_monkey, "field 'et_monkey'");
    target.et_monkey = finder.castView(view, R.id.et_monkey, "field 'et_monkey'");
    view = finder.findRequiredView(source, R.id.tv_Tmonkey, "field 'tv_Tmonkey'");
    target.tv_Tmonkey = finder.castView(view, R.id.tv_Tmonkey, "field 'tv_Tmonkey'");
    // The password entry box is bound like the rest, so the activity can configure and listen to
    // it once binding is done.
    view = finder.findRequiredView(source, R.id.ppe_InputPsw, "field 'ppe_InputPsw'");
    target.ppe_InputPsw = finder.castView(view, R.id.ppe_InputPsw, "field 'ppe_InputPsw'");
    view = finder.findRequiredView(source, R.id.rl_inputPsw, "field 'rl_inputPsw'");
    target.rl_inputPsw = finder.castView(view, R.id.rl_inputPsw, "field 'rl_inputPsw'");
    view = finder.findRequiredView(source, R.id.tv_payMoney, "field 'tv_payMoney'");
    target.tv_payMoney = finder.castView(view, R.id.tv_payMoney, "field 'tv_payMoney'");
    view = finder.findRequiredView(source, R.id.ib_exitInputPsw, "field 'ib_exitInputPsw'");
    target.ib_exitInputPsw = finder.castView(view, R.id.ib_exitInputPsw, "field 'ib_exitInputPsw'");
  }

  /**
   * Clears every field that bind set, so no view references remain after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.ivTitleBack = null;
    target.tv_availableAssets = null;
    target.tv_payAtation = null;
    target.btn_withdrawals = null;
    target.rl_goSetAliNum = null;
    target.tv_zhifubao = null;
    target.tv_number = null;
    target.et_monkey = null;
    target.tv_Tmonkey = null;
    target.ppe_InputPsw = null;
    target.rl_inputPsw = null;
    target.tv_payMoney = null;
    target.ib_exitInputPsw = null;
  }
}
