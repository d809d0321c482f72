/*
 * Binds the agreement screen's back image and title text from a layout into the activity's public
 * fields, and nulls them on unbind. The back image is looked up by R.id.ivTitleBack but stored in
 * the field imageView, and the quoted field name only describes a lookup or cast that fails.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class FranchiseAgreementActivity$$ViewBinder<T extends FranchiseAgreementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.ivTitleBack, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  @Override
  public void unbind(T target) {
    target.imageView = null;
    target.tv_title = null;
  }
}
