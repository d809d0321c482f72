/*
 * Connects GrossEarningsActivity's two view fields to the inflated layout. bind looks up the list
 * view and the back-arrow image by resource id, casts them and stores them on the target, and
 * unbind clears both references again.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class GrossEarningsActivity$$ViewBinder<T extends GrossEarningsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Both views are required: if either id is absent, findRequiredView throws an exception whose
   * message names the field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_grossEarnings, "field 'rv_grossEarnings'");
    target.rv_grossEarnings = (RecyclerView) finder.castView(view, R.id.rv_grossEarnings, "field 'rv_grossEarnings'");
    view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
    target.ivTitleBack = (ImageView) finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");
  }

  /**
   * The activity reads these fields in init and onSuccess, so those must not run after this has
   * nulled them.
   */
  @Override
  public void unbind(T target) {
    target.rv_grossEarnings = null;
    target.ivTitleBack = null;
  }
}
