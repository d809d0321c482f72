/*
 * Connects each view of the customer-screen layout to its field on CrmCustomerScreenActivity and
 * sends taps on seven of them to the activity's single onViewClicked method. bind must run once
 * the layout exists, because every lookup is required and throws when an id is missing or the view
 * has the wrong type. unbind then clears the same ten fields so the activity stops pointing at
 * those views.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmCustomerScreenActivity$$ViewBinder<T extends CrmCustomerScreenActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The title has no click handler, so it is looked up and cast in one expression. The quoted
    // description is used only in the error message when the lookup or cast fails.
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    View view;
    // For clickable views the found view is kept in the shared local so it can be cast into the
    // field and also given a listener. The description names the method as well, so a missing view
    // reports both bindings.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title_right and actionbar are bound to fields only and get no listener.
    target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
    target.actionbar = finder.castView(finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.tv_customer_screen_start_time, "field 'tvCustomerScreenStartTime' and method 'onViewClicked'");
    target.tvCustomerScreenStartTime = finder.castView(view, R.id.tv_customer_screen_start_time, "field 'tvCustomerScreenStartTime'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_customer_screen_end_time, "field 'tvCustomerScreenEndTime' and method 'onViewClicked'");
    target.tvCustomerScreenEndTime = finder.castView(view, R.id.tv_customer_screen_end_time, "field 'tvCustomerScreenEndTime'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons get click listeners, not checked-change listeners, so status follows user
    // taps only. A setChecked call from code does not reach onViewClicked.
    view = finder.findRequiredView(source, R.id.rb_customer_screen_potential_guest, "field 'rbCustomerScreenPotentialGuest' and method 'onViewClicked'");
    target.rbCustomerScreenPotentialGuest = finder.castView(view, R.id.rb_customer_screen_potential_guest, "field 'rbCustomerScreenPotentialGuest'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_customer_screen_member, "field 'rbCustomerScreenMember' and method 'onViewClicked'");
    target.rbCustomerScreenMember = finder.castView(view, R.id.rb_customer_screen_member, "field 'rbCustomerScreenMember'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_customer_screen_cancel, "field 'btCustomerScreenCancel' and method 'onViewClicked'");
    target.btCustomerScreenCancel = finder.castView(view, R.id.bt_customer_screen_cancel, "field 'btCustomerScreenCancel'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_customer_screen_confirm, "field 'btCustomerScreenConfirm' and method 'onViewClicked'");
    target.btCustomerScreenConfirm = finder.castView(view, R.id.bt_customer_screen_confirm, "field 'btCustomerScreenConfirm'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.tvCustomerScreenStartTime = null;
    target.tvCustomerScreenEndTime = null;
    target.rbCustomerScreenPotentialGuest = null;
    target.rbCustomerScreenMember = null;
    target.btCustomerScreenCancel = null;
    target.btCustomerScreenConfirm = null;
  }
}
