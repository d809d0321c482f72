/*
 * Wires CrmServiceEvaluationActivity's view fields to the views of its inflated layout, and hooks
 * the back view's clicks to the activity. bind looks up each view by id, casts it to the field's
 * declared type and stores it on the target. unbind clears the same six fields, so bind must run
 * before any of them is used.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmServiceEvaluationActivity$$ViewBinder<T extends CrmServiceEvaluationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this field when the id is not in the layout, so
    // every id listed here must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    target.rlNoDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener drops rapid repeat clicks, so a quick burst of taps calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.xTablayout, "field 'xTablayout'");
    target.xTablayout = finder.castView(view, R.id.xTablayout, "field 'xTablayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.rlNoDataMyRent = null;
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.xTablayout = null;
    target.viewPager = null;
  }
}
