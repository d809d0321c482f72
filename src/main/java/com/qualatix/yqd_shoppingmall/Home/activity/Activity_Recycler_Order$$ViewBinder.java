/*
 * Binds the recycle-order screen's sixteen annotated fields to views looked up by id in the bound
 * source. It sends clicks on five of those views to the activity's single onViewClicked handler.
 * bind fills every field, and unbind sets each of the same fields back to null.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

/**
 * Generic over T so the same binder also serves subclasses of the activity; every field it touches
 * must be visible to this package.
 */
public class Activity_Recycler_Order$$ViewBinder<T extends Activity_Recycler_Order> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, so a layout missing any of these ids fails here with a
     * message that names the field, not later with a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The descriptive string is used only in the error text; castView then converts the found
        // View to the field's declared type.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // The listener is attached to the view just found, so its position right after this lookup
        // matters. DebouncingOnClickListener drops rapid repeat clicks before they reach
        // onViewClicked, and the handler tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
        target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sell, "field 'tvSell' and method 'onViewClicked'");
        target.tvSell = finder.castView(view, R.id.tv_sell, "field 'tvSell'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'");
        target.mRecycler = finder.castView(view, R.id.m_recycler, "field 'mRecycler'");
        view = finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'");
        target.mSwipe = finder.castView(view, R.id.m_swipe, "field 'mSwipe'");
        view = finder.findRequiredView(source, R.id.et_seach, "field 'etSeach'");
        target.etSeach = finder.castView(view, R.id.et_seach, "field 'etSeach'");
        view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        // No cast is needed because viewLine is declared as a plain View.
        target.viewLine = view;
        view = finder.findRequiredView(source, R.id.fl_tle, "field 'flTle'");
        target.flTle = finder.castView(view, R.id.fl_tle, "field 'flTle'");
        view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
        target.rlNoDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
        target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
        // fl_close is bound the same way as the title-bar views: it is stored in a field and its
        // clicks go to onViewClicked.
        view = finder.findRequiredView(source, R.id.fl_close, "field 'flClose' and method 'onViewClicked'");
        target.flClose = finder.castView(view, R.id.fl_close, "field 'flClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_fi, "field 'llFi'");
        target.llFi = finder.castView(view, R.id.ll_fi, "field 'llFi'");
        view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
        target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    }

    /**
     * Clears the same sixteen fields that bind set, so the activity no longer holds the views.
     * Listeners attached in bind are not removed here.
     */
    @Override
    public void unbind(T target) {

        target.tvTitleName = null;
        target.tvBack = null;
        target.tvStatus = null;
        target.tvShop = null;
        target.tvSell = null;
        target.mRecycler = null;
        target.mSwipe = null;
        target.etSeach = null;
        target.viewLine = null;
        target.flTle = null;
        target.rlNoDataMyRent = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.flClose = null;
        target.llFi = null;
        target.ivPic = null;
    }
}
