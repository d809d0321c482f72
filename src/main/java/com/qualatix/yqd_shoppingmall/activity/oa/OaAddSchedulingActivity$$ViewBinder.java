/*
 * Binds the scheduling screen's views into the matching public fields of OaAddSchedulingActivity,
 * and clears them again. bind resolves each of the fourteen ids against the source and casts the
 * result to the field's declared type. unbind nulls the same fourteen fields. The activity reads
 * these fields in init, loadDatas and its listeners, so they must be bound before any of those
 * run.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

/**
 * The generic bound lets one binder serve OaAddSchedulingActivity or any subclass of it, since it
 * only writes fields declared in that class.
 */
public class OaAddSchedulingActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.oa.OaAddSchedulingActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * If the layout lacks an id, findRequiredView fails at bind time and puts the given description
   * in its message, so the field never stays silently null. castView then checks the view against
   * the field's type; for example, rv_name must be a RecyclerView.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.tv_title_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
    target.tv_chooseTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chooseTime, "field 'tv_chooseTime'"), R.id.tv_chooseTime, "field 'tv_chooseTime'");
    target.tv_chooseEndTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chooseEndTime, "field 'tv_chooseEndTime'"), R.id.tv_chooseEndTime, "field 'tv_chooseEndTime'");
    target.tv_project = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_project, "field 'tv_project'"), R.id.tv_project, "field 'tv_project'");
    target.tv_day = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_day, "field 'tv_day'"), R.id.tv_day, "field 'tv_day'");
    target.et_numberDay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_numberDay, "field 'et_numberDay'"), R.id.et_numberDay, "field 'et_numberDay'");
    target.iv_addName = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_addName, "field 'iv_addName'"), R.id.iv_addName, "field 'iv_addName'");
    target.rv_name = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_name, "field 'rv_name'"), R.id.rv_name, "field 'rv_name'");
    target.btn_post = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_post, "field 'btn_post'"), R.id.btn_post, "field 'btn_post'");
    target.tv_ServerStartTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ServerStartTime, "field 'tv_ServerStartTime'"), R.id.tv_ServerStartTime, "field 'tv_ServerStartTime'");
    target.tv_ServerStartEndTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ServerStartEndTime, "field 'tv_ServerStartEndTime'"), R.id.tv_ServerStartEndTime, "field 'tv_ServerStartEndTime'");
    target.rg_type = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_type, "field 'rg_type'"), R.id.rg_type, "field 'rg_type'");
    target.tv_choose = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_choose, "field 'tv_choose'"), R.id.tv_choose, "field 'tv_choose'");
  }

  /**
   * Nulling every field drops the activity's references to the views, so code that reads one of
   * these fields after unbinding gets null.
   */
  @Override public void unbind(T target) {
    target.tv_title_name = null;
    target.tv_back = null;
    target.tv_chooseTime = null;
    target.tv_chooseEndTime = null;
    target.tv_project = null;
    target.tv_day = null;
    target.et_numberDay = null;
    target.iv_addName = null;
    target.rv_name = null;
    target.btn_post = null;
    target.tv_ServerStartTime = null;
    target.tv_ServerStartEndTime = null;
    target.rg_type = null;
    target.tv_choose = null;
  }
}
