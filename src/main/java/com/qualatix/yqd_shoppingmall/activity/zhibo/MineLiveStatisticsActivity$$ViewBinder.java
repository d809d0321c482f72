/*
 * Connects the views of a MineLiveStatisticsActivity to its fields by resource id and sends clicks
 * on four of them to its single onViewClicked method. bind finds each view in source through the
 * finder. findRequiredView throws when the id is absent from the layout, and the quoted
 * description names the field or method that needed it. unbind sets the same ten fields back to
 * null, so the activity stops referencing the views. bind must run before the activity reads any
 * of these fields.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

@ModuleAnnotation("APP")
public class MineLiveStatisticsActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.zhibo.MineLiveStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the current lookup only for views that need both a field and a click listener, so one
    // lookup serves both.
    View view;
    target.tvTitleName = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    // The back view is looked up once, stored in tvBack, and then given a listener, which is why
    // its description names both the field and the method.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView((ImageView) view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled. This keeps a quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same pattern as the back view: one lookup feeds both the tvTitleRight field and a listener.
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.castView((TextView) view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.actionbar = finder.castView((Toolbar) finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
    target.tvPrice = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
    target.tvTotalTime = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_total_time, "field 'tvTotalTime'"), R.id.tv_total_time, "field 'tvTotalTime'");
    target.tvPreviewTime = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_preview_time, "field 'tvPreviewTime'"), R.id.tv_preview_time, "field 'tvPreviewTime'");
    // The start-time label is both shown and clickable, and a click opens the start-date picker
    // through onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = finder.castView((TextView) view, R.id.tv_startTime, "field 'tvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The end-time label follows the same steps as the start-time label. All four listeners call
    // the same method, which tells the views apart by id.
    view = finder.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = finder.castView((TextView) view, R.id.tv_endTime, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The list view gets only a field and no listener.
    target.myRecycler = finder.castView((SwipeMenuRecyclerView) finder.findRequiredView(source, R.id.my_recycler, "field 'myRecycler'"), R.id.my_recycler, "field 'myRecycler'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind assigned. The listeners stay on the views themselves.
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.tvPrice = null;
    target.tvTotalTime = null;
    target.tvPreviewTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.myRecycler = null;
  }
}
