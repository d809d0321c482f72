/*
 * Copies the fragment's five bound views out of the inflated layout into its fields, and clears
 * them again. bind looks up each id with findRequiredView and casts the result to the field's
 * type. unbind sets the same fields back to null, so the fragment holds no views once teardown has
 * run.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

@ModuleAnnotation("APP")
public class LuckyDrawFragment$$ViewBinder <T extends LuckyDrawFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T t, Object source) {
        // One scratch variable is reused for every lookup. Each description string names the
        // target field, for use in the finder's error message when a required id is missing or has
        // the wrong type.
        View view;
        view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
        t.ivPic = (ImageView) finder.castView(view, R.id.iv_pic, "field 'ivPic'");
        view = finder.findRequiredView(source, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
        t.rlTxNoDataMyRent = (RelativeLayout) finder.castView(view, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
        view = finder.findRequiredView(source, R.id.iv_add_activities, "field 'ivAddActivities'");
        t.ivAddActivities = (ImageView) finder.castView(view, R.id.iv_add_activities, "field 'ivAddActivities'");
        view = finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'");
        t.mSwipe = (SwipeRefreshLayout) finder.castView(view, R.id.m_swipe, "field 'mSwipe'");
        view = finder.findRequiredView(source, R.id.my_recycler, "field 'rvAllYc'");
        t.rvAllYc = (SwipeMenuRecyclerView) finder.castView(view, R.id.my_recycler, "field 'rvAllYc'");
    }

    @Override
    public void unbind(T t) {
        // This nulls exactly the five fields that bind assigns, so a bound view added to or
        // removed from one list must be changed in the other as well.
        t.ivPic = null;
        t.rlTxNoDataMyRent = null;
        t.ivAddActivities = null;
        t.mSwipe = null;
        t.rvAllYc = null;
    }
}
