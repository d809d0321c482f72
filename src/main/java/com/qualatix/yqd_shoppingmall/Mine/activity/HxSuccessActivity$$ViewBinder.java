/*
 * Connects HxSuccessActivity's annotated view fields to the views with matching ids in the given
 * source. Clicks on the back view and the bt_hx button go to the activity's onViewClicked. bind
 * must run before any of these fields are read, and unbind clears the same seven fields
 * afterwards.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP") public class HxSuccessActivity$$ViewBinder<T extends HxSuccessActivity> implements ButterKnife.ViewBinder<T>
{
  /**
   * Each findRequiredView call fails with an error naming the field in its description string when
   * the id is absent. A layout missing any of these views therefore stops binding at that lookup
   * instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener drops clicks that arrive before the main thread has re-enabled it
    // after the previous one, so a quick double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.tv_tx_name, "field 'tvTxName'");
    target.tvTxName = finder.castView(view, R.id.tv_tx_name, "field 'tvTxName'");
    view = finder.findRequiredView(source, R.id.tv_tx_money, "field 'tvTxMoney'");
    target.tvTxMoney = finder.castView(view, R.id.tv_tx_money, "field 'tvTxMoney'");
    view = finder.findRequiredView(source, R.id.bt_hx, "field 'btHx' and method 'onViewClicked'");
    target.btHx = finder.castView(view, R.id.bt_hx, "field 'btHx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are nulled; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.tvTxName = null;
    target.tvTxMoney = null;
    target.btHx = null;
  }
}
