/*
 * Connects CrmLatentCustomerDataActivity to its layout: bind looks up seventeen views by resource
 * id, casts each to the type of the matching activity field and stores it there, and attaches
 * click listeners to six views that all forward to the activity's onViewClicked. unbind clears the
 * same seventeen fields. bind must run against a source whose view tree already holds every one of
 * these ids, and unbind belongs after bind, once the activity no longer uses its views.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmLatentCustomerDataActivity$$ViewBinder<T extends CrmLatentCustomerDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder resolves each id inside source, which for an activity is its window content.
   * findRequiredView throws when an id is absent, and the quoted text names the field or method
   * for that error, so a layout missing any of these ids fails here instead of later through a
   * null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup; each listener below is attached right after its own lookup,
    // before view is reassigned to the next id.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.civ_customer_detail_head, "field 'civCustomerDetailHead'");
    target.civCustomerDetailHead = finder.castView(view, R.id.civ_customer_detail_head, "field 'civCustomerDetailHead'");
    view = finder.findRequiredView(source, R.id.tv_customer_detail_name, "field 'tvCustomerDetailName'");
    target.tvCustomerDetailName = finder.castView(view, R.id.tv_customer_detail_name, "field 'tvCustomerDetailName'");
    view = finder.findRequiredView(source, R.id.tv_customer_detail_phone, "field 'tvCustomerDetailPhone'");
    target.tvCustomerDetailPhone = finder.castView(view, R.id.tv_customer_detail_phone, "field 'tvCustomerDetailPhone'");
    view = finder.findRequiredView(source, R.id.tv_customer_detail_weixin, "field 'tvCustomerDetailWeixin'");
    target.tvCustomerDetailWeixin = finder.castView(view, R.id.tv_customer_detail_weixin, "field 'tvCustomerDetailWeixin'");
    view = finder.findRequiredView(source, R.id.tv_customer_detail_flag, "field 'tvCustomerDetailFlag'");
    target.tvCustomerDetailFlag = finder.castView(view, R.id.tv_customer_detail_flag, "field 'tvCustomerDetailFlag'");
    view = finder.findRequiredView(source, R.id.tv_customer_detail_data, "field 'tvCustomerDetailData' and method 'onViewClicked'");
    target.tvCustomerDetailData = finder.castView(view, R.id.tv_customer_detail_data, "field 'tvCustomerDetailData'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the main thread has moved on, so a quick double tap opens the next screen only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // All six listeners call the same onViewClicked, which tells the views apart by the
          // clicked view's id.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_customer_detail_latent, "field 'tvCustomerDetailLatent' and method 'onViewClicked'");
    target.tvCustomerDetailLatent = finder.castView(view, R.id.tv_customer_detail_latent, "field 'tvCustomerDetailLatent'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_customer_detail_records, "field 'tvCustomerDetailRecords' and method 'onViewClicked'");
    target.tvCustomerDetailRecords = finder.castView(view, R.id.tv_customer_detail_records, "field 'tvCustomerDetailRecords'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_gj, "field 'tv_gj' and method 'onViewClicked'");
    target.tv_gj = finder.castView(view, R.id.tv_gj, "field 'tv_gj'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_bq, "field 'tv_bq' and method 'onViewClicked'");
    target.tv_bq = finder.castView(view, R.id.tv_bq, "field 'tv_bq'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_customer_detail_send, "field 'llCustomerDetailSend'");
    target.llCustomerDetailSend = finder.castView(view, R.id.ll_customer_detail_send, "field 'llCustomerDetailSend'");
    view = finder.findRequiredView(source, R.id.ll_customer_detail_call, "field 'llCustomerDetailCall'");
    target.llCustomerDetailCall = finder.castView(view, R.id.ll_customer_detail_call, "field 'llCustomerDetailCall'");
    view = finder.findRequiredView(source, R.id.rv_qk, "field 'rv_qk'");
    target.rv_qk = finder.castView(view, R.id.rv_qk, "field 'rv_qk'");
    // tv_jifen only gets a listener; the activity keeps no field for it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.tv_jifen, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the fields are nulled; the click listeners stay on their views and still hold target, so
   * clearing a field does not stop clicks from reaching onViewClicked.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.civCustomerDetailHead = null;
    target.tvCustomerDetailName = null;
    target.tvCustomerDetailPhone = null;
    target.tvCustomerDetailWeixin = null;
    target.tvCustomerDetailFlag = null;
    target.tvCustomerDetailData = null;
    target.tvCustomerDetailLatent = null;
    target.tvCustomerDetailRecords = null;
    target.tv_gj = null;
    target.tv_bq = null;
    target.llCustomerDetailSend = null;
    target.llCustomerDetailCall = null;
    target.rv_qk = null;
  }
}
