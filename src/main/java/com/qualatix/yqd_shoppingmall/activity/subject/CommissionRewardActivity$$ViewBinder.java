/*
 * Looks up each required view by its resource id in the source and stores it, cast to the field's
 * type, into the matching public field of a CommissionRewardActivity. The unbind method clears the
 * same fields. The bind method must run before the activity touches any of its nine views.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CommissionRewardActivity$$ViewBinder<T extends CommissionRewardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView fetches the view, and castView converts it to the
   * field's type. The description string names the field, so ButterKnife's error for a missing
   * view points at that field. The local view is reused for each pair.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_DaoDianSet, "field 'tv_DaoDianSet'");
    target.tv_DaoDianSet = finder.castView(view, R.id.tv_DaoDianSet, "field 'tv_DaoDianSet'");
    view = finder.findRequiredView(source, R.id.tv_DaoMonkey, "field 'tv_DaoMonkey'");
    target.tv_DaoMonkey = finder.castView(view, R.id.tv_DaoMonkey, "field 'tv_DaoMonkey'");
    view = finder.findRequiredView(source, R.id.tv_setTwo, "field 'tv_setTwo'");
    target.tv_setTwo = finder.castView(view, R.id.tv_setTwo, "field 'tv_setTwo'");
    view = finder.findRequiredView(source, R.id.tv_twoMonkey, "field 'tv_twoMonkey'");
    target.tv_twoMonkey = finder.castView(view, R.id.tv_twoMonkey, "field 'tv_twoMonkey'");
    view = finder.findRequiredView(source, R.id.tv_setDiscount, "field 'tv_setDiscount'");
    target.tv_setDiscount = finder.castView(view, R.id.tv_setDiscount, "field 'tv_setDiscount'");
    view = finder.findRequiredView(source, R.id.tv_discount, "field 'tv_discount'");
    target.tv_discount = finder.castView(view, R.id.tv_discount, "field 'tv_discount'");
    view = finder.findRequiredView(source, R.id.tv_jf, "field 'tv_jf'");
    target.tv_jf = finder.castView(view, R.id.tv_jf, "field 'tv_jf'");
  }

  /**
   * Sets all nine bound fields back to null so the activity holds no view references after
   * unbinding. Any use of these fields after this point sees null.
   */
  @Override public void unbind(T target) {
    target.tv_back = null;
    target.tv_title_name = null;
    target.tv_DaoDianSet = null;
    target.tv_DaoMonkey = null;
    target.tv_setTwo = null;
    target.tv_twoMonkey = null;
    target.tv_setDiscount = null;
    target.tv_discount = null;
    target.tv_jf = null;
  }
}
