/*
 * Binds the fragment's three layout views to its fields and sends taps on the add-activities image
 * to onViewClicked. unbind clears those same fields again.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class JieshuYcListFragment$$ViewBinder<T extends JieshuYcListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and the click method that both need this id, and it
    // is used in the error if the inflated layout lacks the view.
    view = finder.findRequiredView(source, R.id.iv_add_activities, "field 'ivAddActivities' and method 'onViewClicked'");
    target.ivAddActivities = finder.castView(view, R.id.iv_add_activities, "field 'ivAddActivities'");
    // ButterKnife's debouncing listener ignores further taps until the current one has been posted
    // through, so a quick double tap opens the add screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlTxNoDataMyRent = finder.castView(finder.findRequiredView(source, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'"), R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
    target.rvAllYc = finder.castView(finder.findRequiredView(source, R.id.rv_all_yc, "field 'rvAllYc'"), R.id.rv_all_yc, "field 'rvAllYc'");
  }

  /**
   * The fragment's onDestroyView calls this through ButterKnife.unbind. Afterwards the fields are
   * null, which is why the delayed refresh code checks rvAllYc first.
   */
  @Override public void unbind(T target) {
    target.ivAddActivities = null;
    target.rlTxNoDataMyRent = null;
    target.rvAllYc = null;
  }
}
