/*
 * Fills thirteen public view fields of RegisterOrdinaryActivity from its layout and nulls them
 * again on unbind. bind has to run after the content view is set and before init touches any
 * field, because every lookup is required. Field names and layout ids do not always match, so a
 * change on either side must be checked against this mapping.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class RegisterOrdinaryActivity$$ViewBinder<T extends RegisterOrdinaryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // et_name is bound to the id et_name_register, while the field et_nameReg below is bound to
    // the id et_name. The activity reads et_name as the nickname and et_nameReg as the inviter
    // name, so confusing the two would swap those inputs.
    view = finder.findRequiredView(source, R.id.et_name_register, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name_register, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_phone_number_register, "field 'et_phone_number'");
    target.et_phone_number = finder.castView(view, R.id.et_phone_number_register, "field 'et_phone_number'");
    view = finder.findRequiredView(source, R.id.et_auth_code_register, "field 'et_auth_code'");
    target.et_auth_code = finder.castView(view, R.id.et_auth_code_register, "field 'et_auth_code'");
    view = finder.findRequiredView(source, R.id.et_password_register, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password_register, "field 'et_password'");
    view = finder.findRequiredView(source, R.id.btn_send_register, "field 'btn_send'");
    target.btn_send = finder.castView(view, R.id.btn_send_register, "field 'btn_send'");
    view = finder.findRequiredView(source, R.id.check_user_register, "field 'check_user'");
    target.check_user = finder.castView(view, R.id.check_user_register, "field 'check_user'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btn_register'");
    target.btn_register = finder.castView(view, R.id.btn_register, "field 'btn_register'");
    view = finder.findRequiredView(source, R.id.rl_playProgress_Register, "field 'rl_playProgressRegister'");
    target.rl_playProgressRegister = finder.castView(view, R.id.rl_playProgress_Register, "field 'rl_playProgressRegister'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tv_agreement'");
    target.tv_agreement = finder.castView(view, R.id.tv_agreement, "field 'tv_agreement'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_nameReg'");
    target.et_nameReg = finder.castView(view, R.id.et_name, "field 'et_nameReg'");
    view = finder.findRequiredView(source, R.id.et_number, "field 'et_number'");
    target.et_number = finder.castView(view, R.id.et_number, "field 'et_number'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    // The ImageView field iv_back is bound to the id tv_back. castView fails if the view with that
    // id is not an ImageView.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'");
    target.iv_back = finder.castView(view, R.id.tv_back, "field 'iv_back'");
  }

  /**
   * Clears every field bound above, so the views can no longer be reached through the activity
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.et_name = null;
    target.et_phone_number = null;
    target.et_auth_code = null;
    target.et_password = null;
    target.btn_send = null;
    target.check_user = null;
    target.btn_register = null;
    target.rl_playProgressRegister = null;
    target.tv_agreement = null;
    target.et_nameReg = null;
    target.et_number = null;
    target.tv_title_name = null;
    target.iv_back = null;
  }
}
