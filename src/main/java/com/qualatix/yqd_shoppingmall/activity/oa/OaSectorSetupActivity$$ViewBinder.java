/*
 * Implements ButterKnife's ViewBinder for OaSectorSetupActivity. bind finds the title text, back
 * image, department list and company button by id in the source and assigns them to the activity's
 * public fields, and unbind sets the same four fields back to null.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaSectorSetupActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.oa.OaSectorSetupActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required, so a layout missing any of these ids fails binding with the quoted
    // field name in the error message.
    target.tv_title_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
    target.rv_data = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'"), R.id.rv_data, "field 'rv_data'");
    target.btn_company = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_company, "field 'btn_company'"), R.id.btn_company, "field 'btn_company'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title_name = null;
    target.tv_back = null;
    target.rv_data = null;
    target.btn_company = null;
  }
}
