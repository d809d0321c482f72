/*
 * Copies views from a layout source into the five widget fields of a follow-up records screen, and
 * clears them again, so the screen can use them without doing its own lookups.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmFollowUpRecordsActivity$$ViewBinder<T extends CrmFollowUpRecordsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field is found by id and then cast to its declared type. ButterKnife's findRequiredView
    // fails when the id is absent, so the layout must contain all five ids.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
    target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    target.rl_noDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the references to the views once the target is unbound.
    target.tv_title_name = null;
    target.tv_back = null;
    target.rv_data = null;
    target.rl_noDataMyRent = null;
    target.tv_title_right = null;
  }
}
