/*
 * Links the order list screen to its layout. bind stores the title text view, tab layout and view
 * pager on target and gives the back view a listener that calls onViewClicked; unbind nulls the
 * three fields.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmOderListActivity$$ViewBinder<T extends CrmOderListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.xTablayout, "field 'xTablayout'");
        target.xTablayout = finder.castView(view, R.id.xTablayout, "field 'xTablayout'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'view_pager'");
        target.view_pager = finder.castView(view, R.id.view_pager, "field 'view_pager'");
        // tv_back gets no field; only its click is bound. The DebouncingOnClickListener ignores
        // further clicks until the main thread runs its reset, so a double tap calls onViewClicked
        // once.
        view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.xTablayout = null;
        target.view_pager = null;
    }
}
