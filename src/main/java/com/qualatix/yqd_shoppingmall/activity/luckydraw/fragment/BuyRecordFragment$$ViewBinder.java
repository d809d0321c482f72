/*
 * Binds the five views of a BuyRecordFragment and releases them again. bind looks up each view by
 * id in the source with ButterKnife's findRequiredView, which fails with the quoted field
 * description when the id is missing, and then casts it into the matching target field. unbind
 * sets the same five fields back to null so the fragment no longer holds the views.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

@ModuleAnnotation("APP")
public class BuyRecordFragment$$ViewBinder<T extends BuyRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
    target.rlTxNoDataMyRent = finder.castView(view, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
    view = finder.findRequiredView(source, R.id.iv_add_activities, "field 'ivAddActivities'");
    target.ivAddActivities = finder.castView(view, R.id.iv_add_activities, "field 'ivAddActivities'");
    view = finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'");
    target.mSwipe = finder.castView(view, R.id.m_swipe, "field 'mSwipe'");
    // The recycler field rvAllYc comes from the id my_recycler, so an error message names the
    // field rather than the id.
    view = finder.findRequiredView(source, R.id.my_recycler, "field 'rvAllYc'");
    target.rvAllYc = finder.castView(view, R.id.my_recycler, "field 'rvAllYc'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set, so a binding added to bind needs a matching line
    // here.
    target.ivPic = null;
    target.rlTxNoDataMyRent = null;
    target.ivAddActivities = null;
    target.mSwipe = null;
    target.rvAllYc = null;
  }
}
