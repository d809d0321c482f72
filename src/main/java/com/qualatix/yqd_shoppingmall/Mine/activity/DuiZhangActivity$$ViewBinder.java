/*
 * Connects each view field of DuiZhangActivity to the view with the matching id in the bound
 * layout, and sets up its click handling. bind looks up each required view in source, casts it to
 * the field's declared type and stores it on target. For tv_back, tv_title_right, rl_dz_zh and
 * btn_post it also installs a listener that forwards the clicked view to target.onViewClicked,
 * which then switches on the view id. unbind clears the same fields, so bind must run before any
 * code reads them and unbind after the last use.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class DuiZhangActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.mine.activity.DuiZhangActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is not found in source, and the description string, naming
   * the field and any bound method, is used in that error message. A layout change that drops one
   * of these ids therefore fails here, at bind time, rather than later in the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call has to come right
    // after its own lookup, before the next find overwrites view.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap produces one call to onViewClicked.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // The clicked view is passed through so that onViewClicked can tell by its id which of the
        // four views fired.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.tv_dz_status, "field 'tvDzStatus'");
    target.tvDzStatus = finder.castView(view, R.id.tv_dz_status, "field 'tvDzStatus'");
    view = finder.findRequiredView(source, R.id.tv_dz_renshu, "field 'tvDzRenshu'");
    target.tvDzRenshu = finder.castView(view, R.id.tv_dz_renshu, "field 'tvDzRenshu'");
    view = finder.findRequiredView(source, R.id.tv_dz_goumai, "field 'tvDzGoumai'");
    target.tvDzGoumai = finder.castView(view, R.id.tv_dz_goumai, "field 'tvDzGoumai'");
    view = finder.findRequiredView(source, R.id.tv_dz_fanyongrenshu, "field 'tvDzFanyongrenshu'");
    target.tvDzFanyongrenshu = finder.castView(view, R.id.tv_dz_fanyongrenshu, "field 'tvDzFanyongrenshu'");
    view = finder.findRequiredView(source, R.id.tv_dz_fanyongje, "field 'tvDzFanyongje'");
    target.tvDzFanyongje = finder.castView(view, R.id.tv_dz_fanyongje, "field 'tvDzFanyongje'");
    view = finder.findRequiredView(source, R.id.tv_dz_shouxufe, "field 'tvDzShouxufe'");
    target.tvDzShouxufe = finder.castView(view, R.id.tv_dz_shouxufe, "field 'tvDzShouxufe'");
    view = finder.findRequiredView(source, R.id.tv_dz_dzje, "field 'tvDzDzje'");
    target.tvDzDzje = finder.castView(view, R.id.tv_dz_dzje, "field 'tvDzDzje'");
    view = finder.findRequiredView(source, R.id.tv_dz_zhanghu, "field 'tvDzZhanghu'");
    target.tvDzZhanghu = finder.castView(view, R.id.tv_dz_zhanghu, "field 'tvDzZhanghu'");
    // The activity switches this row's clickable and enabled state by settlement status. A
    // disabled view does not deliver clicks, so this listener only fires while the row is enabled.
    view = finder.findRequiredView(source, R.id.rl_dz_zh, "field 'rlDzZh' and method 'onViewClicked'");
    target.rlDzZh = finder.castView(view, R.id.rl_dz_zh, "field 'rlDzZh'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // btn_jujue is stored as a field only; btn_post is the one button here that routes to
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.btn_jujue, "field 'btnJujue'");
    target.btnJujue = finder.castView(view, R.id.btn_jujue, "field 'btnJujue'");
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onViewClicked'");
    target.btnPost = finder.castView(view, R.id.btn_post, "field 'btnPost'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
    view = finder.findRequiredView(source, R.id.ll_show_bank, "field 'llShowBank'");
    target.llShowBank = finder.castView(view, R.id.ll_show_bank, "field 'llShowBank'");
    view = finder.findRequiredView(source, R.id.tv_zhihang, "field 'tvZhihang'");
    target.tvZhihang = finder.castView(view, R.id.tv_zhihang, "field 'tvZhihang'");
    view = finder.findRequiredView(source, R.id.tv_zhanghu_name, "field 'tvZhanghuName'");
    target.tvZhanghuName = finder.castView(view, R.id.tv_zhanghu_name, "field 'tvZhanghuName'");
    view = finder.findRequiredView(source, R.id.tv_zhanghu, "field 'tvZhanghu'");
    target.tvZhanghu = finder.castView(view, R.id.tv_zhanghu, "field 'tvZhanghu'");
    view = finder.findRequiredView(source, R.id.tv_shouxufbl, "field 'tvShouXufbl'");
    target.tvShouXufbl = finder.castView(view, R.id.tv_shouxufbl, "field 'tvShouXufbl'");
    view = finder.findRequiredView(source, R.id.tv_wx_fanyongje, "field 'tvWxFanyongje'");
    target.tvWxFanyongje = finder.castView(view, R.id.tv_wx_fanyongje, "field 'tvWxFanyongje'");
    view = finder.findRequiredView(source, R.id.tv_xx_fanyongje, "field 'tvXxFanyongje'");
    target.tvXxFanyongje = finder.castView(view, R.id.tv_xx_fanyongje, "field 'tvXxFanyongje'");
    // rl_1 and rl_2 are bound here, but the activity hides both unless its launch type is 1.
    view = finder.findRequiredView(source, R.id.rl_1, "field 'rl1'");
    target.rl1 = finder.castView(view, R.id.rl_1, "field 'rl1'");
    view = finder.findRequiredView(source, R.id.rl_2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl_2, "field 'rl2'");
  }

  /**
   * Nulls every field that bind assigned. Any activity code that touches these views after this
   * point throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.tvDzStatus = null;
    target.tvDzRenshu = null;
    target.tvDzGoumai = null;
    target.tvDzFanyongrenshu = null;
    target.tvDzFanyongje = null;
    target.tvDzShouxufe = null;
    target.tvDzDzje = null;
    target.tvDzZhanghu = null;
    target.rlDzZh = null;
    target.btnJujue = null;
    target.btnPost = null;
    target.llBtn = null;
    target.llShowBank = null;
    target.tvZhihang = null;
    target.tvZhanghuName = null;
    target.tvZhanghu = null;
    target.tvShouXufbl = null;
    target.tvWxFanyongje = null;
    target.tvXxFanyongje = null;
    target.rl1 = null;
    target.rl2 = null;
  }
}
