/*
 * Binds the OA settings screen's close icon and grid list into an OaSetActivity through
 * ButterKnife, and clears both references again on unbind.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaSetActivity$$ViewBinder<T extends OaSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up as a required view in source and then cast to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close'");
    target.iv_close = finder.castView(view, R.id.iv_close, "field 'iv_close'");
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
    target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
  }

  @Override
  public void unbind(T target) {
    // Nulling both fields drops the activity's hold on views from a torn-down layout.
    target.iv_close = null;
    target.rv_data = null;
  }
}
