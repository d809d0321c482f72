/*
 * Connects MyPerformanceActivity to its layout. bind looks up each required view in source by id
 * and casts it into the matching target field. It also gives tv_back and tv_shape debounced click
 * listeners that call target.onClick. unbind clears the same five fields.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MyPerformanceActivity$$ViewBinder<T extends MyPerformanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the given description in its message, when the id is absent
    // from source. Each of these five views must therefore exist in the bound layout.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // A DebouncingOnClickListener ignores clicks that arrive right after one it has already
    // handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shape, "field 'tvShape' and method 'onClick'");
    target.tvShape = finder.castView(view, R.id.tv_shape, "field 'tvShape'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views only get their fields filled; no listener is attached.
    target.tvXiaoshouMoney = finder.castView(finder.findRequiredView(source, R.id.tv_xiaoshouMoney, "field 'tvXiaoshouMoney'"), R.id.tv_xiaoshouMoney, "field 'tvXiaoshouMoney'");
    target.tvTichengMoney = finder.castView(finder.findRequiredView(source, R.id.tv_tichengMoney, "field 'tvTichengMoney'"), R.id.tv_tichengMoney, "field 'tvTichengMoney'");
    target.rvMyPerformance = finder.castView(finder.findRequiredView(source, R.id.rv_my_performance, "field 'rvMyPerformance'"), R.id.rv_my_performance, "field 'rvMyPerformance'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the activity's references to its views. Any later use of
    // them sees null.
    target.tvBack = null;
    target.tvShape = null;
    target.tvXiaoshouMoney = null;
    target.tvTichengMoney = null;
    target.rvMyPerformance = null;
  }
}
