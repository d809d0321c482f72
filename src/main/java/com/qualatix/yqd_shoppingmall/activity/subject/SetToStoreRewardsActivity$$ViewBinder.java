/*
 * Looks up each view the SetToStoreRewardsActivity layout needs, by resource id, and stores it,
 * cast, in the matching public field of the target activity. unbind clears those same six fields
 * to null. bind must run before the activity uses any of these fields.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SetToStoreRewardsActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.SetToStoreRewardsActivity>implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds a required view in source and casts it to the field's declared type.
   * A missing view or one of the wrong type fails with the quoted field name in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.et_setMonkey, "field 'et_setMonkey'");
    target.et_setMonkey = finder.castView(view, R.id.et_setMonkey, "field 'et_setMonkey'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.tv_monkey, "field 'tv_monkey'");
    target.tv_monkey = finder.castView(view, R.id.tv_monkey, "field 'tv_monkey'");
    view = finder.findRequiredView(source, R.id.tv_bili, "field 'tv_bili'");
    target.tv_bili = finder.castView(view, R.id.tv_bili, "field 'tv_bili'");
  }

  /**
   * Setting the fields to null stops the activity from holding on to its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.tv_back = null;
    target.tv_title_name = null;
    target.et_setMonkey = null;
    target.tv_title_right = null;
    target.tv_monkey = null;
    target.tv_bili = null;
  }
}
