/*
 * Binds the view with id rl_playProgressLogin from a ToCancelFragment layout to the fragment's
 * rl_playProgressLogin field through ButterKnife, and clears that field again on unbind.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ToCancelFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.ToCancelFragment> implements ButterKnife.ViewBinder<T> {
  public ToCancelFragment$$ViewBinder() {
  }

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView looks the id up in source, and castView then types the result as
    // RelativeLayout before it is stored on the target.
    view = (View) finder.findRequiredView(source, R.id.rl_playProgressLogin, "field \'rl_playProgressLogin\'");
    target.rl_playProgressLogin = (RelativeLayout) finder.castView(view, R.id.rl_playProgressLogin, "field \'rl_playProgressLogin\'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the field drops the fragment's reference to the bound view.
    target.rl_playProgressLogin = null;
  }
}
