/*
 * Binds the five views of MyBargainingActivity to its public fields in bind and clears them in
 * unbind. Each view is looked up by id and cast to its field's type, and findRequiredView fails
 * with the quoted field name when the id is absent from the source.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MyBargainingActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.MyBargainingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view with id tv_back fills the field iv_back; the message names the field, not the id.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'");
    target.iv_back = finder.castView(view, R.id.tv_back, "field 'iv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.rv_withdraw, "field 'rv_withdraw'");
    target.rv_withdraw = finder.castView(view, R.id.rv_withdraw, "field 'rv_withdraw'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    target.rl_noDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the references to the views once the target is unbound.
    target.iv_back = null;
    target.tv_title_name = null;
    target.rv_withdraw = null;
    target.rl_noDataMyRent = null;
    target.tv_title_right = null;
  }
}
