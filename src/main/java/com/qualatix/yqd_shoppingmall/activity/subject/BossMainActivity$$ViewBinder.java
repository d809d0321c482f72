/*
 * Binds the sixteen annotated view fields of the boss main screen to views in the inflated layout
 * and clears them again. bind looks each view up by its resource id and casts it to the field's
 * declared type. unbind sets every field back to null, so bind must run before the fields are used
 * and unbind only once the views are no longer needed.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class BossMainActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.BossMainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds a required view in source and casts it to the target field's type.
   * The quoted text names the field in the error raised when a view is missing or has the wrong
   * type, so a layout lacking any of these ids fails here rather than later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The tv_home view is stored in the field named textView, so here the field name and the id
    // differ.
    view = finder.findRequiredView(source, R.id.tv_home, "field 'textView'");
    target.textView = finder.castView(view, R.id.tv_home, "field 'textView'");
    view = finder.findRequiredView(source, R.id.tv_dingdan, "field 'tv_dingdan'");
    target.tv_dingdan = finder.castView(view, R.id.tv_dingdan, "field 'tv_dingdan'");
    view = finder.findRequiredView(source, R.id.tv_mas, "field 'tv_mas'");
    target.tv_mas = finder.castView(view, R.id.tv_mas, "field 'tv_mas'");
    view = finder.findRequiredView(source, R.id.tv_person, "field 'tv_person'");
    target.tv_person = finder.castView(view, R.id.tv_person, "field 'tv_person'");
    view = finder.findRequiredView(source, R.id.tv_boss_shop, "field 'tv_boss_shop'");
    target.tv_boss_shop = finder.castView(view, R.id.tv_boss_shop, "field 'tv_boss_shop'");
    view = finder.findRequiredView(source, R.id.iv_home, "field 'iv_home'");
    target.iv_home = finder.castView(view, R.id.iv_home, "field 'iv_home'");
    view = finder.findRequiredView(source, R.id.iv_dingdan, "field 'iv_dingdan'");
    target.iv_dingdan = finder.castView(view, R.id.iv_dingdan, "field 'iv_dingdan'");
    view = finder.findRequiredView(source, R.id.iv_mas, "field 'iv_mas'");
    target.iv_mas = finder.castView(view, R.id.iv_mas, "field 'iv_mas'");
    view = finder.findRequiredView(source, R.id.iv_person, "field 'iv_person'");
    target.iv_person = finder.castView(view, R.id.iv_person, "field 'iv_person'");
    view = finder.findRequiredView(source, R.id.iv_boss_shop, "field 'iv_boss_shop'");
    target.iv_boss_shop = finder.castView(view, R.id.iv_boss_shop, "field 'iv_boss_shop'");
    view = finder.findRequiredView(source, R.id.lin1, "field 'lin1'");
    target.lin1 = finder.castView(view, R.id.lin1, "field 'lin1'");
    view = finder.findRequiredView(source, R.id.lin2, "field 'lin2'");
    target.lin2 = finder.castView(view, R.id.lin2, "field 'lin2'");
    view = finder.findRequiredView(source, R.id.lin3, "field 'lin3'");
    target.lin3 = finder.castView(view, R.id.lin3, "field 'lin3'");
    view = finder.findRequiredView(source, R.id.lin4, "field 'lin4'");
    target.lin4 = finder.castView(view, R.id.lin4, "field 'lin4'");
    view = finder.findRequiredView(source, R.id.lin5, "field 'lin5'");
    target.lin5 = finder.castView(view, R.id.lin5, "field 'lin5'");
    view = finder.findRequiredView(source, R.id.rl_main, "field 'rl_main'");
    target.rl_main = finder.castView(view, R.id.rl_main, "field 'rl_main'");
  }

  /**
   * Nulls the same sixteen fields that bind sets, dropping the target's references to the layout's
   * views; any of these fields read after this call is null.
   */
  @Override public void unbind(T target) {
    target.textView = null;
    target.tv_dingdan = null;
    target.tv_mas = null;
    target.tv_person = null;
    target.tv_boss_shop = null;
    target.iv_home = null;
    target.iv_dingdan = null;
    target.iv_mas = null;
    target.iv_person = null;
    target.iv_boss_shop = null;
    target.lin1 = null;
    target.lin2 = null;
    target.lin3 = null;
    target.lin4 = null;
    target.lin5 = null;
    target.rl_main = null;
  }
}
