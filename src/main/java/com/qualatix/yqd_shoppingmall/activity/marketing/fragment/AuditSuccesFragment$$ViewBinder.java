/*
 * Fills the tab bar and view pager fields of AuditSuccesFragment from its inflated layout through
 * ButterKnife; findRequiredView fails with a message naming the field if either id is missing.
 */
package com.qualatix.yqd_shoppingmall.activity.marketing.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AuditSuccesFragment$$ViewBinder<T extends AuditSuccesFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.xTablayout = (XTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.xTablayout, "field 'xTablayout'"), R.id.xTablayout, "field 'xTablayout'");
        target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    }

    /**
     * Clears both references so the fragment holds no views once they are torn down.
     */
    public void unbind(T target) {
        target.xTablayout = null;
        target.viewPager = null;
    }
}
