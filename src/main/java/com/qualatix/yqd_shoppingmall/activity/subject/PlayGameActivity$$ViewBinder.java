/*
 * Binds the game list screen's back image, two title texts, tab strip and pager to
 * PlayGameActivity's public fields, and nulls all five on unbind.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class PlayGameActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.PlayGameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names differ from the ids here: iv_back takes R.id.tv_back, tab_layout takes
    // tl_tinyLeaflets and view_pager takes vp_tinyLeaflets. The quoted field name only labels the
    // failure message when a view is missing.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'");
    target.iv_back = finder.castView(view, R.id.tv_back, "field 'iv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.tl_tinyLeaflets, "field 'tab_layout'");
    target.tab_layout = finder.castView(view, R.id.tl_tinyLeaflets, "field 'tab_layout'");
    view = finder.findRequiredView(source, R.id.vp_tinyLeaflets, "field 'view_pager'");
    target.view_pager = finder.castView(view, R.id.vp_tinyLeaflets, "field 'view_pager'");
  }

  /**
   * Unbinding only drops the references; listeners already set on the views are left in place.
   */
  @Override
  public void unbind(T target) {
    target.iv_back = null;
    target.tv_title_name = null;
    target.tv_title_right = null;
    target.tab_layout = null;
    target.view_pager = null;
  }
}
