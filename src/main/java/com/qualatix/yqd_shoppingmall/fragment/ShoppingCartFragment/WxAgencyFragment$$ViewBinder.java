/*
 * Binds the fragment's four view fields to views looked up by resource id, and clears them again.
 * bind must run before the fragment touches those fields. After unbind they stay null until bind
 * runs again.
 */
package com.qualatix.yqd_shoppingmall.Fragment.ShoppingCartFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.WaveSideBar;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class WxAgencyFragment$$ViewBinder<T extends WxAgencyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup uses findRequiredView, so a layout without one of these ids fails here rather
    // than leaving the field null. The quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.sideBar, "field 'mSideBar'");
    target.mSideBar = finder.castView(view, R.id.sideBar, "field 'mSideBar'");
    view = finder.findRequiredView(source, R.id.rv_agency, "field 'rv_agency'");
    target.rv_agency = finder.castView(view, R.id.rv_agency, "field 'rv_agency'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tv_data'");
    target.tv_data = finder.castView(view, R.id.tv_data, "field 'tv_data'");
  }

  @Override
  public void unbind(T target) {
    target.mSideBar = null;
    target.rv_agency = null;
    target.mRefreshLayout = null;
    target.tv_data = null;
  }
}
