/*
 * Binds the tab strip, pager and toolbar of a BossOrderMessage layout to its public fields with
 * ButterKnife, and nulls them in unbind.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")public class BossOrderMessage$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.BossOrderMessage> implements ButterKnife.ViewBinder<T> {
        @Override
        public void bind(final ButterKnife.Finder finder, final T target, Object source) {
                target.tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'");
                target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
                // The toolbar field is read from the id actionbar, so the field name and the id
                // differ here.
                target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'toolbar'"), R.id.actionbar, "field 'toolbar'");
        }

        @Override
        public void unbind(T target) {
                // Nulls exactly the three fields that bind set.
                target.tabLayout = null;
                target.viewPager = null;
                target.toolbar = null;
        }
}
