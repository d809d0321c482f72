/*
 * Connects the four fields of a BossPurchaseActivity (tab strip, pager, back control and title) to
 * views in its layout, and clears them again in unbind.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class BossPurchaseActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.BossPurchaseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist, since findRequiredView throws on the first one missing and leaves the
   * later fields unset; tab_layout and view_pager map to camel-case field names.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
  }

  /**
   * Drops the same four references that bind set.
   */
  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
    target.tv_back = null;
    target.tv_title_name = null;
  }
}
