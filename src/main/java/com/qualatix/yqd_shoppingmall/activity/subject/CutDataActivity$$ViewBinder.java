/*
 * Connects the ten view fields of a CutDataActivity to the views with the matching ids in its
 * layout, and releases them again. bind looks up each id in source through the finder, then casts
 * the view to the field's declared type and stores it on the target. unbind sets the same ten
 * fields back to null. bind must run before the activity touches any of these fields.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CutDataActivity$$ViewBinder<T extends CutDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are bound in declaration order. If a view is missing or has the wrong type, ButterKnife
   * throws at that field, so the fields after it are left unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description appears only in the exception raised when this id is absent or cannot
    // be cast.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'iv_bg'");
    target.iv_bg = finder.castView(view, R.id.iv_bg, "field 'iv_bg'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
    view = finder.findRequiredView(source, R.id.tv_shopName, "field 'tv_shopName'");
    target.tv_shopName = finder.castView(view, R.id.tv_shopName, "field 'tv_shopName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.iv_music, "field 'iv_music'");
    target.iv_music = finder.castView(view, R.id.iv_music, "field 'iv_music'");
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
    target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.rl_saveCode, "field 'rl_saveCode'");
    target.rl_saveCode = finder.castView(view, R.id.rl_saveCode, "field 'rl_saveCode'");
  }

  /**
   * This only clears the activity's references. Listeners and countdown handlers that init and the
   * adapter attached to these views are left as they are.
   */
  @Override public void unbind(T target) {
    target.tv_title_name = null;
    target.tv_back = null;
    target.iv_bg = null;
    target.iv_head = null;
    target.tv_shopName = null;
    target.tv_address = null;
    target.iv_music = null;
    target.rv_data = null;
    target.tv_title_right = null;
    target.rl_saveCode = null;
  }
}
