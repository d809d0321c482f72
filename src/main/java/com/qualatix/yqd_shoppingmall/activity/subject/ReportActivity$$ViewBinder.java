/*
 * Connects ReportActivity's nine public view fields to the views in its layout, and disconnects
 * them again. bind looks up each view by resource id on the source through the ButterKnife Finder,
 * casts it to the field's type and stores it on the target. unbind sets the same nine fields back
 * to null. The quoted description passed with each lookup names the field in the error that
 * findRequiredView or castView raises when a view is absent or has the wrong type.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP") public class ReportActivity$$ViewBinder<T extends ReportActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls reuses the local view variable: findRequiredView fails at once if the id is
   * missing from source, so a layout lacking any one of these nine ids stops binding at that
   * point. castView checks that the view matches the field's declared class.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl_reportGen, "field 'rl_reportGen'");
    target.rl_reportGen = (RelativeLayout) finder.castView(view, R.id.rl_reportGen, "field 'rl_reportGen'");
    view = (View) finder.findRequiredView(source, R.id.btn_reportCancel, "field 'btn_reportCancel'");
    target.btn_reportCancel = (Button) finder.castView(view, R.id.btn_reportCancel, "field 'btn_reportCancel'");
    view = (View) finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'");
    target.btn_next = (Button) finder.castView(view, R.id.btn_next, "field 'btn_next'");
    view = (View) finder.findRequiredView(source, R.id.cb_reason1, "field 'cb_reason1'");
    target.cb_reason1 = (CheckBox) finder.castView(view, R.id.cb_reason1, "field 'cb_reason1'");
    view = (View) finder.findRequiredView(source, R.id.cb_reason2, "field 'cb_reason2'");
    target.cb_reason2 = (CheckBox) finder.castView(view, R.id.cb_reason2, "field 'cb_reason2'");
    view = (View) finder.findRequiredView(source, R.id.cb_reason3, "field 'cb_reason3'");
    target.cb_reason3 = (CheckBox) finder.castView(view, R.id.cb_reason3, "field 'cb_reason3'");
    view = (View) finder.findRequiredView(source, R.id.cb_reason4, "field 'cb_reason4'");
    target.cb_reason4 = (CheckBox) finder.castView(view, R.id.cb_reason4, "field 'cb_reason4'");
    view = (View) finder.findRequiredView(source, R.id.cb_reason5, "field 'cb_reason5'");
    target.cb_reason5 = (CheckBox) finder.castView(view, R.id.cb_reason5, "field 'cb_reason5'");
    view = (View) finder.findRequiredView(source, R.id.cb_reason6, "field 'cb_reason6'");
    target.cb_reason6 = (CheckBox) finder.castView(view, R.id.cb_reason6, "field 'cb_reason6'");
  }

  /**
   * Clears every field that bind set, so the activity holds no view references after unbinding;
   * touching any of these fields afterwards yields null.
   */
  @Override public void unbind(T target) {
    target.rl_reportGen = null;
    target.btn_reportCancel = null;
    target.btn_next = null;
    target.cb_reason1 = null;
    target.cb_reason2 = null;
    target.cb_reason3 = null;
    target.cb_reason4 = null;
    target.cb_reason5 = null;
    target.cb_reason6 = null;
  }
}
