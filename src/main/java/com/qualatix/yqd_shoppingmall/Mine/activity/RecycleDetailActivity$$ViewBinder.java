/*
 * Connects RecycleDetailActivity's view fields to the views in its layout and wires up its back
 * button. bind looks up each id in source through the Finder, casts the view to the field's type
 * and stores it in target. A single click listener on tv_back forwards to target.onViewClicked().
 * unbind clears the same 29 fields. bind must run before anything reads these fields, and after
 * unbind they are all null again.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * T is bounded by the activity, so bind and unbind can write its package-private view fields
 * directly.
 */
@ModuleAnnotation("APP")
public class RecycleDetailActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.mine.activity.RecycleDetailActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView. If the layout lacks any of these ids, binding stops with
   * an IllegalStateException whose message includes the quoted field description. castView fails
   * the same way if the view's class doesn't match the field type. Fields assigned before the
   * failing lookup keep their values.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. The tv_back listener is attached right after its
    // lookup, before the next lookup overwrites the variable.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // The description names both the field and the click method, so a missing tv_back is reported
    // for both uses.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener drops a click that arrives before the main thread resets its
    // shared flag, so a fast double tap calls onViewClicked only once. The clicked view p0 is
    // ignored because the target method takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.shop_icon, "field 'shopIcon'");
    target.shopIcon = finder.castView(view, R.id.shop_icon, "field 'shopIcon'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_goods_state, "field 'tvGoodsState'");
    target.tvGoodsState = finder.castView(view, R.id.tv_goods_state, "field 'tvGoodsState'");
    view = finder.findRequiredView(source, R.id.tv_zhu_name, "field 'tvZhuName'");
    target.tvZhuName = finder.castView(view, R.id.tv_zhu_name, "field 'tvZhuName'");
    view = finder.findRequiredView(source, R.id.tv_fu_name, "field 'tvFuName'");
    target.tvFuName = finder.castView(view, R.id.tv_fu_name, "field 'tvFuName'");
    view = finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'");
    target.ivGoods = finder.castView(view, R.id.iv_goods, "field 'ivGoods'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_huishou_price, "field 'tvHuishouPrice'");
    target.tvHuishouPrice = finder.castView(view, R.id.tv_huishou_price, "field 'tvHuishouPrice'");
    view = finder.findRequiredView(source, R.id.tv_huishou_status, "field 'tvHuishouStatus'");
    target.tvHuishouStatus = finder.castView(view, R.id.tv_huishou_status, "field 'tvHuishouStatus'");
    view = finder.findRequiredView(source, R.id.tv_shuhui_money, "field 'tvShuhuiMoney'");
    target.tvShuhuiMoney = finder.castView(view, R.id.tv_shuhui_money, "field 'tvShuhuiMoney'");
    view = finder.findRequiredView(source, R.id.rl_huishou, "field 'rlHuishou'");
    target.rlHuishou = finder.castView(view, R.id.rl_huishou, "field 'rlHuishou'");
    view = finder.findRequiredView(source, R.id.tv_huohao, "field 'tvHuohao'");
    target.tvHuohao = finder.castView(view, R.id.tv_huohao, "field 'tvHuohao'");
    view = finder.findRequiredView(source, R.id.rl_return_money, "field 'rlReturnMoney'");
    target.rlReturnMoney = finder.castView(view, R.id.rl_return_money, "field 'rlReturnMoney'");
    view = finder.findRequiredView(source, R.id.tv_goods_caizhi, "field 'tvGoodsCaiZhi'");
    target.tvGoodsCaiZhi = finder.castView(view, R.id.tv_goods_caizhi, "field 'tvGoodsCaiZhi'");
    view = finder.findRequiredView(source, R.id.tv_goods_number, "field 'tvGoodsNumber'");
    target.tvGoodsNumber = finder.castView(view, R.id.tv_goods_number, "field 'tvGoodsNumber'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
    view = finder.findRequiredView(source, R.id.tv_sum_price, "field 'tvSumPrice'");
    target.tvSumPrice = finder.castView(view, R.id.tv_sum_price, "field 'tvSumPrice'");
    view = finder.findRequiredView(source, R.id.tv_huishou_money, "field 'tvHuishouMoney'");
    target.tvHuishouMoney = finder.castView(view, R.id.tv_huishou_money, "field 'tvHuishouMoney'");
    view = finder.findRequiredView(source, R.id.ll_order_item, "field 'llOrderItem'");
    target.llOrderItem = finder.castView(view, R.id.ll_order_item, "field 'llOrderItem'");
    view = finder.findRequiredView(source, R.id.tv_zhu_gou, "field 'tvZhuGou'");
    target.tvZhuGou = finder.castView(view, R.id.tv_zhu_gou, "field 'tvZhuGou'");
    view = finder.findRequiredView(source, R.id.tv_fu_gou, "field 'tvFuGou'");
    target.tvFuGou = finder.castView(view, R.id.tv_fu_gou, "field 'tvFuGou'");
    view = finder.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, R.id.tv_order_no, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_customer_name, "field 'tvCustomerName'");
    target.tvCustomerName = finder.castView(view, R.id.tv_customer_name, "field 'tvCustomerName'");
    // Each target field name must match the activity's declaration exactly, including the
    // underscore style of tv_ticheng.
    view = finder.findRequiredView(source, R.id.tv_ticheng, "field 'tv_ticheng'");
    target.tv_ticheng = finder.castView(view, R.id.tv_ticheng, "field 'tv_ticheng'");
  }

  /**
   * Only the field references are cleared here. The click listener set in bind stays attached to
   * the tv_back view.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.shopIcon = null;
    target.tvShopName = null;
    target.tvGoodsState = null;
    target.tvZhuName = null;
    target.tvFuName = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvHuishouPrice = null;
    target.tvHuishouStatus = null;
    target.tvShuhuiMoney = null;
    target.rlHuishou = null;
    target.tvHuohao = null;
    target.rlReturnMoney = null;
    target.tvGoodsCaiZhi = null;
    target.tvGoodsNumber = null;
    target.llAll = null;
    target.tvSumPrice = null;
    target.tvHuishouMoney = null;
    target.llOrderItem = null;
    target.tvZhuGou = null;
    target.tvFuGou = null;
    target.tvOrderNo = null;
    target.tvOrderTime = null;
    target.tvCustomerName = null;
    target.tv_ticheng = null;
  }
}
