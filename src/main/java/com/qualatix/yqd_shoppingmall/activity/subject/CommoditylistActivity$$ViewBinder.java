/*
 * Binds the back image and the goods list of the order-goods page to a CommoditylistActivity, and
 * nulls both on unbind; a missing id makes bind fail.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CommoditylistActivity$$ViewBinder<T extends CommoditylistActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
    target.ivTitleBack = finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");
    // The recyclerView field is filled from the rl_commodity id, so the quoted text names the
    // field rather than the id.
    view = finder.findRequiredView(source, R.id.rl_commodity, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rl_commodity, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.ivTitleBack = null;
    target.recyclerView = null;
  }
}
