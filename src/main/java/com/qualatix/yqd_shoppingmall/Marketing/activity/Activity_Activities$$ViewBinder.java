/*
 * Connects Activity_Activities to its layout views and clicks. bind looks up each required view by
 * id and casts it into the matching field of the target. It routes clicks on the add icon and the
 * back view to target.onViewClicked through debouncing listeners. unbind clears the four view
 * fields.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.R;

public class Activity_Activities$$ViewBinder<T extends Activity_Activities> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    target.studentTab = finder.castView((View) finder.findRequiredView(source, R.id.student_tab, "field 'studentTab'"), R.id.student_tab, "field 'studentTab'");
    target.myViewPager = finder.castView((View) finder.findRequiredView(source, R.id.my_viewPager, "field 'myViewPager'"), R.id.my_viewPager, "field 'myViewPager'");
    View view;
    // One lookup serves both the field and the click listener, so the view is kept in a local and
    // reused below.
    view = (View) finder.findRequiredView(source, R.id.iv_add_activities, "field 'ivAddActivities' and method 'onViewClicked'");
    target.ivAddActivities = finder.castView(view, R.id.iv_add_activities, "field 'ivAddActivities'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back view has no field on the target and is only looked up to attach its listener, so
    // unbind has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.studentTab = null;
    target.myViewPager = null;
    target.ivAddActivities = null;
  }
}
