/*
 * Binds seventeen views of the settings screen to the matching public fields of
 * SettingAgentActivity, and releases them again. bind looks up each id under the given source,
 * casts the view to the field's declared type and assigns it. unbind sets the same seventeen
 * fields back to null, so each field bound is also released.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SettingAgentActivity$$ViewBinder<T extends SettingAgentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder resolves ids against source, the view tree being bound. Every lookup is required, so a
   * layout without any of these ids makes findRequiredView throw, with the quoted field name in
   * the message, instead of leaving the field null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each value matters only until the castView call
    // that follows it.
    View view;
    view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
    // castView converts the found View to the field's type, here ImageView. A view of another
    // class fails with the same field description.
    target.ivTitleBack = finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");
    view = finder.findRequiredView(source, R.id.tv_userPhoneNum, "field 'tv_userPhoneNum'");
    target.tv_userPhoneNum = finder.castView(view, R.id.tv_userPhoneNum, "field 'tv_userPhoneNum'");
    view = finder.findRequiredView(source, R.id.rl_cccountNumber, "field 'rl_cccountNumber'");
    target.rl_cccountNumber = finder.castView(view, R.id.rl_cccountNumber, "field 'rl_cccountNumber'");
    view = finder.findRequiredView(source, R.id.rl_withdrawalAccount, "field 'rl_withdrawalAccount'");
    target.rl_withdrawalAccount = finder.castView(view, R.id.rl_withdrawalAccount, "field 'rl_withdrawalAccount'");
    view = finder.findRequiredView(source, R.id.btnTitleRight, "field 'btnTitleRight'");
    target.btnTitleRight = finder.castView(view, R.id.btnTitleRight, "field 'btnTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_addaddress, "field 'rl_addaddress'");
    target.rl_addaddress = finder.castView(view, R.id.rl_addaddress, "field 'rl_addaddress'");
    view = finder.findRequiredView(source, R.id.rl_problem, "field 'rl_problem'");
    target.rl_problem = finder.castView(view, R.id.rl_problem, "field 'rl_problem'");
    view = finder.findRequiredView(source, R.id.rl_score, "field 'rl_score'");
    target.rl_score = finder.castView(view, R.id.rl_score, "field 'rl_score'");
    view = finder.findRequiredView(source, R.id.rl_toShare, "field 'rl_toShare'");
    target.rl_toShare = finder.castView(view, R.id.rl_toShare, "field 'rl_toShare'");
    // tv_logout is declared as a RelativeLayout in the activity, so the view with this id must be
    // one.
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'tv_logout'");
    target.tv_logout = finder.castView(view, R.id.tv_logout, "field 'tv_logout'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'");
    target.tv_version = finder.castView(view, R.id.tv_version, "field 'tv_version'");
    view = finder.findRequiredView(source, R.id.tv_versionNum, "field 'tv_versionNum'");
    target.tv_versionNum = finder.castView(view, R.id.tv_versionNum, "field 'tv_versionNum'");
    view = finder.findRequiredView(source, R.id.rl_update, "field 'rl_update'");
    target.rl_update = finder.castView(view, R.id.rl_update, "field 'rl_update'");
    view = finder.findRequiredView(source, R.id.tv_messageUpdate, "field 'tv_messageUpdate'");
    target.tv_messageUpdate = finder.castView(view, R.id.tv_messageUpdate, "field 'tv_messageUpdate'");
    view = finder.findRequiredView(source, R.id.tv_negativeButton, "field 'tv_negativeButton'");
    target.tv_negativeButton = finder.castView(view, R.id.tv_negativeButton, "field 'tv_negativeButton'");
    view = finder.findRequiredView(source, R.id.tv_positiveButton, "field 'tv_positiveButton'");
    target.tv_positiveButton = finder.castView(view, R.id.tv_positiveButton, "field 'tv_positiveButton'");
    view = finder.findRequiredView(source, R.id.ll_update, "field 'll_update'");
    target.ll_update = finder.castView(view, R.id.ll_update, "field 'll_update'");
  }

  /**
   * Releases every view bound above by nulling its field, so the activity no longer holds the
   * layout's views. The fields must not be used again until bind runs.
   */
  @Override
  public void unbind(T target) {
    target.ivTitleBack = null;
    target.tv_userPhoneNum = null;
    target.rl_cccountNumber = null;
    target.rl_withdrawalAccount = null;
    target.btnTitleRight = null;
    target.rl_addaddress = null;
    target.rl_problem = null;
    target.rl_score = null;
    target.rl_toShare = null;
    target.tv_logout = null;
    target.tv_version = null;
    target.tv_versionNum = null;
    target.rl_update = null;
    target.tv_messageUpdate = null;
    target.tv_negativeButton = null;
    target.tv_positiveButton = null;
    target.ll_update = null;
  }
}
