/*
 * Finds each of the six views the name-search screen needs by resource id, casts it to the type of
 * the matching activity field and stores it there, then clears those same fields on unbind.
 * Because every lookup goes through findRequiredView, the layout must contain all six ids or
 * binding fails.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaLogSearchNameActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.oa.OaLogSearchNameActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is paired with a cast to the field's declared type, and the quoted field name is
   * what a failure message reports.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'");
    target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
    target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
    view = finder.findRequiredView(source, R.id.ll__data, "field 'll__data'");
    target.ll__data = finder.castView(view, R.id.ll__data, "field 'll__data'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
    target.tv_count = finder.castView(view, R.id.tv_count, "field 'tv_count'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm'");
    target.btn_confirm = finder.castView(view, R.id.btn_confirm, "field 'btn_confirm'");
  }

  /**
   * Nulls the same six references that bind set, so the activity stops holding its views; the
   * field list here must stay in step with bind.
   */
  @Override public void unbind(T target) {
    target.et_name = null;
    target.tv_cancel = null;
    target.rv_data = null;
    target.ll__data = null;
    target.tv_count = null;
    target.btn_confirm = null;
  }
}
