/*
 * Binds the nine view fields of RevenueFragment to views in an inflated layout and releases them
 * again. bind looks up each required view by its resource id in source, casts it to the field's
 * declared type and stores it on the target. unbind clears the same fields, so bind must run
 * before the fragment touches them, and unbind runs once the fragment is done with its views.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class RevenueFragment$$ViewBinder<T extends RevenueFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with an exception naming the quoted field when the id is missing
    // from the layout, so a layout without any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.tv_tab1, "field 'tv_tab1'");
    target.tv_tab1 = finder.castView(view, R.id.tv_tab1, "field 'tv_tab1'");
    view = finder.findRequiredView(source, R.id.tv_tab2, "field 'tv_tab2'");
    target.tv_tab2 = finder.castView(view, R.id.tv_tab2, "field 'tv_tab2'");
    view = finder.findRequiredView(source, R.id.tv_tab3, "field 'tv_tab3'");
    target.tv_tab3 = finder.castView(view, R.id.tv_tab3, "field 'tv_tab3'");
    view = finder.findRequiredView(source, R.id.tv_profitMobKey, "field 'tv_profitMobKey'");
    target.tv_profitMobKey = finder.castView(view, R.id.tv_profitMobKey, "field 'tv_profitMobKey'");
    view = finder.findRequiredView(source, R.id.tv_ProfitAssets, "field 'tv_ProfitAssets'");
    target.tv_ProfitAssets = finder.castView(view, R.id.tv_ProfitAssets, "field 'tv_ProfitAssets'");
    view = finder.findRequiredView(source, R.id.tv_ReturnMoney, "field 'tv_ReturnMoney'");
    target.tv_ReturnMoney = finder.castView(view, R.id.tv_ReturnMoney, "field 'tv_ReturnMoney'");
    view = finder.findRequiredView(source, R.id.rl_goReward, "field 'rl_goReward'");
    target.rl_goReward = finder.castView(view, R.id.rl_goReward, "field 'rl_goReward'");
    view = finder.findRequiredView(source, R.id.rl_goProfitSharing, "field 'rl_goProfitSharing'");
    target.rl_goProfitSharing = finder.castView(view, R.id.rl_goProfitSharing, "field 'rl_goProfitSharing'");
    view = finder.findRequiredView(source, R.id.rl_twoAgency, "field 'rl_twoAgency'");
    target.rl_twoAgency = finder.castView(view, R.id.rl_twoAgency, "field 'rl_twoAgency'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the fragment's references to the old view hierarchy; this list
    // must match the fields set in bind.
    target.tv_tab1 = null;
    target.tv_tab2 = null;
    target.tv_tab3 = null;
    target.tv_profitMobKey = null;
    target.tv_ProfitAssets = null;
    target.tv_ReturnMoney = null;
    target.rl_goReward = null;
    target.rl_goProfitSharing = null;
    target.rl_twoAgency = null;
  }
}
