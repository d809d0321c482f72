/*
 * Binds five views from the fragment's layout into LuckyDrawFragment2's fields and later clears
 * them. bind looks up each id through the ButterKnife finder, where every view is required, and
 * casts it to the field's type. unbind sets the same five fields back to null, so the fragment
 * keeps no view references once its view is gone.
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
public class LuckyDrawFragment2$$ViewBinder<T extends LuckyDrawFragment2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = (ImageView) finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = (View) finder.findRequiredView(source, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
    target.rlTxNoDataMyRent = (RelativeLayout) finder.castView(view, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
    view = (View) finder.findRequiredView(source, R.id.iv_add_activities, "field 'ivAddActivities'");
    target.ivAddActivities = (ImageView) finder.castView(view, R.id.iv_add_activities, "field 'ivAddActivities'");
    view = (View) finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'");
    target.mSwipe = (SwipeRefreshLayout) finder.castView(view, R.id.m_swipe, "field 'mSwipe'");
    // The my_recycler id goes into the rvAllYc field. The quoted text is the field description the
    // finder reports if the lookup or cast fails.
    view = (View) finder.findRequiredView(source, R.id.my_recycler, "field 'rvAllYc'");
    target.rvAllYc = (SwipeMenuRecyclerView) finder.castView(view, R.id.my_recycler, "field 'rvAllYc'");
  }

  @Override
  public void unbind(T target) {
    target.ivPic = null;
    target.rlTxNoDataMyRent = null;
    target.ivAddActivities = null;
    target.mSwipe = null;
    target.rvAllYc = null;
  }
}
