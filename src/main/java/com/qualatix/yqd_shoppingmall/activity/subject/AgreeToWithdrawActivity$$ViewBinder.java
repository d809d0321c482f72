/*
 * Connects AgreeToWithdrawActivity's title text, back image, password input and confirm button to
 * their layout views by resource id, and nulls them again on unbind. The four fields are looked
 * up, cast to their declared types, and assigned in bind.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.PayPwdEditText;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AgreeToWithdrawActivity$$ViewBinder<T extends AgreeToWithdrawActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every view is required: a missing id, or a view of the wrong type, fails here with the
     * quoted field name.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tv_title_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.ppe_pwd = (PayPwdEditText) finder.castView((View) finder.findRequiredView(source, R.id.ppe_pwd, "field 'ppe_pwd'"), R.id.ppe_pwd, "field 'ppe_pwd'");
        target.btn_psw = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_psw, "field 'btn_psw'"), R.id.btn_psw, "field 'btn_psw'");
    }

    /**
     * Clears the same four fields that bind set, so the activity no longer references its views.
     */
    @Override
    public void unbind(T target) {
        target.tv_title_name = null;
        target.tv_back = null;
        target.ppe_pwd = null;
        target.btn_psw = null;
    }
}
