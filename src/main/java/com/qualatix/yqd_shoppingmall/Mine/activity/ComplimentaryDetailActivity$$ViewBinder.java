/*
 * Generated ButterKnife binder that connects ComplimentaryDetailActivity's annotated view fields
 * to the inflated views. bind looks up each id in source through the Finder, casts the view to the
 * field's declared type and stores it on the target. It also gives the back view a click listener
 * that calls onViewClicked. unbind clears the same seventeen fields, so the target stops
 * referencing the views. The ids and field names here mirror the @Bind annotations in the
 * activity, and both sides refer to the same members.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ComplimentaryDetailActivity$$ViewBinder<T extends ComplimentaryDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. findRequiredView throws when the id is absent from source, and
   * castView throws when the view is not of the field's type; both put the quoted description in
   * the message. One local view is reused for each lookup, so a listener has to be attached right
   * after its own lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // The description names both the field and the click method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener drops clicks that arrive before it re-enables itself after the
    // previous one, so a fast double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.rv_order_child3, "field 'rvOrderChild3'");
    target.rvOrderChild3 = finder.castView(view, R.id.rv_order_child3, "field 'rvOrderChild3'");
    view = finder.findRequiredView(source, R.id.ll_order_item, "field 'llOrderItem'");
    target.llOrderItem = finder.castView(view, R.id.ll_order_item, "field 'llOrderItem'");
    view = finder.findRequiredView(source, R.id.tv_zhu_gou, "field 'tvZhuGou'");
    target.tvZhuGou = finder.castView(view, R.id.tv_zhu_gou, "field 'tvZhuGou'");
    view = finder.findRequiredView(source, R.id.tv_fu_gou, "field 'tvFuGou'");
    target.tvFuGou = finder.castView(view, R.id.tv_fu_gou, "field 'tvFuGou'");
    view = finder.findRequiredView(source, R.id.tv_ticheng, "field 'tvTicheng'");
    target.tvTicheng = finder.castView(view, R.id.tv_ticheng, "field 'tvTicheng'");
    view = finder.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, R.id.tv_order_no, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_customer_name, "field 'tvCustomerName'");
    target.tvCustomerName = finder.castView(view, R.id.tv_customer_name, "field 'tvCustomerName'");
  }

  /**
   * Nulls exactly the fields set in bind. The click listener stays on the view itself; only the
   * activity's references are released.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.shopIcon = null;
    target.tvShopName = null;
    target.tvGoodsState = null;
    target.tvZhuName = null;
    target.tvFuName = null;
    target.rvOrderChild3 = null;
    target.llOrderItem = null;
    target.tvZhuGou = null;
    target.tvFuGou = null;
    target.tvTicheng = null;
    target.tvOrderNo = null;
    target.tvOrderTime = null;
    target.tvCustomerName = null;
  }
}
