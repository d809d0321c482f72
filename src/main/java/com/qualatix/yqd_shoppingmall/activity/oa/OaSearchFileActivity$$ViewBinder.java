/*
 * Implements ButterKnife's ViewBinder for OaSearchFileActivity. bind finds the search field,
 * cancel text and result list by id in the source and stores them in the activity's public fields,
 * and unbind sets those same fields to null.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.XEditText;

public class OaSearchFileActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.oa.OaSearchFileActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required, so a layout without any of these ids fails binding with the quoted
    // field name in the message.
    target.et_name = (XEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'et_name'"), R.id.et_name, "field 'et_name'");
    target.tv_cancel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'"), R.id.tv_cancel, "field 'tv_cancel'");
    target.rv_data = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'"), R.id.rv_data, "field 'rv_data'");
  }

  @Override
  public void unbind(T target) {
    target.et_name = null;
    target.tv_cancel = null;
    target.rv_data = null;
  }
}
