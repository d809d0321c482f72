/*
 * Connects the five view fields of AgentTinyLeafletsActivity to the views in its layout. bind
 * looks up each view by resource id, requires that it exist, and casts it to the field's declared
 * type. unbind sets the same five fields back to null.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AgentTinyLeafletsActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.AgentTinyLeafletsActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout that lacks one of these ids makes bind fail instead of
    // leaving the field null. The quoted string names the field in that failure.
    view = finder.findRequiredView(source, R.id.rv_tinyLeafletsAgent, "field 'rv_tinyLeaflets'");
    target.rv_tinyLeaflets = finder.castView(view, R.id.rv_tinyLeafletsAgent, "field 'rv_tinyLeaflets'");
    // The view with id tv_back goes into the ImageView field iv_back, so that view must be an
    // ImageView for the cast to hold.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'");
    target.iv_back = finder.castView(view, R.id.tv_back, "field 'iv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    target.rl_playProgressLogin = finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    target.rl_noDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
  }

  @Override
  public void unbind(T target) {
    // After unbinding, any later read of these fields sees null.
    target.rv_tinyLeaflets = null;
    target.iv_back = null;
    target.tv_title_name = null;
    target.rl_playProgressLogin = null;
    target.rl_noDataMyRent = null;
  }
}
