/*
 * Binds YYFragment's single view, the rv_yy recycler, into rvYy, failing if the id is absent;
 * unbind sets rvYy back to null.
 */
package com.qualatix.yqd_shoppingmall.Fragment.study;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class YYFragment$$ViewBinder<T extends YYFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_yy, "field 'rvYy'");
    target.rvYy = finder.castView(view, R.id.rv_yy, "field 'rvYy'");
  }

  @Override public void unbind(T target) {
    target.rvYy = null;
  }
}
