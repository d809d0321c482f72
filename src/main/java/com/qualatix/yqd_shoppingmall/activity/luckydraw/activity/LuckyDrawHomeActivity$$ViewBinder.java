/*
 * Connects a LuckyDrawHomeActivity to its views. bind looks up each view by resource id in source,
 * casts it into the matching target field, and gives the back, title-right and add-activities
 * views debouncing click listeners that all call target.onViewClicked. unbind nulls the same seven
 * fields. bind has to run before the target reads any of these fields, and each lookup uses
 * findRequiredView, whose description string names the field and method in the finder's error when
 * a view is absent.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class LuckyDrawHomeActivity$$ViewBinder<T extends LuckyDrawHomeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        // The same View instance is stored in tvBack and given the listener, so the field and the
        // clickable view are one object. DebouncingOnClickListener drops a second tap that arrives
        // before the first is handled, so a quick double tap reaches onViewClicked once.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rg_type, "field 'rgType'");
        target.rgType = finder.castView(view, R.id.rg_type, "field 'rgType'");
        view = finder.findRequiredView(source, R.id.fl_layout, "field 'flLayout'");
        target.flLayout = finder.castView(view, R.id.fl_layout, "field 'flLayout'");
        // ivAddActivities also forwards to onViewClicked, so that method receives clicks from
        // three different view ids and has to tell them apart with getId.
        view = finder.findRequiredView(source, R.id.iv_add_activities, "field 'ivAddActivities' and method 'onViewClicked'");
        target.ivAddActivities = finder.castView(view, R.id.iv_add_activities, "field 'ivAddActivities'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rbToSubmit gets no click listener here. Its selection reaches the activity through the
        // RadioGroup's checked-change listener, which is registered in init.
        view = finder.findRequiredView(source, R.id.rb_to_submit, "field 'rbToSubmit'");
        target.rbToSubmit = finder.castView(view, R.id.rb_to_submit, "field 'rbToSubmit'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.rgType = null;
        target.flLayout = null;
        target.ivAddActivities = null;
        target.rbToSubmit = null;
    }
}
