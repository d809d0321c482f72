/*
 * Connects LiveStatisticsActivity's nine view fields to the layout and clears them again on
 * unbind. Four of the views (back, recharge record, start time and end time) each get a debounced
 * listener. Each listener passes the tapped view to the single onViewClicked(View), which tells
 * them apart by id. The remaining five are display fields and the list, which are only looked up
 * and cast; any missing id fails with the quoted field description.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class LiveStatisticsActivity$$ViewBinder<T extends LiveStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each clickable view, so a single lookup both fills the field and
    // receives that view's listener.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view itself is passed on so that the shared handler can switch on its id.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = finder.castView(view, R.id.tv_record, "field 'tvRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four text fields are display-only and get no listener.
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.tvTotalTime = finder.castView(finder.findRequiredView(source, R.id.tv_total_time, "field 'tvTotalTime'"), R.id.tv_total_time, "field 'tvTotalTime'");
    target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    target.tvPerson = finder.castView(finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'"), R.id.tv_person, "field 'tvPerson'");
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = finder.castView(view, R.id.tv_startTime, "field 'tvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = finder.castView(view, R.id.tv_endTime, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The record list is bound here, but the adapter and load-more footer are attached later, in
    // the activity's init.
    target.myRecycler = finder.castView(finder.findRequiredView(source, R.id.my_recycler, "field 'myRecycler'"), R.id.my_recycler, "field 'myRecycler'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled, so the activity keeps no references to views after
    // unbind.
    target.ivBack = null;
    target.tvRecord = null;
    target.tvTime = null;
    target.tvTotalTime = null;
    target.tvContent = null;
    target.tvPerson = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.myRecycler = null;
  }
}
