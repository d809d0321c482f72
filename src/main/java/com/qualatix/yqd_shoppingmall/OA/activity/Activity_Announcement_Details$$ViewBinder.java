/*
 * Attaches each view of the announcement-details layout to the matching field of the activity, and
 * later drops those references. bind looks up each id in source through the finder, casts the view
 * to the field's declared type and stores it. unbind sets the same eight fields back to null.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Announcement_Details$$ViewBinder<T extends Activity_Announcement_Details> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, so every
    // one of these ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    // castView converts the view to the field's type, here ImageView, so the view under tv_back
    // must be an ImageView.
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_context, "field 'tvContext'");
    target.tvContext = finder.castView(view, R.id.tv_context, "field 'tvContext'");
  }

  /**
   * Clears all eight fields set in bind, so the target keeps no view references once unbound.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvContext = null;
  }
}
