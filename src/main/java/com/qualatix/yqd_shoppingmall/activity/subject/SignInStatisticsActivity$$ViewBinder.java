/*
 * Binds the six view fields of SignInStatisticsActivity from a layout and clears them again. bind
 * looks up each id in the source, casts the view to the field's type and assigns it. unbind nulls
 * the same fields, so the activity stops holding those views.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MultiGroupHistogramView;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SignInStatisticsActivity$$ViewBinder<T extends SignInStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls. findRequiredView fails with the quoted description when the id is
   * absent, and castView fails when the view is not the declared type, so a layout missing any of
   * these ids stops binding at that field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = (ImageView) finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.rv_order_list, "field 'rv_order_list'");
    target.rv_order_list = (RecyclerView) finder.castView(view, R.id.rv_order_list, "field 'rv_order_list'");
    view = finder.findRequiredView(source, R.id.tv_signInNum, "field 'tv_signInNum'");
    target.tv_signInNum = (TextView) finder.castView(view, R.id.tv_signInNum, "field 'tv_signInNum'");
    view = finder.findRequiredView(source, R.id.multiGroupHistogramView, "field 'multiGroupHistogramView'");
    target.multiGroupHistogramView = (MultiGroupHistogramView) finder.castView(view, R.id.multiGroupHistogramView, "field 'multiGroupHistogramView'");
  }

  /**
   * Nulls exactly the fields bind set; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.tv_title_name = null;
    target.tv_back = null;
    target.tv_title_right = null;
    target.rv_order_list = null;
    target.tv_signInNum = null;
    target.multiGroupHistogramView = null;
  }
}
