/*
 * ButterKnife binder for SetDiscountActivity. bind looks up each view by its id in the source,
 * checks its type, and assigns it to the matching public field of the target. unbind sets the same
 * thirteen fields back to null.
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

/**
 * Writes the target's fields directly, which works because those fields are public.
 */
@ModuleAnnotation("APP")
public class SetDiscountActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.SetDiscountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for every lookup, and each found view is cast straight into
        // its own field.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = (ImageView) finder.castView(view, R.id.tv_back, "field 'tv_back'");
        view = finder.findRequiredView(source, R.id.cb_cycle1, "field 'cb_cycle1'");
        target.cb_cycle1 = (CheckBox) finder.castView(view, R.id.cb_cycle1, "field 'cb_cycle1'");
        view = finder.findRequiredView(source, R.id.cb_cycle2, "field 'cb_cycle2'");
        target.cb_cycle2 = (CheckBox) finder.castView(view, R.id.cb_cycle2, "field 'cb_cycle2'");
        view = finder.findRequiredView(source, R.id.cb_cycle3, "field 'cb_cycle3'");
        target.cb_cycle3 = (CheckBox) finder.castView(view, R.id.cb_cycle3, "field 'cb_cycle3'");
        view = finder.findRequiredView(source, R.id.cb_cycle4, "field 'cb_cycle4'");
        target.cb_cycle4 = (CheckBox) finder.castView(view, R.id.cb_cycle4, "field 'cb_cycle4'");
        view = finder.findRequiredView(source, R.id.cb_cycle5, "field 'cb_cycle5'");
        target.cb_cycle5 = (CheckBox) finder.castView(view, R.id.cb_cycle5, "field 'cb_cycle5'");
        view = finder.findRequiredView(source, R.id.cb_cycle6, "field 'cb_cycle6'");
        target.cb_cycle6 = (CheckBox) finder.castView(view, R.id.cb_cycle6, "field 'cb_cycle6'");
        view = finder.findRequiredView(source, R.id.cb_cycle7, "field 'cb_cycle7'");
        target.cb_cycle7 = (CheckBox) finder.castView(view, R.id.cb_cycle7, "field 'cb_cycle7'");
        view = finder.findRequiredView(source, R.id.ll_setAmount, "field 'll_setAmount'");
        target.ll_setAmount = (LinearLayout) finder.castView(view, R.id.ll_setAmount, "field 'll_setAmount'");
        view = finder.findRequiredView(source, R.id.btn_setAmount, "field 'btn_setAmount'");
        target.btn_setAmount = (Button) finder.castView(view, R.id.btn_setAmount, "field 'btn_setAmount'");
        view = finder.findRequiredView(source, R.id.et_setAmount, "field 'et_setAmount'");
        target.et_setAmount = (EditText) finder.castView(view, R.id.et_setAmount, "field 'et_setAmount'");
        view = finder.findRequiredView(source, R.id.id_editor_detail, "field 'id_editor_detail'");
        target.id_editor_detail = (EditText) finder.castView(view, R.id.id_editor_detail, "field 'id_editor_detail'");
    }

    @Override
    public void unbind(T target) {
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
        target.id_editor_detail = null;
    }
}
