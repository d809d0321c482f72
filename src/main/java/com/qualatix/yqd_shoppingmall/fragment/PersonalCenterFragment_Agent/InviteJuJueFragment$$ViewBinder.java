/*
 * Fills the eight view fields of an InviteJuJueFragment from a layout and clears them again. bind
 * looks up each id in the source through the ButterKnife finder and casts the view it finds to the
 * field's declared type. unbind sets every one of those fields back to null. The fragment's code
 * reads these fields, so they hold usable views only between a bind call and the matching unbind.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class InviteJuJueFragment$$ViewBinder<T extends InviteJuJueFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent from source, so a
    // layout lacking any of these ids stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.rv_check, "field 'rv_check'");
    target.rv_check = finder.castView(view, R.id.rv_check, "field 'rv_check'");
    view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    target.rl_playProgressLogin = finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    target.rl_noDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    view = finder.findRequiredView(source, R.id.tv_years, "field 'tv_years'");
    target.tv_years = finder.castView(view, R.id.tv_years, "field 'tv_years'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'll_all'");
    target.ll_all = finder.castView(view, R.id.ll_all, "field 'll_all'");
    view = finder.findRequiredView(source, R.id.cb_all, "field 'cb_all'");
    target.cb_all = finder.castView(view, R.id.cb_all, "field 'cb_all'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete'");
    target.btn_delete = finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
    view = finder.findRequiredView(source, R.id.btn_suer, "field 'btn_suer'");
    target.btn_suer = finder.castView(view, R.id.btn_suer, "field 'btn_suer'");
  }

  @Override public void unbind(T target) {
    // Clearing these references lets the old views be released, and the fragment must not touch
    // these fields after this runs.
    target.rv_check = null;
    target.rl_playProgressLogin = null;
    target.rl_noDataMyRent = null;
    target.tv_years = null;
    target.ll_all = null;
    target.cb_all = null;
    target.btn_delete = null;
    target.btn_suer = null;
  }
}
