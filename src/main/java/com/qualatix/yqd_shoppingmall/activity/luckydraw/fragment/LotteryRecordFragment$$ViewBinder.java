/*
 * Wires the fragment's layout to its fields. bind looks up each required view in the source by id,
 * casts it to the field's type and assigns it, and gives the search button a click handler that
 * calls the fragment's onViewClicked. unbind clears those same fields again.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Butter_knife代理类型自动生成
 */

@ModuleAnnotation("APP")
public class LotteryRecordFragment$$ViewBinder<T extends LotteryRecordFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws with the quoted description if the id is absent, and castView
        // checks the view's type, so a layout missing any of these ids fails here rather than
        // leaving a null field.
        target.ivPic = (ImageView) finder.castView((View) finder.findRequiredView(
                source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'");
        target.rlTxNoDataMyRent = (RelativeLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'"),
                R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
        target.ivAddActivities = (ImageView) finder.castView((View) finder.findRequiredView(
                source, R.id.iv_add_activities, "field 'ivAddActivities'"),
                R.id.iv_add_activities, "field 'ivAddActivities'");
        target.mSwipe = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.m_swipe, "field 'mSwipe'"), R.id.m_swipe, "field 'mSwipe'");
        target.rvAllYc = (SwipeMenuRecyclerView) finder.castView((View) finder.findRequiredView(
                source, R.id.my_recycler, "field 'rvAllYc'"), R.id.my_recycler, "field 'rvAllYc'");
        target.etSeach = (EditText) finder.castView((View) finder.findRequiredView(
                source, R.id.et_seach, "field 'etSeach'"), R.id.et_seach, "field 'etSeach'");
        // The search button is looked up once and used for both the field and the listener; its
        // description names both bindings so a lookup failure reports each one that depends on it.
        View view = (View) finder.findRequiredView(
                source, R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
        target.tvSeach = (TextView) finder.castView(view, R.id.tv_seach, "field 'tvSeach'");
        // The debouncing listener drops repeated clicks in quick succession, so a double tap on
        // search does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Clearing the fields drops the fragment's references to the destroyed view tree; the click
     * listener stays attached to the view itself.
     */
    @Override
    public void unbind(T target) {
        target.ivPic = null;
        target.rlTxNoDataMyRent = null;
        target.ivAddActivities = null;
        target.mSwipe = null;
        target.rvAllYc = null;
        target.etSeach = null;
        target.tvSeach = null;
    }
}
