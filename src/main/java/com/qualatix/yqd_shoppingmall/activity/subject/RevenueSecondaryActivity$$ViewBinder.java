/*
 * Looks up the pager, tab strip, title text and back button of RevenueSecondaryActivity by id,
 * casts each to its field's type and stores it. unbind then sets all four to null. The activity's
 * init depends on these fields being set, so binding has to happen first.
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
public class RevenueSecondaryActivity$$ViewBinder<T extends RevenueSecondaryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pagerRevenue, "field 'view_pagerRevenue'");
    target.view_pagerRevenue = finder.castView(view, R.id.view_pagerRevenue, "field 'view_pagerRevenue'");
    view = finder.findRequiredView(source, R.id.tab_layoutRevenue, "field 'tab_layoutRevenue'");
    target.tab_layoutRevenue = finder.castView(view, R.id.tab_layoutRevenue, "field 'tab_layoutRevenue'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    // The back control is bound as an ImageView even though its id is tv_back. castView raises an
    // error if the view found under that id is not assignable to ImageView.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
  }

  @Override
  public void unbind(T target) {
    target.view_pagerRevenue = null;
    target.tab_layoutRevenue = null;
    target.tv_title_name = null;
    target.tv_back = null;
  }
}
