/*
 * Fills the settings activity's widget fields from a view hierarchy and clears them again. bind
 * looks up each of twelve ids in the given source, casts the found view to the field's declared
 * type and assigns it to the target. unbind sets the same twelve fields back to null. The field
 * set in both methods must stay in step with the @Bind annotations on the activity and with the
 * layout's ids, so adding or renaming a widget means changing all three places.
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

public class PunchInSettingActivity$$ViewBinder<T extends PunchInSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per layout inflation, before the activity reads any bound field. findRequiredView
   * fails with the quoted field description when an id is absent from the source, and castView
   * fails when the found view is not of the field's type. A layout change therefore shows up at
   * binding time rather than as a later null.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tv_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.tv_title_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_morningTime = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_morningTime, "field 'tv_morningTime'"), R.id.tv_morningTime, "field 'tv_morningTime'");
        target.tv_noonTime = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_noonTime, "field 'tv_noonTime'"), R.id.tv_noonTime, "field 'tv_noonTime'");
        target.tv_afternoonTime = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_afternoonTime, "field 'tv_afternoonTime'"), R.id.tv_afternoonTime, "field 'tv_afternoonTime'");
        target.tv_addNoCardPerson = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_addNoCardPerson, "field 'tv_addNoCardPerson'"), R.id.tv_addNoCardPerson, "field 'tv_addNoCardPerson'");
        target.rv_noCardList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_noCardList, "field 'rv_noCardList'"), R.id.rv_noCardList, "field 'rv_noCardList'");
        target.btn_saveSetting = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_saveSetting, "field 'btn_saveSetting'"), R.id.btn_saveSetting, "field 'btn_saveSetting'");
        target.et_position_range = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_position_range, "field 'et_position_range'"), R.id.et_position_range, "field 'et_position_range'");
        target.et_reapply_times = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_reapply_times, "field 'et_reapply_times'"), R.id.et_reapply_times, "field 'et_reapply_times'");
        target.et_vaild_time = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_vaild_time, "field 'et_vaild_time'"), R.id.et_vaild_time, "field 'et_vaild_time'");
        target.et_timeNumber = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_timeNumber, "field 'et_timeNumber'"), R.id.et_timeNumber, "field 'et_timeNumber'");
  }

  /**
   * Nulling each reference drops the activity's hold on its views once they are no longer shown;
   * any code touching these fields after unbind will see null.
   */
  @Override
  public void unbind(T target) {
        target.tv_back = null;
        target.tv_title_name = null;
        target.tv_morningTime = null;
        target.tv_noonTime = null;
        target.tv_afternoonTime = null;
        target.tv_addNoCardPerson = null;
        target.rv_noCardList = null;
        target.btn_saveSetting = null;
        target.et_position_range = null;
        target.et_reapply_times = null;
        target.et_vaild_time = null;
        target.et_timeNumber = null;
  }
}
