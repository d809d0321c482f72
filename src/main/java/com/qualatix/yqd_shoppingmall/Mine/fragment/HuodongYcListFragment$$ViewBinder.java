/*
 * Connects the fragment's annotated fields to views. bind finds three required views by id in the
 * source and casts each into its target field. It also puts a debounced click listener on the add
 * icon, which calls onViewClicked. unbind sets the same three fields back to null, so code running
 * after it must not use them.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")

public class HuodongYcListFragment$$ViewBinder<T extends HuodongYcListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_add_activities, "field 'ivAddActivities' and method 'onViewClicked'");
        target.ivAddActivities = finder.castView(view, R.id.iv_add_activities, "field 'ivAddActivities'");
        // DebouncingOnClickListener drops repeat clicks that arrive before the first is handled,
        // so a quick double tap opens the add screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rlTxNoDataMyRent = finder.castView((View) finder.findRequiredView(source, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'"), R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
        target.rvAllYc = finder.castView((View) finder.findRequiredView(source, R.id.rv_all_yc, "field 'rvAllYc'"), R.id.rv_all_yc, "field 'rvAllYc'");
    }

    @Override
    public void unbind(T target) {
        target.ivAddActivities = null;
        target.rlTxNoDataMyRent = null;
        target.rvAllYc = null;
    }
}
