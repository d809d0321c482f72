/*
 * Binds the commercial_search view of NewCommercialSearchActivity to its commercialSearch field
 * and clears it on unbind. bind throws if the layout lacks that id or if the view is not an
 * XEditText.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class NewCommercialSearchActivity$$ViewBinder<T extends NewCommercialSearchActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    
    View view;
    view = finder.findRequiredView(source, R.id.commercial_search, "field 'commercialSearch'");
    target.commercialSearch = (XEditText) finder.castView(view, R.id.commercial_search, "field 'commercialSearch'");

  }

  @Override public void unbind(T target) {
    target.commercialSearch = null;
  }
}
