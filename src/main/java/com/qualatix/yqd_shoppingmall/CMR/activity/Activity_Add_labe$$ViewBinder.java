/*
 * Binds the label screen's category selector, add-category button, label input, cancel and confirm
 * views and the outer layout onto Activity_Add_labe. Clicks on the four clickable views all go to
 * its single onViewClicked. findRequiredView fails binding with the quoted description when an id
 * is missing from the layout, and unbind releases all six fields.
 */
package com.qualatix.yqd_shoppingmall.CMR.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Add_labe$$ViewBinder<T extends Activity_Add_labe> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The stored field and the listener share one lookup, and the quoted description names
        // both members so a missing view reports which one needed it.
        view = (View) finder.findRequiredView(source, R.id.tv_fl, "field 'tvFl' and method 'onViewClicked'");
        target.tvFl = (TextView) finder.castView(view, R.id.tv_fl, "field 'tvFl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.bt_xz, "field 'btXz' and method 'onViewClicked'");
        target.btXz = (Button) finder.castView(view, R.id.bt_xz, "field 'btXz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The label input and ll_all are only stored; the activity reads the input's text and
        // changes the layout's visibility, so neither gets a listener.
        target.etBq = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_bq, "field 'etBq'"), R.id.et_bq, "field 'etBq'");
        view = (View) finder.findRequiredView(source, R.id.tv_qx, "field 'tvQx' and method 'onViewClicked'");
        target.tvQx = (TextView) finder.castView(view, R.id.tv_qx, "field 'tvQx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_qd, "field 'tvQd' and method 'onViewClicked'");
        target.tvQd = (TextView) finder.castView(view, R.id.tv_qd, "field 'tvQd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ll_all = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_all, "field 'll_all'"), R.id.ll_all, "field 'll_all'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is cleared here, so the activity holds no view references
        // after unbinding.
        target.tvFl = null;
        target.btXz = null;
        target.etBq = null;
        target.tvQx = null;
        target.tvQd = null;
        target.ll_all = null;
    }
}
