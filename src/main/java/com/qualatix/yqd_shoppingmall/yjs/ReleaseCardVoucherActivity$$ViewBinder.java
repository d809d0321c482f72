/*
 * Connects each annotated view field of ReleaseCardVoucherActivity to the view with the matching
 * id, and sends clicks on the back, cancel and publish views to the activity's single onClick
 * method. bind looks each view up in source and casts it to the field's type before storing it.
 * unbind sets the same nineteen fields back to null so the activity stops holding those views. The
 * lookups need the activity's layout to be present in source already, because every view is
 * fetched as required.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ReleaseCardVoucherActivity$$ViewBinder<T extends ReleaseCardVoucherActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs in a fixed order: find the view, cast it and assign the field, then attach a listener
   * where a click handler is declared. Because the three clickable views bind their field and
   * listener in one step, changing an id here also changes which clicks reach onClick.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, so a layout without
    // any of these ids fails at bind time and not at first use. The quoted text names the field in
    // that error message.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener drops further clicks until it has re-enabled itself, so a rapid
    // double tap calls onClick only once. The wrapped call passes the clicked view through, and
    // onClick uses its id to tell the three buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_jujue, "field 'btnJujue' and method 'onClick'");
    target.btnJujue = finder.castView(view, R.id.btn_jujue, "field 'btnJujue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onClick'");
    target.btnPost = finder.castView(view, R.id.btn_post, "field 'btnPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are only bound as fields, with no listener, and clicks on them go
    // nowhere.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_category, "field 'tvCategory'");
    target.tvCategory = finder.castView(view, R.id.tv_category, "field 'tvCategory'");
    view = finder.findRequiredView(source, R.id.tv_qi, "field 'tvQi'");
    target.tvQi = finder.castView(view, R.id.tv_qi, "field 'tvQi'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount'");
    target.tvDiscount = finder.castView(view, R.id.tv_discount, "field 'tvDiscount'");
    view = finder.findRequiredView(source, R.id.tv_vacancy, "field 'tvVacancy'");
    target.tvVacancy = finder.castView(view, R.id.tv_vacancy, "field 'tvVacancy'");
    view = finder.findRequiredView(source, R.id.rl_bg, "field 'rlBg'");
    target.rlBg = finder.castView(view, R.id.rl_bg, "field 'rlBg'");
    view = finder.findRequiredView(source, R.id.tv_reamk, "field 'tvReamk'");
    target.tvReamk = finder.castView(view, R.id.tv_reamk, "field 'tvReamk'");
    view = finder.findRequiredView(source, R.id.tv_shopName, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shopName, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_shop_phone, "field 'tvShopPhone'");
    target.tvShopPhone = finder.castView(view, R.id.tv_shop_phone, "field 'tvShopPhone'");
    view = finder.findRequiredView(source, R.id.tv_shopAddress, "field 'tvShopAddress'");
    target.tvShopAddress = finder.castView(view, R.id.tv_shopAddress, "field 'tvShopAddress'");
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
    // The quoted name keeps the underscore form of the field because the error text refers to the
    // field itself, not to the id.
    view = finder.findRequiredView(source, R.id.tv_shopMas, "field 'tv_shopMas'");
    target.tv_shopMas = finder.castView(view, R.id.tv_shopMas, "field 'tv_shopMas'");
  }

  /**
   * Clears exactly the fields bind assigned. Listeners already set stay on the views, but the
   * views are no longer reachable through the target's fields.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.btnJujue = null;
    target.btnPost = null;
    target.ivHead = null;
    target.tv1 = null;
    target.tvMoney = null;
    target.tvCategory = null;
    target.tvQi = null;
    target.tvTitle = null;
    target.tvDiscount = null;
    target.tvVacancy = null;
    target.rlBg = null;
    target.tvReamk = null;
    target.tvShopName = null;
    target.tvShopPhone = null;
    target.tvShopAddress = null;
    target.llBtn = null;
    target.tv_shopMas = null;
  }
}
