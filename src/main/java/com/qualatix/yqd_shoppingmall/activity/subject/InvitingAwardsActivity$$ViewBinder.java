/*
 * Finds twelve views in the source by resource id and assigns each, cast to its field's type, to
 * the matching public field of an InvitingAwardsActivity. These are the title, the back image,
 * seven checkboxes, the amount row, its button and its text field. unbind sets all twelve fields
 * back to null. The activity's init and listeners read these fields, so bind has to run first.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation(value = "APP")
public class InvitingAwardsActivity$$ViewBinder<T extends InvitingAwardsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is followed by a cast to the field's declared type, so the layout must hold a
     * view of that kind under each id, or the cast fails.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
        // The seven checkbox ids map one to one onto cb_cycle1 to cb_cycle7. The activity reads
        // the first six as fixed reward presets and the seventh as the custom-amount choice.
        view = finder.findRequiredView(source, R.id.cb_cycle1, "field 'cb_cycle1'");
        target.cb_cycle1 = finder.castView(view, R.id.cb_cycle1, "field 'cb_cycle1'");
        view = finder.findRequiredView(source, R.id.cb_cycle2, "field 'cb_cycle2'");
        target.cb_cycle2 = finder.castView(view, R.id.cb_cycle2, "field 'cb_cycle2'");
        view = finder.findRequiredView(source, R.id.cb_cycle3, "field 'cb_cycle3'");
        target.cb_cycle3 = finder.castView(view, R.id.cb_cycle3, "field 'cb_cycle3'");
        view = finder.findRequiredView(source, R.id.cb_cycle4, "field 'cb_cycle4'");
        target.cb_cycle4 = finder.castView(view, R.id.cb_cycle4, "field 'cb_cycle4'");
        view = finder.findRequiredView(source, R.id.cb_cycle5, "field 'cb_cycle5'");
        target.cb_cycle5 = finder.castView(view, R.id.cb_cycle5, "field 'cb_cycle5'");
        view = finder.findRequiredView(source, R.id.cb_cycle6, "field 'cb_cycle6'");
        target.cb_cycle6 = finder.castView(view, R.id.cb_cycle6, "field 'cb_cycle6'");
        view = finder.findRequiredView(source, R.id.cb_cycle7, "field 'cb_cycle7'");
        target.cb_cycle7 = finder.castView(view, R.id.cb_cycle7, "field 'cb_cycle7'");
        // The amount row is stored as a LinearLayout because the activity shows or hides it as a
        // whole when the seventh box changes.
        view = finder.findRequiredView(source, R.id.ll_setAmount, "field 'll_setAmount'");
        target.ll_setAmount = finder.castView(view, R.id.ll_setAmount, "field 'll_setAmount'");
        view = finder.findRequiredView(source, R.id.btn_setAmount, "field 'btn_setAmount'");
        target.btn_setAmount = finder.castView(view, R.id.btn_setAmount, "field 'btn_setAmount'");
        // The text field is bound as an EditText because the activity reads its typed text when
        // the button is clicked.
        view = finder.findRequiredView(source, R.id.et_setAmount, "field 'et_setAmount'");
        target.et_setAmount = finder.castView(view, R.id.et_setAmount, "field 'et_setAmount'");
    }

    /**
     * All twelve fields bound above are cleared here, in the same order, so the activity holds no
     * view references after unbinding.
     */
    @Override public void unbind(T target) {
        target.tv_title_name = null;
        target.tv_back = null;
        target.cb_cycle1 = null;
        target.cb_cycle2 = null;
        target.cb_cycle3 = null;
        target.cb_cycle4 = null;
        target.cb_cycle5 = null;
        target.cb_cycle6 = null;
        target.cb_cycle7 = null;
        target.ll_setAmount = null;
        target.btn_setAmount = null;
        target.et_setAmount = null;
    }
}
