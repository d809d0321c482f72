/*
 * Attaches the teacher screen's header, description, course grid and toggle views to the
 * activity's fields by resource id. It routes taps on the back button and on the toggle label to
 * the activity's shared click handler. unbind clears each field that bind set.
 */
package com.qualatix.yqd_shoppingmall.College.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_User_Details$$ViewBinder<T extends Activity_User_Details> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // The description names both the field and the method, so a missing back view reports both
    // bindings that depend on it.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so the handler can tell back from toggle by its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_user_pic, "field 'ivUserPic'");
    target.ivUserPic = finder.castView(view, R.id.iv_user_pic, "field 'ivUserPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_decs, "field 'tvDecs'");
    target.tvDecs = finder.castView(view, R.id.tv_decs, "field 'tvDecs'");
    view = finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.m_recycler, "field 'mRecycler'");
    // Uses the same handler as the back button. Each listener is debounced, so quick repeated taps
    // on the toggle register only once.
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_decs_1, "field 'tvDecs1'");
    target.tvDecs1 = finder.castView(view, R.id.tv_decs_1, "field 'tvDecs1'");
  }

  /**
   * Clears all nine fields set in bind, so the activity no longer holds references to its views.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.ivUserPic = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvDecs = null;
    target.mRecycler = null;
    target.tv1 = null;
    target.tvDecs1 = null;
  }
}
