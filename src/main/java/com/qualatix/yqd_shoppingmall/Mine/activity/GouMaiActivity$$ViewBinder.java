/*
 * Attaches the purchase-record screen's views to the matching fields of a GouMaiActivity and
 * detaches them again. bind looks up each required view by id in the source, casts it into the
 * target's field, and gives the back and right icons a debouncing listener that forwards the click
 * to onViewClicked. Butter Knife fails at bind time if a required id is missing from the layout.
 * unbind nulls the same six fields, so nothing may use them after it runs.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

// Generated code from Butter Knife. Do not modify!
@ModuleAnnotation("APP")
public class GouMaiActivity$$ViewBinder<T extends GouMaiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // The back icon and the right icon share onViewClicked, which switches on the view id, so each
    // id here needs a case there.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The toolbar, list and no-data layout get no listener; they are only stored.
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.rv_goumai, "field 'rvGoumai'");
    target.rvGoumai = finder.castView(view, R.id.rv_goumai, "field 'rvGoumai'");
    view = finder.findRequiredView(source, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
    target.rlTxNoDataMyRent = finder.castView(view, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
  }

  /**
   * Sets every field from bind back to null, so the activity no longer holds views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.ivRight = null;
    target.actionbar = null;
    target.rvGoumai = null;
    target.rlTxNoDataMyRent = null;
  }
}
