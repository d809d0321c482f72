/*
 * Sets the fragment's rvData from the view with id rv_data on bind and sets it back to null on
 * unbind; findRequiredView fails on a missing view and castView fails on a view of another type,
 * naming the field in the error.
 */
package com.qualatix.yqd_shoppingmall.Fragment.study;

import android.view.View;

import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CommentFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.study.CommentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rvData = (PullToRefreshRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_data, "field 'rvData'"), R.id.rv_data, "field 'rvData'");
  }

  @Override
  public void unbind(T target) {
    target.rvData = null;
  }
}
