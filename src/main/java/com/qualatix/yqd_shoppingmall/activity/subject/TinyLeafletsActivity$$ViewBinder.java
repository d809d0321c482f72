/*
 * Wires the title bar, tab strip and pager of a TinyLeafletsActivity. bind finds each of the five
 * views by id in source, casts it to the field's type and stores it. unbind sets all five fields
 * back to null.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class TinyLeafletsActivity$$ViewBinder<T extends TinyLeafletsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if an id is absent from the layout.
    // Several field names differ from their ids: iv_back comes from tv_back, tab_layout from
    // tl_tinyLeaflets, and view_pager from vp_tinyLeaflets.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'");
    target.iv_back = finder.castView(view, R.id.tv_back, "field 'iv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.tl_tinyLeaflets, "field 'tab_layout'");
    target.tab_layout = finder.castView(view, R.id.tl_tinyLeaflets, "field 'tab_layout'");
    view = finder.findRequiredView(source, R.id.vp_tinyLeaflets, "field 'view_pager'");
    target.view_pager = finder.castView(view, R.id.vp_tinyLeaflets, "field 'view_pager'");
  }

  @Override
  public void unbind(T target) {
    target.iv_back = null;
    target.tv_title_name = null;
    target.tv_title_right = null;
    target.tab_layout = null;
    target.view_pager = null;
  }
}
