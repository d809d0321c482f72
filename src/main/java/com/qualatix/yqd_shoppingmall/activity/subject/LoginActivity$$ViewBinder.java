/*
 * Connects LoginActivity's six public view fields to the views of its layout and later clears
 * them. bind looks up each view in source by resource id, casts it to the field's declared type
 * and assigns it to target. unbind sets the same six fields back to null. LoginActivity's init and
 * click handling use these fields, so bind must have run on the same target before they do.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class LoginActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // In ButterKnife, findRequiredView throws when the id is absent from source, and the quoted
    // field description goes into that error message; castView also uses it to report a type
    // mismatch.
    view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
    target.ivTitleBack = finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'et_phone_number'");
    target.et_phone_number = finder.castView(view, R.id.et_phone_number, "field 'et_phone_number'");
    view = finder.findRequiredView(source, R.id.et_phone_password, "field 'et_phone_password'");
    target.et_phone_password = finder.castView(view, R.id.et_phone_password, "field 'et_phone_password'");
    view = finder.findRequiredView(source, R.id.tv_forget_password, "field 'tv_forget_password'");
    target.tv_forget_password = finder.castView(view, R.id.tv_forget_password, "field 'tv_forget_password'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btn_register'");
    target.btn_register = finder.castView(view, R.id.btn_register, "field 'btn_register'");
    view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    target.rl_playProgressLogin = finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
  }

  @Override
  public void unbind(T target) {
    // Once these are cleared, the activity no longer holds its views, and any later use of these
    // fields from the activity finds null.
    target.ivTitleBack = null;
    target.et_phone_number = null;
    target.et_phone_password = null;
    target.tv_forget_password = null;
    target.btn_register = null;
    target.rl_playProgressLogin = null;
  }
}
