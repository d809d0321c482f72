/*
 * Fills the list and empty-state view fields of OaNewStaffApprovalWaitFragment from a layout and
 * sets them back to null on unbind, so the fragment can use them only between the two calls.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaNewStaffApprovalWaitFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.oa.OaNewStaffApprovalWaitFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when source has no view with this
    // id, and castView then converts the found view to the field's declared type.
    target.rv_data = finder.castView((View) finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'"), R.id.rv_data, "field 'rv_data'");
    target.rl_noDataMyRent = finder.castView((View) finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'"), R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
  }

  @Override
  public void unbind(T target) {
    // After this, fragment code that still touches these fields sees null instead of a view from a
    // layout that is gone.
    target.rv_data = null;
    target.rl_noDataMyRent = null;
  }
}
