/*
 * Connects the lucky-draw creation screen to its layout: bind looks up each required view by
 * resource id, casts it into the matching field of the target activity, and attaches a click
 * listener to the six clickable views. Every listener forwards to the activity's single
 * onViewClicked handler, which branches on the view id. unbind clears the same fields afterwards
 * so the activity no longer holds the views. bind has to run once the layout has been inflated,
 * because every lookup expects its view to be present in source.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Add_LuckyDraw$$ViewBinder<T extends Activity_Add_LuckyDraw> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and each lookup overwrites it, so each listener has to
    // be attached right after its own lookup and before the next one.
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so a
    // missing view surfaces at bind time rather than as a null field later on.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled. This keeps, for example, a double tap on back or save from running the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
    target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.et_title, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.et_remarks, "field 'etRemarks'");
    target.etRemarks = finder.castView(view, R.id.et_remarks, "field 'etRemarks'");
    view = finder.findRequiredView(source, R.id.tv_lottery_num_set, "field 'tvLotteryNumSet' and method 'onViewClicked'");
    target.tvLotteryNumSet = finder.castView(view, R.id.tv_lottery_num_set, "field 'tvLotteryNumSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_lottery_num, "field 'etLotteryNum'");
    target.etLotteryNum = finder.castView(view, R.id.et_lottery_num, "field 'etLotteryNum'");
    view = finder.findRequiredView(source, R.id.tv_exce_num_set, "field 'tvExceNumSet' and method 'onViewClicked'");
    target.tvExceNumSet = finder.castView(view, R.id.tv_exce_num_set, "field 'tvExceNumSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView converts the view to the declared type of the etShareNum field, which the activity
    // declares as an EditText.
    view = finder.findRequiredView(source, R.id.tv_share_num, "field 'etShareNum'");
    target.etShareNum = finder.castView(view, R.id.tv_share_num, "field 'etShareNum'");
    view = finder.findRequiredView(source, R.id.tv_set_prize, "field 'tvSetPrize' and method 'onViewClicked'");
    target.tvSetPrize = finder.castView(view, R.id.tv_set_prize, "field 'tvSetPrize'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    // The whole shop row is clickable, not just its text, so a tap anywhere on it opens the shop
    // picker.
    view = finder.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onViewClicked'");
    target.llShop = finder.castView(view, R.id.ll_shop, "field 'llShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lucky_type, "field 'tvLuckyType'");
    target.tvLuckyType = finder.castView(view, R.id.tv_lucky_type, "field 'tvLuckyType'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_share_num, "field 'flShareNum'");
    target.flShareNum = finder.castView(view, R.id.fl_share_num, "field 'flShareNum'");
  }

  @Override
  public void unbind(T target) {
    // All sixteen fields that bind assigned are reset to null, so any activity code that touches
    // them after unbinding will see null.
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.tvShop = null;
    target.etTitle = null;
    target.etRemarks = null;
    target.tvLotteryNumSet = null;
    target.etLotteryNum = null;
    target.tvExceNumSet = null;
    target.etShareNum = null;
    target.tvSetPrize = null;
    target.actionbar = null;
    target.llShop = null;
    target.tvLuckyType = null;
    target.tvSave = null;
    target.flShareNum = null;
  }
}
