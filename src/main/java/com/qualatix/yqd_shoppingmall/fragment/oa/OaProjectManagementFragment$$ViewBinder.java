/*
 * Fills the paged list and empty-state view fields of OaProjectManagementFragment from a layout
 * and sets them back to null on unbind, so they hold views only between those two calls.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaProjectManagementFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.oa.OaProjectManagementFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when source has no view with this
    // id, and castView converts the found view to the field's declared type.
    target.rv_data = finder.castView((View) finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'"), R.id.rv_data, "field 'rv_data'");
    target.rl_noDataMyRent = finder.castView((View) finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'"), R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
  }

  @Override
  public void unbind(T target) {
    // The fragment's catch block and delayed runnable both test these fields for null, the state
    // this reset leaves them in.
    target.rv_data = null;
    target.rl_noDataMyRent = null;
  }
}
