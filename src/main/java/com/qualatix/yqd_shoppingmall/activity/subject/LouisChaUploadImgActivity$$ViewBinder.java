/*
 * Connects the activity's twelve view fields to views in its layout, and clears them again when
 * the binding is undone. bind runs a find-then-cast pair for each field against the given source,
 * and unbind sets the same fields back to null so the activity no longer holds references to its
 * views.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class LouisChaUploadImgActivity$$ViewBinder<T extends LouisChaUploadImgActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws an exception carrying the quoted field description if the id
   * is not found in the source, so every id listed here must exist in the layout. castView then
   * converts the found view to the field's declared type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    // The field civ_shopLogo is bound to the id iv_head, not to an id matching its own name. The
    // description string uses the field name, so any error points at the field.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'civ_shopLogo'");
    target.civ_shopLogo = finder.castView(view, R.id.iv_head, "field 'civ_shopLogo'");
    view = finder.findRequiredView(source, R.id.tv_shopName, "field 'tv_shopName'");
    target.tv_shopName = finder.castView(view, R.id.tv_shopName, "field 'tv_shopName'");
    view = finder.findRequiredView(source, R.id.iv_pic_upload_jinyong, "field 'iv_pic_upload_jinyong'");
    target.iv_pic_upload_jinyong = finder.castView(view, R.id.iv_pic_upload_jinyong, "field 'iv_pic_upload_jinyong'");
    view = finder.findRequiredView(source, R.id.btn_upload, "field 'btn_upload'");
    target.btn_upload = finder.castView(view, R.id.btn_upload, "field 'btn_upload'");
    view = finder.findRequiredView(source, R.id.iv_showGif, "field 'iv_showGif'");
    target.iv_showGif = finder.castView(view, R.id.iv_showGif, "field 'iv_showGif'");
    view = finder.findRequiredView(source, R.id.video_view, "field 'mVideoView'");
    target.mVideoView = finder.castView(view, R.id.video_view, "field 'mVideoView'");
    view = finder.findRequiredView(source, R.id.rl_startGame, "field 'rl_startGame'");
    target.rl_startGame = finder.castView(view, R.id.rl_startGame, "field 'rl_startGame'");
    view = finder.findRequiredView(source, R.id.ll_uploadImg, "field 'll_uploadImg'");
    target.ll_uploadImg = finder.castView(view, R.id.ll_uploadImg, "field 'll_uploadImg'");
    view = finder.findRequiredView(source, R.id.btn_startGame, "field 'btn_startGame'");
    target.btn_startGame = finder.castView(view, R.id.btn_startGame, "field 'btn_startGame'");
    view = finder.findRequiredView(source, R.id.iv_music, "field 'iv_music'");
    target.iv_music = finder.castView(view, R.id.iv_music, "field 'iv_music'");
  }

  /**
   * Nulls exactly the twelve fields that bind sets. Any field added to bind needs a matching line
   * here.
   */
  @Override
  public void unbind(T target) {
    target.tv_title_name = null;
    target.tv_back = null;
    target.civ_shopLogo = null;
    target.tv_shopName = null;
    target.iv_pic_upload_jinyong = null;
    target.btn_upload = null;
    target.iv_showGif = null;
    target.mVideoView = null;
    target.rl_startGame = null;
    target.ll_uploadImg = null;
    target.btn_startGame = null;
    target.iv_music = null;
  }
}
