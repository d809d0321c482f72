/*
 * Connects each view of the group details layout to the matching public field of
 * GroupDetailsActivity in bind, and sets those fields back to null in unbind. ButterKnife calls
 * bind with a Finder and a source (the activity or its root view) after the layout is set. It
 * calls unbind when the binding is released. The ids and field names here must match the @Bind
 * annotations in the activity, so adding, removing or renaming a bound field means changing both
 * methods.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class GroupDetailsActivity$$ViewBinder<T extends GroupDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id with findRequiredView, which fails when the id is absent from the
   * source. castView then converts it to the field's declared type. The quoted field text only
   * shapes the error message. Because every one of the twenty-three views is required, a layout
   * missing any of these ids makes the whole bind fail.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    // The id tv_back fills the field iv_back, which the activity types as ImageView. The view
    // under that id must therefore be an ImageView for the cast to pass.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'");
    target.iv_back = finder.castView(view, R.id.tv_back, "field 'iv_back'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
    view = finder.findRequiredView(source, R.id.tv_shopName, "field 'tv_shopName'");
    target.tv_shopName = finder.castView(view, R.id.tv_shopName, "field 'tv_shopName'");
    view = finder.findRequiredView(source, R.id.iv_guize, "field 'iv_guize'");
    target.iv_guize = finder.castView(view, R.id.iv_guize, "field 'iv_guize'");
    view = finder.findRequiredView(source, R.id.iv_goodsImg, "field 'iv_goodsImg'");
    target.iv_goodsImg = finder.castView(view, R.id.iv_goodsImg, "field 'iv_goodsImg'");
    view = finder.findRequiredView(source, R.id.tv_goodName, "field 'tv_goodName'");
    target.tv_goodName = finder.castView(view, R.id.tv_goodName, "field 'tv_goodName'");
    // The id tv_goodSize fills the field tv_good_size. The error text quotes the field name, not
    // the id.
    view = finder.findRequiredView(source, R.id.tv_goodSize, "field 'tv_good_size'");
    target.tv_good_size = finder.castView(view, R.id.tv_goodSize, "field 'tv_good_size'");
    view = finder.findRequiredView(source, R.id.tv_shopCount, "field 'tv_shopCount'");
    target.tv_shopCount = finder.castView(view, R.id.tv_shopCount, "field 'tv_shopCount'");
    view = finder.findRequiredView(source, R.id.tv_group_prize, "field 'tv_group_prize'");
    target.tv_group_prize = finder.castView(view, R.id.tv_group_prize, "field 'tv_group_prize'");
    view = finder.findRequiredView(source, R.id.tv_good_prize, "field 'tv_good_prize'");
    target.tv_good_prize = finder.castView(view, R.id.tv_good_prize, "field 'tv_good_prize'");
    view = finder.findRequiredView(source, R.id.btn_personCount, "field 'btn_personCount'");
    target.btn_personCount = finder.castView(view, R.id.btn_personCount, "field 'btn_personCount'");
    view = finder.findRequiredView(source, R.id.tv_end, "field 'tv_end'");
    target.tv_end = finder.castView(view, R.id.tv_end, "field 'tv_end'");
    view = finder.findRequiredView(source, R.id.ll_timer, "field 'll_timer'");
    target.ll_timer = finder.castView(view, R.id.ll_timer, "field 'll_timer'");
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tv_second'");
    target.tv_second = finder.castView(view, R.id.tv_second, "field 'tv_second'");
    view = finder.findRequiredView(source, R.id.tv_hour, "field 'tv_hour'");
    target.tv_hour = finder.castView(view, R.id.tv_hour, "field 'tv_hour'");
    view = finder.findRequiredView(source, R.id.tv_minute, "field 'tv_minute'");
    target.tv_minute = finder.castView(view, R.id.tv_minute, "field 'tv_minute'");
    view = finder.findRequiredView(source, R.id.tv_PersonCount, "field 'tv_PersonCount'");
    target.tv_PersonCount = finder.castView(view, R.id.tv_PersonCount, "field 'tv_PersonCount'");
    view = finder.findRequiredView(source, R.id.iv_sucuse, "field 'iv_sucuse'");
    target.iv_sucuse = finder.castView(view, R.id.iv_sucuse, "field 'iv_sucuse'");
    // rv_person is cast to RecyclerView. The activity later gives it a layout manager and adapter
    // in setMemberData.
    view = finder.findRequiredView(source, R.id.rv_person, "field 'rv_person'");
    target.rv_person = finder.castView(view, R.id.rv_person, "field 'rv_person'");
    view = finder.findRequiredView(source, R.id.iv_yaoqing, "field 'iv_yaoqing'");
    target.iv_yaoqing = finder.castView(view, R.id.iv_yaoqing, "field 'iv_yaoqing'");
    // The field tv_more is declared as ImageView, so the view with this id must be an ImageView.
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tv_more'");
    target.tv_more = finder.castView(view, R.id.tv_more, "field 'tv_more'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
  }

  /**
   * Clears all twenty-three fields so the activity keeps no view references after unbinding. Code
   * that touches these fields after unbind must expect null.
   */
  @Override public void unbind(T target) {
    target.tv_title_name = null;
    target.iv_back = null;
    target.iv_head = null;
    target.tv_shopName = null;
    target.iv_guize = null;
    target.iv_goodsImg = null;
    target.tv_goodName = null;
    target.tv_good_size = null;
    target.tv_shopCount = null;
    target.tv_group_prize = null;
    target.tv_good_prize = null;
    target.btn_personCount = null;
    target.tv_end = null;
    target.ll_timer = null;
    target.tv_second = null;
    target.tv_hour = null;
    target.tv_minute = null;
    target.tv_PersonCount = null;
    target.iv_sucuse = null;
    target.rv_person = null;
    target.iv_yaoqing = null;
    target.tv_more = null;
    target.tv_address = null;
  }
}
