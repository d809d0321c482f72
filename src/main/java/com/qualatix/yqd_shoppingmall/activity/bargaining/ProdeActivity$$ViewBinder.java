/*
 * Connects three view fields of ProdeActivity to views found by resource id and routes clicks on
 * tv_back to onViewClicked. The click goes through a DebouncingOnClickListener, which filters
 * rapid repeated clicks. unbind nulls only the three fields and leaves the click listener on the
 * back view.
 */
package com.qualatix.yqd_shoppingmall.activity.bargaining;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ProdeActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.bargaining.ProdeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.my_recycler, "field 'myRecycler'");
    target.myRecycler = finder.castView(view, R.id.my_recycler, "field 'myRecycler'");
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.etSearch = null;
    target.myRecycler = null;
  }
}
