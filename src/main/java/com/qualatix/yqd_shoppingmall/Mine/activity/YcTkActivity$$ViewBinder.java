/*
 * Binds YcTkActivity's thirteen view fields from source and sends clicks on the back view, the
 * rl_tuikuan row, btn_quxiao and btn_queren to the single onViewClicked(View) handler. Each id is
 * looked up as required and cast to the field's declared type, so a missing id or a view of the
 * wrong class fails during bind. unbind clears the same fields afterwards.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class YcTkActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.mine.activity.YcTkActivity> implements ButterKnife.ViewBinder<T> {

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        // A view that is both a field and a click source is kept in the local variable, so the
        // listener is set on the same instance that was stored.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // Each listener forwards the clicked view, which lets onViewClicked tell the four click
        // sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.actionbar = finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
        target.tvStatusSuccess = finder.castView((View) finder.findRequiredView(source, R.id.tv_status_success, "field 'tvStatusSuccess'"), R.id.tv_status_success, "field 'tvStatusSuccess'");
        target.llSuccess = finder.castView((View) finder.findRequiredView(source, R.id.ll_success, "field 'llSuccess'"), R.id.ll_success, "field 'llSuccess'");
        target.tvTuikuanStatus = finder.castView((View) finder.findRequiredView(source, R.id.tv_tuikuan_status, "field 'tvTuikuanStatus'"), R.id.tv_tuikuan_status, "field 'tvTuikuanStatus'");
        // Tapping this row reaches onViewClicked, which opens the refund-status picker.
        view = (View) finder.findRequiredView(source, R.id.rl_tuikuan, "field 'rlTuikuan' and method 'onViewClicked'");
        target.rlTuikuan = finder.castView(view, R.id.rl_tuikuan, "field 'rlTuikuan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTuikuan = finder.castView((View) finder.findRequiredView(source, R.id.tv_tuikuan, "field 'tvTuikuan'"), R.id.tv_tuikuan, "field 'tvTuikuan'");
        target.etTuikuanRemark = finder.castView((View) finder.findRequiredView(source, R.id.et_tuikuan_remark, "field 'etTuikuanRemark'"), R.id.et_tuikuan_remark, "field 'etTuikuanRemark'");
        // Cancel and confirm share the handler too, and the activity decides by id whether to
        // close or to submit.
        view = (View) finder.findRequiredView(source, R.id.btn_quxiao, "field 'btnQuxiao' and method 'onViewClicked'");
        target.btnQuxiao = finder.castView(view, R.id.btn_quxiao, "field 'btnQuxiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_queren, "field 'btnQueren' and method 'onViewClicked'");
        target.btnQueren = finder.castView(view, R.id.btn_queren, "field 'btnQueren'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBtn = finder.castView((View) finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'"), R.id.ll_btn, "field 'llBtn'");
    }

    /**
     * Nulls each field set in bind so the activity keeps no view references; a view added to bind
     * needs a line here as well.
     */
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.tvStatusSuccess = null;
        target.llSuccess = null;
        target.tvTuikuanStatus = null;
        target.rlTuikuan = null;
        target.tvTuikuan = null;
        target.etTuikuanRemark = null;
        target.btnQuxiao = null;
        target.btnQueren = null;
        target.llBtn = null;
    }
}
