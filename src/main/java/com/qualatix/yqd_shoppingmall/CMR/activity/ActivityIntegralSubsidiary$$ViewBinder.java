/*
 * Binds the five header and tab views of ActivityIntegralSubsidiary onto its fields and sends
 * clicks on the back icon and the right-hand title view to its onViewClicked. unbind then clears
 * those fields again. Each lookup goes through findRequiredView, so if the layout lacks one of
 * these ids, binding fails with the quoted field description rather than leaving the field null.
 */
package com.qualatix.yqd_shoppingmall.CMR.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.R;

public class ActivityIntegralSubsidiary$$ViewBinder<T extends ActivityIntegralSubsidiary> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        View view;
        // One lookup serves both the tvBack field and the click listener; the view is cast after
        // it is found.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = (ImageView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // double tap on back reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.studentTab = (XTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.student_tab, "field 'studentTab'"), R.id.student_tab, "field 'studentTab'");
        target.studentPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.student_pager, "field 'studentPager'"), R.id.student_pager, "field 'studentPager'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is nulled here, so the activity keeps no references to the
        // inflated views after unbinding.
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.studentTab = null;
        target.studentPager = null;
    }
}
