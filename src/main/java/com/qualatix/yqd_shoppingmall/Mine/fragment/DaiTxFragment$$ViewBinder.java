/*
 * Binds DaiTxFragment's pull-to-refresh list, image and empty-state layout by resource id into the
 * target's fields, and unbind sets the same three fields back to null so the fragment holds no
 * views after its view is destroyed.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class DaiTxFragment$$ViewBinder<T extends DaiTxFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_tx_all, "field 'rvTxAll'");
    target.rvTxAll = finder.castView(view, R.id.rv_tx_all, "field 'rvTxAll'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
    target.rlTxNoDataMyRent = finder.castView(view, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
  }

  /**
   * Reached through ButterKnife.unbind in the fragment's onDestroyView.
   */
  @Override public void unbind(T target) {
    target.rvTxAll = null;
    target.ivPic = null;
    target.rlTxNoDataMyRent = null;
  }
}
