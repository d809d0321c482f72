/*
 * Wires the views of Activity_Change_shifts to its fields and its click handler. bind looks up
 * each view by resource id in source through the Finder and casts it into the matching field. For
 * tv_back, ll_tiban, ll_huanban, ll_Haiban and btn_add it also attaches a listener that calls the
 * target's onViewClicked. unbind later clears the same fourteen fields. Every lookup is required,
 * so bind fails if the layout lacks any of these ids.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

/**
 * The type bound T lets one binder serve the activity or any subclass of it, writing the fields
 * through target directly.
 */
public class Activity_Change_shifts$$ViewBinder<T extends Activity_Change_shifts>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener must be attached right after its
        // own findRequiredView and before view is reassigned.
        View view;
        // The quoted description is only used in the exception text when the id is absent from the
        // layout.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        // The description names both the field and onViewClicked because this view serves both;
        // castView then stores it typed as the field's declared class.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been dispatched, then forwards the clicked view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
        target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.ll_tiban, "field 'llTiban' and method 'onViewClicked'");
        target.llTiban = finder.castView(view, R.id.ll_tiban, "field 'llTiban'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_HuanBantime, "field 'tvHuanBantime'");
        target.tvHuanBantime = finder.castView(view, R.id.tv_HuanBantime, "field 'tvHuanBantime'");
        view = finder.findRequiredView(source, R.id.ll_huanban, "field 'llHuanban' and method 'onViewClicked'");
        target.llHuanban = finder.castView(view, R.id.ll_huanban, "field 'llHuanban'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_Bantime, "field 'tvBantime'");
        target.tvBantime = finder.castView(view, R.id.tv_Bantime, "field 'tvBantime'");
        view = finder.findRequiredView(source, R.id.ll_Haiban, "field 'llHaiban' and method 'onViewClicked'");
        target.llHaiban = finder.castView(view, R.id.ll_Haiban, "field 'llHaiban'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // etRemarks, rvData and tv_shenpi get no listener; the activity reads or fills them
        // itself.
        view = finder.findRequiredView(source, R.id.et_remarks, "field 'etRemarks'");
        target.etRemarks = finder.castView(view, R.id.et_remarks, "field 'etRemarks'");
        view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
        target.rvData = finder.castView(view, R.id.rv_data, "field 'rvData'");
        view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shenpi, "field 'tv_shenpi'");
        target.tv_shenpi = finder.castView(view, R.id.tv_shenpi, "field 'tv_shenpi'");
    }

    /**
     * Sets each bound field back to null so the activity keeps no view references after unbinding;
     * the click listeners attached in bind are not detached here.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.tvTime = null;
        target.llTiban = null;
        target.tvHuanBantime = null;
        target.llHuanban = null;
        target.tvBantime = null;
        target.llHaiban = null;
        target.etRemarks = null;
        target.rvData = null;
        target.btnAdd = null;
        target.tv_shenpi = null;
    }
}
