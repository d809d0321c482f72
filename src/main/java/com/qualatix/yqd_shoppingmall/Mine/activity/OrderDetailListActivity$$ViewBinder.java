/*
 * Connects the order-detail layout's views to the fields of an OrderDetailListActivity and later
 * releases them. bind looks up each view in source by its resource ID through ButterKnife's
 * Finder, casts it to the field's type and stores it on target. The back button also gets a click
 * listener that calls target.onViewClicked. unbind sets every field that bind filled back to null,
 * so it belongs after bind, and the activity must not use those fields once it has run.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class OrderDetailListActivity$$ViewBinder<T extends OrderDetailListActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup goes through findRequiredView, which throws when source has no view with that
     * ID. castView throws when the found view is not of the field's type. Both errors name the
     * field from the quoted description, and the first failure stops the method, so fields later
     * in the list stay unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The cast target comes from the field's declared type, here TextView. The description
        // string is used only to build the error message.
        target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        // The back button is held in a local because the same view is needed both for the field
        // and for attaching the listener.
        View view;
        // The description names both the field and the click method, so a missing view is reported
        // against both of the places that use it.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = (ImageView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // DebouncingOnClickListener ignores rapid repeated taps, so a quick double tap does not
        // reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is a final parameter, so the anonymous listener can capture it. The call
                // goes to the activity's handler, which closes the screen.
                target.onViewClicked();
            }
        });
        target.tvTitleRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.shopIcon = finder.castView((View) finder.findRequiredView(source, R.id.shop_icon, "field 'shopIcon'"), R.id.shop_icon, "field 'shopIcon'");
        target.tvShopName = finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'"), R.id.tv_shop_name, "field 'tvShopName'");
        // The layout must hold a RecyclerView under this ID because the field is a RecyclerView.
        // Any other view type makes castView fail and stops binding here.
        target.rvOrderDetail = finder.castView((View) finder.findRequiredView(source, R.id.rv_order_detail, "field 'rvOrderDetail'"), R.id.rv_order_detail, "field 'rvOrderDetail'");
        target.tvOrderSumMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_sum_money, "field 'tvOrderSumMoney'"), R.id.tv_order_sum_money, "field 'tvOrderSumMoney'");
        target.tvMemberDiscount = finder.castView((View) finder.findRequiredView(source, R.id.tv_member_discount, "field 'tvMemberDiscount'"), R.id.tv_member_discount, "field 'tvMemberDiscount'");
        target.tvDiscount = finder.castView((View) finder.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount'"), R.id.tv_discount, "field 'tvDiscount'");
        target.tvOffer = finder.castView((View) finder.findRequiredView(source, R.id.tv_offer, "field 'tvOffer'"), R.id.tv_offer, "field 'tvOffer'");
        target.orderInfoCoupon = finder.castView((View) finder.findRequiredView(source, R.id.order_info_coupon, "field 'orderInfoCoupon'"), R.id.order_info_coupon, "field 'orderInfoCoupon'");
        target.tvOrderInfoCoupons = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_info_coupons, "field 'tvOrderInfoCoupons'"), R.id.tv_order_info_coupons, "field 'tvOrderInfoCoupons'");
        target.orderInfoTotal = finder.castView((View) finder.findRequiredView(source, R.id.order_info_total, "field 'orderInfoTotal'"), R.id.order_info_total, "field 'orderInfoTotal'");
        target.tvOrderInfoTotals = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_info_totals, "field 'tvOrderInfoTotals'"), R.id.tv_order_info_totals, "field 'tvOrderInfoTotals'");
        target.tvZhuGou = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhu_gou, "field 'tvZhuGou'"), R.id.tv_zhu_gou, "field 'tvZhuGou'");
        target.tvFuGou = finder.castView((View) finder.findRequiredView(source, R.id.tv_fu_gou, "field 'tvFuGou'"), R.id.tv_fu_gou, "field 'tvFuGou'");
        target.tvCommission = finder.castView((View) finder.findRequiredView(source, R.id.tv_commission, "field 'tvCommission'"), R.id.tv_commission, "field 'tvCommission'");
        target.tvOrderNo = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'"), R.id.tv_order_no, "field 'tvOrderNo'");
        target.tvOrderTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'"), R.id.tv_order_time, "field 'tvOrderTime'");
        target.tvReturnIntegral = finder.castView((View) finder.findRequiredView(source, R.id.tv_return_integral, "field 'tvReturnIntegral'"), R.id.tv_return_integral, "field 'tvReturnIntegral'");
        target.tvCustomerName = finder.castView((View) finder.findRequiredView(source, R.id.tv_customer_name, "field 'tvCustomerName'"), R.id.tv_customer_name, "field 'tvCustomerName'");
        target.tvPayWay = finder.castView((View) finder.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay'"), R.id.tv_pay_way, "field 'tvPayWay'");
        target.tvOrderRemarks = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_remarks, "field 'tvOrderRemarks'"), R.id.tv_order_remarks, "field 'tvOrderRemarks'");
        target.tv_tcze = finder.castView((View) finder.findRequiredView(source, R.id.tv_tcze, "field 'tv_tcze'"), R.id.tv_tcze, "field 'tv_tcze'");
        target.tv_linrun = finder.castView((View) finder.findRequiredView(source, R.id.tv_linrun, "field 'tv_linrun'"), R.id.tv_linrun, "field 'tv_linrun'");
        // Unlike the text fields around it, this is a RelativeLayout container. The activity hides
        // or shows it as a whole.
        target.rl_lirun = finder.castView((View) finder.findRequiredView(source, R.id.rl_lirun, "field 'rl_lirun'"), R.id.rl_lirun, "field 'rl_lirun'");
        target.tvJljine = finder.castView((View) finder.findRequiredView(source, R.id.tv_jljine, "field 'tvJljine'"), R.id.tv_jljine, "field 'tvJljine'");
        target.rlJiuliao = finder.castView((View) finder.findRequiredView(source, R.id.rl_jiuliao, "field 'rlJiuliao'"), R.id.rl_jiuliao, "field 'rlJiuliao'");
        target.tvJfDikou = finder.castView((View) finder.findRequiredView(source, R.id.tv_jf_dikou, "field 'tvJfDikou'"), R.id.tv_jf_dikou, "field 'tvJfDikou'");
        target.rlJfDikou = finder.castView((View) finder.findRequiredView(source, R.id.rl_jf_dikou, "field 'rlJfDikou'"), R.id.rl_jf_dikou, "field 'rlJfDikou'");
        target.tvYcDikou = finder.castView((View) finder.findRequiredView(source, R.id.tv_yc_dikou, "field 'tvYcDikou'"), R.id.tv_yc_dikou, "field 'tvYcDikou'");
        target.rlYcDikou = finder.castView((View) finder.findRequiredView(source, R.id.rl_yc_dikou, "field 'rlYcDikou'"), R.id.rl_yc_dikou, "field 'rlYcDikou'");
        // This is the last binding, so an error here leaves every earlier field already assigned.
        target.rv_order_huishou = finder.castView((View) finder.findRequiredView(source, R.id.rv_order_huishou, "field 'rv_order_huishou'"), R.id.rv_order_huishou, "field 'rv_order_huishou'");
    }

    /**
     * The fields are cleared in the same order bind set them, so the activity stops holding the
     * layout's views. The click listener stays attached to the back view, because only the fields
     * are reset.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.shopIcon = null;
        target.tvShopName = null;
        target.rvOrderDetail = null;
        target.tvOrderSumMoney = null;
        target.tvMemberDiscount = null;
        target.tvDiscount = null;
        target.tvOffer = null;
        target.orderInfoCoupon = null;
        target.tvOrderInfoCoupons = null;
        target.orderInfoTotal = null;
        target.tvOrderInfoTotals = null;
        target.tvZhuGou = null;
        target.tvFuGou = null;
        target.tvCommission = null;
        target.tvOrderNo = null;
        target.tvOrderTime = null;
        target.tvReturnIntegral = null;
        target.tvCustomerName = null;
        target.tvPayWay = null;
        target.tvOrderRemarks = null;
        target.tv_tcze = null;
        target.tv_linrun = null;
        target.rl_lirun = null;
        target.tvJljine = null;
        target.rlJiuliao = null;
        target.tvJfDikou = null;
        target.rlJfDikou = null;
        target.tvYcDikou = null;
        target.rlYcDikou = null;
        target.rv_order_huishou = null;
    }
}
