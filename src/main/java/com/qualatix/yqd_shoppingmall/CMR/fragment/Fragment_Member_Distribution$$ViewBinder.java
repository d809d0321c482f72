/*
 * Connects the member distribution fragment to its inflated layout. bind looks up each required
 * view by resource id, casts it and stores it in the matching field of the target. It also wires
 * the choose button so that a click calls the target's onViewClicked. unbind clears the same eight
 * fields, so bind must run before the fragment touches them and unbind after it stops using them.
 */
package com.qualatix.yqd_shoppingmall.CMR.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.WaveSideBar;
import com.qualatix.yqd_shoppingmall.View.XEditText;

public class Fragment_Member_Distribution$$ViewBinder<T extends Fragment_Member_Distribution> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn; the quoted description names the field in the
    // error raised when an id is missing from the layout.
    View view;
    view = finder.findRequiredView(source, R.id.xet_crm_customers_search, "field 'xetCrmCustomersSearch'");
    target.xetCrmCustomersSearch = finder.castView(view, R.id.xet_crm_customers_search, "field 'xetCrmCustomersSearch'");
    view = finder.findRequiredView(source, R.id.tv_crm_customers_cancel, "field 'tvCrmCustomersCancel'");
    target.tvCrmCustomersCancel = finder.castView(view, R.id.tv_crm_customers_cancel, "field 'tvCrmCustomersCancel'");
    view = finder.findRequiredView(source, R.id.ll_crm_customer_search, "field 'llCrmCustomerSearch'");
    target.llCrmCustomerSearch = finder.castView(view, R.id.ll_crm_customer_search, "field 'llCrmCustomerSearch'");
    view = finder.findRequiredView(source, R.id.rv_crm_customer, "field 'rvCrmCustomer'");
    target.rvCrmCustomer = finder.castView(view, R.id.rv_crm_customer, "field 'rvCrmCustomer'");
    view = finder.findRequiredView(source, R.id.sideBar_crm_customer, "field 'sideBarCrmCustomer'");
    target.sideBarCrmCustomer = finder.castView(view, R.id.sideBar_crm_customer, "field 'sideBarCrmCustomer'");
    view = finder.findRequiredView(source, R.id.cb_all, "field 'cbAll'");
    target.cbAll = finder.castView(view, R.id.cb_all, "field 'cbAll'");
    // The description names both the field and the click method because this one view serves both;
    // the listener below is attached to the same view just cast into btnChoose.
    view = finder.findRequiredView(source, R.id.btn_choose, "field 'btnChoose' and method 'onViewClicked'");
    target.btnChoose = finder.castView(view, R.id.btn_choose, "field 'btnChoose'");
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap starts onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the references to the destroyed view tree; code that reads
    // these fields afterwards sees null.
    target.xetCrmCustomersSearch = null;
    target.tvCrmCustomersCancel = null;
    target.llCrmCustomerSearch = null;
    target.rvCrmCustomer = null;
    target.sideBarCrmCustomer = null;
    target.cbAll = null;
    target.btnChoose = null;
    target.rlAll = null;
  }
}
