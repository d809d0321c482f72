/*
 * Connects AgencyGrossProfitActivity's five public view fields to views looked up by resource id
 * in the given source, and clears them again on unbind. Each lookup is required, so bind fails if
 * the layout lacks any of the ids. unbind sets every field back to null.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AgencyGrossProfitActivity$$ViewBinder<T extends AgencyGrossProfitActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by id and then cast to the field's declared type. The quoted string names
   * the field in the error raised for a missing or mistyped view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
    target.ivTitleBack = finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");
    view = finder.findRequiredView(source, R.id.rl_noDataGrossProfit, "field 'rl_noDataGrossProfit'");
    target.rl_noDataGrossProfit = finder.castView(view, R.id.rl_noDataGrossProfit, "field 'rl_noDataGrossProfit'");
    view = finder.findRequiredView(source, R.id.rv_GrossProfit, "field 'rv_GrossProfit'");
    target.rv_GrossProfit = finder.castView(view, R.id.rv_GrossProfit, "field 'rv_GrossProfit'");
    view = finder.findRequiredView(source, R.id.btnTitleCenter, "field 'btnTitleCenter'");
    target.btnTitleCenter = finder.castView(view, R.id.btnTitleCenter, "field 'btnTitleCenter'");
    view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    target.rl_playProgressLogin = finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
  }

  /**
   * After this runs, the fields are null, so any later use of them in the activity throws.
   */
  @Override public void unbind(T target) {
    target.ivTitleBack = null;
    target.rl_noDataGrossProfit = null;
    target.rv_GrossProfit = null;
    target.btnTitleCenter = null;
    target.rl_playProgressLogin = null;
  }
}
