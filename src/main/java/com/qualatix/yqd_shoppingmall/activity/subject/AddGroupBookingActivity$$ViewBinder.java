/*
 * Binds the group-booking screen's views to the public fields of an AddGroupBookingActivity. bind
 * looks up each view by its resource id, casts it to the field's type and stores it on the target.
 * unbind sets the same sixteen fields back to null so the activity stops holding view references.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AddGroupBookingActivity$$ViewBinder<T extends AddGroupBookingActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the same two steps for each field, in layout order. findRequiredView fails when the id
     * is absent from the source hierarchy, and castView fails when the view is not of the field's
     * type. The quoted description names the field, so an error points at the field rather than
     * the raw id.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = (ImageView) finder.castView(view, R.id.tv_back, "field 'tv_back'");
        view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = (View) finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime'");
        target.tv_startTime = (TextView) finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_endTime, "field 'tv_endTime'");
        target.tv_endTime = (TextView) finder.castView(view, R.id.tv_endTime, "field 'tv_endTime'");
        view = (View) finder.findRequiredView(source, R.id.et_count, "field 'et_count'");
        target.et_count = (EditText) finder.castView(view, R.id.et_count, "field 'et_count'");
        view = (View) finder.findRequiredView(source, R.id.et_timeNumber, "field 'et_timeNumber'");
        target.et_timeNumber = (EditText) finder.castView(view, R.id.et_timeNumber, "field 'et_timeNumber'");
        view = (View) finder.findRequiredView(source, R.id.et_personCount, "field 'et_personCount'");
        target.et_personCount = (EditText) finder.castView(view, R.id.et_personCount, "field 'et_personCount'");
        // The field name rv_addGood differs from the id name rv_good. The description string uses
        // the field name, so a lookup error names rv_addGood.
        view = (View) finder.findRequiredView(source, R.id.rv_good, "field 'rv_addGood'");
        target.rv_addGood = (RecyclerView) finder.castView(view, R.id.rv_good, "field 'rv_addGood'");
        view = (View) finder.findRequiredView(source, R.id.iv_addgoods, "field 'iv_addgoods'");
        target.iv_addgoods = (ImageView) finder.castView(view, R.id.iv_addgoods, "field 'iv_addgoods'");
        view = (View) finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete'");
        target.btn_delete = (Button) finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
        view = (View) finder.findRequiredView(source, R.id.btn_release, "field 'btn_release'");
        target.btn_release = (Button) finder.castView(view, R.id.btn_release, "field 'btn_release'");
        view = (View) finder.findRequiredView(source, R.id.ll_all, "field 'll_all'");
        target.ll_all = (LinearLayout) finder.castView(view, R.id.ll_all, "field 'll_all'");
        view = (View) finder.findRequiredView(source, R.id.rg_goood, "field 'rg_goood'");
        target.rg_goood = (RadioGroup) finder.castView(view, R.id.rg_goood, "field 'rg_goood'");
        // The three radio buttons are bound separately from their group. This lets the activity
        // relabel each rule button directly while rg_goood handles the check events.
        view = (View) finder.findRequiredView(source, R.id.rb_1, "field 'rb1'");
        target.rb1 = (RadioButton) finder.castView(view, R.id.rb_1, "field 'rb1'");
        view = (View) finder.findRequiredView(source, R.id.rb_2, "field 'rb2'");
        target.rb2 = (RadioButton) finder.castView(view, R.id.rb_2, "field 'rb2'");
        view = (View) finder.findRequiredView(source, R.id.rb_3, "field 'rb3'");
        target.rb3 = (RadioButton) finder.castView(view, R.id.rb_3, "field 'rb3'");
    }

    /**
     * Clears exactly the fields that bind set. Any field added to bind needs a matching null here,
     * or the target keeps that view reachable after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.tv_back = null;
        target.tv_title_name = null;
        target.tv_startTime = null;
        target.tv_endTime = null;
        target.et_count = null;
        target.et_timeNumber = null;
        target.et_personCount = null;
        target.rv_addGood = null;
        target.iv_addgoods = null;
        target.btn_delete = null;
        target.btn_release = null;
        target.ll_all = null;
        target.rg_goood = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
    }
}
