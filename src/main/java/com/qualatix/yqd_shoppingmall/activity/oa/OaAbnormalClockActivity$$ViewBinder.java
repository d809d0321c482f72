/*
 * Binds each view field of the abnormal clock activity to its layout view by id, and clears those
 * same fields on unbind. bind looks up every id, casts the found view to the field's declared type
 * and assigns it to the target. unbind nulls the same ten fields in the same order.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaAbnormalClockActivity$$ViewBinder<T extends OaAbnormalClockActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails binding with an exception when the layout lacks the id, so a bound
    // field is never left null; the quoted string only names the field in that failure message.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    // castView converts the found View to the field's declared type, here TextView and elsewhere
    // ImageView, Button or LinearLayout.
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tv_day'");
    target.tv_day = finder.castView(view, R.id.tv_day, "field 'tv_day'");
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'iv_photo'");
    target.iv_photo = finder.castView(view, R.id.iv_photo, "field 'iv_photo'");
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btn_post'");
    target.btn_post = finder.castView(view, R.id.btn_post, "field 'btn_post'");
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'iv_bg'");
    target.iv_bg = finder.castView(view, R.id.iv_bg, "field 'iv_bg'");
    view = finder.findRequiredView(source, R.id.tv_photoTime, "field 'tv_photoTime'");
    target.tv_photoTime = finder.castView(view, R.id.tv_photoTime, "field 'tv_photoTime'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.ll_pic, "field 'll_pic'");
    target.ll_pic = finder.castView(view, R.id.ll_pic, "field 'll_pic'");
  }

  /**
   * Must cover exactly the fields set in bind, or a field left out keeps a reference to the
   * discarded views.
   */
  @Override public void unbind(T target) {
    target.tv_title_name = null;
    target.tv_back = null;
    target.tv_time = null;
    target.tv_day = null;
    target.iv_photo = null;
    target.btn_post = null;
    target.iv_bg = null;
    target.tv_photoTime = null;
    target.tv_name = null;
    target.ll_pic = null;
  }
}
