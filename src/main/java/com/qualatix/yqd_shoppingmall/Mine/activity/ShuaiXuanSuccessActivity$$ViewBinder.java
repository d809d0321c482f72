/*
 * Connects ShuaiXuanSuccessActivity's bound fields to its inflated views and routes clicks back to
 * it. bind looks up each required view by id from source and casts it into the matching target
 * field. For the back and right icons it also attaches a debouncing listener that forwards the
 * clicked view to onViewClicked(View). unbind sets the same six fields to null, so code that runs
 * after unbinding finds null rather than a released view.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ShuaiXuanSuccessActivity$$ViewBinder<T extends ShuaiXuanSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the layout lacks this id, so every
    // view looked up here must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The listener must be attached before view is reassigned by the next lookup; it passes the
    // clicked view through so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.rv_goumai, "field 'rvGoumai'");
    target.rvGoumai = finder.castView(view, R.id.rv_goumai, "field 'rvGoumai'");
    view = finder.findRequiredView(source, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
    target.rlTxNoDataMyRent = finder.castView(view, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.ivRight = null;
    target.actionbar = null;
    target.rvGoumai = null;
    target.rlTxNoDataMyRent = null;
  }
}
