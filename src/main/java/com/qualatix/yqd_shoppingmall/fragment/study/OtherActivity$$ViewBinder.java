/*
 * Wires the views of the course-list screen into OtherActivity's fields and connects the back
 * image to its click handler. bind looks up each view by id in source, casts it to the type of the
 * matching field and stores it on target, and unbind sets the same five fields back to null.
 */
package com.qualatix.yqd_shoppingmall.Fragment.study;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class OtherActivity$$ViewBinder<T extends OtherActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent, so every
        // id listed here must exist in the layout that source holds.
        target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = (ImageView)finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
        // still pending, so a quick double tap on the back image calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.tvTitleRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.actionbar = finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
        target.rvOther = finder.castView((View) finder.findRequiredView(source, R.id.rv_other, "field 'rvOther'"), R.id.rv_other, "field 'rvOther'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.rvOther = null;
    }
}
