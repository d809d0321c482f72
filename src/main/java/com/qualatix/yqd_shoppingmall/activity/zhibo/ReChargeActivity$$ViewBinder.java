/*
 * Connects four fields of a ReChargeActivity to their views and sends clicks on the back and
 * title-right views to its onViewClicked method. Those two clickable views get no field, only a
 * listener. unbind clears only the four fields, because the two clickable views were never stored.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

@ModuleAnnotation("APP")
public class ReChargeActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.zhibo.ReChargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvTitleName = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    target.myRecycler = finder.castView((SwipeMenuRecyclerView) finder.findRequiredView(source, R.id.my_recycler, "field 'myRecycler'"), R.id.my_recycler, "field 'myRecycler'");
    target.rlTxNoDataMyRent = finder.castView((RelativeLayout) finder.findRequiredView(source, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'"), R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
    target.mSwipe = finder.castView((SwipeRefreshLayout) finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'"), R.id.m_swipe, "field 'mSwipe'");
    // The description names only the method, because tv_back is looked up just to attach the
    // listener.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the same four fields that bind assigned.
    target.tvTitleName = null;
    target.myRecycler = null;
    target.rlTxNoDataMyRent = null;
    target.mSwipe = null;
  }
}
