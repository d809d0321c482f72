/*
 * Binds and unbinds SalesFragment's three view fields for ButterKnife. bind finds the order list,
 * picture and no-data layout by id in the given source and casts each onto the target, failing
 * with the quoted field name if one is missing.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

@ModuleAnnotation("APP")
public class SalesFragment$$ViewBinder<T extends SalesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_order, "field 'rvOrder'");
    target.rvOrder = finder.castView(view, R.id.rv_order, "field 'rvOrder'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    target.rlNoDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
  }

  /**
   * Nulling the fields lets SalesFragment.onSuccess tell that the view is gone by testing rvOrder
   * for null.
   */
  @Override public void unbind(T target) {
    target.rvOrder = null;
    target.ivPic = null;
    target.rlNoDataMyRent = null;
  }
}
