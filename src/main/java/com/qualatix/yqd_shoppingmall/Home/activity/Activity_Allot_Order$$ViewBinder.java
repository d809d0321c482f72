/*
 * Binds the views of Activity_Allot_Order's layout to that activity's fields and routes clicks on
 * tv_next and tv_back to its onViewClicked. bind runs once per activity with the layout already
 * inflated, looking up each id, casting it into its field, and attaching a click listener where
 * the activity declares one. unbind reverses the field half of that work only.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Allot_Order$$ViewBinder<T extends Activity_Allot_Order> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails loudly when the id is missing from the layout, and the quoted text
    // names the field in that error, so every id here must exist in the activity's content layout.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'");
    target.tvNote = finder.castView(view, R.id.tv_note, "field 'tvNote'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_key, "field 'llKey'");
    target.llKey = finder.castView(view, R.id.ll_key, "field 'llKey'");
    view = finder.findRequiredView(source, R.id.ll_value, "field 'llValue'");
    target.llValue = finder.castView(view, R.id.ll_value, "field 'llValue'");
    view = finder.findRequiredView(source, R.id.tv_user, "field 'tvUser'");
    target.tvUser = finder.castView(view, R.id.tv_user, "field 'tvUser'");
    // The same view is looked up once and used both for the field and for the click listener,
    // which is why its label names both.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    // The listener only forwards to the activity; DebouncingOnClickListener drops clicks that
    // arrive in quick succession after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_back gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the eight fields are nulled; the listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvStatus = null;
    target.tvNote = null;
    target.tvTime = null;
    target.llKey = null;
    target.llValue = null;
    target.tvUser = null;
    target.tvNext = null;
  }
}
