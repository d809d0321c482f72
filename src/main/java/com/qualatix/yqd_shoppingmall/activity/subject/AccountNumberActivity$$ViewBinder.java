/*
 * Binds eight views of the account screen into the activity's public fields. bind looks up each
 * required id in the source and casts the view to the type of the field it fills. unbind sets the
 * same eight fields back to null, so the activity stops holding the views. The quoted text passed
 * with each lookup names the field, so a failed lookup or cast can report which field it was.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AccountNumberActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.AccountNumberActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each id is found first and then cast to the
        // declared type of its field, so a layout widget of the wrong type fails at the cast.
        View view;
        view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
        target.ivTitleBack = finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");
        view = finder.findRequiredView(source, R.id.tv_userPhoneNum, "field 'tv_userPhoneNum'");
        target.tv_userPhoneNum = finder.castView(view, R.id.tv_userPhoneNum, "field 'tv_userPhoneNum'");
        view = finder.findRequiredView(source, R.id.tv_userName, "field 'tv_userName'");
        target.tv_userName = finder.castView(view, R.id.tv_userName, "field 'tv_userName'");
        view = finder.findRequiredView(source, R.id.rl_ModifyPassword, "field 'rl_ModifyPassword'");
        target.rl_ModifyPassword = finder.castView(view, R.id.rl_ModifyPassword, "field 'rl_ModifyPassword'");
        // tv_logout is declared as a RelativeLayout in the activity, so this cast yields a
        // RelativeLayout for that id.
        view = finder.findRequiredView(source, R.id.tv_logout, "field 'tv_logout'");
        target.tv_logout = finder.castView(view, R.id.tv_logout, "field 'tv_logout'");
        view = finder.findRequiredView(source, R.id.rl_modifyNickname, "field 'rl_modifyNickname'");
        target.rl_modifyNickname = finder.castView(view, R.id.rl_modifyNickname, "field 'rl_modifyNickname'");
        view = finder.findRequiredView(source, R.id.rl_modifyGender, "field 'rl_modifyGender'");
        target.rl_modifyGender = finder.castView(view, R.id.rl_modifyGender, "field 'rl_modifyGender'");
        view = finder.findRequiredView(source, R.id.tv_userGender, "field 'tv_userGender'");
        target.tv_userGender = finder.castView(view, R.id.tv_userGender, "field 'tv_userGender'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields set in bind. This list must stay in step with bind whenever a
        // bound field is added or removed.
        target.ivTitleBack = null;
        target.tv_userPhoneNum = null;
        target.tv_userName = null;
        target.rl_ModifyPassword = null;
        target.tv_logout = null;
        target.rl_modifyNickname = null;
        target.rl_modifyGender = null;
        target.tv_userGender = null;
    }
}
