/*
 * Connects SponsorListFragment to its layout: bind looks up rv_data and rl_noDataMyRent by id,
 * casts them to RecyclerView and RelativeLayout and writes them into the fragment's public fields;
 * unbind clears both references.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class SponsorListFragment$$ViewBinder<T extends SponsorListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name if the layout lacks the id.
        view = (View) finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
        target.rv_data = (RecyclerView) finder.castView(view, R.id.rv_data, "field 'rv_data'");
        view = (View) finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
        target.rl_noDataMyRent = (RelativeLayout) finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    }

    @Override
    public void unbind(T target) {
        target.rv_data = null;
        target.rl_noDataMyRent = null;
    }
}
