/*
 * Copies five views out of the inflated layout into GoldZoneActivity's public fields by resource
 * id, and clears them again in unbind. findRequiredView fails with an error naming the field when
 * an id is absent, and castView checks the view's type, so a layout missing any of these views
 * fails when binding happens rather than later.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class GoldZoneActivity$$ViewBinder<T extends GoldZoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = (ImageView) finder.castView(view, R.id.tv_back, "field 'tv_back'");
    // The layout id recyclerView fills the field pullToRefreshRecyclerView, so here the id and the
    // field name differ.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'pullToRefreshRecyclerView'");
    target.pullToRefreshRecyclerView = (PullToRefreshRecyclerView) finder.castView(view, R.id.recyclerView, "field 'pullToRefreshRecyclerView'");
    view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    target.rl_playProgressLogin = (RelativeLayout) finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    view = finder.findRequiredView(source, R.id.tv_names, "field 'tv_names'");
    target.tv_names = (TextView) finder.castView(view, R.id.tv_names, "field 'tv_names'");
    view = finder.findRequiredView(source, R.id.rl_noDataGrossProfit, "field 'rl_noDataGrossProfit'");
    target.rl_noDataGrossProfit = (RelativeLayout) finder.castView(view, R.id.rl_noDataGrossProfit, "field 'rl_noDataGrossProfit'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set, dropping the binder's references to the activity's
    // views.
    target.tv_back = null;
    target.pullToRefreshRecyclerView = null;
    target.rl_playProgressLogin = null;
    target.tv_names = null;
    target.rl_noDataGrossProfit = null;
  }
}
