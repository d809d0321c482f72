/*
 * Copies two views from an inflated layout into the public fields of a MAgencyDataCount. bind
 * looks each view up by id and casts it to the field's type, and unbind clears both fields again.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MAgencyDataCount$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.MAgencyDataCount> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field if the id is absent, so the bound
    // layout must contain both ids.
    view = finder.findRequiredView(source, R.id.rv_dataDay, "field 'rv_dataDay'");
    target.rv_dataDay = finder.castView(view, R.id.rv_dataDay, "field 'rv_dataDay'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    target.rl_noDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to views that belong to a layout being
    // torn down.
    target.rv_dataDay = null;
    target.rl_noDataMyRent = null;
  }
}
