/*
 * Copies the seven views of the forgot-password screen from a layout into the activity's public
 * fields, and clears them again. bind looks up each id in the given source, casts the view to the
 * field's declared type and assigns it. unbind sets every field back to null, so the activity
 * stops holding those views. Each lookup-and-cast pair reuses the one local view variable, and the
 * quoted field name only describes a lookup or cast that fails.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ForgetPasswordActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups run in a fixed order, and a required lookup fails on the first id missing from
   * source, so fields after it stay unassigned.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
    target.ivTitleBack = finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'et_phone_number'");
    target.et_phone_number = finder.castView(view, R.id.et_phone_number, "field 'et_phone_number'");
    view = finder.findRequiredView(source, R.id.et_auth_code, "field 'et_auth_code'");
    target.et_auth_code = finder.castView(view, R.id.et_auth_code, "field 'et_auth_code'");
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btn_send'");
    target.btn_send = finder.castView(view, R.id.btn_send, "field 'btn_send'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btn_register'");
    target.btn_register = finder.castView(view, R.id.btn_register, "field 'btn_register'");
    view = finder.findRequiredView(source, R.id.playProgressForgetPassword, "field 'playProgressForgetPassword'");
    target.playProgressForgetPassword = finder.castView(view, R.id.playProgressForgetPassword, "field 'playProgressForgetPassword'");
  }

  /**
   * Nulls exactly the fields that bind sets, so a field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.ivTitleBack = null;
    target.et_phone_number = null;
    target.et_auth_code = null;
    target.btn_send = null;
    target.et_password = null;
    target.btn_register = null;
    target.playProgressForgetPassword = null;
  }
}
