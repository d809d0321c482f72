/*
 * Connects the three views that OrderManagementActivity declares to its public fields, and later
 * clears them. bind finds each id in the inflated source with findRequiredView, which fails when
 * the id is absent. It then casts the view to the field's type. unbind sets the same three fields
 * back to null.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class OrderManagementActivity$$ViewBinder<T extends OrderManagementActivity> implements ButterKnife.ViewBinder<T> {
    public OrderManagementActivity$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tv_back = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.tabLayout = (TabLayout)finder.castView((View)finder.findRequiredView(source, R.id.tab_layout, "field \'tabLayout\'"), R.id.tab_layout, "field \'tabLayout\'");
        target.viewPager = (ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.view_pager, "field \'viewPager\'"), R.id.view_pager, "field \'viewPager\'");
    }

    public void unbind(T target) {
        target.tv_back = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
