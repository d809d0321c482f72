/*
 * Binds the four views that the details fragment uses, mapping each layout id to its field on the
 * target fragment, and releases them again. bind looks each view up in the given source, casts it
 * to the field's type and assigns it. unbind sets the same four fields back to null. The
 * fragment's onDestroyView triggers unbind through ButterKnife.unbind.
 */
package com.qualatix.yqd_shoppingmall.activity.marketing.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class GoldEarnedTreasureDetailsFragment$$ViewBinder<T extends GoldEarnedTreasureDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // The single local is reused for every lookup; each found view is only kept long enough to be
    // cast into its field.
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // inflated layout, so a renamed or removed view breaks binding at once instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.rv_all_yc, "field 'rvAllYc'");
    target.rvAllYc = finder.castView(view, R.id.rv_all_yc, "field 'rvAllYc'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
    target.rlTxNoDataMyRent = finder.castView(view, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
    view = finder.findRequiredView(source, R.id.iv_add_activities, "field 'ivAddActivities'");
    target.ivAddActivities = finder.castView(view, R.id.iv_add_activities, "field 'ivAddActivities'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field stops the fragment from holding views from a destroyed view
    // hierarchy; the fields stay null until the next bind.
    target.rvAllYc = null;
    target.ivPic = null;
    target.rlTxNoDataMyRent = null;
    target.ivAddActivities = null;
  }
}
