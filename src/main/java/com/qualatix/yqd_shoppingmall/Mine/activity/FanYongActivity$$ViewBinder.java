/*
 * Attaches FanYongActivity's title views, back button, toolbar, search field and pull-to-refresh
 * list to views found by id, and clears them on unbind. Every lookup is required, so each id must
 * exist in the layout with a compatible type. The back button is the only view given a listener.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class FanYongActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.mine.activity.FanYongActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // The description names both the field and the click method, so a missing view reports both
    // uses.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Debouncing ignores a second tap that lands before the first is handled, which keeps finish
    // from running twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.xet_fanyong_search, "field 'xetFanyongSearch'");
    target.xetFanyongSearch = finder.castView(view, R.id.xet_fanyong_search, "field 'xetFanyongSearch'");
    view = finder.findRequiredView(source, R.id.rv_fanyong, "field 'rvFanyong'");
    target.rvFanyong = finder.castView(view, R.id.rv_fanyong, "field 'rvFanyong'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.xetFanyongSearch = null;
    // After this the list field is null, which the delayed refresh and load-more tasks in the
    // activity check before using it.
    target.rvFanyong = null;
  }
}
