/*
 * ButterKnife binder for BargainingActivity. bind looks up each view by id in source, casts it to
 * the field's type and stores it on target, and it routes clicks on the add icon to onViewClicked.
 * unbind sets those fields back to null.
 */
package com.qualatix.yqd_shoppingmall.activity.bargaining;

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
public class BargainingActivity$$ViewBinder<T extends BargainingActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent; the quoted text names the field in that
        // error. The iv_back field is bound to the tv_back id.
        target.iv_back = finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'"), R.id.tv_back, "field 'iv_back'");
        target.tv_title_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_right = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'"), R.id.tv_title_right, "field 'tv_title_right'");
        target.xTablayout = finder.castView((View) finder.findRequiredView(source, R.id.xTablayout, "field 'xTablayout'"), R.id.xTablayout, "field 'xTablayout'");
        target.view_pager = finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'view_pager'"), R.id.view_pager, "field 'view_pager'");
        View view;
        // The view is kept in a local because it serves both the field and the click listener.
        view = finder.findRequiredView(source, R.id.iv_add_activities, "field 'ivAddActivities' and method 'onViewClicked'");
        target.ivAddActivities = finder.castView(view, R.id.iv_add_activities, "field 'ivAddActivities'");
        // The debouncing listener ignores rapid repeat clicks, so one burst of taps calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Only the fields are cleared; the click listener set in bind stays on the view.
     */
    @Override
    public void unbind(T target) {
        target.iv_back = null;
        target.tv_title_name = null;
        target.tv_title_right = null;
        target.xTablayout = null;
        target.view_pager = null;
        target.ivAddActivities = null;
    }
}
