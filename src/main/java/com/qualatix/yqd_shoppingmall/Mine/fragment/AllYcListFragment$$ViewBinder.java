/*
 * Generated ButterKnife binder for AllYcListFragment. bind looks up five views by id inside
 * source, casts each one to its field's type and stores it on the target. It also wires the
 * add-activity icon to target.onViewClicked. unbind clears the same five fields, so bind must run
 * before the fields are read and unbind after the last use.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

@ModuleAnnotation("APP")
public class AllYcListFragment$$ViewBinder<T extends AllYcListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is missing, so every id
        // here must exist in the fragment's layout.
        target.ivPic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'");
        target.rlTxNoDataMyRent = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'"), R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
        // The view is kept in a local because it serves both as the field value and as the click
        // source; the debouncing listener ignores rapid repeat taps.
        view = (View) finder.findRequiredView(source, R.id.iv_add_activities, "field 'ivAddActivities' and method 'onViewClicked'");
        target.ivAddActivities = (ImageView) finder.castView(view, R.id.iv_add_activities, "field 'ivAddActivities'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mSwipe = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'"), R.id.m_swipe, "field 'mSwipe'");
        target.rvAllYc = (SwipeMenuRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.my_recycler, "field 'rvAllYc'"), R.id.my_recycler, "field 'rvAllYc'");
    }

    @Override
    public void unbind(T target) {
        // Once these are null, fragment code that runs later, such as delayed runnables, has to
        // check the fields before touching them.
        target.ivPic = null;
        target.rlTxNoDataMyRent = null;
        target.ivAddActivities = null;
        target.mSwipe = null;
        target.rvAllYc = null;
    }
}
