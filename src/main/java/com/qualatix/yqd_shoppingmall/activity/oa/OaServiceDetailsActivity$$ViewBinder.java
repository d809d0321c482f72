/*
 * Connects each annotated view field of OaServiceDetailsActivity to the matching view in its
 * layout, and lets go of them again. bind looks up every id in the source through the ButterKnife
 * Finder, casts it to the field's declared type and stores it on the target. unbind sets the same
 * 22 fields back to null. Both methods cover the same fields, so a field added to the activity
 * needs a line in each.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaServiceDetailsActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.oa.OaServiceDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Finder.findRequiredView fails when the id is missing from the source, and castView fails when
   * the view's class does not fit the field; the quoted text names the field in that error.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines finds the view and then assigns it,
    // so the order of pairs does not matter.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    // castView takes its return type from the field it is assigned to, so the same call yields a
    // TextView here, an ImageView for tv_back and a RecyclerView for rv_pic.
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_grade, "field 'tv_grade'");
    target.tv_grade = finder.castView(view, R.id.tv_grade, "field 'tv_grade'");
    view = finder.findRequiredView(source, R.id.tv_mean_grade, "field 'tv_mean_grade'");
    target.tv_mean_grade = finder.castView(view, R.id.tv_mean_grade, "field 'tv_mean_grade'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_department, "field 'tv_department'");
    target.tv_department = finder.castView(view, R.id.tv_department, "field 'tv_department'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tv_position'");
    target.tv_position = finder.castView(view, R.id.tv_position, "field 'tv_position'");
    view = finder.findRequiredView(source, R.id.tv_entry_time, "field 'tv_entry_time'");
    target.tv_entry_time = finder.castView(view, R.id.tv_entry_time, "field 'tv_entry_time'");
    view = finder.findRequiredView(source, R.id.tv_scheduling_person, "field 'tv_scheduling_person'");
    target.tv_scheduling_person = finder.castView(view, R.id.tv_scheduling_person, "field 'tv_scheduling_person'");
    view = finder.findRequiredView(source, R.id.tv_grade1, "field 'tv_grade1'");
    target.tv_grade1 = finder.castView(view, R.id.tv_grade1, "field 'tv_grade1'");
    view = finder.findRequiredView(source, R.id.tv_grade_mean1, "field 'tv_grade_mean1'");
    target.tv_grade_mean1 = finder.castView(view, R.id.tv_grade_mean1, "field 'tv_grade_mean1'");
    view = finder.findRequiredView(source, R.id.tv_evection_time, "field 'tv_evection_time'");
    target.tv_evection_time = finder.castView(view, R.id.tv_evection_time, "field 'tv_evection_time'");
    view = finder.findRequiredView(source, R.id.tv_server_time, "field 'tv_server_time'");
    target.tv_server_time = finder.castView(view, R.id.tv_server_time, "field 'tv_server_time'");
    view = finder.findRequiredView(source, R.id.tv_yujinTime, "field 'tv_yujinTime'");
    target.tv_yujinTime = finder.castView(view, R.id.tv_yujinTime, "field 'tv_yujinTime'");
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'rv_pic'");
    target.rv_pic = finder.castView(view, R.id.rv_pic, "field 'rv_pic'");
    view = finder.findRequiredView(source, R.id.rv_pic2, "field 'rv_pic2'");
    target.rv_pic2 = finder.castView(view, R.id.rv_pic2, "field 'rv_pic2'");
    view = finder.findRequiredView(source, R.id.tv_dayTime, "field 'tv_dayTime'");
    target.tv_dayTime = finder.castView(view, R.id.tv_dayTime, "field 'tv_dayTime'");
    // The layout id is tv1 but the field is tv_1, and the error text quotes the field name, so a
    // failure here reports 'tv_1'.
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv_1'");
    target.tv_1 = finder.castView(view, R.id.tv1, "field 'tv_1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv_2'");
    target.tv_2 = finder.castView(view, R.id.tv2, "field 'tv_2'");
    view = finder.findRequiredView(source, R.id.tv_pingjia, "field 'tv_pingjia'");
    target.tv_pingjia = finder.castView(view, R.id.tv_pingjia, "field 'tv_pingjia'");
    view = finder.findRequiredView(source, R.id.tv_project_code, "field 'tv_project_code'");
    target.tv_project_code = finder.castView(view, R.id.tv_project_code, "field 'tv_project_code'");
    view = finder.findRequiredView(source, R.id.tv_project_name, "field 'tv_project_name'");
    target.tv_project_name = finder.castView(view, R.id.tv_project_name, "field 'tv_project_name'");
  }

  /**
   * Nulls the same fields bind filled, so the target stops holding views once it is unbound.
   */
  @Override
  public void unbind(T target) {
    target.tv_title_name = null;
    target.tv_back = null;
    target.tv_grade = null;
    target.tv_mean_grade = null;
    target.tv_name = null;
    target.tv_department = null;
    target.tv_position = null;
    target.tv_entry_time = null;
    target.tv_scheduling_person = null;
    target.tv_grade1 = null;
    target.tv_grade_mean1 = null;
    target.tv_evection_time = null;
    target.tv_server_time = null;
    target.tv_yujinTime = null;
    target.rv_pic = null;
    target.rv_pic2 = null;
    target.tv_dayTime = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_pingjia = null;
    target.tv_project_code = null;
    target.tv_project_name = null;
  }
}
