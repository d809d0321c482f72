/*
 * Connects the result screen's layout to its view fields. bind finds each of the twelve views in
 * source by resource id and stores it on target, cast to the field's type. unbind clears the same
 * twelve fields. bind needs the layout to be inflated first, and unbind drops the activity's
 * references to those views.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.RadarView;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MartialGameResultActivity$$ViewBinder<T extends MartialGameResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error that names the quoted field if the id is missing from
   * source, so every id here must exist in the layout. The quoted text only feeds that message,
   * which is why fields such as radarView and tv_game sit next to ids with other names.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'iv_bg'");
    target.iv_bg = finder.castView(view, R.id.iv_bg, "field 'iv_bg'");
    view = finder.findRequiredView(source, R.id.cad, "field 'radarView'");
    target.radarView = finder.castView(view, R.id.cad, "field 'radarView'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
    view = finder.findRequiredView(source, R.id.tv_shopName, "field 'tv_shopName'");
    target.tv_shopName = finder.castView(view, R.id.tv_shopName, "field 'tv_shopName'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share'");
    target.iv_share = finder.castView(view, R.id.iv_share, "field 'iv_share'");
    view = finder.findRequiredView(source, R.id.iv_shop, "field 'iv_shop'");
    target.iv_shop = finder.castView(view, R.id.iv_shop, "field 'iv_shop'");
    view = finder.findRequiredView(source, R.id.iv_poster, "field 'iv_poster'");
    target.iv_poster = finder.castView(view, R.id.iv_poster, "field 'iv_poster'");
    view = finder.findRequiredView(source, R.id.iv_game, "field 'tv_game'");
    target.tv_game = finder.castView(view, R.id.iv_game, "field 'tv_game'");
    view = finder.findRequiredView(source, R.id.rl_game, "field 'rl_game'");
    target.rl_game = finder.castView(view, R.id.rl_game, "field 'rl_game'");
    view = finder.findRequiredView(source, R.id.iv_music, "field 'iv_music'");
    target.iv_music = finder.castView(view, R.id.iv_music, "field 'iv_music'");
  }

  /**
   * Nulls exactly the fields that bind sets, so a field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.iv_bg = null;
    target.radarView = null;
    target.tv_title_name = null;
    target.tv_back = null;
    target.iv_head = null;
    target.tv_shopName = null;
    target.iv_share = null;
    target.iv_shop = null;
    target.iv_poster = null;
    target.tv_game = null;
    target.rl_game = null;
    target.iv_music = null;
  }
}
