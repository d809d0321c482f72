/*
 * Connects each bound field of the recycle order details screen to its view in the inflated
 * layout, and detaches them again. bind looks up every id through the finder, casts the view to
 * the field's type and stores it on the target. The back button and the right title view also get
 * a listener that forwards to the target's onViewClicked. unbind clears every field that bind set.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;
import com.qualatix.yqd_shoppingmall.View.MySwipeMenuRecyclerView;

/**
 * Typed on T so the same binder serves the activity and any subclass of it, since every field is
 * set through T.
 */
public class Activity_Recycler_Order_Details$$ViewBinder<T extends Activity_Recycler_Order_Details> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with ButterKnife's error, naming the quoted field, when the id is
    // absent from source. A layout missing any of these ids therefore stops binding here rather
    // than leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the next
    // main-thread pass, so a fast double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shares one handler with the back button, and onViewClicked tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The view is cast to the custom swipe-menu RecyclerView type, so the layout's view must be of
    // that type or castView fails.
    view = finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.m_recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.tv_real_price, "field 'tvRealPrice'");
    target.tvRealPrice = finder.castView(view, R.id.tv_real_price, "field 'tvRealPrice'");
    view = finder.findRequiredView(source, R.id.tv_discounts_price, "field 'tvDiscountsPrice'");
    target.tvDiscountsPrice = finder.castView(view, R.id.tv_discounts_price, "field 'tvDiscountsPrice'");
    view = finder.findRequiredView(source, R.id.tv_main_store_name, "field 'tvMainStoreName'");
    target.tvMainStoreName = finder.castView(view, R.id.tv_main_store_name, "field 'tvMainStoreName'");
    view = finder.findRequiredView(source, R.id.tv_vice_store_name, "field 'tvViceStoreName'");
    target.tvViceStoreName = finder.castView(view, R.id.tv_vice_store_name, "field 'tvViceStoreName'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    // Nulls each field set in bind so the target no longer holds views after unbinding; the click
    // listeners set on the views are not removed here.
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.ivUserPic = null;
    target.tvMemberName = null;
    target.tvMemberPhone = null;
    target.tvShopName = null;
    target.mRecycler = null;
    target.tvRealPrice = null;
    target.tvDiscountsPrice = null;
    target.tvMainStoreName = null;
    target.tvViceStoreName = null;
    target.tvOrderNumber = null;
    target.tvTime = null;
  }
}
