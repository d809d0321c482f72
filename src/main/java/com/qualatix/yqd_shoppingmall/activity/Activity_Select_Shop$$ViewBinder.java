/*
 * Binds Activity_Select_Shop's back image and shop list into its fields and sends debounced
 * back-image clicks to its no-argument onViewClicked. unbind nulls both fields.
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Activity_Select_Shop$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.Activity_Select_Shop> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not forwarded.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.my_recycler, "field 'myRecycler'");
    // myRecycler must be present in the layout, or binding fails at this lookup.
    target.myRecycler = (SwipeMenuRecyclerView) finder.castView(view, R.id.my_recycler, "field 'myRecycler'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.myRecycler = null;
  }
}
