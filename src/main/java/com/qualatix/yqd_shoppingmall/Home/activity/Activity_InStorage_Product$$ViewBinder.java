/*
 * Binds the title, the SwipeMenuRecyclerView and the status container of
 * Activity_InStorage_Product, and sends clicks on tv_back, tv_no and tv_yes to its onViewClicked.
 * Every lookup is required, so a layout that lacks any of these ids makes bind fail. unbind nulls
 * the three fields but leaves the listeners attached.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Activity_InStorage_Product$$ViewBinder<T extends Activity_InStorage_Product> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvTitleName = finder.castView((View) finder.findRequiredView(
        source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    // The recycler is cast to SwipeMenuRecyclerView before castView checks it against the field
    // type.
    target.mRecycler = finder.castView((SwipeMenuRecyclerView) finder.findRequiredView(
        source, R.id.my_recycler, "field 'mRecycler'"), R.id.my_recycler, "field 'mRecycler'");
    target.llStatus = finder.castView((View) finder.findRequiredView(
        source, R.id.ll_status, "field 'llStatus'"), R.id.ll_status, "field 'llStatus'");

    view = (View) finder.findRequiredView(
        source, R.id.tv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // tv_no and tv_yes must exist in the layout even when the activity keeps llStatus hidden.
    view = (View) finder.findRequiredView(
        source, R.id.tv_no, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(
        source, R.id.tv_yes, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.mRecycler = null;
    target.llStatus = null;
  }
}
