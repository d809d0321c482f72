/*
 * Connects ReportDetailsActivity's single panel field to rl_reportGenDetails in its layout and
 * sets the field back to null on unbind. findRequiredView fails if the id is absent, and castView
 * fails if the view is not a RelativeLayout.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP") public class ReportDetailsActivity$$ViewBinder<T extends ReportDetailsActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl_reportGenDetails, "field 'rl_reportGenDetails'");
    target.rl_reportGenDetails = (RelativeLayout) finder.castView(view, R.id.rl_reportGenDetails, "field 'rl_reportGenDetails'");
  }

  @Override public void unbind(T target) {
    target.rl_reportGenDetails = null;
  }
}
