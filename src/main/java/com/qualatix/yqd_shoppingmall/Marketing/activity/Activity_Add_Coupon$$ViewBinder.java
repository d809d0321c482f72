/*
 * Connects an Activity_Add_Coupon instance to its layout through ButterKnife. bind looks up each
 * view by resource id, casts it into the matching field on the target, and hooks eleven clickable
 * views to the target's single onViewClicked method. unbind clears those fields again. The binder
 * keeps no state of its own, since everything it writes lives on the target. So bind must run once
 * the layout exists and before any bound field is read, and unbind undoes only the field
 * assignments, leaving every click listener attached to its view.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

/**
 * Generic over T so any subclass of Activity_Add_Coupon can be bound the same way. It writes the
 * target's package-private fields directly, which only works because it sits in the same package
 * as the activity.
 */
public class Activity_Add_Coupon$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Add_Coupon> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for views. Every lookup is required, so a layout
   * lacking any one of these ids stops binding with an error that quotes the description string,
   * for example "field 'tvShop'". Fields are assigned in the order written here, so a failure
   * partway through leaves the earlier fields already set on the target.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup. Each listener below captures only the final target, not
    // view, so reassigning view for the next id does not change what an earlier listener calls.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    // castView converts the found view to the field's declared type, TextView here. A layout whose
    // element has a different type makes binding fail with the quoted description instead of
    // storing a wrong object.
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
    target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
    // The description names both the field and the method because this view is stored in
    // tvCouponType and also receives a click listener just below.
    view = finder.findRequiredView(source, R.id.tv_coupon_type, "field 'tvCouponType' and method 'onViewClicked'");
    target.tvCouponType = finder.castView(view, R.id.tv_coupon_type, "field 'tvCouponType'");
    // Every listener makes the same call: onViewClicked receives the clicked view and switches on
    // its id, so all eleven clickable views route through one method. The debouncing base class
    // drops a click that arrives before its re-enable is posted back, so a quick double tap runs
    // doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_coupon_name, "field 'etCouponName'");
    target.etCouponName = finder.castView(view, R.id.et_coupon_name, "field 'etCouponName'");
    view = finder.findRequiredView(source, R.id.et_share_remark, "field 'etShareRemark'");
    target.etShareRemark = finder.castView(view, R.id.et_share_remark, "field 'etShareRemark'");
    view = finder.findRequiredView(source, R.id.et_dis_price, "field 'etDisPrice'");
    target.etDisPrice = finder.castView(view, R.id.et_dis_price, "field 'etDisPrice'");
    // The push switch gets a click listener rather than a checked-change listener. The target
    // flips its use_rule on each click and never reads the button's checked state.
    view = finder.findRequiredView(source, R.id.tb_push_switch, "field 'tbPushSwitch' and method 'onViewClicked'");
    target.tbPushSwitch = finder.castView(view, R.id.tb_push_switch, "field 'tbPushSwitch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_full_price, "field 'etFullPrice'");
    target.etFullPrice = finder.castView(view, R.id.et_full_price, "field 'etFullPrice'");
    view = finder.findRequiredView(source, R.id.fl_full_price, "field 'flFullPrice'");
    target.flFullPrice = finder.castView(view, R.id.fl_full_price, "field 'flFullPrice'");
    view = finder.findRequiredView(source, R.id.tv_card_use_time_rule, "field 'tvCardUseTimeRule' and method 'onViewClicked'");
    target.tvCardUseTimeRule = finder.castView(view, R.id.tv_card_use_time_rule, "field 'tvCardUseTimeRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_days, "field 'etDays'");
    target.etDays = finder.castView(view, R.id.et_days, "field 'etDays'");
    view = finder.findRequiredView(source, R.id.fl_days, "field 'flDays'");
    target.flDays = finder.castView(view, R.id.fl_days, "field 'flDays'");
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_startTime, "field 'tvStartTime'");
    // The listener sits on the surrounding row llStartTime, not on the tvStartTime label, so a tap
    // anywhere on the row opens the date picker.
    view = finder.findRequiredView(source, R.id.ll_startTime, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = finder.castView(view, R.id.ll_startTime, "field 'llStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_endTime, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.ll_endTime, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = finder.castView(view, R.id.ll_endTime, "field 'llEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    view = finder.findRequiredView(source, R.id.et_disc_range, "field 'etDiscRange'");
    target.etDiscRange = finder.castView(view, R.id.et_disc_range, "field 'etDiscRange'");
    view = finder.findRequiredView(source, R.id.tv_get_rule, "field 'tvGetRule' and method 'onViewClicked'");
    target.tvGetRule = finder.castView(view, R.id.tv_get_rule, "field 'tvGetRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_str_level_id, "field 'tvStrLevelId' and method 'onViewClicked'");
    target.tvStrLevelId = finder.castView(view, R.id.tv_str_level_id, "field 'tvStrLevelId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_str_level_id, "field 'flStrLevelId'");
    target.flStrLevelId = finder.castView(view, R.id.fl_str_level_id, "field 'flStrLevelId'");
    view = finder.findRequiredView(source, R.id.tv_draw_rule, "field 'tvDrawRule' and method 'onViewClicked'");
    target.tvDrawRule = finder.castView(view, R.id.tv_draw_rule, "field 'tvDrawRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_draw_number, "field 'etDrawNumber'");
    target.etDrawNumber = finder.castView(view, R.id.et_draw_number, "field 'etDrawNumber'");
    view = finder.findRequiredView(source, R.id.fl_draw_number, "field 'flDrawNumber'");
    target.flDrawNumber = finder.castView(view, R.id.fl_draw_number, "field 'flDrawNumber'");
    view = finder.findRequiredView(source, R.id.tv_select_type, "field 'tvSelectType'");
    target.tvSelectType = finder.castView(view, R.id.tv_select_type, "field 'tvSelectType'");
    view = finder.findRequiredView(source, R.id.fl_dis_price, "field 'flDisPrice'");
    target.flDisPrice = finder.castView(view, R.id.fl_dis_price, "field 'flDisPrice'");
    view = finder.findRequiredView(source, R.id.et_min_price, "field 'etMinPrice'");
    target.etMinPrice = finder.castView(view, R.id.et_min_price, "field 'etMinPrice'");
    view = finder.findRequiredView(source, R.id.fl_min_price, "field 'flMinPrice'");
    target.flMinPrice = finder.castView(view, R.id.fl_min_price, "field 'flMinPrice'");
    view = finder.findRequiredView(source, R.id.et_max_price, "field 'etMaxPrice'");
    target.etMaxPrice = finder.castView(view, R.id.et_max_price, "field 'etMaxPrice'");
    view = finder.findRequiredView(source, R.id.fl_max_price, "field 'flMaxPrice'");
    target.flMaxPrice = finder.castView(view, R.id.fl_max_price, "field 'flMaxPrice'");
    // Debouncing matters most here: two fast taps on save could otherwise each pass validation and
    // send two create requests.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_back and ll_shop get only a listener and no field, which is why unbind below never
    // mentions them.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shop, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets all 32 bound fields back to null so the target no longer references its views. The click
   * listeners stay on the views and still hold the target, so only the field references are
   * released.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.tvShop = null;
    target.tvCouponType = null;
    target.etCouponName = null;
    target.etShareRemark = null;
    target.etDisPrice = null;
    target.tbPushSwitch = null;
    target.etFullPrice = null;
    target.flFullPrice = null;
    target.tvCardUseTimeRule = null;
    target.etDays = null;
    target.flDays = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.llTime = null;
    target.etDiscRange = null;
    target.tvGetRule = null;
    target.tvStrLevelId = null;
    target.flStrLevelId = null;
    target.tvDrawRule = null;
    target.etDrawNumber = null;
    target.flDrawNumber = null;
    target.tvSelectType = null;
    target.flDisPrice = null;
    target.etMinPrice = null;
    target.flMinPrice = null;
    target.etMaxPrice = null;
    target.flMaxPrice = null;
    target.tvSave = null;
  }
}
