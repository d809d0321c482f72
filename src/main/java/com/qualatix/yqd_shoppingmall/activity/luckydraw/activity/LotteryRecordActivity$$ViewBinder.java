package com.qualatix.yqd_shoppingmall.activity.luckydraw.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Binder for LotteryRecordActivity. A missing id or wrong view type fails here, with the quoted name in
 * the error.
 */
@ModuleAnnotation("APP")
public class LotteryRecordActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.luckydraw.activity.LotteryRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.<TextView>castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.xTablayout, "field 'xTablayout'");
    target.xTablayout = finder.<XTabLayout>castView(view, R.id.xTablayout, "field 'xTablayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.<ViewPager>castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls onViewClicked with no argument because that method takes no parameters.
        target.onViewClicked();
      }
    });
  }

  /**
   * Nulls the fields only. The back listener stays on its view.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.xTablayout = null;
    target.viewPager = null;
  }
}
