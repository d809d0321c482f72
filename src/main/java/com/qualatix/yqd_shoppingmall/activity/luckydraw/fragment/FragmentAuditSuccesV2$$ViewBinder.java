/*
 * Binds the tab layout and view pager of a FragmentAuditSuccesV2 by id, failing with the quoted
 * field name when a view is missing. unbind clears both fields again.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class FragmentAuditSuccesV2$$ViewBinder<T extends FragmentAuditSuccesV2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xTablayout, "field 'xTablayout'");
    target.xTablayout = finder.castView(view, R.id.xTablayout, "field 'xTablayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the two fields that bind set.
    target.xTablayout = null;
    target.viewPager = null;
  }
}
