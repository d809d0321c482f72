/*
 * Wires the four title-bar and menu views of a SubscribeActivity. bind looks up each view by id in
 * source, casts it to the field's type and stores it. unbind clears the same four fields, so the
 * activity keeps no view references after teardown.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SubscribeActivity$$ViewBinder<T extends SubscribeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if this id is not in the layout. The
    // field iv_back is filled from the id tv_back, so the id and field names differ.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'");
    target.iv_back = finder.castView(view, R.id.tv_back, "field 'iv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.rg_agency, "field 'rg_agency'");
    target.rg_agency = finder.castView(view, R.id.rg_agency, "field 'rg_agency'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
  }

  @Override
  public void unbind(T target) {
    target.iv_back = null;
    target.tv_title_name = null;
    target.rg_agency = null;
    target.tv_title_right = null;
  }
}
