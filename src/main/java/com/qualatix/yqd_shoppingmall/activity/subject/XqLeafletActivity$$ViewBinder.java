/*
 * Wires the XqLeafletActivity's eleven layout views into its public fields and clears them again.
 * bind runs first: it looks up each view by id in the source and casts it to the field's type.
 * unbind later nulls the same eleven fields, so the activity no longer holds the views.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class XqLeafletActivity$$ViewBinder<T extends XqLeafletActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView, which throws when the id is absent, so a layout
   * lacking any of these ids fails here rather than leaving a null field. castView then converts
   * the view to the declared field type, and the quoted text names the field in the error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for every lookup; only the cast result is kept in the target.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
    view = finder.findRequiredView(source, R.id.rv_message, "field 'rv_message'");
    target.rv_message = finder.castView(view, R.id.rv_message, "field 'rv_message'");
    view = finder.findRequiredView(source, R.id.rv_goods, "field 'rv_goods'");
    target.rv_goods = finder.castView(view, R.id.rv_goods, "field 'rv_goods'");
    view = finder.findRequiredView(source, R.id.iv_music, "field 'iv_music'");
    target.iv_music = finder.castView(view, R.id.iv_music, "field 'iv_music'");
    view = finder.findRequiredView(source, R.id.wv_message, "field 'wv_message'");
    target.wv_message = finder.castView(view, R.id.wv_message, "field 'wv_message'");
    view = finder.findRequiredView(source, R.id.tv_likeNum, "field 'tv_likeNum'");
    target.tv_likeNum = finder.castView(view, R.id.tv_likeNum, "field 'tv_likeNum'");
    view = finder.findRequiredView(source, R.id.btn_iLike, "field 'btn_iLike'");
    target.btn_iLike = finder.castView(view, R.id.btn_iLike, "field 'btn_iLike'");
  }

  /**
   * Clears exactly the fields that bind set, so the target keeps no references to the views after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.tv_back = null;
    target.tv_title_name = null;
    target.tv_content = null;
    target.tv_time = null;
    target.iv_head = null;
    target.rv_message = null;
    target.rv_goods = null;
    target.iv_music = null;
    target.wv_message = null;
    target.tv_likeNum = null;
    target.btn_iLike = null;
  }
}
