/*
 * Connects the log-details screen's fields to the views in its inflated layout and disconnects
 * them again. bind resolves each id against the source. It casts the found view to the field's
 * type and assigns it on the target. It also attaches a click handler to the back button that ends
 * in the target's onViewClicked. unbind clears the same fields so the target stops referencing the
 * view tree; it must only run after bind.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;

public class Activity_Log_Details$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.OA.activity.Activity_Log_Details>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // The description names both the field and the click method, because this one view serves
    // both.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener drops repeated taps that arrive before the first one has been
    // handled. A fast double tap on back therefore calls finish once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The no-argument onViewClicked is called, so the view argument p0 is not passed on.
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_log_title, "field 'tvLogTitle'");
    target.tvLogTitle = finder.castView(view, R.id.tv_log_title, "field 'tvLogTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_statusDay, "field 'tvStatusDay'");
    target.tvStatusDay = finder.castView(view, R.id.tv_statusDay, "field 'tvStatusDay'");
    view = finder.findRequiredView(source, R.id.tv_context, "field 'tvContext'");
    target.tvContext = finder.castView(view, R.id.tv_context, "field 'tvContext'");
    view = finder.findRequiredView(source, R.id.tv_tomorrowDay, "field 'tvTomorrowDay'");
    target.tvTomorrowDay = finder.castView(view, R.id.tv_tomorrowDay, "field 'tvTomorrowDay'");
    view = finder.findRequiredView(source, R.id.tv_plan, "field 'tvPlan'");
    target.tvPlan = finder.castView(view, R.id.tv_plan, "field 'tvPlan'");
    view = finder.findRequiredView(source, R.id.tv_RemaksDay, "field 'tvRemaksDay'");
    target.tvRemaksDay = finder.castView(view, R.id.tv_RemaksDay, "field 'tvRemaksDay'");
    view = finder.findRequiredView(source, R.id.tv_remaks, "field 'tvRemaks'");
    target.tvRemaks = finder.castView(view, R.id.tv_remaks, "field 'tvRemaks'");
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'rvPic'");
    target.rvPic = finder.castView(view, R.id.rv_pic, "field 'rvPic'");
    // view_line is declared as a plain View, so no cast is needed and the found view is assigned
    // directly.
    view = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.view_line = view;
  }

  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.tvUserName = null;
    target.ivHead = null;
    target.tvLogTitle = null;
    target.tvTime = null;
    target.tvStatusDay = null;
    target.tvContext = null;
    target.tvTomorrowDay = null;
    target.tvPlan = null;
    target.tvRemaksDay = null;
    target.tvRemaks = null;
    target.rvPic = null;
    target.view_line = null;
  }
}
