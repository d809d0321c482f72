/*
 * Binds an Activity_Punching_Card_Record to its inflated layout. bind looks up each of seven views
 * by resource id, casts it into the matching field of the target, and gives tv_back and tv_choose
 * debounced click listeners that both call the target's onViewClicked(View). unbind clears the
 * same seven fields, so bind must have run before the activity reads any of them.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Punching_Card_Record$$ViewBinder<T extends Activity_Punching_Card_Record> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error that includes the description string when the id is
        // missing from the layout. Every view here is therefore mandatory.
        target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        View view;
        // The local view is reused for each clickable view because the same lookup result is
        // needed both for the field and for setting the listener.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        // tv_choose forwards to the same onViewClicked as tv_back, and the activity tells the two
        // apart by view id.
        view = (View) finder.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onViewClicked'");
        target.tvChoose = finder.castView(view, R.id.tv_choose, "field 'tvChoose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'");
        target.rvData = finder.castView((View) finder.findRequiredView(source, R.id.rv_data, "field 'rvData'"), R.id.rv_data, "field 'rvData'");
        target.actionbar = finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.tvChoose = null;
        target.tvNumber = null;
        target.rvData = null;
        target.actionbar = null;
    }
}
