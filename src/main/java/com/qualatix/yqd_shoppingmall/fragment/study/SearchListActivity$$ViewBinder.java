/*
 * Wires the search screen's six views into SearchListActivity's fields and connects the exit text
 * to onViewClicked. bind looks up each id in source, casts the view to the field's declared type
 * and assigns it on target, and unbind sets the same six fields back to null.
 */
package com.qualatix.yqd_shoppingmall.Fragment.study;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SearchListActivity$$ViewBinder<T extends SearchListActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when an id is missing, so each
        // of these ids must exist in the layout that source holds.
        target.xetCrmCustomersSearch = finder.castView((View) finder.findRequiredView(source, R.id.xet_crm_customers_search, "field 'xetCrmCustomersSearch'"), R.id.xet_crm_customers_search, "field 'xetCrmCustomersSearch'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
        target.tvExit = (TextView)finder.castView(view, R.id.tv_exit, "field 'tvExit'");
        // The debouncing listener ignores a tap that arrives while an earlier one is still
        // pending, so a quick double tap on the exit text calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.actionbar = finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
        target.rvSearchHot = finder.castView((View) finder.findRequiredView(source, R.id.rv_search_hot, "field 'rvSearchHot'"), R.id.rv_search_hot, "field 'rvSearchHot'");
        target.ll_history = finder.castView((View) finder.findRequiredView(source, R.id.ll_history, "field 'll_history'"), R.id.ll_history, "field 'll_history'");
        target.rv_name = finder.castView((View) finder.findRequiredView(source, R.id.rv_name, "field 'rv_name'"), R.id.rv_name, "field 'rv_name'");
    }

    @Override
    public void unbind(T target) {
        target.xetCrmCustomersSearch = null;
        target.tvExit = null;
        target.actionbar = null;
        target.rvSearchHot = null;
        target.ll_history = null;
        target.rv_name = null;
    }
}
