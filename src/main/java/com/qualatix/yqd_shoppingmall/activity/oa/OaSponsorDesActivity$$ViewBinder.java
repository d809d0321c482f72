/*
 * Binds each view field of OaSponsorDesActivity to its view in the inflated layout, and later
 * releases those fields. bind walks the ids in a fixed order. For each id it asks the ButterKnife
 * finder for the view in source, casts it to the field's declared type, and assigns it straight
 * into the target. unbind sets the same fields back to null. The lookups only succeed once the
 * layout has been inflated into source, and the activity reads these fields only after bind has
 * filled them.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

/**
 * The type parameter lets this binder fill a subclass of the activity as well. Direct assignment
 * works only because every bound field in the activity is declared public.
 */
public class OaSponsorDesActivity$$ViewBinder<T extends OaSponsorDesActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup and holds only the most recent view.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
    view = finder.findRequiredView(source, R.id.tv_bumen, "field 'tv_bumen'");
    target.tv_bumen = finder.castView(view, R.id.tv_bumen, "field 'tv_bumen'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = finder.findRequiredView(source, R.id.tv_miss, "field 'tv_miss'");
    target.tv_miss = finder.castView(view, R.id.tv_miss, "field 'tv_miss'");
    // RecyclerView fields get no layout manager or adapter here; the activity attaches both itself
    // in its own setup methods.
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
    target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.iv_type, "field 'iv_type'");
    target.iv_type = finder.castView(view, R.id.iv_type, "field 'iv_type'");
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime'");
    target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
    view = finder.findRequiredView(source, R.id.tv_endTime, "field 'tv_endTime'");
    target.tv_endTime = finder.castView(view, R.id.tv_endTime, "field 'tv_endTime'");
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'rv_pic'");
    target.rv_pic = finder.castView(view, R.id.rv_pic, "field 'rv_pic'");
    view = finder.findRequiredView(source, R.id.btn_jujue, "field 'btn_jujue'");
    target.btn_jujue = finder.castView(view, R.id.btn_jujue, "field 'btn_jujue'");
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btn_post'");
    target.btn_post = finder.castView(view, R.id.btn_post, "field 'btn_post'");
    view = finder.findRequiredView(source, R.id.tv_liyou, "field 'tv_liyou'");
    target.tv_liyou = finder.castView(view, R.id.tv_liyou, "field 'tv_liyou'");
    view = finder.findRequiredView(source, R.id.ll_type, "field 'll_type'");
    target.ll_type = finder.castView(view, R.id.ll_type, "field 'll_type'");
    view = finder.findRequiredView(source, R.id.tv_Shentype, "field 'tv_Shentype'");
    target.tv_Shentype = finder.castView(view, R.id.tv_Shentype, "field 'tv_Shentype'");
    view = finder.findRequiredView(source, R.id.tv_timeNumber, "field 'tv_timeNumber'");
    target.tv_timeNumber = finder.castView(view, R.id.tv_timeNumber, "field 'tv_timeNumber'");
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'll_btn'");
    target.ll_btn = finder.castView(view, R.id.ll_btn, "field 'll_btn'");
    view = finder.findRequiredView(source, R.id.rv_time, "field 'rv_time'");
    target.rv_time = finder.castView(view, R.id.rv_time, "field 'rv_time'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'll_all'");
    target.ll_all = finder.castView(view, R.id.ll_all, "field 'll_all'");
    view = finder.findRequiredView(source, R.id.tv_time1, "field 'tv_time1'");
    target.tv_time1 = finder.castView(view, R.id.tv_time1, "field 'tv_time1'");
    view = finder.findRequiredView(source, R.id.tv_time2, "field 'tv_time2'");
    target.tv_time2 = finder.castView(view, R.id.tv_time2, "field 'tv_time2'");
    view = finder.findRequiredView(source, R.id.ll_pic, "field 'll_pic'");
    target.ll_pic = finder.castView(view, R.id.ll_pic, "field 'll_pic'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rl_all'");
    target.rl_all = finder.castView(view, R.id.rl_all, "field 'rl_all'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tv_more'");
    target.tv_more = finder.castView(view, R.id.tv_more, "field 'tv_more'");
    view = finder.findRequiredView(source, R.id.btn_zhuanjiao, "field 'btn_zhuanjiao'");
    target.btn_zhuanjiao = finder.castView(view, R.id.btn_zhuanjiao, "field 'btn_zhuanjiao'");
    view = finder.findRequiredView(source, R.id.ll_chuchai, "field 'll_chuchai'");
    target.ll_chuchai = finder.castView(view, R.id.ll_chuchai, "field 'll_chuchai'");
    view = finder.findRequiredView(source, R.id.tv_chai, "field 'tv_chai'");
    target.tv_chai = finder.castView(view, R.id.tv_chai, "field 'tv_chai'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title_name = null;
    target.tv_back = null;
    target.tv_name = null;
    target.tv_user_name = null;
    target.tv_bumen = null;
    target.tv_number = null;
    target.tv_miss = null;
    target.rv_data = null;
    target.tv_type = null;
    target.iv_type = null;
    target.tv_startTime = null;
    target.tv_endTime = null;
    target.rv_pic = null;
    target.btn_jujue = null;
    target.btn_post = null;
    target.tv_liyou = null;
    target.ll_type = null;
    target.tv_Shentype = null;
    target.tv_timeNumber = null;
    target.ll_btn = null;
    target.rv_time = null;
    target.ll_all = null;
    target.tv_time1 = null;
    target.tv_time2 = null;
    target.ll_pic = null;
    target.rl_all = null;
    target.tv_more = null;
    target.btn_zhuanjiao = null;
    target.ll_chuchai = null;
    target.tv_chai = null;
  }
}
