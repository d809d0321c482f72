/*
 * Binds six views from the activity's layout into its public fields by resource id, and clears
 * them again on unbind. Each field is found with findRequiredView and then cast to its declared
 * widget type. The activity's init code reads these fields, so bind must run before it.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MarketingCenterActivity$$ViewBinder<T extends MarketingCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings({"unchecked","UnnecessaryLocalVariable"})
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_poster, "field 'rl_poster'");
    target.rl_poster = (RelativeLayout) finder.castView(view, R.id.rl_poster, "field 'rl_poster'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = (ImageView) finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.rl_tool, "field 'rl_tool'");
    target.rl_tool = (RelativeLayout) finder.castView(view, R.id.rl_tool, "field 'rl_tool'");
    view = finder.findRequiredView(source, R.id.rl_marketing_push, "field 'rl_marketing_push'");
    target.rl_marketing_push = (RelativeLayout) finder.castView(view, R.id.rl_marketing_push, "field 'rl_marketing_push'");
    view = finder.findRequiredView(source, R.id.rl_bargaining, "field 'rl_bargaining'");
    target.rl_bargaining = (RelativeLayout) finder.castView(view, R.id.rl_bargaining, "field 'rl_bargaining'");
  }

  @Override
  public void unbind(T target) {
    target.rl_poster = null;
    target.tv_title_name = null;
    target.tv_back = null;
    target.rl_tool = null;
    target.rl_marketing_push = null;
    target.rl_bargaining = null;
  }
}
