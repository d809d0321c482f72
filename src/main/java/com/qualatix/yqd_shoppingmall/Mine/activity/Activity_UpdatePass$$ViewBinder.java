/*
 * Attaches Activity_UpdatePass to its layout. bind stores the title and the two password inputs in
 * fields and sends clicks on back and submit to onViewClicked through debouncing listeners. The
 * back and submit views are click-only and not kept in fields, so unbind has just three references
 * to null out.
 */
package com.qualatix.yqd_shoppingmall.Mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_UpdatePass$$ViewBinder<T extends Activity_UpdatePass> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.et_psw, "field 'etPsw'");
    target.etPsw = finder.castView(view, R.id.et_psw, "field 'etPsw'");
    view = finder.findRequiredView(source, R.id.et_psw_1, "field 'etPsw1'");
    target.etPsw1 = finder.castView(view, R.id.et_psw_1, "field 'etPsw1'");
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Any id missing from the layout makes findRequiredView fail binding, with the quoted text
    // naming what needed it.
    view = finder.findRequiredView(source, R.id.tv_sub, "method 'onViewClicked'");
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
    target.etPsw = null;
    target.etPsw1 = null;
  }
}
