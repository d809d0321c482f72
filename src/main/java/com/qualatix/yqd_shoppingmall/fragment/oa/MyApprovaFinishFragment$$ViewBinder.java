/*
 * Attaches the two views that MyApprovaFinishFragment marks with @Bind. bind looks up rv_data and
 * rl_noDataMyRent in the source, failing if either id is absent, and casts them onto the target.
 * unbind sets both back to null, which the fragment's delayed load-more task checks before using
 * rv_data.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;

public class MyApprovaFinishFragment$$ViewBinder<T extends MyApprovaFinishFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
        target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
        view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
        target.rl_noDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    }

    @Override
    public void unbind(T target) {
        target.rv_data = null;
        target.rl_noDataMyRent = null;
    }
}
