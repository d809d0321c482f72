/*
 * Binds six views of the login screen into public fields of Activity_register_login. unbind nulls
 * the same six fields. Each lookup requires the view to exist, and the passed text names the
 * field.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class Activity_register_login$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.Activity_register_login> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.ll_register, "field 'll_register'");
        target.ll_register = finder.castView(view, R.id.ll_register, "field 'll_register'");
        view = finder.findRequiredView(source, R.id.iv_pic, "field 'iv_pic'");
        target.iv_pic = finder.castView(view, R.id.iv_pic, "field 'iv_pic'");
        view = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
        // view_line is declared as a plain View, so the found view is assigned without a cast.
        target.view_line = view;
        view = finder.findRequiredView(source, R.id.ic_pciend, "field 'ic_pciend'");
        target.ic_pciend = finder.castView(view, R.id.ic_pciend, "field 'ic_pciend'");
    }

    @Override
    public void unbind(T target) {
        // Must clear every field that bind sets, in step with bind.
        target.tabLayout = null;
        target.viewPager = null;
        target.ll_register = null;
        target.iv_pic = null;
        target.view_line = null;
        target.ic_pciend = null;
    }
}
