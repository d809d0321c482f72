/*
 * Connects the view fields of an Activity_Log_Screen to views found in the given source and sends
 * clicks back to it. bind looks up each required view by ID, casts it to the type of the matching
 * field and stores it there. The back, btn_jujue and btn_post views also get a click listener that
 * hands the clicked view to target.onViewClicked, where the view ID chooses the action. unbind
 * sets each field that bind filled back to null, so the fields should be read only between the two
 * calls.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Log_Screen$$ViewBinder<T extends Activity_Log_Screen> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the source has no view with the ID, and the quoted description
   * names the field in that error, so a missing ID in the layout stops binding at that point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // The description names both the field and onViewClicked because this view gets a listener as
    // well as being stored.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener keeps rapid repeated taps from all reaching doClick, and the
    // shared handler receives p0 so it can switch on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rb_day_log, "field 'rbDayLog'");
    target.rbDayLog = finder.castView(view, R.id.rb_day_log, "field 'rbDayLog'");
    view = finder.findRequiredView(source, R.id.rb_week_log, "field 'rbWeekLog'");
    target.rbWeekLog = finder.castView(view, R.id.rb_week_log, "field 'rbWeekLog'");
    view = finder.findRequiredView(source, R.id.rb_month_log, "field 'rbMonthLog'");
    target.rbMonthLog = finder.castView(view, R.id.rb_month_log, "field 'rbMonthLog'");
    view = finder.findRequiredView(source, R.id.rg_log_type, "field 'rgLogType'");
    target.rgLogType = finder.castView(view, R.id.rg_log_type, "field 'rgLogType'");
    view = finder.findRequiredView(source, R.id.rb_day, "field 'rbDay'");
    target.rbDay = finder.castView(view, R.id.rb_day, "field 'rbDay'");
    view = finder.findRequiredView(source, R.id.rb_week, "field 'rbWeek'");
    target.rbWeek = finder.castView(view, R.id.rb_week, "field 'rbWeek'");
    view = finder.findRequiredView(source, R.id.rb_month, "field 'rbMonth'");
    target.rbMonth = finder.castView(view, R.id.rb_month, "field 'rbMonth'");
    // castView casts to the declared field type, which for rbTime is a RadioGroup, so the layout
    // must hold a RadioGroup under rb_time or the cast fails.
    view = finder.findRequiredView(source, R.id.rb_time, "field 'rbTime'");
    target.rbTime = finder.castView(view, R.id.rb_time, "field 'rbTime'");
    view = finder.findRequiredView(source, R.id.btn_jujue, "field 'btnJujue' and method 'onViewClicked'");
    target.btnJujue = finder.castView(view, R.id.btn_jujue, "field 'btnJujue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onViewClicked'");
    target.btnPost = finder.castView(view, R.id.btn_post, "field 'btnPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
  }

  /**
   * Only the fields are cleared here; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.rbDayLog = null;
    target.rbWeekLog = null;
    target.rbMonthLog = null;
    target.rgLogType = null;
    target.rbDay = null;
    target.rbWeek = null;
    target.rbMonth = null;
    target.rbTime = null;
    target.btnJujue = null;
    target.btnPost = null;
    target.llBtn = null;
  }
}
