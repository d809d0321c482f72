/*
 * Connects Activity_InStorage_Product_Details to its layout. bind looks up the title text, the
 * back button and the two row containers in source, casts each one to its field's type and stores
 * it on the target, and routes back-button clicks to onViewClicked. unbind clears the same four
 * fields.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_InStorage_Product_Details$$ViewBinder<T extends Activity_InStorage_Product_Details> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_key, "field 'llKey'");
        target.llKey = finder.castView(view, R.id.ll_key, "field 'llKey'");
        view = finder.findRequiredView(source, R.id.ll_value, "field 'llValue'");
        target.llValue = finder.castView(view, R.id.ll_value, "field 'llValue'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.llKey = null;
        target.llValue = null;
    }
}
