/*
 * Generated ButterKnife binder for CrmScreenListActivity. bind finds each required id in source,
 * casts it into the matching target field and makes the back view call onViewClicked through a
 * debouncing click listener; unbind nulls the same six fields. A missing id or a view of the wrong
 * type makes bind throw, with the quoted description in the message.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmScreenListActivity$$ViewBinder<T extends CrmScreenListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * initData relies on rvCrmCustomer and sideBarCrmCustomer being set here; before bind runs they
   * are null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rv_crm_customer, "field 'rvCrmCustomer'");
    target.rvCrmCustomer = finder.castView(view, R.id.rv_crm_customer, "field 'rvCrmCustomer'");
    view = finder.findRequiredView(source, R.id.refresh_crm_customer, "field 'refreshCrmCustomer'");
    target.refreshCrmCustomer = finder.castView(view, R.id.refresh_crm_customer, "field 'refreshCrmCustomer'");
    view = finder.findRequiredView(source, R.id.sideBar_crm_customer, "field 'sideBarCrmCustomer'");
    target.sideBarCrmCustomer = finder.castView(view, R.id.sideBar_crm_customer, "field 'sideBarCrmCustomer'");
  }

  /**
   * Only the six view references are cleared; the listener set in bind stays on its view.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.rvCrmCustomer = null;
    target.refreshCrmCustomer = null;
    target.sideBarCrmCustomer = null;
  }
}
