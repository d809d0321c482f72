/*
 * Binds the title text, back icon, list and post button of ChooseShopActivity, and routes clicks
 * on the back icon and the post button to the activity's onViewClicked through debounced
 * listeners. unbind nulls the four fields again. Each lookup throws if its id is missing, so the
 * layout must contain all four.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

// Generated code from Butter Knife. Do not modify!
@ModuleAnnotation("APP")
public class ChooseShopActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.yjs.ChooseShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rv_data, "field 'rvData'");
    // Both listeners call the same method, which tells the two views apart by view id.
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onViewClicked'");
    target.btnPost = finder.castView(view, R.id.btn_post, "field 'btnPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.rvData = null;
    target.btnPost = null;
  }
}
