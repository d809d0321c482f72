/*
 * Wires the seven view fields of TouristsLoginActivity to their views and clears them again. bind
 * looks up each id in source through the finder, which by ButterKnife's contract fails when a
 * required view is absent. castView then converts each view to its field's declared type. unbind
 * sets every one of those fields back to null, so the activity stops referencing the views.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class TouristsLoginActivity$$ViewBinder<T extends TouristsLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_sendCode, "field 'btn_sendCode'");
    target.btn_sendCode = finder.castView(view, R.id.btn_sendCode, "field 'btn_sendCode'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'et_phone_number'");
    target.et_phone_number = finder.castView(view, R.id.et_phone_number, "field 'et_phone_number'");
    view = finder.findRequiredView(source, R.id.btn_tourists_login, "field 'btn_tourists_login'");
    target.btn_tourists_login = finder.castView(view, R.id.btn_tourists_login, "field 'btn_tourists_login'");
    view = finder.findRequiredView(source, R.id.et_auth_code, "field 'et_auth_code'");
    target.et_auth_code = finder.castView(view, R.id.et_auth_code, "field 'et_auth_code'");
    view = finder.findRequiredView(source, R.id.tv_loginXY, "field 'tv_loginXY'");
    target.tv_loginXY = finder.castView(view, R.id.tv_loginXY, "field 'tv_loginXY'");
    // The checkbox field is named check_user while its id is cb_loginXY, and the description
    // string uses the field name, so a lookup error names check_user.
    view = finder.findRequiredView(source, R.id.cb_loginXY, "field 'check_user'");
    target.check_user = finder.castView(view, R.id.cb_loginXY, "field 'check_user'");
    view = finder.findRequiredView(source, R.id.btn_backLogin, "field 'btn_backLogin'");
    target.btn_backLogin = finder.castView(view, R.id.btn_backLogin, "field 'btn_backLogin'");
  }

  @Override
  public void unbind(T target) {
    // This must clear the same seven fields that bind sets; a field added to bind but not here
    // keeps its view referenced after unbinding.
    target.btn_sendCode = null;
    target.et_phone_number = null;
    target.btn_tourists_login = null;
    target.et_auth_code = null;
    target.tv_loginXY = null;
    target.check_user = null;
    target.btn_backLogin = null;
  }
}
