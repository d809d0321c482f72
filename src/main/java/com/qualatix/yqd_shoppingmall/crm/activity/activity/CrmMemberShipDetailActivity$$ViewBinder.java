/*
 * Connects the member detail screen's view fields to its layout. bind finds each of 17 views by
 * resource id in source, casts it to the field's declared type and stores it on target. unbind
 * sets the same 17 fields back to null. The quoted field names only label error messages, so bind
 * must run once the layout holding these ids is in place.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmMemberShipDetailActivity$$ViewBinder<T extends CrmMemberShipDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each pair of lines finds one view, then casts and
        // assigns it.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        // tvBack is declared as an ImageView and actionbar as a Toolbar; castView takes its result
        // type from the field being assigned, so the view in the layout must match that type.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
        target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
        view = finder.findRequiredView(source, R.id.tv_membership_detail_allocation, "field 'tvMembershipDetailAllocation'");
        target.tvMembershipDetailAllocation = finder.castView(view, R.id.tv_membership_detail_allocation, "field 'tvMembershipDetailAllocation'");
        view = finder.findRequiredView(source, R.id.tv_membership_detail_source, "field 'tvMembershipDetailSource'");
        target.tvMembershipDetailSource = finder.castView(view, R.id.tv_membership_detail_source, "field 'tvMembershipDetailSource'");
        view = finder.findRequiredView(source, R.id.tv_membership_detail_nikname, "field 'tvMembershipDetailNikname'");
        target.tvMembershipDetailNikname = finder.castView(view, R.id.tv_membership_detail_nikname, "field 'tvMembershipDetailNikname'");
        view = finder.findRequiredView(source, R.id.tv_membership_detail_name, "field 'tvMembershipDetailName'");
        target.tvMembershipDetailName = finder.castView(view, R.id.tv_membership_detail_name, "field 'tvMembershipDetailName'");
        view = finder.findRequiredView(source, R.id.tv_membership_detail_sex, "field 'tvMembershipDetailSex'");
        target.tvMembershipDetailSex = finder.castView(view, R.id.tv_membership_detail_sex, "field 'tvMembershipDetailSex'");
        view = finder.findRequiredView(source, R.id.tv_membership_detail_birth, "field 'tvMembershipDetailBirth'");
        target.tvMembershipDetailBirth = finder.castView(view, R.id.tv_membership_detail_birth, "field 'tvMembershipDetailBirth'");
        view = finder.findRequiredView(source, R.id.tv_membership_detail_anniversary, "field 'tvMembershipDetailAnniversary'");
        target.tvMembershipDetailAnniversary = finder.castView(view, R.id.tv_membership_detail_anniversary, "field 'tvMembershipDetailAnniversary'");
        view = finder.findRequiredView(source, R.id.tv_membership_detail_address, "field 'tvMembershipDetailAddress'");
        target.tvMembershipDetailAddress = finder.castView(view, R.id.tv_membership_detail_address, "field 'tvMembershipDetailAddress'");
        view = finder.findRequiredView(source, R.id.tv_membership_detail_remark, "field 'tvMembershipDetailRemark'");
        target.tvMembershipDetailRemark = finder.castView(view, R.id.tv_membership_detail_remark, "field 'tvMembershipDetailRemark'");
        view = finder.findRequiredView(source, R.id.tv_membership_detail_register_time, "field 'tvMembershipDetailRegisterTime'");
        target.tvMembershipDetailRegisterTime = finder.castView(view, R.id.tv_membership_detail_register_time, "field 'tvMembershipDetailRegisterTime'");
        view = finder.findRequiredView(source, R.id.tv_membership_recent_consumption, "field 'tvMembershipRecentConsumption'");
        target.tvMembershipRecentConsumption = finder.castView(view, R.id.tv_membership_recent_consumption, "field 'tvMembershipRecentConsumption'");
        // The two RelativeLayout rows come last; the activity shows or hides rlZjxf from its
        // status extra.
        view = finder.findRequiredView(source, R.id.rl_zjxf, "field 'rlZjxf'");
        target.rlZjxf = finder.castView(view, R.id.rl_zjxf, "field 'rlZjxf'");
        view = finder.findRequiredView(source, R.id.rl_fp, "field 'rl_fp'");
        target.rl_fp = finder.castView(view, R.id.rl_fp, "field 'rl_fp'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.tvMembershipDetailAllocation = null;
        target.tvMembershipDetailSource = null;
        target.tvMembershipDetailNikname = null;
        target.tvMembershipDetailName = null;
        target.tvMembershipDetailSex = null;
        target.tvMembershipDetailBirth = null;
        target.tvMembershipDetailAnniversary = null;
        target.tvMembershipDetailAddress = null;
        target.tvMembershipDetailRemark = null;
        target.tvMembershipDetailRegisterTime = null;
        target.tvMembershipRecentConsumption = null;
        target.rlZjxf = null;
        target.rl_fp = null;
    }
}
