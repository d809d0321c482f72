/*
 * Connects LiveActivity's 22 view fields to the inflated layout and sends clicks on ten views to
 * the activity's single onViewClicked handler, which then switches on the view id. bind looks up
 * every view as required, so a layout without one of these ids fails at bind time rather than
 * later. unbind reverses only the field assignments. The activity calls ButterKnife.bind(this) in
 * its onCreate, which reaches bind here with the activity as both target and source.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Typed to LiveActivity so that it can write the activity's package-visible and public fields
 * directly; those fields must therefore not be private.
 */
@ModuleAnnotation("APP")
public class LiveActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.zhibo.LiveActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each entry finds the view by id, casts it to the field's declared type, and stores it on the
     * target. The description string names the field or method, so that a missing id or a wrong
     * type produces an error naming it.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Entries with no click handler need only the find-and-cast, so the lookup result is
        // passed straight into castView without keeping it in the local view variable.
        target.txvPreview = finder.castView((View) finder.findRequiredView(source, R.id.txv_preview, "field 'txvPreview'"), R.id.txv_preview, "field 'txvPreview'");
        target.whiteBoard = finder.castView((View) finder.findRequiredView(source, R.id.white_board, "field 'whiteBoard'"), R.id.white_board, "field 'whiteBoard'");
        // For views that have both a field and a click handler, the looked-up view is kept in the
        // reused local variable so that the listener goes onto the same instance that was stored
        // in the field.
        View view = (View) finder.findRequiredView(source, R.id.btn_zhuang, "field 'btn_zhuang' and method 'onViewClicked'");
        target.btn_zhuang = finder.castView(view, R.id.btn_zhuang, "field 'btn_zhuang'");
        // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession.
        // It then forwards the tapped view, so onViewClicked can tell the sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_chaoqing, "field 'btnChaoqing' and method 'onViewClicked'");
        target.btnChaoqing = finder.castView(view, R.id.btn_chaoqing, "field 'btnChaoqing'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivHead = finder.castView((View) finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'"), R.id.iv_head, "field 'ivHead'");
        target.tvHotName = finder.castView((View) finder.findRequiredView(source, R.id.tv_hotName, "field 'tvHotName'"), R.id.tv_hotName, "field 'tvHotName'");
        target.tvHotId = finder.castView((View) finder.findRequiredView(source, R.id.tv_hotId, "field 'tvHotId'"), R.id.tv_hotId, "field 'tvHotId'");
        target.rlTitle = finder.castView((View) finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'"), R.id.rl_title, "field 'rlTitle'");
        view = (View) finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onViewClicked'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHotTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_hotTime, "field 'tvHotTime'"), R.id.tv_hotTime, "field 'tvHotTime'");
        target.rv_data = finder.castView((View) finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'"), R.id.rv_data, "field 'rv_data'");
        view = (View) finder.findRequiredView(source, R.id.btn_shape, "field 'btn_shape' and method 'onViewClicked'");
        target.btn_shape = finder.castView(view, R.id.btn_shape, "field 'btn_shape'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_text, "field 'et_text' and method 'onViewClicked'");
        target.et_text = finder.castView(view, R.id.et_text, "field 'et_text'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onViewClicked'");
        target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_bottom = finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'"), R.id.ll_bottom, "field 'll_bottom'");
        target.ll_all = finder.castView((View) finder.findRequiredView(source, R.id.ll_all, "field 'll_all'"), R.id.ll_all, "field 'll_all'");
        target.et_massage = finder.castView((View) finder.findRequiredView(source, R.id.et_massage, "field 'et_massage'"), R.id.et_massage, "field 'et_massage'");
        view = (View) finder.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onViewClicked'");
        target.btn_send = finder.castView(view, R.id.btn_send, "field 'btn_send'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv_head = finder.castView((View) finder.findRequiredView(source, R.id.rv_head, "field 'rv_head'"), R.id.rv_head, "field 'rv_head'");
        target.cdv = finder.castView((View) finder.findRequiredView(source, R.id.cdv, "field 'cdv'"), R.id.cdv, "field 'cdv'");
        target.flBg = finder.castView((View) finder.findRequiredView(source, R.id.fl_bg, "field 'flBg'"), R.id.fl_bg, "field 'flBg'");
        // btn_closeFeng and btn_goods get click handlers but no field, so the activity cannot
        // reach these two views except through the View passed to onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.btn_closeFeng, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        ((View) finder.findRequiredView(source, R.id.btn_goods, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls the same 22 fields that bind assigned, and nothing else. The click listeners attached
     * in bind stay on their views, and the two handler-only views are untouched.
     */
    public void unbind(T target) {
        target.txvPreview = null;
        target.whiteBoard = null;
        target.btn_zhuang = null;
        target.btnChaoqing = null;
        target.ivHead = null;
        target.tvHotName = null;
        target.tvHotId = null;
        target.rlTitle = null;
        target.ivClose = null;
        target.tvNumber = null;
        target.tvHotTime = null;
        target.rv_data = null;
        target.btn_shape = null;
        target.et_text = null;
        target.iv_more = null;
        target.ll_bottom = null;
        target.ll_all = null;
        target.et_massage = null;
        target.btn_send = null;
        target.rv_head = null;
        target.cdv = null;
        target.flBg = null;
    }
}
