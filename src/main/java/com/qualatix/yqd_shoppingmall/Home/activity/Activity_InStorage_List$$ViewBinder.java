/*
 * Looks up each view of Activity_InStorage_List by resource id, casts it to the type of the
 * matching field and stores it on the activity, then attaches click listeners that all forward to
 * the activity's one onViewClicked handler. unbind undoes the field half of this by setting every
 * field back to null. bind must run before the activity reads any of these fields. After unbind,
 * any access to them finds null.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Activity_InStorage_List$$ViewBinder<T extends Activity_InStorage_List> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap cannot fire onViewClicked twice. The view's id is passed on so the activity
    // can switch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = (TextView) finder.castView(view, R.id.tv_shop, "field 'tvShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sell, "field 'tvSell' and method 'onViewClicked'");
    target.tvSell = (TextView) finder.castView(view, R.id.tv_sell, "field 'tvSell'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onViewClicked'");
    target.tvUser = (TextView) finder.castView(view, R.id.tv_user, "field 'tvUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler, refresh layout, search box and empty-state layout are bound without listeners;
    // the activity wires their behaviour itself in init.
    view = finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'");
    target.mRecycler = (SwipeMenuRecyclerView) finder.castView(view, R.id.m_recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'");
    target.mSwipe = (SwipeRefreshLayout) finder.castView(view, R.id.m_swipe, "field 'mSwipe'");
    view = finder.findRequiredView(source, R.id.et_seach, "field 'etSeach'");
    target.etSeach = (EditText) finder.castView(view, R.id.et_seach, "field 'etSeach'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    target.rlNoDataMyRent = (RelativeLayout) finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    // This id is bound into an ImageView field, so the layout must declare an ImageView (or
    // subclass) here or the cast fails.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = (ImageView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = (Toolbar) finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.fl_close, "field 'flClose' and method 'onViewClicked'");
    target.flClose = (FrameLayout) finder.castView(view, R.id.fl_close, "field 'flClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = (ImageView) finder.castView(view, R.id.iv_pic, "field 'ivPic'");
  }

  /**
   * Clears exactly the fourteen fields that bind assigned, so the activity no longer holds those
   * views through them. The click listeners set on the views are not removed here.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvStatus = null;
    target.tvShop = null;
    target.tvSell = null;
    target.tvUser = null;
    target.mRecycler = null;
    target.mSwipe = null;
    target.etSeach = null;
    target.rlNoDataMyRent = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.flClose = null;
    target.ivPic = null;
  }
}
