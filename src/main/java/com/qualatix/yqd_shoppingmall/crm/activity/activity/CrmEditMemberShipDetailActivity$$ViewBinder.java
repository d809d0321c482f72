/*
 * Wires the member-edit screen's views to CrmEditMemberShipDetailActivity. bind looks up each view
 * by resource id inside source, casts it to the type of the matching field on target and stores it
 * there; unbind clears those same fields. Eight clickable views get listeners that all forward to
 * the single target.onViewClicked, which tells them apart by view id: the back icon, the save
 * button and six row containers. The row containers only receive listeners and are not kept in
 * fields.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmEditMemberShipDetailActivity$$ViewBinder<T extends CrmEditMemberShipDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each step reuses the local view. A lookup assigns it, then the cast and any listener act on
     * that same view, so a listener must be attached before the next lookup overwrites it. The
     * quoted description strings only feed error messages.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an IllegalStateException naming the description if the id is
        // absent. castView does the same when the view is not of the field's type. A layout change
        // that breaks a binding therefore fails here at bind time rather than later as a null
        // field.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // DebouncingOnClickListener drops a click that arrives while an earlier click from any
        // such listener still waits for its reset on the main thread. A quick double tap on back
        // or save reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
        target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
        view = finder.findRequiredView(source, R.id.tv_membership_edit_name, "field 'tvMembershipEditName'");
        target.tvMembershipEditName = finder.castView(view, R.id.tv_membership_edit_name, "field 'tvMembershipEditName'");
        view = finder.findRequiredView(source, R.id.tv_membership_edit_sex, "field 'tvMembershipEditSex'");
        target.tvMembershipEditSex = finder.castView(view, R.id.tv_membership_edit_sex, "field 'tvMembershipEditSex'");
        view = finder.findRequiredView(source, R.id.tv_membership_edit_birth, "field 'tvMembershipEditBirth'");
        target.tvMembershipEditBirth = finder.castView(view, R.id.tv_membership_edit_birth, "field 'tvMembershipEditBirth'");
        view = finder.findRequiredView(source, R.id.tv_membership_edit_marry, "field 'tvMembershipEditMarry'");
        target.tvMembershipEditMarry = finder.castView(view, R.id.tv_membership_edit_marry, "field 'tvMembershipEditMarry'");
        view = finder.findRequiredView(source, R.id.tv_membership_edit_address, "field 'tvMembershipEditAddress'");
        target.tvMembershipEditAddress = finder.castView(view, R.id.tv_membership_edit_address, "field 'tvMembershipEditAddress'");
        view = finder.findRequiredView(source, R.id.tv_membership_edit_remark, "field 'tvMembershipEditRemark'");
        target.tvMembershipEditRemark = finder.castView(view, R.id.tv_membership_edit_remark, "field 'tvMembershipEditRemark'");
        view = finder.findRequiredView(source, R.id.bt_membership_edit_save, "field 'btMembershipEditSave' and method 'onViewClicked'");
        target.btMembershipEditSave = finder.castView(view, R.id.bt_membership_edit_save, "field 'btMembershipEditSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These container rows are looked up only to receive the shared click handler. The
        // activity never reads them, so nothing is cast or stored.
        view = finder.findRequiredView(source, R.id.rl_membership_edit_name, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_membership_edit_sex, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_membership_edit_birth, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_membership_edit_merry, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_membership_edit_address, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_membership_edit_remark, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears all eleven fields that bind set, dropping the activity's references to the views. The
     * click listeners attached in bind stay on the views and still point at target.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.tvMembershipEditName = null;
        target.tvMembershipEditSex = null;
        target.tvMembershipEditBirth = null;
        target.tvMembershipEditMarry = null;
        target.tvMembershipEditAddress = null;
        target.tvMembershipEditRemark = null;
        target.btMembershipEditSave = null;
    }
}
