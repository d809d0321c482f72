/*
 * Wires the views of the forget-password layout into the fields of an Activity_ForgetPassword
 * through ButterKnife's Finder. bind looks up each id, casts the view to the field's type and
 * stores it. For the back, send-code and submit views it also sets a debouncing click listener
 * that forwards to target.onViewClicked. unbind sets all fourteen bound fields back to null.
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_ForgetPassword$$ViewBinder<T extends Activity_ForgetPassword> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener below attaches to the view found
        // just before it.
        View view;
        // findRequiredView fails with an error built from the description string when the id is
        // missing, so a layout without this id cannot bind silently.
        view = finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'");
        // castView converts the found view to the field's declared type, such as EditText here. A
        // layout element of a different type makes the bind fail.
        target.etPhoneNumber = finder.castView(view, R.id.et_phone_number, "field 'etPhoneNumber'");
        view = finder.findRequiredView(source, R.id.rl_password, "field 'rlPassword'");
        target.rlPassword = finder.castView(view, R.id.rl_password, "field 'rlPassword'");
        view = finder.findRequiredView(source, R.id.et_psw, "field 'etPsw'");
        target.etPsw = finder.castView(view, R.id.et_psw, "field 'etPsw'");
        view = finder.findRequiredView(source, R.id.et_psw_1, "field 'etPsw1'");
        target.etPsw1 = finder.castView(view, R.id.et_psw_1, "field 'etPsw1'");
        view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
        target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // ButterKnife's DebouncingOnClickListener ignores a second tap that comes before the first
        // one has finished dispatching, so one quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        // viewLine is declared as a plain View, so the lookup result is stored without a cast.
        target.viewLine = view;
        view = finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = finder.castView(view, R.id.tv_send_code, "field 'tvSendCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
        target.viewLine1 = view;
        view = finder.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
        target.viewLine2 = view;
        view = finder.findRequiredView(source, R.id.view_line_3, "field 'viewLine3'");
        target.viewLine3 = view;
        view = finder.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
        target.tvSub = finder.castView(view, R.id.tv_sub, "field 'tvSub'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After these assignments any use of the fields in the activity throws
        // NullPointerException, so nothing may touch them once unbind has run.
        target.etPhoneNumber = null;
        target.rlPassword = null;
        target.etPsw = null;
        target.etPsw1 = null;
        target.etCode = null;
        target.ivBack = null;
        target.tv1 = null;
        target.tv2 = null;
        target.viewLine = null;
        target.tvSendCode = null;
        target.viewLine1 = null;
        target.viewLine2 = null;
        target.viewLine3 = null;
        target.tvSub = null;
    }
}
