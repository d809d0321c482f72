/*
 * Looks up each of nine views in the activity's layout by resource id and stores it in the
 * matching public field of the target activity, then clears those same fields on unbind. The
 * activity's @Bind fields must stay public and keep these ids and types, or this binder no longer
 * fits them.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AgencyDataStatisticsActivity$$ViewBinder<T extends AgencyDataStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a missing id fails binding at once instead of
   * leaving a null field; castView then converts to the field's declared type, so an id that
   * points to a view of another type also fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_monkey, "field 'tv_monkey'");
    target.tv_monkey = finder.castView(view, R.id.tv_monkey, "field 'tv_monkey'");
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_flow, "field 'tv_flow'");
    target.tv_flow = finder.castView(view, R.id.tv_flow, "field 'tv_flow'");
    view = finder.findRequiredView(source, R.id.viewPagerContainer, "field 'viewPagerContainer'");
    target.viewPagerContainer = finder.castView(view, R.id.viewPagerContainer, "field 'viewPagerContainer'");
  }

  /**
   * Drops every reference that bind set, so the views can be released along with the layout; the
   * fields are null afterward and must not be used.
   */
  @Override public void unbind(T target) {
    target.tv_title_name = null;
    target.tv_back = null;
    target.tv_time = null;
    target.tv_monkey = null;
    target.iv1 = null;
    target.iv2 = null;
    target.mViewPager = null;
    target.tv_flow = null;
    target.viewPagerContainer = null;
  }
}
