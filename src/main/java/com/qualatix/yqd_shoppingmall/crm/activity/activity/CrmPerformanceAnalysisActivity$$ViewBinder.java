/*
 * Generated view binding for the performance-analysis screen: bind looks up five views by resource
 * id in the source and stores each, cast to its field's type, on the activity, and unbind clears
 * those fields. The activity's @Bind fields must keep the names and types used here.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmPerformanceAnalysisActivity$$ViewBinder<T extends CrmPerformanceAnalysisActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // layout, so a layout change that drops any of these ids breaks binding at startup.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_years, "field 'tv_years'");
    target.tv_years = finder.castView(view, R.id.tv_years, "field 'tv_years'");
    view = finder.findRequiredView(source, R.id.rv_day, "field 'rv_day'");
    target.rv_day = finder.castView(view, R.id.rv_day, "field 'rv_day'");
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
    target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the activity's views be released after unbinding; code that
    // runs later, such as a delayed callback, sees null.
    target.tv_title_name = null;
    target.tv_back = null;
    target.tv_years = null;
    target.rv_day = null;
    target.rv_data = null;
  }
}
