/*
 * Looks up each view the sell-order-details screen uses in the given source, casts it to its
 * field's type and stores it on the target activity. It also wires the back view's click to the
 * activity's onViewClicked. bind must run before the activity touches any of these fields. unbind
 * reverses it by setting the same fields to null, so the two lists have to be kept in step
 * whenever a view is added or removed.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;
import com.qualatix.yqd_shoppingmall.View.MySwipeMenuRecyclerView;

/**
 * Implements ButterKnife's ViewBinder for the activity type or any subclass of it, and writes the
 * activity's package-private fields directly, which works because both classes share a package.
 */
public class Activity_Sell_Order_Details$$ViewBinder<T extends Activity_Sell_Order_Details> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup goes through findRequiredView, which fails with an error naming the quoted
        // field when the id is not in the source, so every listed id must exist in the inflated
        // layout; the single view variable is reused for every step.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        // The back view is both a field and a click target, so its description names the method as
        // well; the listener has to be attached before the next lookup replaces the shared view
        // variable.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // The debouncing listener drops further clicks that arrive before the main thread runs
        // again, so a fast double tap calls onViewClicked, and therefore finish, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
        target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
        view = finder.findRequiredView(source, R.id.iv_user_pic, "field 'ivUserPic'");
        target.ivUserPic = finder.castView(view, R.id.iv_user_pic, "field 'ivUserPic'");
        view = finder.findRequiredView(source, R.id.tv_member_name, "field 'tvMemberName'");
        target.tvMemberName = finder.castView(view, R.id.tv_member_name, "field 'tvMemberName'");
        view = finder.findRequiredView(source, R.id.tv_member_phone, "field 'tvMemberPhone'");
        target.tvMemberPhone = finder.castView(view, R.id.tv_member_phone, "field 'tvMemberPhone'");
        view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
        target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
        // castView only succeeds if the layout uses the custom swipe-menu recycler class for this
        // id; any other view class makes binding fail here.
        view = finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'");
        target.mRecycler = finder.castView(view, R.id.m_recycler, "field 'mRecycler'");
        // llKey and llValue are the two empty containers that the activity later fills with fee
        // labels and fee amounts.
        view = finder.findRequiredView(source, R.id.ll_key, "field 'llKey'");
        target.llKey = finder.castView(view, R.id.ll_key, "field 'llKey'");
        view = finder.findRequiredView(source, R.id.ll_value, "field 'llValue'");
        target.llValue = finder.castView(view, R.id.ll_value, "field 'llValue'");
        view = finder.findRequiredView(source, R.id.tv_real_price, "field 'tvRealPrice'");
        target.tvRealPrice = finder.castView(view, R.id.tv_real_price, "field 'tvRealPrice'");
        view = finder.findRequiredView(source, R.id.tv_discounts_price, "field 'tvDiscountsPrice'");
        target.tvDiscountsPrice = finder.castView(view, R.id.tv_discounts_price, "field 'tvDiscountsPrice'");
        view = finder.findRequiredView(source, R.id.tv_main_store_name, "field 'tvMainStoreName'");
        target.tvMainStoreName = finder.castView(view, R.id.tv_main_store_name, "field 'tvMainStoreName'");
        view = finder.findRequiredView(source, R.id.tv_main_price, "field 'tvMainPrice'");
        target.tvMainPrice = finder.castView(view, R.id.tv_main_price, "field 'tvMainPrice'");
        view = finder.findRequiredView(source, R.id.tv_vice_store_name, "field 'tvViceStoreName'");
        target.tvViceStoreName = finder.castView(view, R.id.tv_vice_store_name, "field 'tvViceStoreName'");
        view = finder.findRequiredView(source, R.id.tv_vice_price, "field 'tvVicePrice'");
        target.tvVicePrice = finder.castView(view, R.id.tv_vice_price, "field 'tvVicePrice'");
        view = finder.findRequiredView(source, R.id.tv_total_royalty, "field 'tvTotalRoyalty'");
        target.tvTotalRoyalty = finder.castView(view, R.id.tv_total_royalty, "field 'tvTotalRoyalty'");
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_paly, "field 'tvPaly'");
        target.tvPaly = finder.castView(view, R.id.tv_paly, "field 'tvPaly'");
        view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
        target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
        view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
        target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
        view = finder.findRequiredView(source, R.id.tv_order_note, "field 'tvOrderNote'");
        target.tvOrderNote = finder.castView(view, R.id.tv_order_note, "field 'tvOrderNote'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the activity's references to its views, so no code may read
        // these fields after unbind; the back view's click listener is not removed and stays on
        // the view.
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.ivUserPic = null;
        target.tvMemberName = null;
        target.tvMemberPhone = null;
        target.tvShopName = null;
        target.mRecycler = null;
        target.llKey = null;
        target.llValue = null;
        target.tvRealPrice = null;
        target.tvDiscountsPrice = null;
        target.tvMainStoreName = null;
        target.tvMainPrice = null;
        target.tvViceStoreName = null;
        target.tvVicePrice = null;
        target.tvTotalRoyalty = null;
        target.tvOrderNumber = null;
        target.tvPaly = null;
        target.tvIntegral = null;
        target.tvOrderTime = null;
        target.tvOrderNote = null;
    }
}
