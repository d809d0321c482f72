/*
 * Binds the views of JionNewYearActivity by resource id through ButterKnife's Finder. Each view is
 * looked up as required, cast to the type of its field and stored on the target. unbind sets the
 * same sixteen fields back to null so the activity no longer holds them.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class JionNewYearActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.JionNewYearActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup because each view is stored on the target before the
    // next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.cb_boy, "field 'cb_boy'");
    target.cb_boy = finder.castView(view, R.id.cb_boy, "field 'cb_boy'");
    view = finder.findRequiredView(source, R.id.cb_girl, "field 'cb_girl'");
    target.cb_girl = finder.castView(view, R.id.cb_girl, "field 'cb_girl'");
    view = finder.findRequiredView(source, R.id.rl_addPhoto, "field 'rl_addPhoto'");
    target.rl_addPhoto = finder.castView(view, R.id.rl_addPhoto, "field 'rl_addPhoto'");
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'iv_photo'");
    target.iv_photo = finder.castView(view, R.id.iv_photo, "field 'iv_photo'");
    view = finder.findRequiredView(source, R.id.iv_luyin, "field 'iv_luyin'");
    target.iv_luyin = finder.castView(view, R.id.iv_luyin, "field 'iv_luyin'");
    view = finder.findRequiredView(source, R.id.tv_zhufu, "field 'tv_zhufu'");
    target.tv_zhufu = finder.castView(view, R.id.tv_zhufu, "field 'tv_zhufu'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btn_add'");
    target.btn_add = finder.castView(view, R.id.btn_add, "field 'btn_add'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'iv_add'");
    target.iv_add = finder.castView(view, R.id.iv_add, "field 'iv_add'");
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'iv_bg'");
    target.iv_bg = finder.castView(view, R.id.iv_bg, "field 'iv_bg'");
    view = finder.findRequiredView(source, R.id.ll_video, "field 'll_video'");
    target.ll_video = finder.castView(view, R.id.ll_video, "field 'll_video'");
    view = finder.findRequiredView(source, R.id.cb_video, "field 'cb_video'");
    target.cb_video = finder.castView(view, R.id.cb_video, "field 'cb_video'");
    view = finder.findRequiredView(source, R.id.seek_bar, "field 'seek_bar'");
    target.seek_bar = finder.castView(view, R.id.seek_bar, "field 'seek_bar'");
    view = finder.findRequiredView(source, R.id.tv_zhenVideo, "field 'tv_zhenVideo'");
    target.tv_zhenVideo = finder.castView(view, R.id.tv_zhenVideo, "field 'tv_zhenVideo'");
    view = finder.findRequiredView(source, R.id.tv_TimeVideo, "field 'tv_TimeVideo'");
    target.tv_TimeVideo = finder.castView(view, R.id.tv_TimeVideo, "field 'tv_TimeVideo'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title_name = null;
    target.tv_back = null;
    target.cb_boy = null;
    target.cb_girl = null;
    target.rl_addPhoto = null;
    target.iv_photo = null;
    target.iv_luyin = null;
    target.tv_zhufu = null;
    target.btn_add = null;
    target.iv_add = null;
    target.iv_bg = null;
    target.ll_video = null;
    target.cb_video = null;
    target.seek_bar = null;
    target.tv_zhenVideo = null;
    target.tv_TimeVideo = null;
  }
}
