/*
 * Copies each of the activity's eleven bound views out of the inflated layout into its public
 * fields, and clears them again on unbind. bind looks up every view by its layout id, fails if one
 * is missing, and then casts it to the field's widget type. unbind sets the same fields back to
 * null, so the activity must not touch them after unbinding.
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
public class BossInformationActivity$$ViewBinder<T extends BossInformationActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Receives the source that the views are searched in. Each pair of statements below fills one
     * field, and the quoted text only names that field in error messages.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws instead of returning null when the id is absent from the layout,
        // so a renamed or deleted id fails here at bind time rather than later in the activity.
        view = finder.findRequiredView(source, R.id.tv_backa, "field 'ivTitleBack'");
        // castView checks the found view against the field's type, so an id that points at a
        // different kind of widget also fails here.
        target.ivTitleBack = (ImageView) finder.castView(view, R.id.tv_backa, "field 'ivTitleBack'");
        view = finder.findRequiredView(source, R.id.et_names, "field 'et_name'");
        target.et_name = (EditText) finder.castView(view, R.id.et_names, "field 'et_name'");
        view = finder.findRequiredView(source, R.id.et_identity_cards, "field 'et_identity_card'");
        target.et_identity_card = (EditText) finder.castView(view, R.id.et_identity_cards, "field 'et_identity_card'");
        view = finder.findRequiredView(source, R.id.et_zhifu_numbers, "field 'et_zhifu_number'");
        target.et_zhifu_number = (EditText) finder.castView(view, R.id.et_zhifu_numbers, "field 'et_zhifu_number'");
        view = finder.findRequiredView(source, R.id.et_phone_numbers, "field 'et_phone_number'");
        target.et_phone_number = (EditText) finder.castView(view, R.id.et_phone_numbers, "field 'et_phone_number'");
        view = finder.findRequiredView(source, R.id.et_verification_codes, "field 'et_verification_code'");
        target.et_verification_code = (EditText) finder.castView(view, R.id.et_verification_codes, "field 'et_verification_code'");
        view = finder.findRequiredView(source, R.id.btn_send_codes, "field 'btn_send_code'");
        target.btn_send_code = (Button) finder.castView(view, R.id.btn_send_codes, "field 'btn_send_code'");
        view = finder.findRequiredView(source, R.id.cb_users, "field 'check_user'");
        target.check_user = (CheckBox) finder.castView(view, R.id.cb_users, "field 'check_user'");
        view = finder.findRequiredView(source, R.id.btn_attestations, "field 'btn_attestation'");
        target.btn_attestation = (Button) finder.castView(view, R.id.btn_attestations, "field 'btn_attestation'");
        view = finder.findRequiredView(source, R.id.tv_look, "field 'tv_look'");
        target.tv_look = (TextView) finder.castView(view, R.id.tv_look, "field 'tv_look'");
        view = finder.findRequiredView(source, R.id.tv_problem, "field 'tv_problem'");
        target.tv_problem = (TextView) finder.castView(view, R.id.tv_problem, "field 'tv_problem'");
    }

    /**
     * Drops the view references so the activity no longer holds the view tree once it is torn
     * down.
     */
    @Override public void unbind(T target) {
        target.ivTitleBack = null;
        target.et_name = null;
        target.et_identity_card = null;
        target.et_zhifu_number = null;
        target.et_phone_number = null;
        target.et_verification_code = null;
        target.btn_send_code = null;
        target.check_user = null;
        target.btn_attestation = null;
        target.tv_look = null;
        target.tv_problem = null;
    }
}
