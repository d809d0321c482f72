/*
 * Butter Knife binder for the fragment: bind looks up rl_playProgressLogin in the source view,
 * casts it to the field's type and stores it on the target, and unbind clears it again.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class WaitSendGoodsFragment$$ViewBinder<T extends WaitSendGoodsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the description string names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    target.rl_playProgressLogin = finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
  }

  @Override
  public void unbind(T target) {
    target.rl_playProgressLogin = null;
  }
}
