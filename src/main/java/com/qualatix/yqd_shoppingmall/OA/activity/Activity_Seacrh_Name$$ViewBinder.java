/*
 * Binds an Activity_Seacrh_Name to its layout by finding and casting etName, tvCancel and rvData
 * into the target. Only tv_cancel gets a debounced listener, which calls the no-argument
 * onViewClicked. unbind clears those three fields.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.XEditText;

public class Activity_Seacrh_Name$$ViewBinder<T extends Activity_Seacrh_Name> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.etName = finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The target's onViewClicked takes no arguments, so the clicked view is not passed
                // on.
                target.onViewClicked();
            }
        });
        // rvData needs no listener, so it is looked up and cast in one expression.
        target.rvData = finder.castView((View) finder.findRequiredView(source, R.id.rv_data, "field 'rvData'"), R.id.rv_data, "field 'rvData'");
    }

    @Override
    public void unbind(T target) {
        target.etName = null;
        target.tvCancel = null;
        target.rvData = null;
    }
}
