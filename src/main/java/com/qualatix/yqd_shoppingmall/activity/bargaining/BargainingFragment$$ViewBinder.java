/*
 * Connects the fragment's five layout views to its fields and clears them again. bind looks up
 * each view by resource id through the Finder, casts it to the field's type and assigns it. unbind
 * sets the same fields back to null so the fragment no longer holds views once its view hierarchy
 * is gone. BargainingFragment triggers bind from onCreateView and unbind from onDestroyView
 * through ButterKnife.
 */
package com.qualatix.yqd_shoppingmall.activity.bargaining;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

@ModuleAnnotation("APP")
public class BargainingFragment$$ViewBinder<T extends BargainingFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent, so a
        // layout lacking any of these ids cannot be bound.
        view = (View) finder.findRequiredView(source, R.id.my_recycler, "field 'myRecycler'");
        target.myRecycler = finder.castView(view, R.id.my_recycler, "field 'myRecycler'");
        view = (View) finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
        target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
        view = (View) finder.findRequiredView(source, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
        target.rlTxNoDataMyRent = finder.castView(view, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
        view = (View) finder.findRequiredView(source, R.id.iv_add_activities, "field 'ivAddActivities'");
        target.ivAddActivities = finder.castView(view, R.id.iv_add_activities, "field 'ivAddActivities'");
        view = (View) finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'");
        target.mSwipe = finder.castView(view, R.id.m_swipe, "field 'mSwipe'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields assigned in bind; a newly bound view needs a line in both
        // methods.
        target.myRecycler = null;
        target.ivPic = null;
        target.rlTxNoDataMyRent = null;
        target.ivAddActivities = null;
        target.mSwipe = null;
    }
}
