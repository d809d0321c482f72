/*
 * Connects AddAdvertisingActivity to its layout: bind looks up five views by resource id in the
 * given source and stores each one, cast to the field's type, in the matching public field, while
 * unbind nulls the same five fields. bind has to run after the layout is set, because a missing id
 * makes findRequiredView fail, and the quoted field name is what its error reports.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AddAdvertisingActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.AddAdvertisingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.et_shopIntroduction, "field 'et_shopIntroduction'");
    target.et_shopIntroduction = finder.castView(view, R.id.et_shopIntroduction, "field 'et_shopIntroduction'");
    view = finder.findRequiredView(source, R.id.tv_leftNum, "field 'tv_leftNum'");
    target.tv_leftNum = finder.castView(view, R.id.tv_leftNum, "field 'tv_leftNum'");
  }

  @Override
  public void unbind(T target) {
    // Clears each reference bound above, so the target stops holding its views once unbound.
    target.tv_back = null;
    target.tv_title_name = null;
    target.tv_title_right = null;
    target.et_shopIntroduction = null;
    target.tv_leftNum = null;
  }
}
