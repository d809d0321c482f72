/*
 * Connects four views in the fragment's layout to the fragment's fields and clears them again.
 * bind finds each view by resource id in the source and casts it to its field's type. unbind nulls
 * the same fields.
 */
package com.qualatix.yqd_shoppingmall.CMR.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Fragment_Integration_List$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.CMR.fragment.Fragment_Integration_List> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The field description passed to findRequiredView is used in the error raised when the id is
    // absent, so a missing layout id fails at bind time.
    target.mRecycler = finder.castView((View) finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'"), R.id.m_recycler, "field 'mRecycler'");
    target.mSwipe = finder.castView((View) finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'"), R.id.m_swipe, "field 'mSwipe'");
    target.ivPic = finder.castView((View) finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'");
    target.rlNoDataMyRent = finder.castView((View) finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'"), R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
  }

  @Override
  public void unbind(T target) {
    // unbind mirrors bind field for field, so any field added to bind needs a matching line here.
    target.mRecycler = null;
    target.mSwipe = null;
    target.ivPic = null;
    target.rlNoDataMyRent = null;
  }
}
