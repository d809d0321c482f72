/*
 * Connects BargainingActivity's five public view fields to views in its layout: bind resolves each
 * id through the Finder, casts the view to the field's type and stores it, and unbind clears the
 * same fields. bind must run before the activity touches any of these fields.
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class BargainingActivity$$ViewBinder<T extends BargainingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with an error carrying the quoted field description when the
    // id is absent. Here the tv_back id feeds the iv_back field, so that layout view must be an
    // ImageView or the cast fails.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'");
    target.iv_back = finder.castView(view, R.id.tv_back, "field 'iv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tab_layout'");
    target.tab_layout = finder.castView(view, R.id.tab_layout, "field 'tab_layout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'view_pager'");
    target.view_pager = finder.castView(view, R.id.view_pager, "field 'view_pager'");
  }

  /**
   * Nulls exactly the five fields bind set, so the target holds no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.iv_back = null;
    target.tv_title_name = null;
    target.tv_title_right = null;
    target.tab_layout = null;
    target.view_pager = null;
  }
}
