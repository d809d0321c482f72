/*
 * Generated binding that fills five view fields of the fragment from its inflated layout and
 * clears them again. bind looks up each view by id as a required view and casts it to the field's
 * type, and unbind sets all five fields back to null.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class LuckyDrawFragment0$$ViewBinder<T extends LuckyDrawFragment0> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the id is missing from the layout, and
    // castView fails if the view does not match the field's type.
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
    target.rlTxNoDataMyRent = finder.castView(view, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
    view = finder.findRequiredView(source, R.id.iv_add_activities, "field 'ivAddActivities'");
    target.ivAddActivities = finder.castView(view, R.id.iv_add_activities, "field 'ivAddActivities'");
    view = finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'");
    target.mSwipe = finder.castView(view, R.id.m_swipe, "field 'mSwipe'");
    view = finder.findRequiredView(source, R.id.my_recycler, "field 'rvAllYc'");
    target.rvAllYc = finder.castView(view, R.id.my_recycler, "field 'rvAllYc'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references keeps the fragment from holding on to the old view tree after
    // unbinding.
    target.ivPic = null;
    target.rlTxNoDataMyRent = null;
    target.ivAddActivities = null;
    target.mSwipe = null;
    target.rvAllYc = null;
  }
}
