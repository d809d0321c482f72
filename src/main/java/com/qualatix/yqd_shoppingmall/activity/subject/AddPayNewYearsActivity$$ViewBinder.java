/*
 * Binds the ten view fields of AddPayNewYearsActivity to views looked up by id, and clears them
 * again. bind fills each public field from the source's view hierarchy, and unbind nulls the same
 * fields. Both lists must stay in step with the activity's @Bind fields, or a field is either
 * never set or never released.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AddPayNewYearsActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.AddPayNewYearsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines first looks up a required view by id and then casts it to the field's
   * declared type. The quoted text names the field, so a missing or wrongly typed view fails with
   * a message pointing at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    // The field is called iv_back but is filled from the view with id tv_back. The description
    // string follows the field name, not the id.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'");
    target.iv_back = finder.castView(view, R.id.tv_back, "field 'iv_back'");
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime'");
    target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
    view = finder.findRequiredView(source, R.id.tv_endTime, "field 'tv_endTime'");
    target.tv_endTime = finder.castView(view, R.id.tv_endTime, "field 'tv_endTime'");
    view = finder.findRequiredView(source, R.id.et_libao, "field 'et_libao'");
    target.et_libao = finder.castView(view, R.id.et_libao, "field 'et_libao'");
    view = finder.findRequiredView(source, R.id.tv_leftNum, "field 'tv_leftNum'");
    target.tv_leftNum = finder.castView(view, R.id.tv_leftNum, "field 'tv_leftNum'");
    view = finder.findRequiredView(source, R.id.et_activeRules, "field 'et_activeRules'");
    target.et_activeRules = finder.castView(view, R.id.et_activeRules, "field 'et_activeRules'");
    view = finder.findRequiredView(source, R.id.tv_leftNumRules, "field 'tv_leftNumRules'");
    target.tv_leftNumRules = finder.castView(view, R.id.tv_leftNumRules, "field 'tv_leftNumRules'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete'");
    target.btn_delete = finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
    view = finder.findRequiredView(source, R.id.btn_release, "field 'btn_release'");
    target.btn_release = finder.castView(view, R.id.btn_release, "field 'btn_release'");
  }

  /**
   * Drops every reference taken in bind so the views can be released with the layout. After this,
   * the activity's handlers must not touch these fields.
   */
  @Override public void unbind(T target) {
    target.tv_title_name = null;
    target.iv_back = null;
    target.tv_startTime = null;
    target.tv_endTime = null;
    target.et_libao = null;
    target.tv_leftNum = null;
    target.et_activeRules = null;
    target.tv_leftNumRules = null;
    target.btn_delete = null;
    target.btn_release = null;
  }
}
