/*
 * ButterKnife view binder for Fragment_Activities_List. bind looks up the recycler, the swipe
 * layout and the empty-state view by id in the inflated view and assigns them to the fragment's
 * fields, and unbind sets those same fields back to null. The fragment triggers bind from
 * onCreateView and unbind, through ButterKnife.unbind, from onDestroyView.
 */
package com.qualatix.yqd_shoppingmall.Marketing.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Fragment_Activities_List$$ViewBinder<T extends Fragment_Activities_List>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * findRequiredView fails with the quoted field description if the id is missing from the view,
	 * so a layout lacking any of these three ids breaks binding.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		//noinspection unchecked
		target.mRecycler = (SwipeMenuRecyclerView) finder.castView((View) finder.findRequiredView(
				source, R.id.m_recycler, "field 'mRecycler'"), R.id.m_recycler, "field 'mRecycler'");
		//noinspection unchecked
		target.mSwipe = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(
				source, R.id.m_swipe, "field 'mSwipe'"), R.id.m_swipe, "field 'mSwipe'");
		//noinspection unchecked
		target.rlNoDataMyRent = (RelativeLayout) finder.castView((View) finder.findRequiredView(
				source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'"), R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
	}

	/**
	 * Clearing the fields is what lets the fragment's late callbacks detect, through their null
	 * checks, that its view has been destroyed.
	 */
	@Override
	public void unbind(T target) {
		target.mRecycler = null;
		target.mSwipe = null;
		target.rlNoDataMyRent = null;
	}
}
