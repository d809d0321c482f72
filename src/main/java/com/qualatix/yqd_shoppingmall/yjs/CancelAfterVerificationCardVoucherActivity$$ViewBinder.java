/*
 * Connects CancelAfterVerificationCardVoucherActivity's annotated fields to the views in its
 * layout. bind looks up each id in source, casts the view to the field's type and stores it on the
 * target, and it wires the back view's clicks to target.onClick(). unbind clears the same fourteen
 * fields again, so bind must run before the activity touches them.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CancelAfterVerificationCardVoucherActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.yjs.CancelAfterVerificationCardVoucherActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. The quoted description only labels the
    // error that findRequiredView raises when an id is missing from the layout.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    // castView fails when the view cannot be cast to the field's declared type. For example,
    // tv_back must be an ImageView because the activity declares tvBack that way.
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // finishes the activity once. The click goes to the no-argument onClick, since the target
    // declares no View parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_category_type, "field 'tvCategoryType'");
    target.tvCategoryType = finder.castView(view, R.id.tv_category_type, "field 'tvCategoryType'");
    view = finder.findRequiredView(source, R.id.tv_qi, "field 'tvQi'");
    target.tvQi = finder.castView(view, R.id.tv_qi, "field 'tvQi'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_Full_reduction, "field 'tvFullReduction'");
    target.tvFullReduction = finder.castView(view, R.id.tv_Full_reduction, "field 'tvFullReduction'");
    view = finder.findRequiredView(source, R.id.tv_period_of_validity, "field 'tvPeriodOfValidity'");
    target.tvPeriodOfValidity = finder.castView(view, R.id.tv_period_of_validity, "field 'tvPeriodOfValidity'");
    view = finder.findRequiredView(source, R.id.tv_sates, "field 'tvSates'");
    target.tvSates = finder.castView(view, R.id.tv_sates, "field 'tvSates'");
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rv_data, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    target.rlNoDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
  }

  @Override
  public void unbind(T target) {
    // Dropping every view reference lets the layout be released. After this, any field access in
    // the activity sees null until bind runs again.
    target.tvTitleName = null;
    target.tvBack = null;
    target.ivBg = null;
    target.tv1 = null;
    target.tvMoney = null;
    target.tvCategoryType = null;
    target.tvQi = null;
    target.tvContent = null;
    target.tvFullReduction = null;
    target.tvPeriodOfValidity = null;
    target.tvSates = null;
    target.rvData = null;
    target.tvTitleRight = null;
    target.rlNoDataMyRent = null;
  }
}
