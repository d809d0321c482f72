/*
 * Fills the two view fields of OrderCommissionFragment from its layout and clears them again. bind
 * looks up each id as a required view and casts it to the field's type. unbind sets both fields to
 * null so the fragment stops holding views.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class OrderCommissionFragment$$ViewBinder<T extends OrderCommissionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted field name is
    // used in that error message.
    view = finder.findRequiredView(source, R.id.rv_revenue_second, "field 'rv_revenue_second'");
    target.rv_revenue_second = (RecyclerView) finder.castView(view, R.id.rv_revenue_second, "field 'rv_revenue_second'");
    view = finder.findRequiredView(source, R.id.rl_noDataGrossProfit, "field 'rl_noDataGrossProfit'");
    target.rl_noDataGrossProfit = (RelativeLayout) finder.castView(view, R.id.rl_noDataGrossProfit, "field 'rl_noDataGrossProfit'");
  }

  @Override
  public void unbind(T target) {
    target.rv_revenue_second = null;
    target.rl_noDataGrossProfit = null;
  }
}
