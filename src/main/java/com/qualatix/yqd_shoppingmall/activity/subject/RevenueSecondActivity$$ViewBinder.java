/*
 * Binds the four view fields of RevenueSecondActivity to views found by id in the source, and
 * clears them again. bind must run before the activity touches those fields. After unbind they are
 * null, so calling a method on any of them throws a NullPointerException.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class RevenueSecondActivity$$ViewBinder<T extends RevenueSecondActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing, findRequiredView fails and puts the field description in its error
    // message. castView then casts the view to the field's declared type, here an ImageView found
    // under the tv_back id.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'ivTitleBack'");
    target.ivTitleBack = finder.castView(view, R.id.tv_back, "field 'ivTitleBack'");
    view = finder.findRequiredView(source, R.id.rv_revenue_second, "field 'rv_revenue_second'");
    target.rv_revenue_second = finder.castView(view, R.id.rv_revenue_second, "field 'rv_revenue_second'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'btnTitleCenter'");
    target.btnTitleCenter = finder.castView(view, R.id.tv_title_name, "field 'btnTitleCenter'");
    view = finder.findRequiredView(source, R.id.rl_noDataGrossProfit, "field 'rl_noDataGrossProfit'");
    target.rl_noDataGrossProfit = finder.castView(view, R.id.rl_noDataGrossProfit, "field 'rl_noDataGrossProfit'");
  }

  @Override
  public void unbind(T target) {
    target.ivTitleBack = null;
    target.rv_revenue_second = null;
    target.btnTitleCenter = null;
    target.rl_noDataGrossProfit = null;
  }
}
