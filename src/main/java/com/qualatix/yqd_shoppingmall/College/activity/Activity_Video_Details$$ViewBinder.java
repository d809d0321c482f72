/*
 * Binds the three views of the video details screen to the activity's fields and clears them
 * again. bind looks up each required view by its id in the source, casts it to the field's type
 * and stores it. unbind sets the same three fields back to null, so the activity no longer holds
 * the views after it is unbound.
 */
package com.qualatix.yqd_shoppingmall.College.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Video_Details$$ViewBinder<T extends Activity_Video_Details> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into ButterKnife's error message if the id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.std, "field 'std'");
    target.std = finder.castView(view, R.id.std, "field 'std'");
    view = finder.findRequiredView(source, R.id.student_tab, "field 'studentTab'");
    target.studentTab = finder.castView(view, R.id.student_tab, "field 'studentTab'");
    view = finder.findRequiredView(source, R.id.my_viewPager, "field 'myViewPager'");
    target.myViewPager = finder.castView(view, R.id.my_viewPager, "field 'myViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.std = null;
    target.studentTab = null;
    target.myViewPager = null;
  }
}
