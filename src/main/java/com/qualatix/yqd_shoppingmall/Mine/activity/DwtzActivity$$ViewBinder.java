/*
 * Attaches DwtzActivity's title text, back button, right title text and notice list to views found
 * by id in the layout, and detaches them again. bind must run before the activity touches these
 * fields, and unbind leaves all four of them null.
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
public class DwtzActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.mine.activity.DwtzActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, and castView
    // converts to the field's declared type. A layout change that drops or retypes one of these
    // views breaks here.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener drops a repeat click that arrives before the first is handled, so
    // finish is not requested twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rv_dwtz, "field 'rvDwtz'");
    target.rvDwtz = finder.castView(view, R.id.rv_dwtz, "field 'rvDwtz'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the views be released once the activity is torn down.
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.rvDwtz = null;
  }
}
