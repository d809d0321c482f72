/*
 * Connects Choose_Turn_On_User to its layout. bind looks up eleven views by ID and stores them in
 * the target's fields, and unbind sets the same eleven fields back to null. Only the back icon and
 * the title-right text get click listeners, both forwarding to onViewClicked; the save button, the
 * list and the other views are bound as fields only.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Choose_Turn_On_User$$ViewBinder<T extends Choose_Turn_On_User> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with the quoted description if the ID is missing from source, so the
        // layout must contain all eleven views.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // The listener is debounced, so a tap that arrives before the previous click has been
        // dispatched is dropped. onViewClicked branches on the view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // castView casts the view to the target field's declared type, here the swipe-menu list,
        // so the layout must declare a compatible view under this ID.
        view = finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'");
        target.mRecycler = finder.castView(view, R.id.m_recycler, "field 'mRecycler'");
        view = finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'");
        target.mSwipe = finder.castView(view, R.id.m_swipe, "field 'mSwipe'");
        view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
        target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
        view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
        target.rlNoDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
        view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
        target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
        view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave'");
        target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
        target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field releases the view references. The target must not use these fields
        // after unbind.
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.mRecycler = null;
        target.mSwipe = null;
        target.ivPic = null;
        target.rlNoDataMyRent = null;
        target.tvCount = null;
        target.btnSave = null;
        target.llBottom = null;
        target.actionbar = null;
    }
}
