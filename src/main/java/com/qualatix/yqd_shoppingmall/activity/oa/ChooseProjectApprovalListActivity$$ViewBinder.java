/*
 * Binds the approval list screen's title, back icon, pull-to-refresh list and empty-state layout
 * into the activity's fields. Each view is found by id, then cast to the field's type. unbind sets
 * the same four fields to null.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;

public class ChooseProjectApprovalListActivity$$ViewBinder<T extends ChooseProjectApprovalListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id tv_title_name fills tvTitleName. The quoted string names the field for error
    // messages.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = (ImageView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
    target.rvData = (PullToRefreshRecyclerView) finder.castView(view, R.id.rv_data, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    target.rlNoDataMyRent = (RelativeLayout) finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.rvData = null;
    target.rlNoDataMyRent = null;
  }
}
