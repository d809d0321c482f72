/*
 * Binds the label screen's views into the target activity's fields: each view is looked up by
 * resource id in the given source and cast to its field's type. The back view and the right title
 * view both get debounced click listeners that forward to the target's single onViewClicked
 * handler. bind must run before any of these fields are read. unbind sets all eight fields back to
 * null so the activity stops referring to the views.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class LabelActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.mine.activity.LabelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the inflated layout, and the description
    // string names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Both listeners call the same handler, which tells the two views apart by the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_label, "field 'rvLabel'");
    target.rvLabel = finder.castView(view, R.id.rv_label, "field 'rvLabel'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.btn_jujue, "field 'btnJujue'");
    target.btnJujue = finder.castView(view, R.id.btn_jujue, "field 'btnJujue'");
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btnPost'");
    target.btnPost = finder.castView(view, R.id.btn_post, "field 'btnPost'");
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
  }

  @Override
  public void unbind(T target) {
    // Clearing in unbind mirrors each assignment made in bind.
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.rvLabel = null;
    target.actionbar = null;
    target.btnJujue = null;
    target.btnPost = null;
    target.llBtn = null;
  }
}
