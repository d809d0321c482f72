/*
 * Binds DiscountFragment's six view fields to views found by id in the inflated layout, and clears
 * them again on unbind.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class DiscountFragment$$ViewBinder<T extends DiscountFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with ButterKnife's error, naming the field from the given description,
   * when an id is missing from the layout; castView then casts to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_discount, "field 'rv_discount'");
    target.rv_discount = finder.castView(view, R.id.rv_discount, "field 'rv_discount'");
    view = finder.findRequiredView(source, R.id.btn_addDiscount, "field 'btn_addDiscount'");
    target.btn_addDiscount = finder.castView(view, R.id.btn_addDiscount, "field 'btn_addDiscount'");
    // The ll_all field is bound from R.id.ll_dis_all, so the id and field names differ here.
    view = finder.findRequiredView(source, R.id.ll_dis_all, "field 'll_all'");
    target.ll_all = finder.castView(view, R.id.ll_dis_all, "field 'll_all'");
    view = finder.findRequiredView(source, R.id.ll_data, "field 'll_data'");
    target.ll_data = finder.castView(view, R.id.ll_data, "field 'll_data'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.btn_name, "field 'btn_name'");
    target.btn_name = finder.castView(view, R.id.btn_name, "field 'btn_name'");
  }

  /**
   * Sets every bound field to null so the fragment stops holding the views.
   */
  @Override public void unbind(T target) {
    target.rv_discount = null;
    target.btn_addDiscount = null;
    target.ll_all = null;
    target.ll_data = null;
    target.tv_name = null;
    target.btn_name = null;
  }
}
