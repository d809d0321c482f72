/*
 * Connects the login fragment's view fields to the views in its inflated layout, and clears them
 * again. ButterKnife calls bind when Fragment_Login.onCreateView runs ButterKnife.bind(this,
 * view). It calls unbind when onDestroyView runs ButterKnife.unbind(this). Between those two calls
 * every listed field points at a live view; afterwards each is null.
 */
package com.qualatix.yqd_shoppingmall.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

/**
 * The type parameter lets one binder fill any subclass of Fragment_Login, because it only writes
 * fields declared on Fragment_Login. Those fields must not be private, since these direct
 * assignments compile against them.
 */
public class Fragment_Login$$ViewBinder<T extends Fragment_Login> implements ButterKnife.ViewBinder<T> {
  /**
   * Each of the fifteen fields is filled by a lookup-then-cast pair. findRequiredView searches
   * source, here the inflated root view, for the id and fails with the quoted description if the
   * id is absent. castView then converts the view to the field's declared type, failing with the
   * same description on a mismatch. A layout missing any one id stops binding at that pair, and
   * the fields assigned above it stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.btn_tourists, "field 'btn_tourists'");
    target.btn_tourists = finder.castView(view, R.id.btn_tourists, "field 'btn_tourists'");
    view = finder.findRequiredView(source, R.id.tv_loginXieyi, "field 'tv_loginXieyi'");
    target.tv_loginXieyi = finder.castView(view, R.id.tv_loginXieyi, "field 'tv_loginXieyi'");
    // The id cb_login fills the field check_user, so the error text names the field rather than
    // the id. Renaming either side means keeping this pair in step.
    view = finder.findRequiredView(source, R.id.cb_login, "field 'check_user'");
    target.check_user = finder.castView(view, R.id.cb_login, "field 'check_user'");
    view = finder.findRequiredView(source, R.id.bg_login, "field 'bgLogin'");
    target.bgLogin = finder.castView(view, R.id.bg_login, "field 'bgLogin'");
    view = finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'");
    target.progressBar1 = finder.castView(view, R.id.progressBar1, "field 'progressBar1'");
    view = finder.findRequiredView(source, R.id.cb_eye, "field 'cb_eye'");
    target.cb_eye = finder.castView(view, R.id.cb_eye, "field 'cb_eye'");
    view = finder.findRequiredView(source, R.id.tv_phonenum, "field 'tv_phonenum'");
    target.tv_phonenum = finder.castView(view, R.id.tv_phonenum, "field 'tv_phonenum'");
    view = finder.findRequiredView(source, R.id.tv_password, "field 'tv_password'");
    target.tv_password = finder.castView(view, R.id.tv_password, "field 'tv_password'");
    view = finder.findRequiredView(source, R.id.rl_number, "field 'rl_number'");
    target.rl_number = finder.castView(view, R.id.rl_number, "field 'rl_number'");
    view = finder.findRequiredView(source, R.id.rl_password, "field 'rl_password'");
    target.rl_password = finder.castView(view, R.id.rl_password, "field 'rl_password'");
  }

  /**
   * Nulls exactly the fields that bind set, so the fragment keeps no reference to the destroyed
   * view tree. Reading any of them after onDestroyView yields null.
   */
  @Override public void unbind(T target) {
    target.et_phone_number = null;
    target.et_phone_password = null;
    target.tv_forget_password = null;
    target.btn_register = null;
    target.rl_playProgressLogin = null;
    target.btn_tourists = null;
    target.tv_loginXieyi = null;
    target.check_user = null;
    target.bgLogin = null;
    target.progressBar1 = null;
    target.cb_eye = null;
    target.tv_phonenum = null;
    target.tv_password = null;
    target.rl_number = null;
    target.rl_password = null;
  }
}
