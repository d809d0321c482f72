/*
 * Connects a WeikaiYcListFragment to its layout: bind looks up three required views by id, casts
 * them into the fragment's fields and sends taps on the add icon to onViewClicked, while unbind
 * sets those same fields back to null. The fragment binds after creating its view and unbinds in
 * onDestroyView, so code that may run later has to check these fields for null.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class WeikaiYcListFragment$$ViewBinder<T extends WeikaiYcListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_add_activities, "field 'ivAddActivities' and method 'onViewClicked'");
    target.ivAddActivities = finder.castView(view, R.id.iv_add_activities, "field 'ivAddActivities'");
    // A DebouncingOnClickListener ignores a tap that comes right after another one, so a quick
    // double tap does not open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked();
      }
    });
    target.rlTxNoDataMyRent = finder.castView(finder.findRequiredView(source, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'"), R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
    target.rvAllYc = finder.castView(finder.findRequiredView(source, R.id.rv_all_yc, "field 'rvAllYc'"), R.id.rv_all_yc, "field 'rvAllYc'");
  }

  @Override public void unbind(T target) {
    target.ivAddActivities = null;
    target.rlTxNoDataMyRent = null;
    target.rvAllYc = null;
  }
}
