/*
 * Connects an Activity_Login instance to its layout views. bind finds each view by id in source
 * through the finder, casts four of them into the target's view fields, and sends clicks on six
 * views to the target's single onViewClicked(View) handler through debouncing listeners. unbind
 * clears the four view fields but leaves the click listeners on the views. bind has to run before
 * any of those fields is read.
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Login$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.Activity_Login> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so binding stops there instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'");
    target.etPhoneNumber = (EditText) finder.castView(view, R.id.et_phone_number, "field 'etPhoneNumber'");
    view = finder.findRequiredView(source, R.id.et_phone_password, "field 'etPhonePassword'");
    target.etPhonePassword = (EditText) finder.castView(view, R.id.et_phone_password, "field 'etPhonePassword'");
    view = finder.findRequiredView(source, R.id.rl_password, "field 'rlPassword'");
    target.rlPassword = (RelativeLayout) finder.castView(view, R.id.rl_password, "field 'rlPassword'");
    // cb_eye is both stored in cbEye and given a click listener, so a tap toggles the checkbox and
    // also reaches onViewClicked, whose switch has no cb_eye case.
    view = finder.findRequiredView(source, R.id.cb_eye, "field 'cbEye' and method 'onViewClicked'");
    target.cbEye = (CheckBox) finder.castView(view, R.id.cb_eye, "field 'cbEye'");
    // The debouncing listener suppresses rapid repeated clicks before forwarding the tapped view,
    // so the handler's switch can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back, tv_sub, tv_login, tv_3 and tv_4 get only listeners and no fields; the clicked
    // view's id alone selects the branch in onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sub, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_4, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are nulled; the anonymous listeners still hold target until the views
    // themselves are released.
    target.etPhoneNumber = null;
    target.etPhonePassword = null;
    target.rlPassword = null;
    target.cbEye = null;
  }
}
