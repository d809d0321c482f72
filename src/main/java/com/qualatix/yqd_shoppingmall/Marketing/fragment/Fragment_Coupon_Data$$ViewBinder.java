/*
 * Connects the coupon-data fragment to its layout. bind stores four text views in the fragment's
 * fields and attaches click listeners to the order and get-card views. Both listeners call the
 * same onViewClicked, which tells the two apart by view id. unbind clears only the four fields,
 * because the clickable views are not kept in fields.
 */
package com.qualatix.yqd_shoppingmall.Marketing.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class Fragment_Coupon_Data$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Marketing.fragment.Fragment_Coupon_Data> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_paid_in_amount, "field 'tvPaidInAmount'");
    target.tvPaidInAmount = finder.castView(view, R.id.tv_paid_in_amount, "field 'tvPaidInAmount'");
    view = finder.findRequiredView(source, R.id.tv_discount_price, "field 'tvDiscountPrice'");
    target.tvDiscountPrice = finder.castView(view, R.id.tv_discount_price, "field 'tvDiscountPrice'");
    view = finder.findRequiredView(source, R.id.tv_buy_goods_num, "field 'tvBuyGoodsNum'");
    target.tvBuyGoodsNum = finder.castView(view, R.id.tv_buy_goods_num, "field 'tvBuyGoodsNum'");
    view = finder.findRequiredView(source, R.id.tv_use_card_num, "field 'tvUseCardNum'");
    target.tvUseCardNum = finder.castView(view, R.id.tv_use_card_num, "field 'tvUseCardNum'");
    view = finder.findRequiredView(source, R.id.tv_order, "method 'onViewClicked'");
    // The debouncing listener drops a tap that follows a handled tap too closely, so a quick
    // double tap opens one screen instead of two.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_get_card, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // The fragment's response callback tests tvPaidInAmount for null after this runs and skips the
    // update.
    target.tvPaidInAmount = null;
    target.tvDiscountPrice = null;
    target.tvBuyGoodsNum = null;
    target.tvUseCardNum = null;
  }
}
