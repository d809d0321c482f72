/*
 * Looks up the five views FragmentAudit needs from its inflated layout and assigns them to its
 * fields, then clears them again. ButterKnife.bind in FragmentAudit.onCreateView and
 * ButterKnife.unbind in onDestroyView lead to bind and unbind here. findRequiredView fails with
 * the quoted field name if an id is missing.
 */
package com.qualatix.yqd_shoppingmall.activity.marketing.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

@ModuleAnnotation("APP")
public class FragmentAudit$$ViewBinder<T extends FragmentAudit> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivPic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'");
        target.rlTxNoDataMyRent = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'"), R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
        target.ivAddActivities = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_add_activities, "field 'ivAddActivities'"), R.id.iv_add_activities, "field 'ivAddActivities'");
        target.mSwipe = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'"), R.id.m_swipe, "field 'mSwipe'");
        // The field and id names differ: rvAllYc is filled from the view with id my_recycler, and
        // the quoted text is used only in the error message.
        target.rvAllYc = (SwipeMenuRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.my_recycler, "field 'rvAllYc'"), R.id.my_recycler, "field 'rvAllYc'");
    }

    /**
     * Nulls every bound field, so any code that touches these views after onDestroyView gets null.
     */
    public void unbind(T target) {
        target.ivPic = null;
        target.rlTxNoDataMyRent = null;
        target.ivAddActivities = null;
        target.mSwipe = null;
        target.rvAllYc = null;
    }
}
