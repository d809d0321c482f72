/*
 * Connects BeTheBossSuccessActivity's seven public view fields to its layout. bind finds each
 * required id, casts the view to the field's type and stores it, and unbind sets the same seven
 * fields back to null. The activity can only use these fields between the two calls.
 */
package com.qualatix.yqd_shoppingmall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class BeTheBossSuccessActivity$$ViewBinder<T extends BeTheBossSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The tv_back id goes into a TextView field here, so the view under that id in this layout
    // must be a TextView.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'ivTitleBack'");
    target.ivTitleBack = finder.castView(view, R.id.tv_back, "field 'ivTitleBack'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_shenfengz, "field 'tv_shenfengz'");
    target.tv_shenfengz = finder.castView(view, R.id.tv_shenfengz, "field 'tv_shenfengz'");
    view = finder.findRequiredView(source, R.id.tv_zhifubao, "field 'tv_zhifubao'");
    target.tv_zhifubao = finder.castView(view, R.id.tv_zhifubao, "field 'tv_zhifubao'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    // The two buttons are bound last. If either id is missing, binding stops with an error naming
    // the field, and the fields bound before it are already set.
    view = finder.findRequiredView(source, R.id.btn_gopay, "field 'btn_gopay'");
    target.btn_gopay = finder.castView(view, R.id.btn_gopay, "field 'btn_gopay'");
    view = finder.findRequiredView(source, R.id.btn_noBoss, "field 'btn_noBoss'");
    target.btn_noBoss = finder.castView(view, R.id.btn_noBoss, "field 'btn_noBoss'");
  }

  @Override public void unbind(T target) {
    target.ivTitleBack = null;
    target.tv_name = null;
    target.tv_shenfengz = null;
    target.tv_zhifubao = null;
    target.tv_phone = null;
    target.btn_gopay = null;
    target.btn_noBoss = null;
  }
}
