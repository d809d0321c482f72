/*
 * Connects AgencyAgencyActivity's public view fields to its layout. bind looks up each of eight
 * ids in source through the Finder and stores the cast view on target, and unbind sets the same
 * eight fields back to null. The field names must stay in step with those declared in the
 * activity, because the binder assigns them directly.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.WaveSideBar;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AgencyAgencyActivity$$ViewBinder<T extends AgencyAgencyActivity> implements butterknife.ButterKnife.ViewBinder<T>  {
  /**
   * Each pair of lines first finds a required view and then casts it to the field's declared type.
   * The quoted text names the field, so a missing id or a wrong type is reported against that
   * field. The tv_back id fills the iv_back field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'");
    target.iv_back = finder.castView(view, R.id.tv_back, "field 'iv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.rv_agency, "field 'rv_agency'");
    target.rv_agency = finder.castView(view, R.id.rv_agency, "field 'rv_agency'");
    view = finder.findRequiredView(source, R.id.et_searchFriend, "field 'et_searchFriend'");
    target.et_searchFriend = finder.castView(view, R.id.et_searchFriend, "field 'et_searchFriend'");
    view = finder.findRequiredView(source, R.id.sideBar, "field 'mSideBar'");
    target.mSideBar = finder.castView(view, R.id.sideBar, "field 'mSideBar'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tv_data'");
    target.tv_data = finder.castView(view, R.id.tv_data, "field 'tv_data'");
    view = finder.findRequiredView(source, R.id.ll_data, "field 'll_data'");
    target.ll_data = finder.castView(view, R.id.ll_data, "field 'll_data'");
  }

  /**
   * Clears every field that bind set, so the target no longer holds its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.iv_back = null;
    target.tv_title_name = null;
    target.rv_agency = null;
    target.et_searchFriend = null;
    target.mSideBar = null;
    target.mRefreshLayout = null;
    target.tv_data = null;
    target.ll_data = null;
  }
}
