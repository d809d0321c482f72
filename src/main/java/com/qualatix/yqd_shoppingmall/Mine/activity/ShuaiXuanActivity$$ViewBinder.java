/*
 * Wires the filter screen's views into its activity and routes its clickable views to a single
 * handler. bind looks up each view by resource id in the source hierarchy, casts it to the field's
 * type and stores it on the target. The back control, the status row, both date rows and both
 * buttons also get a debounced click listener that passes the clicked view to onViewClicked.
 * unbind clears the same fields afterwards.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ShuaiXuanActivity$$ViewBinder<T extends ShuaiXuanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        // The description names both the field and onViewClicked because this view is stored and
        // also gets a click listener.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // The listener is attached to the view just found, before the variable is reused for the
        // next lookup. The debouncing base class drops a repeat click that arrives before the
        // previous one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is forwarded as is, so onViewClicked can tell the sources apart
                // by id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        // castView infers the target type from the field, here a Toolbar.
        view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
        target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
        view = finder.findRequiredView(source, R.id.tv_fyms, "field 'tvFyms'");
        target.tvFyms = finder.castView(view, R.id.tv_fyms, "field 'tvFyms'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        // The status row opens the status picker through the same shared handler.
        view = finder.findRequiredView(source, R.id.rl_xuanze, "field 'rlXuanze' and method 'onViewClicked'");
        target.rlXuanze = finder.castView(view, R.id.rl_xuanze, "field 'rlXuanze'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two text inputs get no listener; their contents are only read when the filter is
        // confirmed.
        view = finder.findRequiredView(source, R.id.et_huiyuan_name, "field 'etHuiyuanName'");
        target.etHuiyuanName = finder.castView(view, R.id.et_huiyuan_name, "field 'etHuiyuanName'");
        view = finder.findRequiredView(source, R.id.et_huiyuan_phone, "field 'etHuiyuanPhone'");
        target.etHuiyuanPhone = finder.castView(view, R.id.et_huiyuan_phone, "field 'etHuiyuanPhone'");
        view = finder.findRequiredView(source, R.id.tv_ks, "field 'tvKs'");
        target.tvKs = finder.castView(view, R.id.tv_ks, "field 'tvKs'");
        view = finder.findRequiredView(source, R.id.tv_goumai_start, "field 'tvGoumaiStart'");
        target.tvGoumaiStart = finder.castView(view, R.id.tv_goumai_start, "field 'tvGoumaiStart'");
        // The start-date row and the end-date row below get the same handler, which picks the date
        // field from the view id.
        view = finder.findRequiredView(source, R.id.rl_goumai_start, "field 'rlGoumaiStart' and method 'onViewClicked'");
        target.rlGoumaiStart = finder.castView(view, R.id.rl_goumai_start, "field 'rlGoumaiStart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_js, "field 'tvJs'");
        target.tvJs = finder.castView(view, R.id.tv_js, "field 'tvJs'");
        view = finder.findRequiredView(source, R.id.tv_goumai_end, "field 'tvGoumaiEnd'");
        target.tvGoumaiEnd = finder.castView(view, R.id.tv_goumai_end, "field 'tvGoumaiEnd'");
        view = finder.findRequiredView(source, R.id.rl_goumai_end, "field 'rlGoumaiEnd' and method 'onViewClicked'");
        target.rlGoumaiEnd = finder.castView(view, R.id.rl_goumai_end, "field 'rlGoumaiEnd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both buttons are bound as fields and are also routed to onViewClicked.
        view = finder.findRequiredView(source, R.id.btn_quxiao, "field 'btnQuxiao' and method 'onViewClicked'");
        target.btnQuxiao = finder.castView(view, R.id.btn_quxiao, "field 'btnQuxiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_queding, "field 'btnQueding' and method 'onViewClicked'");
        target.btnQueding = finder.castView(view, R.id.btn_queding, "field 'btnQueding'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
        target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.tvFyms = null;
        target.tvStatus = null;
        target.rlXuanze = null;
        target.etHuiyuanName = null;
        target.etHuiyuanPhone = null;
        target.tvKs = null;
        target.tvGoumaiStart = null;
        target.rlGoumaiStart = null;
        target.tvJs = null;
        target.tvGoumaiEnd = null;
        target.rlGoumaiEnd = null;
        target.btnQuxiao = null;
        target.btnQueding = null;
        target.llBtn = null;
    }
}
