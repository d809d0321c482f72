/*
 * Connects a CommisActivity instance to its inflated views. bind looks up three views by id into
 * the activity's fields and hooks the back button to onViewClicked, and unbind drops those field
 * references again. Each lookup uses findRequiredView, so a layout missing any of these ids fails
 * at bind time instead of leaving a null field.
 */
package com.qualatix.yqd_shoppingmall.activity.distribution;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

@ModuleAnnotation("APP")
public class CommisActivity$$ViewBinder<T extends CommisActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.etSearch = finder.castView((View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'");
        target.myRecycler = finder.castView((View) finder.findRequiredView(source, R.id.my_recycler, "field 'myRecycler'"), R.id.my_recycler, "field 'myRecycler'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        // The debouncing listener ignores clicks that arrive too close together, so a double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the three fields are cleared; the click listener stays set on the back view.
        target.tvTitleName = null;
        target.etSearch = null;
        target.myRecycler = null;
    }
}
