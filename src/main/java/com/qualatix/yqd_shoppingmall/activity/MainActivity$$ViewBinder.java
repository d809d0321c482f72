/*
 * Connects MainActivity's bottom-bar views to its fields and routes taps on the five tab
 * containers to onViewClicked. bind looks up each view by resource id in the given source, casts
 * it to the field's type and assigns it to the target; unbind clears the same fields again.
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Handles fifteen views, three per tab (icon, label and container), in the order home, oa,
   * marketing, college, mine. Only the container of each tab gets a click listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from the source, so
    // each of these ids must exist in the activity's content layout.
    view = finder.findRequiredView(source, R.id.img_home, "field 'imgHome'");
    target.imgHome = finder.castView(view, R.id.img_home, "field 'imgHome'");
    view = finder.findRequiredView(source, R.id.tv_home, "field 'tvHome'");
    target.tvHome = finder.castView(view, R.id.tv_home, "field 'tvHome'");
    // The description names both the field and the method because this container feeds both;
    // castView then checks that the view really has the field's type.
    view = finder.findRequiredView(source, R.id.l_home, "field 'lHome' and method 'onViewClicked'");
    target.lHome = finder.castView(view, R.id.l_home, "field 'lHome'");
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap does
    // not run the tab switch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Passes the clicked container on, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_oa, "field 'imgOa'");
    target.imgOa = finder.castView(view, R.id.img_oa, "field 'imgOa'");
    view = finder.findRequiredView(source, R.id.tv_oa, "field 'tvOa'");
    target.tvOa = finder.castView(view, R.id.tv_oa, "field 'tvOa'");
    view = finder.findRequiredView(source, R.id.l_oa, "field 'lOa' and method 'onViewClicked'");
    target.lOa = finder.castView(view, R.id.l_oa, "field 'lOa'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_marketing, "field 'imgMarketing'");
    target.imgMarketing = finder.castView(view, R.id.img_marketing, "field 'imgMarketing'");
    view = finder.findRequiredView(source, R.id.tv_marketing, "field 'tvMarketing'");
    target.tvMarketing = finder.castView(view, R.id.tv_marketing, "field 'tvMarketing'");
    view = finder.findRequiredView(source, R.id.l_marketing, "field 'lMarketing' and method 'onViewClicked'");
    target.lMarketing = finder.castView(view, R.id.l_marketing, "field 'lMarketing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_college, "field 'imgCollege'");
    target.imgCollege = finder.castView(view, R.id.img_college, "field 'imgCollege'");
    view = finder.findRequiredView(source, R.id.tv_college, "field 'tvCollege'");
    target.tvCollege = finder.castView(view, R.id.tv_college, "field 'tvCollege'");
    view = finder.findRequiredView(source, R.id.l_college, "field 'lCollege' and method 'onViewClicked'");
    target.lCollege = finder.castView(view, R.id.l_college, "field 'lCollege'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_mine, "field 'imgMine'");
    target.imgMine = finder.castView(view, R.id.img_mine, "field 'imgMine'");
    view = finder.findRequiredView(source, R.id.tv_mine, "field 'tvMine'");
    target.tvMine = finder.castView(view, R.id.tv_mine, "field 'tvMine'");
    view = finder.findRequiredView(source, R.id.l_mine, "field 'lMine' and method 'onViewClicked'");
    target.lMine = finder.castView(view, R.id.l_mine, "field 'lMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fifteen fields are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.imgHome = null;
    target.tvHome = null;
    target.lHome = null;
    target.imgOa = null;
    target.tvOa = null;
    target.lOa = null;
    target.imgMarketing = null;
    target.tvMarketing = null;
    target.lMarketing = null;
    target.imgCollege = null;
    target.tvCollege = null;
    target.lCollege = null;
    target.imgMine = null;
    target.tvMine = null;
    target.lMine = null;
  }
}
