/*
 * Looks up the eleven views of the boss registration layout in source and stores each on the
 * matching field of the target, which is a BaseFragment subclass, then sets all eleven back to
 * null on unbind. Each lookup goes through findRequiredView, so a layout without one of these ids
 * makes bind fail with the quoted field name in the message. castView fails the same way if a view
 * is of the wrong type.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class BossFriendsRegisterActivity$$ViewBinder<T extends BossFriendsRegisterActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The six form inputs are EditTexts, so their ids must refer to EditText views in the
        // layout.
        view = (View) finder.findRequiredView(source, R.id.et_name, "field \'et_name\'");
        target.et_name = (EditText) finder.castView(view, R.id.et_name, "field \'et_name\'");
        view = (View) finder.findRequiredView(source, R.id.et_phone_number, "field \'et_phone_number\'");
        target.et_phone_number = (EditText) finder.castView(view, R.id.et_phone_number, "field \'et_phone_number\'");
        view = (View) finder.findRequiredView(source, R.id.et_auth_code, "field \'et_auth_code\'");
        target.et_auth_code = (EditText) finder.castView(view, R.id.et_auth_code, "field \'et_auth_code\'");
        view = (View) finder.findRequiredView(source, R.id.et_password, "field \'et_password\'");
        target.et_password = (EditText) finder.castView(view, R.id.et_password, "field \'et_password\'");
        view = (View) finder.findRequiredView(source, R.id.et_boss_name, "field \'et_boss_name\'");
        target.et_boss_name = (EditText) finder.castView(view, R.id.et_boss_name, "field \'et_boss_name\'");
        view = (View) finder.findRequiredView(source, R.id.et_boss_number, "field \'et_boss_number\'");
        target.et_boss_number = (EditText) finder.castView(view, R.id.et_boss_number, "field \'et_boss_number\'");
        // btn_send is the button that the fragment hands to its verification code countdown timer.
        view = (View) finder.findRequiredView(source, R.id.btn_send, "field \'btn_send\'");
        target.btn_send = (Button) finder.castView(view, R.id.btn_send, "field \'btn_send\'");
        // check_user must be a CheckBox, since the fragment reads isChecked from it before
        // registering.
        view = (View) finder.findRequiredView(source, R.id.check_user, "field \'check_user\'");
        target.check_user = (CheckBox) finder.castView(view, R.id.check_user, "field \'check_user\'");
        view = (View) finder.findRequiredView(source, R.id.btn_register, "field \'btn_register\'");
        target.btn_register = (Button) finder.castView(view, R.id.btn_register, "field \'btn_register\'");
        // The progress overlay is bound as a RelativeLayout, and the fragment only changes its
        // visibility.
        view = (View) finder.findRequiredView(source, R.id.rl_playProgressRegister, "field \'rl_playProgressRegister\'");
        target.rl_playProgressRegister = (RelativeLayout) finder.castView(view, R.id.rl_playProgressRegister, "field \'rl_playProgressRegister\'");
        view = (View) finder.findRequiredView(source, R.id.tv_agreement, "field \'tv_agreement\'");
        target.tv_agreement = (TextView) finder.castView(view, R.id.tv_agreement, "field \'tv_agreement\'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field releases the view references; calling a method on one of these
        // fields after this throws NullPointerException.
        target.et_name = null;
        target.et_phone_number = null;
        target.et_auth_code = null;
        target.et_password = null;
        target.et_boss_name = null;
        target.et_boss_number = null;
        target.btn_send = null;
        target.check_user = null;
        target.btn_register = null;
        target.rl_playProgressRegister = null;
        target.tv_agreement = null;
    }
}
