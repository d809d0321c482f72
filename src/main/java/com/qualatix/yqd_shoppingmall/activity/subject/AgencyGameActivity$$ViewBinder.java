/*
 * Binds AgencyGameActivity's five view fields and later releases them. In bind, each field is
 * filled by a required lookup by resource id followed by a cast, and the quoted field name
 * describes the field if that step fails. In unbind, the same five fields are set back to null so
 * the activity stops holding its views.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AgencyGameActivity$$ViewBinder<T extends AgencyGameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_tinyLeafletsAgent, "field 'rv_tinyLeaflets'");
    target.rv_tinyLeaflets = finder.castView(view, R.id.rv_tinyLeafletsAgent, "field 'rv_tinyLeaflets'");
    // The field iv_back is filled from the view with id tv_back, the same id given in the field's
    // @Bind annotation on the activity.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'");
    target.iv_back = finder.castView(view, R.id.tv_back, "field 'iv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    target.rl_playProgressLogin = finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    target.rl_noDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
  }

  @Override public void unbind(T target) {
    target.rv_tinyLeaflets = null;
    target.iv_back = null;
    target.tv_title_name = null;
    target.rl_playProgressLogin = null;
    target.rl_noDataMyRent = null;
  }
}
