/*
 * Fills the five view fields of a VoteDetailsActivity from the given source by resource id, and
 * sends clicks on the back and search views to the target's onViewClicked. Each click goes through
 * a debouncing listener. The binder stores no state of its own. unbind undoes only the field
 * assignments.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

@ModuleAnnotation("APP")
public class VoteDetailsActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.luckydraw.activity.VoteDetailsActivity>
        implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each required lookup passes a description naming the field, so a missing view fails with
        // that field named in the error instead of leaving the field null.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.et_seach, "field 'etSeach'");
        target.etSeach = finder.castView(view, R.id.et_seach, "field 'etSeach'");
        view = finder.findRequiredView(source, R.id.my_recycler, "field 'myRecycler'");
        target.myRecycler = finder.castView(view, R.id.my_recycler, "field 'myRecycler'");
        view = finder.findRequiredView(source, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
        target.rlTxNoDataMyRent = finder.castView(view, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
        view = finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'");
        target.mSwipe = finder.castView(view, R.id.m_swipe, "field 'mSwipe'");
        // Click-only views are looked up but not stored on the target. Their description names the
        // handler method rather than a field.
        view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
        // on back or search reaches onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_seach, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the five fields are cleared. The click listeners stay attached to their views and still
     * hold the target.
     */
    @Override public void unbind(T target) {
        target.tvTitleName = null;
        target.etSeach = null;
        target.myRecycler = null;
        target.rlTxNoDataMyRent = null;
        target.mSwipe = null;
    }
}
