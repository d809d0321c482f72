/*
 * Binds OaLogFragment's five view fields to views found by resource id in the given source, and
 * clears them again in unbind. findRequiredView fails when an id is absent, and castView converts
 * the view to the type of the field being set. The quoted field name is passed along for use in
 * error messages.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaLogFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.oa.OaLogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: look up the view, then cast it. The local view is reused as
    // scratch for every field.
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
    target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    target.rl_noDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    view = finder.findRequiredView(source, R.id.iv_writeLog, "field 'iv_writeLog'");
    target.iv_writeLog = finder.castView(view, R.id.iv_writeLog, "field 'iv_writeLog'");
    view = finder.findRequiredView(source, R.id.rl_playProgress_Register, "field 'rl_playProgress_Register'");
    target.rl_playProgress_Register = finder.castView(view, R.id.rl_playProgress_Register, "field 'rl_playProgress_Register'");
    view = finder.findRequiredView(source, R.id.iv_Log_statistics, "field 'iv_Log_statistics'");
    target.iv_Log_statistics = finder.castView(view, R.id.iv_Log_statistics, "field 'iv_Log_statistics'");
  }

  @Override
  public void unbind(T target) {
    // Nulling these fields is why OaLogFragment null-checks rv_data and rl_playProgress_Register
    // in its late callbacks.
    target.rv_data = null;
    target.rl_noDataMyRent = null;
    target.iv_writeLog = null;
    target.rl_playProgress_Register = null;
    target.iv_Log_statistics = null;
  }
}
