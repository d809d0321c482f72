/*
 * Wires the views of the user detail screen into an Activity_User_Info's fields, and clears them
 * again. bind looks up each required view by id through the Finder, casts it to the field's type
 * and stores it on the target. The back button and the phone text also get a click listener that
 * forwards to the target's onViewClicked. unbind sets every bound field back to null, so the views
 * must not be used after unbind until bind runs again. Each lookup carries a description naming
 * the field, and the method if there is one, so ButterKnife can report a missing or mistyped view.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;

public class Activity_User_Info$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.OA.activity.Activity_User_Info> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // tv_back is bound both as a field and as a click source, so its description names both the
    // field and onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // ButterKnife's debouncing listener drops rapid repeat clicks before it passes the clicked
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // tv_phone forwards to the same onViewClicked as tv_back, and the handler tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_position_name, "field 'tvPositionName'");
    target.tvPositionName = finder.castView(view, R.id.tv_position_name, "field 'tvPositionName'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
    view = finder.findRequiredView(source, R.id.ll_shop, "field 'll_shop'");
    target.ll_shop = finder.castView(view, R.id.ll_shop, "field 'll_shop'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the activity from holding on to its views, and any later access to
    // them throws a NullPointerException.
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvShopName = null;
    target.tvTime = null;
    target.tvPositionName = null;
    target.llAll = null;
    target.ll_shop = null;
  }
}
