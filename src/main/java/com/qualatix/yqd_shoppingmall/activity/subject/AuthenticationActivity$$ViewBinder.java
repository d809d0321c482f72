/*
 * Binds AuthenticationActivity's seven view fields to their layout views and clears them again, as
 * the ButterKnife view binder for that activity. bind looks each id up in source through the
 * finder and casts the view to the field's declared type, and unbind sets the same seven fields to
 * null.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AuthenticationActivity$$ViewBinder<T extends AuthenticationActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails when an id is absent from source, so the activity's layout must
     * contain all seven ids. Each description string names the field in that error and in a failed
     * cast.
     */
    public void bind(ButterKnife.Finder finder,final  T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_backa, "field 'tv_backa'");
        target.tv_backa = finder.castView(view, R.id.tv_backa, "field 'tv_backa'");
        view = (View) finder.findRequiredView(source, R.id.et_names, "field 'et_names'");
        target.et_names = finder.castView(view, R.id.et_names, "field 'et_names'");
        view = (View) finder.findRequiredView(source, R.id.et_identity_cards, "field 'et_identity_cards'");
        target.et_identity_cards = finder.castView(view, R.id.et_identity_cards, "field 'et_identity_cards'");
        view = (View) finder.findRequiredView(source, R.id.et_zhifu_numbers, "field 'et_zhifu_numbers'");
        target.et_zhifu_numbers = finder.castView(view, R.id.et_zhifu_numbers, "field 'et_zhifu_numbers'");
        view = (View) finder.findRequiredView(source, R.id.btn_attestations, "field 'btn_attestations'");
        target.btn_attestations = finder.castView(view, R.id.btn_attestations, "field 'btn_attestations'");
        view = (View) finder.findRequiredView(source, R.id.cb_users, "field 'cb_users'");
        target.cb_users = finder.castView(view, R.id.cb_users, "field 'cb_users'");
        view = (View) finder.findRequiredView(source, R.id.tv_look, "field 'tv_look'");
        target.tv_look = finder.castView(view, R.id.tv_look, "field 'tv_look'");
    }

    /**
     * Nulls exactly the fields that bind assigned, so the activity holds no view references after
     * unbinding. Any field added to bind must also be cleared here.
     */
    public void unbind(T target) {
        target.tv_backa = null;
        target.et_names = null;
        target.et_identity_cards = null;
        target.et_zhifu_numbers = null;
        target.btn_attestations = null;
        target.cb_users = null;
        target.tv_look = null;
    }
}
