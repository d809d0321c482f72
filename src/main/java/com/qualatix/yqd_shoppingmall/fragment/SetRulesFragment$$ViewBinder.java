/*
 * Binds the five SetRulesFragment view fields (two RecyclerViews, two Buttons and a SlipButton) to
 * views in the layout by resource id, and clears them on unbind. findRequiredView throws, naming
 * the field, if the id is absent, and castView converts the found view to the field's type. A
 * layout change that drops or retypes one of these ids therefore fails at bind time.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.SlipButton;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SetRulesFragment$$ViewBinder<T extends SetRulesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_addSignRules, "field 'rv_addSignRules'");
    target.rv_addSignRules = finder.castView(view, R.id.rv_addSignRules, "field 'rv_addSignRules'");
    view = finder.findRequiredView(source, R.id.btn_addSignRules, "field 'btn_addSignRules'");
    target.btn_addSignRules = finder.castView(view, R.id.btn_addSignRules, "field 'btn_addSignRules'");
    view = finder.findRequiredView(source, R.id.rv_addActiveRules, "field 'rv_addActiveRules'");
    target.rv_addActiveRules = finder.castView(view, R.id.rv_addActiveRules, "field 'rv_addActiveRules'");
    view = finder.findRequiredView(source, R.id.btn_addActiveRule, "field 'btn_addActiveRule'");
    target.btn_addActiveRule = finder.castView(view, R.id.btn_addActiveRule, "field 'btn_addActiveRule'");
    view = finder.findRequiredView(source, R.id.slip_sign, "field 'slip_sign'");
    target.slip_sign = finder.castView(view, R.id.slip_sign, "field 'slip_sign'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these references after the view is gone keeps the fragment from holding on to its
    // old view hierarchy.
    target.rv_addSignRules = null;
    target.btn_addSignRules = null;
    target.rv_addActiveRules = null;
    target.btn_addActiveRule = null;
    target.slip_sign = null;
  }
}
