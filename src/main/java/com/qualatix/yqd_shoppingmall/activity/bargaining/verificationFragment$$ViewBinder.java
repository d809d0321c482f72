package com.qualatix.yqd_shoppingmall.activity.bargaining;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class verificationFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.bargaining.verificationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_seach, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_seach, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.my_recycler, "field 'myRecycler'");
    target.myRecycler = finder.castView(view, R.id.my_recycler, "field 'myRecycler'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
    target.rlTxNoDataMyRent = finder.castView(view, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
    view = finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'");
    target.mSwipe = finder.castView(view, R.id.m_swipe, "field 'mSwipe'");
  }

  /**
   * Only nulls the field references. The views and their listeners are left untouched.
   */
  @Override
  public void unbind(T target) {
    target.etSearch = null;
    target.llSearch = null;
    target.myRecycler = null;
    target.ivPic = null;
    target.rlTxNoDataMyRent = null;
    target.mSwipe = null;
  }
}
