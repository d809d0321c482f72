/*
 * Connects DsumActivityV2's layout to the activity. bind looks up eight text views by id and
 * stores them in the activity's fields, then attaches click handlers to four views that all
 * forward to onViewClicked(view), where the view's id decides the action. unbind later clears the
 * stored fields. The activity's layout must already be in place when bind runs, because every
 * lookup here is required.
 */
package com.qualatix.yqd_shoppingmall.activity.distribution;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")

public class DsumActivityV2$$ViewBinder<T extends DsumActivityV2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each findRequiredView fails with an error naming the quoted field when the id is missing
        // from the layout. castView fails the same way when the found view is not a TextView. A
        // layout change that drops or retypes one of these views therefore breaks binding at once
        // rather than later.
        target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvVisit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_visit, "field 'tvVisit'"), R.id.tv_visit, "field 'tvVisit'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.tvTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'"), R.id.tv_total, "field 'tvTotal'");
        target.tvOpen = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_open, "field 'tvOpen'"), R.id.tv_open, "field 'tvOpen'");
        target.tvJoin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_join, "field 'tvJoin'"), R.id.tv_join, "field 'tvJoin'");
        target.tvAccomplish = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_accomplish, "field 'tvAccomplish'"), R.id.tv_accomplish, "field 'tvAccomplish'");
        ((View) finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.ll_open, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.ll_accomplish, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.ll_distr, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the eight TextView fields are cleared; the click listeners stay attached to their
        // views.
        target.tvTitleName = null;
        target.tvTitleRight = null;
        target.tvVisit = null;
        target.tvTime = null;
        target.tvTotal = null;
        target.tvOpen = null;
        target.tvJoin = null;
        target.tvAccomplish = null;
    }
}
