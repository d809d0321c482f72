/*
 * Binds CrmCustomersManagementActivity's eleven view fields to the views with matching ids in
 * source, and clears them again. For each field, bind looks the id up with findRequiredView, which
 * raises an error quoting the description string when the view is absent. It then casts the view
 * to the field's type with castView. The add-customer icon also gets a click listener that
 * forwards to the activity's onViewClicked. unbind nulls the same eleven fields, so the activity
 * stops holding references to the views.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cjj.MaterialRefreshLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.WaveSideBar;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmCustomersManagementActivity$$ViewBinder<T extends CrmCustomersManagementActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The views must already be in source; any missing id aborts binding with an error that names
   * the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    // castView fails, quoting the same description, when the view's class does not fit the field's
    // declared type.
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.xet_crm_customers_search, "field 'xetCrmCustomersSearch'");
    target.xetCrmCustomersSearch = finder.castView(view, R.id.xet_crm_customers_search, "field 'xetCrmCustomersSearch'");
    view = finder.findRequiredView(source, R.id.tv_crm_customers_cancel, "field 'tvCrmCustomersCancel'");
    target.tvCrmCustomersCancel = finder.castView(view, R.id.tv_crm_customers_cancel, "field 'tvCrmCustomersCancel'");
    view = finder.findRequiredView(source, R.id.ll_crm_customer_search, "field 'llCrmCustomerSearch'");
    target.llCrmCustomerSearch = finder.castView(view, R.id.ll_crm_customer_search, "field 'llCrmCustomerSearch'");
    view = finder.findRequiredView(source, R.id.rv_crm_customer, "field 'rvCrmCustomer'");
    target.rvCrmCustomer = finder.castView(view, R.id.rv_crm_customer, "field 'rvCrmCustomer'");
    view = finder.findRequiredView(source, R.id.refresh_crm_customer, "field 'refreshCrmCustomer'");
    target.refreshCrmCustomer = finder.castView(view, R.id.refresh_crm_customer, "field 'refreshCrmCustomer'");
    view = finder.findRequiredView(source, R.id.sideBar_crm_customer, "field 'sideBarCrmCustomer'");
    target.sideBarCrmCustomer = finder.castView(view, R.id.sideBar_crm_customer, "field 'sideBarCrmCustomer'");
    // The description names both the field and the method, because this one view serves both, so
    // an error for a missing id points at each.
    view = finder.findRequiredView(source, R.id.iv_crm_add_customers, "field 'ivCrmAddCustomers' and method 'onViewClicked'");
    target.ivCrmAddCustomers = finder.castView(view, R.id.iv_crm_add_customers, "field 'ivCrmAddCustomers'");
    // ButterKnife's DebouncingOnClickListener collapses rapid repeated taps into one call of
    // doClick, so onViewClicked does not open the add screen twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.xetCrmCustomersSearch = null;
    target.tvCrmCustomersCancel = null;
    target.llCrmCustomerSearch = null;
    target.rvCrmCustomer = null;
    target.refreshCrmCustomer = null;
    target.sideBarCrmCustomer = null;
    target.ivCrmAddCustomers = null;
  }
}
