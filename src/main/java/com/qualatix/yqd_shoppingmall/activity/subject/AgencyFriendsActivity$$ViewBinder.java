/*
 * Binds eight views of the activity's layout into its public fields by id and clears them again on
 * unbind. bind looks each id up in the source and casts the view to the field's type. unbind sets
 * the same eight fields back to null. These fields are filled only between the two calls.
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
public class AgencyFriendsActivity$$ViewBinder<T extends AgencyFriendsActivity> implements ButterKnife.ViewBinder<T> {
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if no view with this id exists, so a layout without any one of these
    // ids fails here rather than leaving a null field. The tv_back id is bound to the field
    // iv_back as an ImageView.
    view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'");
    target.iv_back = (ImageView) finder.castView(view, R.id.tv_back, "field 'iv_back'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = (View) finder.findRequiredView(source, R.id.rv_agency, "field 'rv_agency'");
    target.rv_agency = (RecyclerView) finder.castView(view, R.id.rv_agency, "field 'rv_agency'");
    view = (View) finder.findRequiredView(source, R.id.et_searchFriend, "field 'et_searchFriend'");
    target.et_searchFriend = (SearchView) finder.castView(view, R.id.et_searchFriend, "field 'et_searchFriend'");
    view = (View) finder.findRequiredView(source, R.id.sideBar, "field 'mSideBar'");
    target.mSideBar = (WaveSideBar) finder.castView(view, R.id.sideBar, "field 'mSideBar'");
    view = (View) finder.findRequiredView(source, R.id.refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = (MaterialRefreshLayout) finder.castView(view, R.id.refresh, "field 'mRefreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.tv_data, "field 'tv_data'");
    target.tv_data = (TextView) finder.castView(view, R.id.tv_data, "field 'tv_data'");
    view = (View) finder.findRequiredView(source, R.id.ll_data, "field 'll_data'");
    target.ll_data = (LinearLayout) finder.castView(view, R.id.ll_data, "field 'll_data'");
  }

  public void unbind(T target) {
    // Clearing the fields stops the activity from holding its views after unbinding, so a field
    // read after this call is null.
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
