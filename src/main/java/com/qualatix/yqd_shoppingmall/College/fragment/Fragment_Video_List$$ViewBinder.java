/*
 * Binds Fragment_Video_List's views for ButterKnife: bind finds the recycler, swipe-refresh layout
 * and empty-state layout in the inflated source by resource ID, casts each and assigns it to the
 * target's package-visible field, and unbind nulls those same three fields.
 */
package com.qualatix.yqd_shoppingmall.College.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Fragment_Video_List$$ViewBinder<T extends Fragment_Video_List> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.mRecycler = (SwipeMenuRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'"), R.id.m_recycler, "field 'mRecycler'");
        target.mSwipe = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'"), R.id.m_swipe, "field 'mSwipe'");
        target.rlNoDataMyRent = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'"), R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    }

    @Override
    public void unbind(T target) {
        // After this, the fragment's network callbacks see mRecycler as null and skip UI updates.
        target.mRecycler = null;
        target.mSwipe = null;
        target.rlNoDataMyRent = null;
    }
}
