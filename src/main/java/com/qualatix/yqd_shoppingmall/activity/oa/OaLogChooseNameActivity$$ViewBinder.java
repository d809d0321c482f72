/*
 * Binds the choose-name screen's nine views to the activity's public fields. bind looks up each
 * view by id in the source and casts it to the field's type, and unbind clears the same nine
 * fields so the activity stops holding the views.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaLogChooseNameActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.oa.OaLogChooseNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two calls: find the view, then cast it. The cast's type comes from the
    // field declared on T, and the quoted text names the field in the finder's error messages.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
    target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.rv_name, "field 'rv_name'");
    target.rv_name = finder.castView(view, R.id.rv_name, "field 'rv_name'");
    view = finder.findRequiredView(source, R.id.cb_all, "field 'cb_all'");
    target.cb_all = finder.castView(view, R.id.cb_all, "field 'cb_all'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
    target.tv_count = finder.castView(view, R.id.tv_count, "field 'tv_count'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm'");
    target.btn_confirm = finder.castView(view, R.id.btn_confirm, "field 'btn_confirm'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'");
    target.tv_search = finder.castView(view, R.id.tv_search, "field 'tv_search'");
  }

  @Override
  public void unbind(T target) {
    // This must clear exactly the fields that bind sets, so adding or removing a bound view means
    // editing both methods.
    target.tv_back = null;
    target.tv_title_name = null;
    target.rv_data = null;
    target.tv_title_right = null;
    target.rv_name = null;
    target.cb_all = null;
    target.tv_count = null;
    target.btn_confirm = null;
    target.tv_search = null;
  }
}
