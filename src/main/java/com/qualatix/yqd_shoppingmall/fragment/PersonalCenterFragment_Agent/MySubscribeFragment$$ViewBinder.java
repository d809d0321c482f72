/*
 * Binds the fragment's four view fields to views found by id in its layout and clears them again
 * on unbind. bind looks each id up as a required view and casts it to the field's type. unbind
 * nulls the same four fields.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

@ModuleAnnotation("APP")
public class MySubscribeFragment$$ViewBinder<T extends MySubscribeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each message names its target field, so a view missing from the layout reports which field
    // failed; the Toolbar field accordion takes the view with id actionbar.
    view = finder.findRequiredView(source, R.id.actionbar, "field 'accordion'");
    target.accordion = finder.castView(view, R.id.actionbar, "field 'accordion'");
    view = finder.findRequiredView(source, R.id.rv_subscribe, "field 'rv_subscribe'");
    target.rv_subscribe = finder.castView(view, R.id.rv_subscribe, "field 'rv_subscribe'");
    view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    target.rl_playProgressLogin = finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyOrder, "field 'rl_noDataMyOrder'");
    target.rl_noDataMyOrder = finder.castView(view, R.id.rl_noDataMyOrder, "field 'rl_noDataMyOrder'");
  }

  @Override
  public void unbind(T target) {
    target.accordion = null;
    target.rv_subscribe = null;
    target.rl_playProgressLogin = null;
    target.rl_noDataMyOrder = null;
  }
}
