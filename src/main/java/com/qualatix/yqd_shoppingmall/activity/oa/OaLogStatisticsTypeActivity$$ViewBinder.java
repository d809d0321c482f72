/*
 * Binds the views of OaLogStatisticsTypeActivity's layout to its public fields and releases them
 * again. bind looks each id up in source, casts the view to the field's declared type and stores
 * it. unbind sets the same twelve fields back to null, so it belongs after bind, once the views
 * are no longer needed.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaLogStatisticsTypeActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.oa.OaLogStatisticsTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.rg_type, "field 'rg_type'");
    target.rg_type = finder.castView(view, R.id.rg_type, "field 'rg_type'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tv_day'");
    target.tv_day = finder.castView(view, R.id.tv_day, "field 'tv_day'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
    target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
    // The view with id tv_sub is stored in the field iv_sub, and the description names that field.
    view = finder.findRequiredView(source, R.id.tv_sub, "field 'iv_sub'");
    target.iv_sub = finder.castView(view, R.id.tv_sub, "field 'iv_sub'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next'");
    target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
    view = finder.findRequiredView(source, R.id.rb_1, "field 'rb_1'");
    target.rb_1 = finder.castView(view, R.id.rb_1, "field 'rb_1'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'rb_2'");
    target.rb_2 = finder.castView(view, R.id.rb_2, "field 'rb_2'");
    view = finder.findRequiredView(source, R.id.rb_3, "field 'rb_3'");
    target.rb_3 = finder.castView(view, R.id.rb_3, "field 'rb_3'");
    view = finder.findRequiredView(source, R.id.iv_no, "field 'iv_no'");
    target.iv_no = finder.castView(view, R.id.iv_no, "field 'iv_no'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title_name = null;
    target.tv_back = null;
    target.rg_type = null;
    target.tv_day = null;
    target.tv_content = null;
    target.rv_data = null;
    target.iv_sub = null;
    target.tv_next = null;
    target.rb_1 = null;
    target.rb_2 = null;
    target.rb_3 = null;
    target.iv_no = null;
  }
}
