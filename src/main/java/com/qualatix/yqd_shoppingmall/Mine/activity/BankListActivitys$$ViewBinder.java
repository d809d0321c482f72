/*
 * Looks up seven views of the bank list screen by id and stores them in the matching
 * BankListActivitys fields, failing with the field description if an id is missing. Only the back
 * icon gets a listener. unbind clears the seven fields but leaves that listener on its view.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class BankListActivitys$$ViewBinder<T extends BankListActivitys> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view is dropped because onViewClicked takes no argument, which works since
        // the back icon is the only view routed to it.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.rv_bank, "field 'rvBank'");
    target.rvBank = finder.castView(view, R.id.rv_bank, "field 'rvBank'");
    view = finder.findRequiredView(source, R.id.et_data, "field 'et_data'");
    target.et_data = finder.castView(view, R.id.et_data, "field 'et_data'");
    // The search button is only stored in a field; no click handling is attached to it here.
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search'");
    target.btn_search = finder.castView(view, R.id.btn_search, "field 'btn_search'");
  }

  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.rvBank = null;
    target.et_data = null;
    target.btn_search = null;
  }
}
