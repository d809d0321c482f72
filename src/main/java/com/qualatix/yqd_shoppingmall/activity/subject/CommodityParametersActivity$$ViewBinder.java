/*
 * Connects the views of the goods-parameter page's layout to the fields of a
 * CommodityParametersActivity, and later clears them. bind looks up each id in the source through
 * the ButterKnife finder and casts it to the field's declared type. unbind sets the same fields
 * back to null. bind has to run after the layout is set and before the activity touches any of
 * these fields, since they stay null until then.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CommodityParametersActivity$$ViewBinder<T extends CommodityParametersActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    // castView casts the found view to the field's type; the quoted text only appears in the error
    // when the cast fails.
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.et_parameters1, "field 'et_parameters1'");
    target.et_parameters1 = finder.castView(view, R.id.et_parameters1, "field 'et_parameters1'");
    view = finder.findRequiredView(source, R.id.et_parameters2, "field 'et_parameters2'");
    target.et_parameters2 = finder.castView(view, R.id.et_parameters2, "field 'et_parameters2'");
    view = finder.findRequiredView(source, R.id.et_parameters3, "field 'et_parameters3'");
    target.et_parameters3 = finder.castView(view, R.id.et_parameters3, "field 'et_parameters3'");
    view = finder.findRequiredView(source, R.id.et_parameters4, "field 'et_parameters4'");
    target.et_parameters4 = finder.castView(view, R.id.et_parameters4, "field 'et_parameters4'");
    view = finder.findRequiredView(source, R.id.et_parameters5, "field 'et_parameters5'");
    target.et_parameters5 = finder.castView(view, R.id.et_parameters5, "field 'et_parameters5'");
    view = finder.findRequiredView(source, R.id.et_parameters6, "field 'et_parameters6'");
    target.et_parameters6 = finder.castView(view, R.id.et_parameters6, "field 'et_parameters6'");
    view = finder.findRequiredView(source, R.id.et_parameters7, "field 'et_parameters7'");
    target.et_parameters7 = finder.castView(view, R.id.et_parameters7, "field 'et_parameters7'");
    view = finder.findRequiredView(source, R.id.et_parameters8, "field 'et_parameters8'");
    target.et_parameters8 = finder.castView(view, R.id.et_parameters8, "field 'et_parameters8'");
    view = finder.findRequiredView(source, R.id.et_parameters9, "field 'et_parameters9'");
    target.et_parameters9 = finder.castView(view, R.id.et_parameters9, "field 'et_parameters9'");
    view = finder.findRequiredView(source, R.id.et_parameters10, "field 'et_parameters10'");
    target.et_parameters10 = finder.castView(view, R.id.et_parameters10, "field 'et_parameters10'");
    view = finder.findRequiredView(source, R.id.et_parameters11, "field 'et_parameters11'");
    target.et_parameters11 = finder.castView(view, R.id.et_parameters11, "field 'et_parameters11'");
    view = finder.findRequiredView(source, R.id.et_parameters12, "field 'et_parameters12'");
    target.et_parameters12 = finder.castView(view, R.id.et_parameters12, "field 'et_parameters12'");
    view = finder.findRequiredView(source, R.id.btn_submit_parameters, "field 'btn_submit_parameters'");
    target.btn_submit_parameters = finder.castView(view, R.id.btn_submit_parameters, "field 'btn_submit_parameters'");
    // The title's left control is bound last even though the activity declares it first; the order
    // here does not matter because each lookup is independent.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tv_title_left'");
    target.tv_title_left = finder.castView(view, R.id.tv_title_left, "field 'tv_title_left'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title_name = null;
    target.et_parameters1 = null;
    target.et_parameters2 = null;
    target.et_parameters3 = null;
    target.et_parameters4 = null;
    target.et_parameters5 = null;
    target.et_parameters6 = null;
    target.et_parameters7 = null;
    target.et_parameters8 = null;
    target.et_parameters9 = null;
    target.et_parameters10 = null;
    target.et_parameters11 = null;
    target.et_parameters12 = null;
    target.btn_submit_parameters = null;
    target.tv_title_left = null;
  }
}
