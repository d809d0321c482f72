/*
 * Wires the prestore-coupon form to its layout. bind looks up each view by resource id in source,
 * casts it into the matching field of the target activity and attaches click handlers, while
 * unbind clears those fields again. Every click handler forwards to the target's single
 * onViewClicked, which tells the views apart by id. So bind has to run after the layout exists and
 * before any click is expected.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

/**
 * The type parameter ties this binder to the activity, so the fields it writes must stay reachable
 * from this package; renaming or retyping one needs the same change in both classes.
 */
public class Activity_Add_Prestore$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Marketing.activity.Activity_Add_Prestore> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the description string, when the id is absent from the view
    // tree, so every id looked up here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener suppresses repeated clicks arriving in the same frame, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
    target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
    // The main-image view is both stored and clickable; its click opens the single-image picker in
    // the activity.
    view = finder.findRequiredView(source, R.id.iv_prestore_pic, "field 'ivPrestorePic' and method 'onViewClicked'");
    target.ivPrestorePic = finder.castView(view, R.id.iv_prestore_pic, "field 'ivPrestorePic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.et_title, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.et_original_price, "field 'etOriginalPrice'");
    target.etOriginalPrice = finder.castView(view, R.id.et_original_price, "field 'etOriginalPrice'");
    view = finder.findRequiredView(source, R.id.et_down_price, "field 'etDownPrice'");
    target.etDownPrice = finder.castView(view, R.id.et_down_price, "field 'etDownPrice'");
    view = finder.findRequiredView(source, R.id.et_expand_price, "field 'etExpandPrice'");
    target.etExpandPrice = finder.castView(view, R.id.et_expand_price, "field 'etExpandPrice'");
    view = finder.findRequiredView(source, R.id.et_propo_or_price, "field 'etPropoOrPrice'");
    target.etPropoOrPrice = finder.castView(view, R.id.et_propo_or_price, "field 'etPropoOrPrice'");
    view = finder.findRequiredView(source, R.id.my_recycler_goods_details, "field 'myRecyclerGoodsDetails'");
    target.myRecyclerGoodsDetails = finder.castView(view, R.id.my_recycler_goods_details, "field 'myRecyclerGoodsDetails'");
    view = finder.findRequiredView(source, R.id.iv_add_goods_details, "field 'ivAddGoodsDetails' and method 'onViewClicked'");
    target.ivAddGoodsDetails = finder.castView(view, R.id.iv_add_goods_details, "field 'ivAddGoodsDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_propo_or_price, "field 'flPropoOrPrice'");
    target.flPropoOrPrice = finder.castView(view, R.id.fl_propo_or_price, "field 'flPropoOrPrice'");
    // The shop row, the rebate toggle and the save button get only a click handler and no field,
    // so the activity cannot reach them directly, yet the lookup still requires them in the
    // layout.
    view = finder.findRequiredView(source, R.id.ll_shop, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tb_is_rake_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Drops the twelve stored view references; the click listeners set in bind stay on the views and
   * are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvShop = null;
    target.ivPrestorePic = null;
    target.etTitle = null;
    target.etOriginalPrice = null;
    target.etDownPrice = null;
    target.etExpandPrice = null;
    target.etPropoOrPrice = null;
    target.myRecyclerGoodsDetails = null;
    target.ivAddGoodsDetails = null;
    target.flPropoOrPrice = null;
  }
}
