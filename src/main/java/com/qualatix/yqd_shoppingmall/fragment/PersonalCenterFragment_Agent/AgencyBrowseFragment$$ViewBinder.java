/*
 * Looks up every view that AgencyBrowseFragment's layout must contain and stores each in the
 * fragment's public field of the same name, then sets those same fields to null in unbind. bind
 * and unbind cover the same eleven fields, so any field added to one needs a matching line in the
 * other.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AgencyBrowseFragment$$ViewBinder<T extends AgencyBrowseFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view uses findRequiredView, so a missing id stops binding with an error naming the field
   * instead of leaving it null. castView then converts the found view to the declared field type,
   * for example LinearLayout for the three tab rows and FrameLayout for the child container.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll_1'");
    target.ll_1 = finder.castView(view, R.id.ll_1, "field 'll_1'");
    view = finder.findRequiredView(source, R.id.ll_2, "field 'll_2'");
    target.ll_2 = finder.castView(view, R.id.ll_2, "field 'll_2'");
    view = finder.findRequiredView(source, R.id.ll_3, "field 'll_3'");
    target.ll_3 = finder.castView(view, R.id.ll_3, "field 'll_3'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tv_day'");
    target.tv_day = finder.castView(view, R.id.tv_day, "field 'tv_day'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tv_month'");
    target.tv_month = finder.castView(view, R.id.tv_month, "field 'tv_month'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
    target.tv_count = finder.castView(view, R.id.tv_count, "field 'tv_count'");
    // view_1, view_2 and view_3 are declared as plain View, so they are stored without castView.
    // Any layout element with these ids is accepted.
    view = finder.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_1 = view;
    view = finder.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.view_2 = view;
    view = finder.findRequiredView(source, R.id.view_3, "field 'view_3'");
    target.view_3 = view;
    view = finder.findRequiredView(source, R.id.tv_agency_title, "field 'tv_agency_title'");
    target.tv_agency_title = finder.castView(view, R.id.tv_agency_title, "field 'tv_agency_title'");
    view = finder.findRequiredView(source, R.id.fragment_layout, "field 'fragment_layout'");
    target.fragment_layout = finder.castView(view, R.id.fragment_layout, "field 'fragment_layout'");
  }

  /**
   * Clears every bound field so the fragment keeps no references to views from a layout it no
   * longer shows. Any access after this sees null.
   */
  @Override
  public void unbind(T target) {
    target.ll_1 = null;
    target.ll_2 = null;
    target.ll_3 = null;
    target.tv_day = null;
    target.tv_month = null;
    target.tv_count = null;
    target.view_1 = null;
    target.view_2 = null;
    target.view_3 = null;
    target.tv_agency_title = null;
    target.fragment_layout = null;
  }
}
