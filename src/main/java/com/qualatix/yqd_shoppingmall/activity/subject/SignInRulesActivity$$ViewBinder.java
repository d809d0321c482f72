/*
 * Binds the five views that SignInRulesActivity uses from its layout into the activity's public
 * fields, and clears them again. In bind, each view is looked up by resource id through the Finder
 * and then cast to the field's declared type. ButterKnife fails with the quoted field description
 * if an id is not in the layout. unbind reverses every assignment.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SignInRulesActivity$$ViewBinder<T extends SignInRulesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_saveRules, "field 'btn_saveRules'");
    target.btn_saveRules = finder.castView(view, R.id.btn_saveRules, "field 'btn_saveRules'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    // The field here is tab_layout but the layout id is tl_SignInRules, so the message names the
    // field, not the id.
    view = finder.findRequiredView(source, R.id.tl_SignInRules, "field 'tab_layout'");
    target.tab_layout = finder.castView(view, R.id.tl_SignInRules, "field 'tab_layout'");
    view = finder.findRequiredView(source, R.id.vp_SignInRules, "field 'view_pager'");
    target.view_pager = finder.castView(view, R.id.vp_SignInRules, "field 'view_pager'");
  }

  /**
   * Nulling the fields lets the activity's views be garbage-collected once the binding is
   * released.
   */
  @Override public void unbind(T target) {
    target.btn_saveRules = null;
    target.tv_title_name = null;
    target.tv_back = null;
    target.tab_layout = null;
    target.view_pager = null;
  }
}
