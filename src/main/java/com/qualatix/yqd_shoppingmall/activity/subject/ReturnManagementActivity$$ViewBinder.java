/*
 * Binds the back button and the tab radio group of the return management screen into its fields,
 * and nulls both on unbind. Both ids are required and each view is cast to its field's type, so a
 * layout missing either id, or holding the wrong view class, fails the bind.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@SuppressWarnings("unchecked")
@ModuleAnnotation("APP")
public class ReturnManagementActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.ReturnManagementActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.tv_back = finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
    target.rg_agency = finder.castView((View) finder.findRequiredView(source, R.id.rg_agency, "field 'rg_agency'"), R.id.rg_agency, "field 'rg_agency'");
  }

  @Override public void unbind(T target) {
    target.tv_back = null;
    target.rg_agency = null;
  }
}
