/*
 * Binds the views and click handlers of Activity_Verification by resource id, so the activity can
 * use its annotated fields directly. bind looks up 17 required views, casts each into the matching
 * field, and attaches debounced click listeners to tv_11 and tv_back that both call
 * target.onViewClicked with the clicked view. unbind sets those 17 fields back to null. bind must
 * run before the activity reads any bound field, and unbind undoes only the field assignments.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;

/**
 * T is bounded to Activity_Verification so bind and unbind can write the activity's
 * package-visible fields directly.
 */
public class Activity_Verification$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Verification> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each findRequiredView/castView pair fills exactly
        // one field before the next lookup overwrites it.
        View view;
        // findRequiredView fails when the id is absent from source, and the description string
        // names the field in that failure message; castView then casts the found view to the
        // field's declared type.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.iv_1, "field 'iv1'");
        target.iv1 = finder.castView(view, R.id.iv_1, "field 'iv1'");
        view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.ll_1, "field 'll1'");
        target.ll1 = finder.castView(view, R.id.ll_1, "field 'll1'");
        view = finder.findRequiredView(source, R.id.iv_2, "field 'iv2'");
        target.iv2 = finder.castView(view, R.id.iv_2, "field 'iv2'");
        view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.ll_2, "field 'll2'");
        target.ll2 = finder.castView(view, R.id.ll_2, "field 'll2'");
        view = finder.findRequiredView(source, R.id.tv_6, "field 'tv6'");
        target.tv6 = finder.castView(view, R.id.tv_6, "field 'tv6'");
        view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
        target.tv4 = finder.castView(view, R.id.tv_4, "field 'tv4'");
        view = finder.findRequiredView(source, R.id.tv_7, "field 'tv7'");
        target.tv7 = finder.castView(view, R.id.tv_7, "field 'tv7'");
        view = finder.findRequiredView(source, R.id.tv_5, "field 'tv5'");
        target.tv5 = finder.castView(view, R.id.tv_5, "field 'tv5'");
        view = finder.findRequiredView(source, R.id.ll_3, "field 'll3'");
        target.ll3 = finder.castView(view, R.id.ll_3, "field 'll3'");
        view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
        target.tv = finder.castView(view, R.id.tv, "field 'tv'");
        view = finder.findRequiredView(source, R.id.ll_key, "field 'llKey'");
        target.llKey = finder.castView(view, R.id.ll_key, "field 'llKey'");
        view = finder.findRequiredView(source, R.id.ll_value, "field 'llValue'");
        target.llValue = finder.castView(view, R.id.ll_value, "field 'llValue'");
        // This single lookup serves both the tv11 field and the click handler, which is why the
        // description mentions both the field and the method.
        view = finder.findRequiredView(source, R.id.tv_11, "field 'tv11' and method 'onViewClicked'");
        target.tv11 = finder.castView(view, R.id.tv_11, "field 'tv11'");
        // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a fast
        // double tap on tv11 reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // tv_back has a click handler but no field, so it is only looked up for its listener and
        // is never cleared in unbind.
        view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled here; the click listeners set in bind stay attached to their
        // views.
        target.tvTitleName = null;
        target.iv1 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.ll1 = null;
        target.iv2 = null;
        target.tv3 = null;
        target.ll2 = null;
        target.tv6 = null;
        target.tv4 = null;
        target.tv7 = null;
        target.tv5 = null;
        target.ll3 = null;
        target.tv = null;
        target.llKey = null;
        target.llValue = null;
        target.tv11 = null;
    }
}
