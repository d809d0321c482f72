/*
 * Connects the allot-list activity's fields to views in its layout and routes clicks on four of
 * them to one handler. bind looks up each view by id in source and stores it in the target's
 * field. For the back button, status, sell and close views it also installs a click listener that
 * calls target.onViewClicked, which branches on the clicked view's id. unbind clears the same
 * fields afterwards.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * The binder works for any subclass of Activity_Allot_List, because it only touches the fields and
 * the click method declared there.
 */
public class Activity_Allot_List$$ViewBinder<T extends Activity_Allot_List> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the quoted field when the id is absent, so
        // every view listed here must exist in the content layout. castView then converts the view
        // to the field's declared type.
        target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        View view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // DebouncingOnClickListener drops a tap that arrives while an earlier click is still being
        // handled, so a double tap on back calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSeach = finder.castView(finder.findRequiredView(source, R.id.et_seach, "field 'etSeach'"), R.id.et_seach, "field 'etSeach'");
        View view2 = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
        target.tvStatus = finder.castView(view2, R.id.tv_status, "field 'tvStatus'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvShop = finder.castView(finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'"), R.id.tv_shop, "field 'tvShop'");
        View view3 = finder.findRequiredView(source, R.id.tv_sell, "field 'tvSell' and method 'onViewClicked'");
        target.tvSell = finder.castView(view3, R.id.tv_sell, "field 'tvSell'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecycler = finder.castView(finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'"), R.id.m_recycler, "field 'mRecycler'");
        target.mSwipe = finder.castView(finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'"), R.id.m_swipe, "field 'mSwipe'");
        // The field is declared as a plain View, so the found view is stored without a cast.
        target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.flTle = finder.castView(finder.findRequiredView(source, R.id.fl_tle, "field 'flTle'"), R.id.fl_tle, "field 'flTle'");
        target.rlNoDataMyRent = finder.castView(finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'"), R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
        target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.actionbar = finder.castView(finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
        View view4 = finder.findRequiredView(source, R.id.fl_close, "field 'flClose' and method 'onViewClicked'");
        target.flClose = finder.castView(view4, R.id.fl_close, "field 'flClose'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llFi = finder.castView(finder.findRequiredView(source, R.id.ll_fi, "field 'llFi'"), R.id.ll_fi, "field 'llFi'");
        target.ivPic = finder.castView(finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.etSeach = null;
        target.tvStatus = null;
        target.tvShop = null;
        target.tvSell = null;
        target.mRecycler = null;
        target.mSwipe = null;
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
