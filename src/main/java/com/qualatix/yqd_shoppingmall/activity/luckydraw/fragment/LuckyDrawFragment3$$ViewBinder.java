/*
 * Wires the five view fields of LuckyDrawFragment3 to views looked up by resource id in the given
 * source, and clears them again on unbind. bind must run before the fragment reads those fields.
 * findRequiredView reports a missing id using the quoted field name, and castView converts the
 * found view to the field's declared type.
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
public class LuckyDrawFragment3$$ViewBinder<T extends LuckyDrawFragment3> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.ivPic = (ImageView) finder.castView((View) finder.findRequiredView( source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'");
        target.rlTxNoDataMyRent = (RelativeLayout) finder.castView((View) finder.findRequiredView( source, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'"), R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
        target.ivAddActivities = (ImageView) finder.castView((View) finder.findRequiredView( source, R.id.iv_add_activities, "field 'ivAddActivities'"), R.id.iv_add_activities, "field 'ivAddActivities'");
        target.mSwipe = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView( source, R.id.m_swipe, "field 'mSwipe'"), R.id.m_swipe, "field 'mSwipe'");
        // The recycler field is bound to the id my_recycler, whose name differs from the field's
        // name.
        target.rvAllYc = (SwipeMenuRecyclerView) finder.castView((View) finder.findRequiredView( source, R.id.my_recycler, "field 'rvAllYc'"), R.id.my_recycler, "field 'rvAllYc'");
    }

    /**
     * Nulls every field that bind set, so the fragment holds no references to the views of a
     * layout that has been torn down.
     */
    @Override
    public void unbind(T target) {
        target.ivPic = null;
        target.rlTxNoDataMyRent = null;
        target.ivAddActivities = null;
        target.mSwipe = null;
        target.rvAllYc = null;
    }
}
