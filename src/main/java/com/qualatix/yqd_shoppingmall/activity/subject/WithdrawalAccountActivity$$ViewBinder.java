/*
 * Binds the six view fields of WithdrawalAccountActivity to their layout views and nulls them on
 * unbind. Each field is looked up by the id with the same name and cast to its declared type. A
 * missing view or a wrong type therefore fails inside bind, before the activity touches the field.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class WithdrawalAccountActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.WithdrawalAccountActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each pair of statements finds one required view and casts it. The lookups are independent, so
   * their order does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
    target.ivTitleBack = (ImageView) finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");
    view = finder.findRequiredView(source, R.id.et_phoneNum, "field 'et_phoneNum'");
    target.et_phoneNum = (EditText) finder.castView(view, R.id.et_phoneNum, "field 'et_phoneNum'");
    view = finder.findRequiredView(source, R.id.btn_send_bandingAlipay, "field 'btn_send_bandingAlipay'");
    target.btn_send_bandingAlipay = (Button) finder.castView(view, R.id.btn_send_bandingAlipay, "field 'btn_send_bandingAlipay'");
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btn_complete'");
    target.btn_complete = (Button) finder.castView(view, R.id.btn_complete, "field 'btn_complete'");
    view = finder.findRequiredView(source, R.id.et_aliNum, "field 'et_aliNum'");
    target.et_aliNum = (EditText) finder.castView(view, R.id.et_aliNum, "field 'et_aliNum'");
    view = finder.findRequiredView(source, R.id.et_verificationCode, "field 'et_verificationCode'");
    target.et_verificationCode = (EditText) finder.castView(view, R.id.et_verificationCode, "field 'et_verificationCode'");
  }

  /**
   * Clears the same six fields that bind set, so the activity keeps no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.ivTitleBack = null;
    target.et_phoneNum = null;
    target.btn_send_bandingAlipay = null;
    target.btn_complete = null;
    target.et_aliNum = null;
    target.et_verificationCode = null;
  }
}
