/*
 * Attaches the set-rule screen's views to the activity's fields. bind looks up each view in the
 * source by resource id, casts it to the field's type and stores it on the target. Twelve of those
 * views also get a click listener that forwards to target.onViewClicked. unbind sets the same
 * eighteen fields back to null. bind must run before the activity touches any of these fields, and
 * after unbind they stay null until bind runs again.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

/**
 * Generic in T so the same binder can serve Activity_Oa_SetRule or any subclass of it; it assigns
 * fields directly, so those fields must not be private.
 */
public class Activity_Oa_SetRule$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.OA.activity.Activity_Oa_SetRule> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each block reads it right after assigning it, so the
    // reuse is harmless.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener drops a second click that arrives before the first one has finished,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target method with the clicked view, and the activity
        // decides what to do by switching on the view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chooseRule, "field 'tvChooseRule' and method 'onViewClicked'");
    target.tvChooseRule = finder.castView(view, R.id.tv_chooseRule, "field 'tvChooseRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rule-name edit text gets a click listener too, so its clicks also reach onViewClicked.
    view = finder.findRequiredView(source, R.id.et_ruleName, "field 'etRuleName' and method 'onViewClicked'");
    target.etRuleName = finder.castView(view, R.id.et_ruleName, "field 'etRuleName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chooseShop, "field 'tvChooseShop' and method 'onViewClicked'");
    target.tvChooseShop = finder.castView(view, R.id.tv_chooseShop, "field 'tvChooseShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setRulePeople, "field 'tvSetRulePeople' and method 'onViewClicked'");
    target.tvSetRulePeople = finder.castView(view, R.id.tv_setRulePeople, "field 'tvSetRulePeople'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_SetkaTime, "field 'tvSetkaTime' and method 'onViewClicked'");
    target.tvSetkaTime = finder.castView(view, R.id.tv_SetkaTime, "field 'tvSetkaTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setRuleDuty, "field 'tvSetRuleDuty' and method 'onViewClicked'");
    target.tvSetRuleDuty = finder.castView(view, R.id.tv_setRuleDuty, "field 'tvSetRuleDuty'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setRuleOutDuty, "field 'tvSetRuleOutDuty' and method 'onViewClicked'");
    target.tvSetRuleOutDuty = finder.castView(view, R.id.tv_setRuleOutDuty, "field 'tvSetRuleOutDuty'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setClockPosition, "field 'tvSetClockPosition' and method 'onViewClicked'");
    target.tvSetClockPosition = finder.castView(view, R.id.tv_setClockPosition, "field 'tvSetClockPosition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setRuleIsClock, "field 'tvSetRuleIsClock' and method 'onViewClicked'");
    target.tvSetRuleIsClock = finder.castView(view, R.id.tv_setRuleIsClock, "field 'tvSetRuleIsClock'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound without listeners, except rl_Time, whose clicks are handled
    // the same way as tv_SetkaTime.
    view = finder.findRequiredView(source, R.id.et_ruleFanwei, "field 'et_ruleFanwei'");
    target.et_ruleFanwei = finder.castView(view, R.id.et_ruleFanwei, "field 'et_ruleFanwei'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rl_all'");
    target.rl_all = finder.castView(view, R.id.rl_all, "field 'rl_all'");
    view = finder.findRequiredView(source, R.id.rl_strar, "field 'rlStrar'");
    target.rlStrar = finder.castView(view, R.id.rl_strar, "field 'rlStrar'");
    view = finder.findRequiredView(source, R.id.rl_end, "field 'rlEnd'");
    target.rlEnd = finder.castView(view, R.id.rl_end, "field 'rlEnd'");
    view = finder.findRequiredView(source, R.id.tv_statusName, "field 'tv_statusName'");
    target.tv_statusName = finder.castView(view, R.id.tv_statusName, "field 'tv_statusName'");
    view = finder.findRequiredView(source, R.id.rl_Time, "field 'rl_Time' and method 'onViewClicked'");
    target.rl_Time = finder.castView(view, R.id.rl_Time, "field 'rl_Time'");
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    target.tvChooseRule = null;
    target.etRuleName = null;
    target.tvChooseShop = null;
    target.tvSetRulePeople = null;
    target.tvSetkaTime = null;
    target.tvSetRuleDuty = null;
    target.tvSetRuleOutDuty = null;
    target.tvSetClockPosition = null;
    target.tvSetRuleIsClock = null;
    target.et_ruleFanwei = null;
    target.rl_all = null;
    target.rlStrar = null;
    target.rlEnd = null;
    target.tv_statusName = null;
    target.rl_Time = null;
  }
}
