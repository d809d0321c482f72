/*
 * Binds every view field of OaProjectDesActivity and later releases them. The bind method looks up
 * each widget by id in the given source, casts it to the type of the matching public field on the
 * target and assigns it. The unbind method clears the same fields in the same order. Binding has
 * to run before the activity reads any of these fields. After unbinding, those fields are null
 * until bind runs again.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

/**
 * Only the generic bound is declared here, so the binder can serve OaProjectDesActivity or any
 * subclass of it. Every field it touches must stay public and non-private, because it is assigned
 * directly rather than through reflection.
 */
public class OaProjectDesActivity$$ViewBinder<T extends OaProjectDesActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Works through the fields top to bottom, one lookup plus one cast for each field. ButterKnife's
   * findRequiredView throws when an id is missing from source. castView throws when the found view
   * does not match the field type. In both cases the quoted description names the field that
   * failed, so a layout or type change on a single widget stops the whole bind at that field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This single local is reused for every lookup, so each findRequiredView result is only valid
    // until the next assignment overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_project_type, "field 'tv_project_type'");
    target.tv_project_type = finder.castView(view, R.id.tv_project_type, "field 'tv_project_type'");
    view = finder.findRequiredView(source, R.id.tv_project_name, "field 'tv_project_name'");
    target.tv_project_name = finder.castView(view, R.id.tv_project_name, "field 'tv_project_name'");
    view = finder.findRequiredView(source, R.id.tv_shopName, "field 'tv_shopName'");
    target.tv_shopName = finder.castView(view, R.id.tv_shopName, "field 'tv_shopName'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tv_des'");
    target.tv_des = finder.castView(view, R.id.tv_des, "field 'tv_des'");
    view = finder.findRequiredView(source, R.id.tv_addressDes, "field 'tv_addressDes'");
    target.tv_addressDes = finder.castView(view, R.id.tv_addressDes, "field 'tv_addressDes'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_bossName, "field 'tv_bossName'");
    target.tv_bossName = finder.castView(view, R.id.tv_bossName, "field 'tv_bossName'");
    view = finder.findRequiredView(source, R.id.tv_boosPhone, "field 'tv_boosPhone'");
    target.tv_boosPhone = finder.castView(view, R.id.tv_boosPhone, "field 'tv_boosPhone'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tv_day'");
    target.tv_day = finder.castView(view, R.id.tv_day, "field 'tv_day'");
    view = finder.findRequiredView(source, R.id.tv_Shengday, "field 'tv_Shengday'");
    target.tv_Shengday = finder.castView(view, R.id.tv_Shengday, "field 'tv_Shengday'");
    view = finder.findRequiredView(source, R.id.tv_danjia, "field 'tv_danjia'");
    target.tv_danjia = finder.castView(view, R.id.tv_danjia, "field 'tv_danjia'");
    view = finder.findRequiredView(source, R.id.tv_numberMonkey, "field 'tv_numberMonkey'");
    target.tv_numberMonkey = finder.castView(view, R.id.tv_numberMonkey, "field 'tv_numberMonkey'");
    view = finder.findRequiredView(source, R.id.tv_person, "field 'tv_person'");
    target.tv_person = finder.castView(view, R.id.tv_person, "field 'tv_person'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.tv_project_code, "field 'tv_project_code'");
    target.tv_project_code = finder.castView(view, R.id.tv_project_code, "field 'tv_project_code'");
    view = finder.findRequiredView(source, R.id.tv_project_number, "field 'tv_project_number'");
    target.tv_project_number = finder.castView(view, R.id.tv_project_number, "field 'tv_project_number'");
    // The same cast call yields a RecyclerView here, not a TextView, because castView infers its
    // return type from the field being assigned.
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
    target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
    view = finder.findRequiredView(source, R.id.tv_bili, "field 'tv_bili'");
    target.tv_bili = finder.castView(view, R.id.tv_bili, "field 'tv_bili'");
    view = finder.findRequiredView(source, R.id.tv_shoukaun, "field 'tv_shoukaun'");
    target.tv_shoukaun = finder.castView(view, R.id.tv_shoukaun, "field 'tv_shoukaun'");
    view = finder.findRequiredView(source, R.id.tv_waitshoukaun, "field 'tv_waitshoukaun'");
    target.tv_waitshoukaun = finder.castView(view, R.id.tv_waitshoukaun, "field 'tv_waitshoukaun'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    // The last binding is the LinearLayout whose visibility the activity switches off for some
    // projects. Its id must therefore be present in the layout even when the block is meant to
    // stay hidden.
    view = finder.findRequiredView(source, R.id.ll_show, "field 'll_show'");
    target.ll_show = finder.castView(view, R.id.ll_show, "field 'll_show'");
  }

  /**
   * Nulls each bound field so the target no longer keeps references to views from the released
   * layout. Any new field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.tv_title_name = null;
    target.tv_back = null;
    target.tv_project_type = null;
    target.tv_project_name = null;
    target.tv_shopName = null;
    target.tv_des = null;
    target.tv_addressDes = null;
    target.tv_address = null;
    target.tv_bossName = null;
    target.tv_boosPhone = null;
    target.tv_day = null;
    target.tv_Shengday = null;
    target.tv_danjia = null;
    target.tv_numberMonkey = null;
    target.tv_person = null;
    target.tv_type = null;
    target.tv_project_code = null;
    target.tv_project_number = null;
    target.rv_data = null;
    target.tv_bili = null;
    target.tv_shoukaun = null;
    target.tv_waitshoukaun = null;
    target.tv_title_right = null;
    target.ll_show = null;
  }
}
