/*
 * Wires the twelve views of SoldOutFragment's layout into its public fields and clears them again,
 * in ButterKnife's generated binder form. bind has to run once the fragment's view exists and
 * before any code reads those fields. unbind nulls the same fields, so the fragment keeps no view
 * references after teardown.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SoldOutFragment$$ViewBinder<T extends SoldOutFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Each pair first looks the view up in source by id; findRequiredView fails with an error naming
   * the quoted field if the id is absent. castView then casts the view to the field's declared
   * type. The quoted text only feeds those error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The id R.id.rv_sold fills the field rv_onoffer, so a rename on either side must keep this
    // pairing.
    view = finder.findRequiredView(source, R.id.rv_sold, "field 'rv_onoffer'");
    target.rv_onoffer = finder.castView(view, R.id.rv_sold, "field 'rv_onoffer'");
    view = finder.findRequiredView(source, R.id.linear_layouts, "field 'linear_layouts'");
    target.linear_layouts = finder.castView(view, R.id.linear_layouts, "field 'linear_layouts'");
    view = finder.findRequiredView(source, R.id.linear_layout, "field 'linear_layout'");
    target.linear_layout = finder.castView(view, R.id.linear_layout, "field 'linear_layout'");
    view = finder.findRequiredView(source, R.id.btn_add_cat, "field 'btn_add_cat'");
    target.btn_add_cat = finder.castView(view, R.id.btn_add_cat, "field 'btn_add_cat'");
    view = finder.findRequiredView(source, R.id.btn_bulkmanage, "field 'btn_bulkmanage'");
    target.btn_bulkmanage = finder.castView(view, R.id.btn_bulkmanage, "field 'btn_bulkmanage'");
    view = finder.findRequiredView(source, R.id.cb_all, "field 'cb_all'");
    target.cb_all = finder.castView(view, R.id.cb_all, "field 'cb_all'");
    view = finder.findRequiredView(source, R.id.tv_sold_out, "field 'tv_sold_out'");
    target.tv_sold_out = finder.castView(view, R.id.tv_sold_out, "field 'tv_sold_out'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'");
    target.tv_delete = finder.castView(view, R.id.tv_delete, "field 'tv_delete'");
    view = finder.findRequiredView(source, R.id.lins, "field 'lins'");
    target.lins = finder.castView(view, R.id.lins, "field 'lins'");
    view = finder.findRequiredView(source, R.id.iv_kongbai, "field 'iv_kongbai'");
    target.iv_kongbai = finder.castView(view, R.id.iv_kongbai, "field 'iv_kongbai'");
    // The id rl_playProgressLogin fills relativeLayout, which the fragment shows while a request
    // is pending.
    view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.rl_playProgressLogin, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.tv_checks, "field 'tv_checks'");
    target.tv_checks = finder.castView(view, R.id.tv_checks, "field 'tv_checks'");
  }

  /**
   * Nulls the same set of fields that bind fills, so a newly bound field has to be added to both
   * methods.
   */
  @Override public void unbind(T target) {
    target.rv_onoffer = null;
    target.linear_layouts = null;
    target.linear_layout = null;
    target.btn_add_cat = null;
    target.btn_bulkmanage = null;
    target.cb_all = null;
    target.tv_sold_out = null;
    target.tv_delete = null;
    target.lins = null;
    target.iv_kongbai = null;
    target.relativeLayout = null;
    target.tv_checks = null;
  }
}
