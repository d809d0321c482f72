/*
 * Wires the member profile screen's views into CrmMemberShipAcitvity. bind looks up each view by
 * resource id in source, casts it to the type of the matching activity field and stores it there.
 * For eight of the twenty views it also installs a click listener that forwards to the activity's
 * single onViewClicked handler. unbind clears the same twenty fields. The activity calls bind
 * through ButterKnife.bind(this) in onCreate, so every id below must exist in the content layout
 * by then, or binding stops with an error.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.view.View;

import com.qualatix.yqd_shoppingmall.R;

/**
 * Generated class from Butter Knife.  Do not modify!
 */
@com.alberio.muf.plugin.ModuleAnnotation("APP")
public class CrmMemberShipAcitvity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmMemberShipAcitvity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each step reuses the local view: find the required view, cast and assign it, then attach a
   * listener where the field also has a click binding. The quoted strings only describe the field
   * or method in the error raised when an id is missing or the view has the wrong type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    // castView checks the found view against the field's declared type, here ImageView, so
    // changing the widget type in the layout means changing the field's type too.
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.civ_membership_head, "field 'civMembershipHead'");
    target.civMembershipHead = finder.castView(view, R.id.civ_membership_head, "field 'civMembershipHead'");
    view = finder.findRequiredView(source, R.id.tv_membership_name, "field 'tvMembershipName'");
    target.tvMembershipName = finder.castView(view, R.id.tv_membership_name, "field 'tvMembershipName'");
    view = finder.findRequiredView(source, R.id.tv_membership_phone, "field 'tvMembershipPhone'");
    target.tvMembershipPhone = finder.castView(view, R.id.tv_membership_phone, "field 'tvMembershipPhone'");
    view = finder.findRequiredView(source, R.id.tv_membership_weixin, "field 'tvMembershipWeixin'");
    target.tvMembershipWeixin = finder.castView(view, R.id.tv_membership_weixin, "field 'tvMembershipWeixin'");
    view = finder.findRequiredView(source, R.id.tv_membership_monetary, "field 'tvMembershipMonetary'");
    target.tvMembershipMonetary = finder.castView(view, R.id.tv_membership_monetary, "field 'tvMembershipMonetary'");
    view = finder.findRequiredView(source, R.id.tv_membership_integral, "field 'tvMembershipIntegral'");
    target.tvMembershipIntegral = finder.castView(view, R.id.tv_membership_integral, "field 'tvMembershipIntegral'");
    view = finder.findRequiredView(source, R.id.tv_membership_consumption_num, "field 'tvMembershipConsumptionNum'");
    target.tvMembershipConsumptionNum = finder.castView(view, R.id.tv_membership_consumption_num, "field 'tvMembershipConsumptionNum'");
    view = finder.findRequiredView(source, R.id.tv_membership_not_spend, "field 'tvMembershipNotSpend'");
    target.tvMembershipNotSpend = finder.castView(view, R.id.tv_membership_not_spend, "field 'tvMembershipNotSpend'");
    view = finder.findRequiredView(source, R.id.ll_membership_num, "field 'llMembershipNum'");
    target.llMembershipNum = finder.castView(view, R.id.ll_membership_num, "field 'llMembershipNum'");
    view = finder.findRequiredView(source, R.id.fl_membership, "field 'flMembership'");
    target.flMembership = finder.castView(view, R.id.fl_membership, "field 'flMembership'");
    // From here on the description names both the field and onViewClicked, because a missing
    // tv_membership_data view breaks both bindings at once.
    view = finder.findRequiredView(source, R.id.tv_membership_data, "field 'tvMembershipData' and method 'onViewClicked'");
    target.tvMembershipData = finder.castView(view, R.id.tv_membership_data, "field 'tvMembershipData'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap does not start the same screen twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        // All eight listeners call the same method, and onViewClicked tells them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_membership_order, "field 'tvMembershipOrder' and method 'onViewClicked'");
    target.tvMembershipOrder = finder.castView(view, R.id.tv_membership_order, "field 'tvMembershipOrder'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_membership_allocation, "field 'tvMembershipAllocation' and method 'onViewClicked'");
    target.tvMembershipAllocation = finder.castView(view, R.id.tv_membership_allocation, "field 'tvMembershipAllocation'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_membership_send, "field 'llMembershipSend' and method 'onViewClicked'");
    target.llMembershipSend = finder.castView(view, R.id.ll_membership_send, "field 'llMembershipSend'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_membership_call, "field 'llMembershipCall' and method 'onViewClicked'");
    target.llMembershipCall = finder.castView(view, R.id.ll_membership_call, "field 'llMembershipCall'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_safeguard, "field 'tvSafeguard' and method 'onViewClicked'");
    target.tvSafeguard = finder.castView(view, R.id.tv_safeguard, "field 'tvSafeguard'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The field name tvLabel does not follow the id tv_membership_label, so renaming either side
    // must keep this pairing and the matching unbind line in step.
    view = finder.findRequiredView(source, R.id.tv_membership_label, "field 'tvLabel' and method 'onViewClicked'");
    target.tvLabel = finder.castView(view, R.id.tv_membership_label, "field 'tvLabel'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The label list is bound as a field only and gets no click listener here.
    view = finder.findRequiredView(source, R.id.rv_membership, "field 'rvMembership'");
    target.rvMembership = finder.castView(view, R.id.rv_membership, "field 'rvMembership'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral' and method 'onViewClicked'");
    target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls every field that bind set, so the activity stops referencing the views. Any field added
   * to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.civMembershipHead = null;
    target.tvMembershipName = null;
    target.tvMembershipPhone = null;
    target.tvMembershipWeixin = null;
    target.tvMembershipMonetary = null;
    target.tvMembershipIntegral = null;
    target.tvMembershipConsumptionNum = null;
    target.tvMembershipNotSpend = null;
    target.llMembershipNum = null;
    target.flMembership = null;
    target.tvMembershipData = null;
    target.tvMembershipOrder = null;
    target.tvMembershipAllocation = null;
    target.llMembershipSend = null;
    target.llMembershipCall = null;
    target.tvSafeguard = null;
    target.tvLabel = null;
    target.rvMembership = null;
    target.tvIntegral = null;
  }
}
