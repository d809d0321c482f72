/*
 * Looks up eight views of AgencyRewardActivity by resource id and stores them in its public
 * fields: the back image, the title, three amount texts and three tappable rows. unbind resets all
 * eight to null. Each lookup is required, so binding fails if the layout lacks any id, and the
 * error quotes the field name.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AgencyRewardActivity$$ViewBinder<T extends AgencyRewardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is cast to the field type declared in the activity; for example, tv_back becomes an
   * ImageView and ll_bg a LinearLayout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_edu, "field 'tv_edu'");
    target.tv_edu = finder.castView(view, R.id.tv_edu, "field 'tv_edu'");
    view = finder.findRequiredView(source, R.id.tv_award, "field 'tv_award'");
    target.tv_award = finder.castView(view, R.id.tv_award, "field 'tv_award'");
    view = finder.findRequiredView(source, R.id.ll_bg, "field 'll_bg'");
    target.ll_bg = finder.castView(view, R.id.ll_bg, "field 'll_bg'");
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll_1'");
    target.ll_1 = finder.castView(view, R.id.ll_1, "field 'll_1'");
    view = finder.findRequiredView(source, R.id.ll_order, "field 'll_order'");
    target.ll_order = finder.castView(view, R.id.ll_order, "field 'll_order'");
    view = finder.findRequiredView(source, R.id.tv_orderMonkey, "field 'tv_orderMonkey'");
    target.tv_orderMonkey = finder.castView(view, R.id.tv_orderMonkey, "field 'tv_orderMonkey'");
  }

  /**
   * Once unbound, the activity's click and response handlers would find null fields.
   */
  @Override public void unbind(T target) {
    target.tv_back = null;
    target.tv_title_name = null;
    target.tv_edu = null;
    target.tv_award = null;
    target.ll_bg = null;
    target.ll_1 = null;
    target.ll_order = null;
    target.tv_orderMonkey = null;
  }
}
