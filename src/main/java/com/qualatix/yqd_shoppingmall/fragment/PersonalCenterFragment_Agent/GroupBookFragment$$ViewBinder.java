/*
 * Binds the three views GroupBookFragment uses. bind looks up each id in source, casts the view to
 * the field's type and stores it on the target. unbind sets those same fields back to null, so the
 * fragment stops holding the views.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class GroupBookFragment$$ViewBinder<T extends GroupBookFragment> implements ButterKnife.ViewBinder<T> {
    @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.rv_tinyLeaflets, "field 'rv_tinyLeaflets'");
    target.rv_tinyLeaflets = finder.castView(view, R.id.rv_tinyLeaflets, "field 'rv_tinyLeaflets'");
    view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    target.rl_playProgressLogin = finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    target.rl_noDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
  }

  @Override
  public void unbind(T target) {

    target.rv_tinyLeaflets = null;
    target.rl_playProgressLogin = null;
    target.rl_noDataMyRent = null;
  }
}
