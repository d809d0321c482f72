/*
 * Fills the five view fields of the activity from the inflated layout and clears them again: bind
 * looks up each required view by its resource ID, casts it to the field's declared type and
 * assigns it, and unbind sets the same five fields back to null.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AgecnyAllOrderActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.AgecnyAllOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field text is the description findRequiredView reports when an ID is not found in
   * source, so each of these IDs has to exist in the activity's layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rl_noDataGrossProfit = finder.castView(finder.findRequiredView(source, R.id.rl_noDataGrossProfit, "field 'rl_noDataGrossProfit'"), R.id.rl_noDataGrossProfit, "field 'rl_noDataGrossProfit'");
    target.rv_GrossProfit = finder.castView(finder.findRequiredView(source, R.id.rv_GrossProfit, "field 'rv_GrossProfit'"), R.id.rv_GrossProfit, "field 'rv_GrossProfit'");
    target.tv_back = finder.castView(finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
    target.tv_title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    target.rl_playProgressLogin = finder.castView(finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'"), R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
  }

  @Override public void unbind(T target) {
    target.rl_noDataGrossProfit = null;
    target.rv_GrossProfit = null;
    target.tv_back = null;
    target.tv_title_name = null;
    target.rl_playProgressLogin = null;
  }
}
