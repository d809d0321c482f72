/*
 * Looks up the two views OaMyServiceFragment uses, the PullToRefreshRecyclerView rv_data and the
 * RelativeLayout rl_noDataMyRent, by resource id in source and stores them in the target's fields;
 * unbind sets both fields back to null.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;

public class OaMyServiceFragment$$ViewBinder<T extends OaMyServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails on a layout that lacks this id instead of leaving the field null.
    target.rv_data = (PullToRefreshRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'"), R.id.rv_data, "field 'rv_data'");
    target.rl_noDataMyRent = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'"), R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
  }

  @Override
  public void unbind(T target) {
    target.rv_data = null;
    target.rl_noDataMyRent = null;
  }
}
