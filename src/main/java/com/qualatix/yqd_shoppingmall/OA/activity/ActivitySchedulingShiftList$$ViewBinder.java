/*
 * Binds the five view fields of ActivitySchedulingShiftList by id and wires its back and add views
 * to the activity's onViewClicked. bind fetches each required view, casts and assigns it, and
 * gives tv_back and btn_add a DebouncingOnClickListener that forwards the clicked view. unbind
 * nulls the five fields.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class ActivitySchedulingShiftList$$ViewBinder<T extends ActivitySchedulingShiftList> implements ButterKnife.ViewBinder<T> {
    /**
     * A single view variable is reused for every lookup, so each listener is attached right after
     * its own lookup, before the next lookup overwrites the variable.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap cannot trigger
        // onViewClicked twice in a row; the activity tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
        target.rvData = finder.castView(view, R.id.rv_data, "field 'rvData'");
        view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners stay set on the views.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.rvData = null;
        target.btnAdd = null;
    }
}
