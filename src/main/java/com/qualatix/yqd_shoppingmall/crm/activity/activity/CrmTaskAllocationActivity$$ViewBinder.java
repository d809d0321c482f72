/*
 * Connects CrmTaskAllocationActivity to its layout: bind finds five required views by resource id,
 * casts each to its widget type and assigns it to the same-named public field, and unbind sets
 * those fields back to null.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmTaskAllocationActivity$$ViewBinder<T extends CrmTaskAllocationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field names only appear in ButterKnife's error when an id is missing from source or
   * a cast fails, so the layout must contain all five ids with matching widget types.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = (ImageView) finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
    target.rv_data = (RecyclerView) finder.castView(view, R.id.rv_data, "field 'rv_data'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    target.rl_noDataMyRent = (RelativeLayout) finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
  }

  @Override public void unbind(T target) {
    target.tv_title_name = null;
    target.tv_back = null;
    target.tv_title_right = null;
    target.rv_data = null;
    target.rl_noDataMyRent = null;
  }
}
