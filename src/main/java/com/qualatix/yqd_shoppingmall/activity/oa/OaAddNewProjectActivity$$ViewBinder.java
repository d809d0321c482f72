/*
 * Connects each widget field of OaAddNewProjectActivity to the view with the matching layout id,
 * and clears those fields again. bind looks up and casts every view from the given source in one
 * pass, and unbind sets the same sixteen fields back to null. The two methods must list the same
 * fields, or the activity keeps a stale reference.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

/**
 * ButterKnife drives this binder for the activity type. T may be the activity or a subclass, since
 * every field is written through the target.
 */
public class OaAddNewProjectActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.oa.OaAddNewProjectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView looks up the id in source, and castView converts
   * the view to the field's declared type. The quoted text names the field in ButterKnife's error
   * if the view is absent or of another type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_project_type, "field 'tv_project_type'");
    target.tv_project_type = finder.castView(view, R.id.tv_project_type, "field 'tv_project_type'");
    view = finder.findRequiredView(source, R.id.et_project_name, "field 'et_project_name'");
    target.et_project_name = finder.castView(view, R.id.et_project_name, "field 'et_project_name'");
    view = finder.findRequiredView(source, R.id.et_shopName, "field 'et_shopName'");
    target.et_shopName = finder.castView(view, R.id.et_shopName, "field 'et_shopName'");
    view = finder.findRequiredView(source, R.id.et_des, "field 'et_des'");
    target.et_des = finder.castView(view, R.id.et_des, "field 'et_des'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'et_address'");
    target.et_address = finder.castView(view, R.id.et_address, "field 'et_address'");
    view = finder.findRequiredView(source, R.id.et_bossName, "field 'et_bossName'");
    target.et_bossName = finder.castView(view, R.id.et_bossName, "field 'et_bossName'");
    view = finder.findRequiredView(source, R.id.et_boosPhone, "field 'et_boosPhone'");
    target.et_boosPhone = finder.castView(view, R.id.et_boosPhone, "field 'et_boosPhone'");
    view = finder.findRequiredView(source, R.id.et_day, "field 'et_day'");
    target.et_day = finder.castView(view, R.id.et_day, "field 'et_day'");
    // The same View local is reused for every lookup, and only the cast result is kept on the
    // target.
    view = finder.findRequiredView(source, R.id.et_danjia, "field 'et_danjia'");
    target.et_danjia = finder.castView(view, R.id.et_danjia, "field 'et_danjia'");
    view = finder.findRequiredView(source, R.id.et_numberMonkey, "field 'et_numberMonkey'");
    target.et_numberMonkey = finder.castView(view, R.id.et_numberMonkey, "field 'et_numberMonkey'");
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btn_post'");
    target.btn_post = finder.castView(view, R.id.btn_post, "field 'btn_post'");
    view = finder.findRequiredView(source, R.id.et_shoukuan, "field 'et_shoukuan'");
    target.et_shoukuan = finder.castView(view, R.id.et_shoukuan, "field 'et_shoukuan'");
    view = finder.findRequiredView(source, R.id.et_songDay, "field 'et_songDay'");
    target.et_songDay = finder.castView(view, R.id.et_songDay, "field 'et_songDay'");
  }

  /**
   * Drops every reference set in bind, so the views are no longer held through the target. After
   * this the fields read null until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.tv_title_name = null;
    target.tv_back = null;
    target.tv_project_type = null;
    target.et_project_name = null;
    target.et_shopName = null;
    target.et_des = null;
    target.tv_address = null;
    target.et_address = null;
    target.et_bossName = null;
    target.et_boosPhone = null;
    target.et_day = null;
    target.et_danjia = null;
    target.et_numberMonkey = null;
    target.btn_post = null;
    target.et_shoukuan = null;
    target.et_songDay = null;
  }
}
