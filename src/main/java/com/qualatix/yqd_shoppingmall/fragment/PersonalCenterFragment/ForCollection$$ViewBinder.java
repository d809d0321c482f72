/*
 * Binds the fragment's progress overlay: bind looks up the required view rl_playProgressLogin in
 * the given source and casts it to RelativeLayout, and unbind sets the field back to null so the
 * view is no longer held.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ForCollection$$ViewBinder<T extends ForCollection> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rl_playProgressLogin = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'"), R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
  }

  @Override
  public void unbind(T target) {
    target.rl_playProgressLogin = null;
  }
}
