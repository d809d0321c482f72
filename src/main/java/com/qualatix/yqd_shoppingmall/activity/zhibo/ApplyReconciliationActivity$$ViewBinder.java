/*
 * Copies the views of ApplyReconciliationActivity's layout into its fields and sends clicks on
 * three of those views to its onViewClicked method. bind runs the lookups in a fixed order from a
 * Finder and a source object, and unbind clears the same fields afterwards.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ApplyReconciliationActivity$$ViewBinder<T extends ApplyReconciliationActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error that quotes the description string when the id is
        // missing from the layout, so a renamed or deleted view stops binding at once.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        // castView casts the found view to the field's declared type, here TextView; the id and
        // description are only used for the error message if the cast fails.
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
        target.tvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'");
        view = finder.findRequiredView(source, R.id.tv_service_price, "field 'tvServicePrice'");
        target.tvServicePrice = finder.castView(view, R.id.tv_service_price, "field 'tvServicePrice'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_card, "field 'tvCard'");
        target.tvCard = finder.castView(view, R.id.tv_card, "field 'tvCard'");
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
        // double tap on submit does not send the request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_user, "field 'rlUser' and method 'onViewClicked'");
        target.rlUser = finder.castView(view, R.id.rl_user, "field 'rlUser'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_back is bound only to the click method and has no field, so unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvOrderPrice = null;
        target.tvServicePrice = null;
        target.tvPrice = null;
        target.tvCard = null;
        target.tvSubmit = null;
        target.rlUser = null;
    }
}
