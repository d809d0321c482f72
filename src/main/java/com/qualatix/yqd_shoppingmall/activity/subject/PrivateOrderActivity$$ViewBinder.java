/*
 * Looks up the order screen's ViewPager, TabLayout and back image by resource id, casts each to
 * its field type and assigns it to the public fields of PrivateOrderActivity, then nulls those
 * three fields on unbind. Binding fails with the quoted field name if any of these ids is absent
 * from the layout.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class PrivateOrderActivity$$ViewBinder<T extends PrivateOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
    target.ivTitleBack = finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");
  }

  @Override
  public void unbind(T target) {
    // Any field added to bind needs a matching null here so the activity drops every view
    // reference.
    target.viewPager = null;
    target.tabLayout = null;
    target.ivTitleBack = null;
  }
}
