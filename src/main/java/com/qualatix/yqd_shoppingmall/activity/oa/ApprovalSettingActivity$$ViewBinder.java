/*
 * Connects the approval-settings screen's seven annotated view fields to the views in its inflated
 * layout and later clears them. bind looks up each required view by resource id within source and
 * casts it to the field's declared type, and unbind sets the same fields back to null.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class ApprovalSettingActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.oa.ApprovalSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView reports the quoted field description if the id is absent, and castView
    // casts to the field's type; the same pattern repeats for each field.
    target.btn_addApproval = finder.castView((View) finder.findRequiredView(source, R.id.btn_addApproval, "field 'btn_addApproval'"), R.id.btn_addApproval, "field 'btn_addApproval'");
    target.tv_title_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_back = finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
    target.rv_data = finder.castView((View) finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'"), R.id.rv_data, "field 'rv_data'");
    target.tv_title_right = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'"), R.id.tv_title_right, "field 'tv_title_right'");
    target.ll_data = finder.castView((View) finder.findRequiredView(source, R.id.ll_data, "field 'll_data'"), R.id.ll_data, "field 'll_data'");
    target.tv_type = finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'"), R.id.tv_type, "field 'tv_type'");
  }

  @Override
  public void unbind(T target) {
    // Each reference set in bind is nulled here so the activity stops holding views after
    // unbinding.
    target.btn_addApproval = null;
    target.tv_title_name = null;
    target.tv_back = null;
    target.rv_data = null;
    target.tv_title_right = null;
    target.ll_data = null;
    target.tv_type = null;
  }
}
