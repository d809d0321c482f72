/*
 * Binds YuLanActivity's title, back and right-title views from source, and makes a click on the
 * back view call the activity's no-argument onViewClicked; unbind clears the three fields. The web
 * view is not bound here, because the activity looks it up itself.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class YuLanActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.mine.activity.YuLanActivity> implements ButterKnife.ViewBinder<T> {

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                // The clicked view is dropped because the target handler takes no arguments.
                target.onViewClicked();
            }
        });
        target.tvTitleRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
    }

    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
    }
}
