/*
 * Binds the title TextView and the back ImageView of AgencyPayNewYearActivity by resource id, and
 * nulls both on unbind. Both lookups are required, so the layout must contain both ids.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AgencyPayNewYearActivity$$ViewBinder<T extends AgencyPayNewYearActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    // The field is named iv_back, but it is filled from the view whose id is tv_back, matching the
    // activity's @Bind.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'");
    target.iv_back = finder.castView(view, R.id.tv_back, "field 'iv_back'");
  }

  @Override public void unbind(T target) {
    target.tv_title_name = null;
    target.iv_back = null;
  }
}
