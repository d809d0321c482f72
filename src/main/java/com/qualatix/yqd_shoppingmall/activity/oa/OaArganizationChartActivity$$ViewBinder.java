/*
 * Looks up six views in the given source and assigns each one, cast to the field's type, to the
 * field of the same name on the target. Unbind sets those same fields back to null.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaArganizationChartActivity$$ViewBinder<T extends OaArganizationChartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is not in the source,
    // so every id listed here must exist in the layout that is being bound.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
    target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tv_share'");
    target.tv_share = finder.castView(view, R.id.tv_share, "field 'tv_share'");
    view = finder.findRequiredView(source, R.id.rv_name, "field 'rv_name'");
    target.rv_name = finder.castView(view, R.id.rv_name, "field 'rv_name'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the views be released, and any later access to these fields
    // sees null.
    target.tv_back = null;
    target.tv_title_name = null;
    target.rv_data = null;
    target.tv_title_right = null;
    target.tv_share = null;
    target.rv_name = null;
  }
}
