/*
 * Connects FinancialStatisticsActivity's title bar, choice label, tab layout and view pager fields
 * to the views with matching ids in its layout. bind stores each found view on the target and
 * hooks the back button to onViewClicked. unbind clears the six fields but leaves the click
 * listener on the view.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class FinancialStatisticsActivity$$ViewBinder<T extends FinancialStatisticsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with the quoted description when the id is missing, and each cast
        // fails with it when the view has another type, so a layout without one of these views
        // cannot be bound.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // Back clicks reach onViewClicked through a listener that ignores a click arriving right
        // after another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.tv_chooseName, "field 'tvChooseName'");
        target.tvChooseName = finder.castView(view, R.id.tv_chooseName, "field 'tvChooseName'");
        view = finder.findRequiredView(source, R.id.xTablayout, "field 'xTablayout'");
        target.xTablayout = finder.castView(view, R.id.xTablayout, "field 'xTablayout'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.tvChooseName = null;
        target.xTablayout = null;
        target.viewPager = null;
    }
}
