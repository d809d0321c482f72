/*
 * Looks up every view field of CardVolumeDesActivity in the source, casts it to the field's
 * declared type and stores it on the target. It also attaches click listeners to the back icon,
 * the post button and the ll_hexiao row, and all three forward to the target's single onClick.
 * unbind clears the same fields, so the activity stops holding the views. bind must run before any
 * activity code reads these fields, and each field set in bind has a matching null in unbind.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

// Generated code from Butter Knife. Do not modify!
@ModuleAnnotation("APP")
public class CardVolumeDesActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.yjs.CardVolumeDesActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws rather than returning null when an id is absent from source, so a
   * layout lacking any of these ids fails at bind time. The string argument only names the field
   * and method in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener must come right after the
    // lookup it belongs to, before the next assignment replaces view.
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener drops a second tap that arrives while the first is still being
    // handled, so a fast double tap calls onClick once. target is final so the anonymous class can
    // capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fields from tvGetNum through tvShopAddress are display-only bindings with no listener.
    // castView checks the found view against the field type and throws if the layout declares a
    // different widget class.
    view = finder.findRequiredView(source, R.id.tv_getNum, "field 'tvGetNum'");
    target.tvGetNum = finder.castView(view, R.id.tv_getNum, "field 'tvGetNum'");
    view = finder.findRequiredView(source, R.id.tv_hexiaoCount, "field 'tvHexiaoCount'");
    target.tvHexiaoCount = finder.castView(view, R.id.tv_hexiaoCount, "field 'tvHexiaoCount'");
    view = finder.findRequiredView(source, R.id.tv_activity_number, "field 'tvActivityNumber'");
    target.tvActivityNumber = finder.castView(view, R.id.tv_activity_number, "field 'tvActivityNumber'");
    view = finder.findRequiredView(source, R.id.et_activity_name, "field 'etActivityName'");
    target.etActivityName = finder.castView(view, R.id.et_activity_name, "field 'etActivityName'");
    view = finder.findRequiredView(source, R.id.tv_category, "field 'tvCategory'");
    target.tvCategory = finder.castView(view, R.id.tv_category, "field 'tvCategory'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.et_prize, "field 'etPrize'");
    target.etPrize = finder.castView(view, R.id.et_prize, "field 'etPrize'");
    view = finder.findRequiredView(source, R.id.et_discount_prize, "field 'etDiscountPrize'");
    target.etDiscountPrize = finder.castView(view, R.id.et_discount_prize, "field 'etDiscountPrize'");
    view = finder.findRequiredView(source, R.id.tv_fangshi, "field 'tvFangshi'");
    target.tvFangshi = finder.castView(view, R.id.tv_fangshi, "field 'tvFangshi'");
    view = finder.findRequiredView(source, R.id.tv_dengji, "field 'tvDengji'");
    target.tvDengji = finder.castView(view, R.id.tv_dengji, "field 'tvDengji'");
    view = finder.findRequiredView(source, R.id.ll_menber, "field 'llMenber'");
    target.llMenber = finder.castView(view, R.id.ll_menber, "field 'llMenber'");
    // viewLine1 is declared as a plain View, so the found view is assigned directly with no cast;
    // viewLine2 below is handled the same way.
    view = finder.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine1 = view;
    view = finder.findRequiredView(source, R.id.et_integral, "field 'etIntegral'");
    target.etIntegral = finder.castView(view, R.id.et_integral, "field 'etIntegral'");
    view = finder.findRequiredView(source, R.id.ll_integral, "field 'llIntegral'");
    target.llIntegral = finder.castView(view, R.id.ll_integral, "field 'llIntegral'");
    view = finder.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewLine2 = view;
    view = finder.findRequiredView(source, R.id.et_validity, "field 'etValidity'");
    target.etValidity = finder.castView(view, R.id.et_validity, "field 'etValidity'");
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_startTime, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_endTime, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_shopName, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shopName, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_shopPhone, "field 'tvShopPhone'");
    target.tvShopPhone = finder.castView(view, R.id.tv_shopPhone, "field 'tvShopPhone'");
    view = finder.findRequiredView(source, R.id.tv_shopAddress, "field 'tvShopAddress'");
    target.tvShopAddress = finder.castView(view, R.id.tv_shopAddress, "field 'tvShopAddress'");
    // btnJujue is bound but gets no listener, since the activity's @OnClick lists only tv_back,
    // btn_post and ll_hexiao.
    view = finder.findRequiredView(source, R.id.btn_jujue, "field 'btnJujue'");
    target.btnJujue = finder.castView(view, R.id.btn_jujue, "field 'btnJujue'");
    // btn_post and ll_hexiao share one onClick with tv_back, and the activity tells them apart
    // with view.getId().
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onClick'");
    target.btnPost = finder.castView(view, R.id.btn_post, "field 'btnPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
    view = finder.findRequiredView(source, R.id.ll_hexiao, "field 'll_hexiao' and method 'onClick'");
    target.ll_hexiao = finder.castView(view, R.id.ll_hexiao, "field 'll_hexiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_return_money, "field 'tv_return_money'");
    target.tv_return_money = finder.castView(view, R.id.tv_return_money, "field 'tv_return_money'");
    view = finder.findRequiredView(source, R.id.et_retrunCount, "field 'et_retrunCount'");
    target.et_retrunCount = finder.castView(view, R.id.et_retrunCount, "field 'et_retrunCount'");
  }

  /**
   * Nulls exactly the fields bind set, in the same order. A field added to bind must also be
   * cleared here, or the target keeps a reference to its view after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvGetNum = null;
    target.tvHexiaoCount = null;
    target.tvActivityNumber = null;
    target.etActivityName = null;
    target.tvCategory = null;
    target.tv1 = null;
    target.etPrize = null;
    target.etDiscountPrize = null;
    target.tvFangshi = null;
    target.tvDengji = null;
    target.llMenber = null;
    target.viewLine1 = null;
    target.etIntegral = null;
    target.llIntegral = null;
    target.viewLine2 = null;
    target.etValidity = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etContent = null;
    target.tvShopName = null;
    target.tvShopPhone = null;
    target.tvShopAddress = null;
    target.btnJujue = null;
    target.btnPost = null;
    target.llBtn = null;
    target.ll_hexiao = null;
    target.tv_return_money = null;
    target.et_retrunCount = null;
  }
}
