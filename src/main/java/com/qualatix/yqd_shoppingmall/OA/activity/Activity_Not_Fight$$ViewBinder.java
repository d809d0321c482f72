/*
 * Binds ten views of Activity_Not_Fight from their layout ids into its public fields, and clears
 * them again. bind looks up each id in source through the Finder, casts the view to the field's
 * declared type and assigns it; unbind nulls the same ten fields.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

/**
 * The type parameter lets the same binder serve Activity_Not_Fight and any subclass of it.
 */
public class Activity_Not_Fight$$ViewBinder<T extends Activity_Not_Fight> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // findRequiredView makes each view mandatory: if the id is absent from source, ButterKnife
    // fails and uses the quoted field description in its error message.
    target.tv_title_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_back = finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
    target.tv_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
    target.tv_day = finder.castView((View) finder.findRequiredView(source, R.id.tv_day, "field 'tv_day'"), R.id.tv_day, "field 'tv_day'");
    target.iv_photo = finder.castView((View) finder.findRequiredView(source, R.id.iv_photo, "field 'iv_photo'"), R.id.iv_photo, "field 'iv_photo'");
    target.btn_post = finder.castView((View) finder.findRequiredView(source, R.id.btn_post, "field 'btn_post'"), R.id.btn_post, "field 'btn_post'");
    target.iv_bg = finder.castView((View) finder.findRequiredView(source, R.id.iv_bg, "field 'iv_bg'"), R.id.iv_bg, "field 'iv_bg'");
    target.tv_photoTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_photoTime, "field 'tv_photoTime'"), R.id.tv_photoTime, "field 'tv_photoTime'");
    target.tv_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
    target.ll_pic = finder.castView((View) finder.findRequiredView(source, R.id.ll_pic, "field 'll_pic'"), R.id.ll_pic, "field 'll_pic'");
  }

  @Override
  public void unbind(T target) {

    // Nulling the fields lets the binder drop its view references, and TimerRunnable's tv_time
    // null check relies on this to skip updating the clock.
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
