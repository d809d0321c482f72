/*
 * Binds the fragment's title bar, tab strip and pager views to its fields by resource id, and
 * connects the title bar's right-hand button to the fragment's click handler. unbind reverses each
 * of these field assignments.
 */
package com.qualatix.yqd_shoppingmall.College;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Fragment_College$$ViewBinder<T extends Fragment_College> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // inflated layout, so every id here must exist in the fragment's view.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // The debouncing listener drops taps that arrive too close together, so a quick double tap
    // opens the search screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.student_tab, "field 'studentTab'");
    target.studentTab = finder.castView(view, R.id.student_tab, "field 'studentTab'");
    view = finder.findRequiredView(source, R.id.my_viewPager, "field 'myViewPager'");
    target.myViewPager = finder.castView(view, R.id.my_viewPager, "field 'myViewPager'");
  }

  @Override public void unbind(T target) {
    // Clears all five fields set in bind.
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.studentTab = null;
    target.myViewPager = null;
  }
}
