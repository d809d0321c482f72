/*
 * Wires the YcHxSuccessActivity fields to views in its layout and routes clicks on the back view
 * and the bt_hx button to the activity's onViewClicked(View). bind looks up each id in source
 * through the Finder, casts it to the field's declared type and stores it on target, and unbind
 * sets the same thirteen fields back to null. Every lookup is a required one, so a layout that
 * lacks any of these ids fails inside bind instead of leaving a null field behind.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class YcHxSuccessActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.mine.activity.YcHxSuccessActivity> implements ButterKnife.ViewBinder<T> {

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        // tvBack is both a field and a click source, so the view is held in a local first; the
        // description string names both uses, so a missing-view error points at either.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // The debouncing listener passes the clicked view through, so onViewClicked can switch on
        // its id; the same handler serves bt_hx further down.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.actionbar = finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
        target.tvZt = finder.castView((View) finder.findRequiredView(source, R.id.tv_zt, "field 'tvZt'"), R.id.tv_zt, "field 'tvZt'");
        target.tvMc = finder.castView((View) finder.findRequiredView(source, R.id.tv_mc, "field 'tvMc'"), R.id.tv_mc, "field 'tvMc'");
        target.tvYj = finder.castView((View) finder.findRequiredView(source, R.id.tv_yj, "field 'tvYj'"), R.id.tv_yj, "field 'tvYj'");
        target.tvYcej = finder.castView((View) finder.findRequiredView(source, R.id.tv_ycej, "field 'tvYcej'"), R.id.tv_ycej, "field 'tvYcej'");
        target.tvDkje = finder.castView((View) finder.findRequiredView(source, R.id.tv_dkje, "field 'tvDkje'"), R.id.tv_dkje, "field 'tvDkje'");
        target.tvHy = finder.castView((View) finder.findRequiredView(source, R.id.tv_hy, "field 'tvHy'"), R.id.tv_hy, "field 'tvHy'");
        target.tvSj = finder.castView((View) finder.findRequiredView(source, R.id.tv_sj, "field 'tvSj'"), R.id.tv_sj, "field 'tvSj'");
        target.tvFyhy = finder.castView((View) finder.findRequiredView(source, R.id.tv_fyhy, "field 'tvFyhy'"), R.id.tv_fyhy, "field 'tvFyhy'");
        view = (View) finder.findRequiredView(source, R.id.bt_hx, "field 'btHx' and method 'onViewClicked'");
        target.btHx = finder.castView(view, R.id.bt_hx, "field 'btHx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases every view reference that bind set, so a finished activity stops holding its view
     * tree; a field added to bind needs a matching null here.
     */
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.tvZt = null;
        target.tvMc = null;
        target.tvYj = null;
        target.tvYcej = null;
        target.tvDkje = null;
        target.tvHy = null;
        target.tvSj = null;
        target.tvFyhy = null;
        target.btHx = null;
    }
}
