/*
 * Butter Knife view binder for OaLeaveActivity, called with the activity as target and the layout
 * root as source. bind looks up each view by its id, casts it to the type of the matching field
 * and assigns it to that public field. unbind sets the same fields back to null. The activity's
 * init code dereferences these fields, so bind has to run before it.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaLeaveActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.oa.OaLeaveActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an exception that carries the quoted field description
   * when the id is absent from source. castView then checks that the found view matches the
   * field's declared type, so a layout that uses another widget class for one of these ids fails
   * here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tv_title_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
    target.tv_type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'"), R.id.tv_type, "field 'tv_type'");
    target.tv_startTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime'"), R.id.tv_startTime, "field 'tv_startTime'");
    target.tv_endTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_endTime, "field 'tv_endTime'"), R.id.tv_endTime, "field 'tv_endTime'");
    target.tv_timeNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_timeNumber, "field 'tv_timeNumber'"), R.id.tv_timeNumber, "field 'tv_timeNumber'");
    target.et_massage = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_massage, "field 'et_massage'"), R.id.et_massage, "field 'et_massage'");
    target.iv_addpro = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_addpro, "field 'iv_addpro'"), R.id.iv_addpro, "field 'iv_addpro'");
    target.rv_pic = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_pic, "field 'rv_pic'"), R.id.rv_pic, "field 'rv_pic'");
    target.btn_post = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_post, "field 'btn_post'"), R.id.btn_post, "field 'btn_post'");
  }

  /**
   * Clears exactly the fields that bind assigned, so the target no longer holds references to the
   * views of the old layout.
   */
  @Override public void unbind(T target) {
    target.tv_title_name = null;
    target.tv_back = null;
    target.tv_type = null;
    target.tv_startTime = null;
    target.tv_endTime = null;
    target.tv_timeNumber = null;
    target.et_massage = null;
    target.iv_addpro = null;
    target.rv_pic = null;
    target.btn_post = null;
  }
}
