/*
 * Binds Fragment_Prestore_List's three views from its inflated layout into the fragment's fields,
 * and clears them again. bind looks up each id as a required view and casts it to the field's
 * type; unbind sets the same fields back to null.
 */
package com.qualatix.yqd_shoppingmall.Marketing.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Fragment_Prestore_List$$ViewBinder<T extends Fragment_Prestore_List> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails on a missing id, and the quoted field name appears in its error.
        view = finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'");
        target.mRecycler = (SwipeMenuRecyclerView) finder.castView(view, R.id.m_recycler, "field 'mRecycler'");
        view = finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'");
        target.mSwipe = (SwipeRefreshLayout) finder.castView(view, R.id.m_swipe, "field 'mSwipe'");
        view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
        target.rlNoDataMyRent = (RelativeLayout) finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    }

    @Override
    public void unbind(T target) {
        target.mRecycler = null;
        target.mSwipe = null;
        target.rlNoDataMyRent = null;
    }
}
