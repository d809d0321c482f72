/*
 * Wires CrmSeniorityFragment's list and no-data views into its public fields. bind looks each one
 * up by id as a required view and casts it, and unbind nulls both fields so the fragment stops
 * holding the views.
 */
package com.qualatix.yqd_shoppingmall.Fragment.CRM;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmSeniorityFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.CRM.CrmSeniorityFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
    target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    target.rl_noDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
  }

  @Override
  public void unbind(T target) {
    target.rv_data = null;
    target.rl_noDataMyRent = null;
  }
}
