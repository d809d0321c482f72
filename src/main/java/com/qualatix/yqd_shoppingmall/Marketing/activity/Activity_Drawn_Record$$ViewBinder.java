/*
 * Looks up each view of an Activity_Drawn_Record screen by resource id in source, casts it and
 * stores it in the matching field of target, and clears those fields again on unbind. The back
 * view also gets a click listener that calls the target's onViewClicked. bind must therefore run
 * before the target uses any of these fields or that handler.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Activity_Drawn_Record$$ViewBinder<T extends Activity_Drawn_Record> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when source holds no view with this id; the quoted text only
        // names the field in that error message.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        // The same found view both fills tvBack and receives the click listener below.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // The debouncing listener ignores further clicks until a re-enable it posts to the main
        // thread has run, so a fast double tap finishes the screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
            });
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
        target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
        view = finder.findRequiredView(source, R.id.et_seach, "field 'etSeach'");
        target.etSeach = finder.castView(view, R.id.et_seach, "field 'etSeach'");
        view = finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'");
        target.mRecycler = finder.castView(view, R.id.m_recycler, "field 'mRecycler'");
        view = finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'");
        target.mSwipe = finder.castView(view, R.id.m_swipe, "field 'mSwipe'");
        view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
        target.rlNoDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
        }

    @Override
    public void unbind(T target) {
        // unbind nulls the same eight fields that bind set, so the target keeps no view
        // references; the listener on the back view is not removed here.
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.etSeach = null;
        target.mRecycler = null;
        target.mSwipe = null;
        target.rlNoDataMyRent = null;
        }
}
