/*
 * Wires the seven view fields of WithdrawSpActivity to views in its layout, and clears them again.
 * bind looks up each id with findRequiredView and casts the view to the field's declared type.
 * unbind nulls the same fields, so any field read after unbinding is null.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class WithdrawSpActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.WithdrawSpActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The ImageView field iv_back is filled from the view with id tv_back. The quoted description
    // only names the field in the error ButterKnife raises when that view is missing or has
    // another type, so a layout without any of these seven ids fails here inside bind.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'");
    target.iv_back = (ImageView) finder.castView(view, R.id.tv_back, "field 'iv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.rv_withdraw, "field 'rv_withdraw'");
    target.rv_withdraw = (RecyclerView) finder.castView(view, R.id.rv_withdraw, "field 'rv_withdraw'");
    view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    target.rl_playProgressLogin = (RelativeLayout) finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    target.rl_noDataMyRent = (RelativeLayout) finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    view = finder.findRequiredView(source, R.id.tv_years, "field 'tv_years'");
    target.tv_years = (TextView) finder.castView(view, R.id.tv_years, "field 'tv_years'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'll_all'");
    target.ll_all = (LinearLayout) finder.castView(view, R.id.ll_all, "field 'll_all'");
  }

  /**
   * Sets to null exactly the fields that bind assigned, so the activity holds no references to its
   * views after unbinding.
   */
  @Override public void unbind(T target) {
    target.iv_back = null;
    target.tv_title_name = null;
    target.rv_withdraw = null;
    target.rl_playProgressLogin = null;
    target.rl_noDataMyRent = null;
    target.tv_years = null;
    target.ll_all = null;
  }
}
