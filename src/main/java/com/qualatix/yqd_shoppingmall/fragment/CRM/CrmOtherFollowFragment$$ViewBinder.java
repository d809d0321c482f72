/*
 * Wires CrmOtherFollowFragment's layout views into its public fields. bind finds each of the five
 * views by id in source, casts it to the field's type and assigns it. unbind sets the same five
 * fields back to null.
 */
package com.qualatix.yqd_shoppingmall.Fragment.CRM;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmOtherFollowFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.CRM.CrmOtherFollowFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without one of these ids fails at bind time. The quoted
    // text names the field in that failure, which is why msideBar is labelled by its field name
    // rather than its id.
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
    target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
    view = finder.findRequiredView(source, R.id.sideBar, "field 'msideBar'");
    target.msideBar = finder.castView(view, R.id.sideBar, "field 'msideBar'");
    view = finder.findRequiredView(source, R.id.cb_all, "field 'cb_all'");
    target.cb_all = finder.castView(view, R.id.cb_all, "field 'cb_all'");
    view = finder.findRequiredView(source, R.id.btn_choose, "field 'btn_choose'");
    target.btn_choose = finder.castView(view, R.id.btn_choose, "field 'btn_choose'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rl_all'");
    target.rl_all = finder.castView(view, R.id.rl_all, "field 'rl_all'");
  }

  @Override
  public void unbind(T target) {
    target.rv_data = null;
    target.msideBar = null;
    target.cb_all = null;
    target.btn_choose = null;
    target.rl_all = null;
  }
}
