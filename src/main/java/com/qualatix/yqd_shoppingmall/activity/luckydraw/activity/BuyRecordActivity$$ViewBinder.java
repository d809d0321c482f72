/*
 * Binds BuyRecordActivity's title bar, tab group and fragment container views into the activity's
 * fields by id, and routes clicks on the back view to onViewClicked(). unbind clears those same
 * fields.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.activity;

import android.support.v7.widget.Toolbar;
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

public class BuyRecordActivity$$ViewBinder<T extends BuyRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        // tv_back is both a field and a click target, so one lookup serves both: the view is cast
        // to ImageView for the field, and the same instance gets the listener.
        View view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = (ImageView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The handler ignores which view was clicked and calls the no-argument
                // onViewClicked(), which finishes the activity.
                target.onViewClicked();
            }
        });
        target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.actionbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
        // Each lookup is required. If an id is absent from the layout, or the view there is not of
        // the cast type, binding fails with an error naming the quoted field.
        target.rbToSubmit = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_to_submit, "field 'rbToSubmit'"), R.id.rb_to_submit, "field 'rbToSubmit'");
        target.rbShehez = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_shehez, "field 'rbShehez'"), R.id.rb_shehez, "field 'rbShehez'");
        target.rgType = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_type, "field 'rgType'"), R.id.rg_type, "field 'rgType'");
        target.flLayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_layout, "field 'flLayout'"), R.id.fl_layout, "field 'flLayout'");
    }

    @Override
    public void unbind(T target) {
        // Only the eight fields are nulled; the listener on the back view is left in place.
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.rbToSubmit = null;
        target.rbShehez = null;
        target.rgType = null;
        target.flLayout = null;
    }
}
