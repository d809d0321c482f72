/*
 * Wires Activity_Verification's layout to its fields and clicks. bind looks up each required view
 * by id in source and casts it into the matching target field. It also attaches listeners that
 * send taps on four views to the single target.onViewClicked, which switches on the view id.
 * unbind clears the six view fields and leaves the click listeners on their views.
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Verification$$ViewBinder<T extends Activity_Verification> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the layout; the quoted text names the
        // field in that error.
        view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
        target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
        view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'");
        target.etPhoneNumber = finder.castView(view, R.id.et_phone_number, "field 'etPhoneNumber'");
        view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        // viewLine is a plain View field, so it is stored without a cast.
        target.viewLine = view;
        view = finder.findRequiredView(source, R.id.std, "field 'std'");
        target.std = finder.castView(view, R.id.std, "field 'std'");
        view = finder.findRequiredView(source, R.id.tv_sub, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores further taps on any debounced view until the main
        // thread runs its posted re-enable, so a fast double tap yields one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_3, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_4, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.ivPic = null;
        target.tv1 = null;
        target.tv2 = null;
        target.etPhoneNumber = null;
        target.viewLine = null;
        target.std = null;
    }
}
