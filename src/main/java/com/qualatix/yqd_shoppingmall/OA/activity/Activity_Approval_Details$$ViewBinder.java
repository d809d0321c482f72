/*
 * Connects the views of the approval detail layout to the fields of the approval detail screen,
 * and routes the screen's clicks. bind looks up each view by resource id, casts it to the field's
 * declared type and stores it on the target. For the back, agree, transfer, reject and cancel
 * views it also installs a listener that forwards to the target's single onViewClicked handler.
 * unbind sets every field assigned in bind back to null. bind must run after the target's layout
 * is inflated, because every lookup here is required.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;

public class Activity_Approval_Details$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.OA.activity.Activity_Approval_Details>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local view variable is reused for every lookup, so each click listener must be
        // attached right after its own lookup, before view is reassigned.
        View view;
        // findRequiredView fails with an error that names the quoted field when the id is absent
        // from the layout. A layout missing any of these ids therefore stops binding instead of
        // leaving a field null.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        // The quoted description also names onViewClicked because this view receives a click
        // listener right after the cast.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
        // click is still being dispatched, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The target tells the buttons apart by view id, so every listener here calls the
                // same method with the clicked view.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
        target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
        target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
        view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
        target.rvData = finder.castView(view, R.id.rv_data, "field 'rvData'");
        view = finder.findRequiredView(source, R.id.rv_pic, "field 'rvPic'");
        target.rvPic = finder.castView(view, R.id.rv_pic, "field 'rvPic'");
        view = finder.findRequiredView(source, R.id.ll_data, "field 'llData'");
        target.llData = finder.castView(view, R.id.ll_data, "field 'llData'");
        view = finder.findRequiredView(source, R.id.rv_approve, "field 'rvApprove'");
        target.rvApprove = finder.castView(view, R.id.rv_approve, "field 'rvApprove'");
        view = finder.findRequiredView(source, R.id.et_remarks, "field 'etRemarks'");
        target.etRemarks = finder.castView(view, R.id.et_remarks, "field 'etRemarks'");
        view = finder.findRequiredView(source, R.id.ll_remaks, "field 'llRemaks'");
        target.llRemaks = finder.castView(view, R.id.ll_remaks, "field 'llRemaks'");
        // The agree, transfer and reject buttons each get their own listener instance but share
        // the one handler.
        view = finder.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
        target.tvAgree = finder.castView(view, R.id.tv_agree, "field 'tvAgree'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_transfer_to_trial, "field 'tvTransferToTrial' and method 'onViewClicked'");
        target.tvTransferToTrial = finder.castView(view, R.id.tv_transfer_to_trial, "field 'tvTransferToTrial'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onViewClicked'");
        target.tvReject = finder.castView(view, R.id.tv_reject, "field 'tvReject'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_button, "field 'llButton'");
        target.llButton = finder.castView(view, R.id.ll_button, "field 'llButton'");
        view = finder.findRequiredView(source, R.id.ll_right, "field 'll_right'");
        target.ll_right = finder.castView(view, R.id.ll_right, "field 'll_right'");
        // The cancel control is a LinearLayout rather than a TextView; setting a click listener on
        // it is enough to make it respond to taps.
        view = finder.findRequiredView(source, R.id.ll_canel, "field 'll_canel' and method 'onViewClicked'");
        target.ll_canel = finder.castView(view, R.id.ll_canel, "field 'll_canel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
        target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
    }

    /**
     * Clears exactly the twenty fields assigned in bind, so the target no longer holds the views.
     * The click listeners set on the views are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.ivHead = null;
        target.tvName = null;
        target.tv_status = null;
        target.rvData = null;
        target.rvPic = null;
        target.llData = null;
        target.rvApprove = null;
        target.etRemarks = null;
        target.llRemaks = null;
        target.tvAgree = null;
        target.tvTransferToTrial = null;
        target.tvReject = null;
        target.llButton = null;
        target.ll_right = null;
        target.ll_canel = null;
        target.tv_user_name = null;
    }
}
