/*
 * Binds the user-picker screen's views by id onto the target's fields. Clicks on the back view and
 * the save button both go to one onViewClicked(View) method, which tells them apart by the view
 * passed in. Every view is looked up with findRequiredView, so the layout must contain all eleven
 * ids or bind fails. unbind clears the same eleven fields.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Select_Puncher$$ViewBinder<T extends Activity_Select_Puncher> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // p0 is the clicked view; passing it on lets onViewClicked switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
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
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    // Same debounced listener as on the back view; both reach one method, so any further view
    // bound this way also needs a case in that method's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  @Override public void unbind(T target) {
    // Clears every field set in bind, so the target holds no views after unbinding.
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.mRecycler = null;
    target.mSwipe = null;
    target.ivPic = null;
    target.rlNoDataMyRent = null;
    target.tvCount = null;
    target.btnSave = null;
    target.llBottom = null;
  }
}
