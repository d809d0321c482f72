/*
 * Connects a ReleaseGameActivity to the views in its layout and later releases them. bind looks up
 * each view by its resource id in the given source, casts it to the type of the matching field and
 * stores it on the target. unbind sets the same fields back to null. The activity's code reads
 * these fields from its init step onward, so bind has to run before init and unbind only after the
 * views are no longer used.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ReleaseGameActivity$$ViewBinder<T extends ReleaseGameActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled in two steps. findRequiredView gets the view for the id from source, and
   * ButterKnife fails the bind at once if that id is not found. castView then converts the view to
   * the field's declared type, so a layout whose view type does not match the field also fails
   * here rather than later. The quoted text names the field in any such error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These are the ten rule text fields, five for each tab. Only one group of five is visible at
    // a time.
    view = finder.findRequiredView(source, R.id.et_girl_1, "field 'et_girl_1'");
    target.et_girl_1 = finder.castView(view, R.id.et_girl_1, "field 'et_girl_1'");
    view = finder.findRequiredView(source, R.id.et_girl_2, "field 'et_girl_2'");
    target.et_girl_2 = finder.castView(view, R.id.et_girl_2, "field 'et_girl_2'");
    view = finder.findRequiredView(source, R.id.et_girl_3, "field 'et_girl_3'");
    target.et_girl_3 = finder.castView(view, R.id.et_girl_3, "field 'et_girl_3'");
    view = finder.findRequiredView(source, R.id.et_girl_4, "field 'et_girl_4'");
    target.et_girl_4 = finder.castView(view, R.id.et_girl_4, "field 'et_girl_4'");
    view = finder.findRequiredView(source, R.id.et_girl_5, "field 'et_girl_5'");
    target.et_girl_5 = finder.castView(view, R.id.et_girl_5, "field 'et_girl_5'");
    view = finder.findRequiredView(source, R.id.et_boy_1, "field 'et_boy_1'");
    target.et_boy_1 = finder.castView(view, R.id.et_boy_1, "field 'et_boy_1'");
    view = finder.findRequiredView(source, R.id.et_boy_2, "field 'et_boy_2'");
    target.et_boy_2 = finder.castView(view, R.id.et_boy_2, "field 'et_boy_2'");
    view = finder.findRequiredView(source, R.id.et_boy_3, "field 'et_boy_3'");
    target.et_boy_3 = finder.castView(view, R.id.et_boy_3, "field 'et_boy_3'");
    view = finder.findRequiredView(source, R.id.et_boy_4, "field 'et_boy_4'");
    target.et_boy_4 = finder.castView(view, R.id.et_boy_4, "field 'et_boy_4'");
    view = finder.findRequiredView(source, R.id.et_boy_5, "field 'et_boy_5'");
    target.et_boy_5 = finder.castView(view, R.id.et_boy_5, "field 'et_boy_5'");
    // The description field. The activity also puts a touch listener on it so that it can scroll
    // inside the page.
    view = finder.findRequiredView(source, R.id.et_activeRules, "field 'et_activeRules'");
    target.et_activeRules = finder.castView(view, R.id.et_activeRules, "field 'et_activeRules'");
    // This radio group switches between the two sets of rule fields and their labels.
    view = finder.findRequiredView(source, R.id.rg_releseGame, "field 'rg_releseGame'");
    target.rg_releseGame = finder.castView(view, R.id.rg_releseGame, "field 'rg_releseGame'");
    view = finder.findRequiredView(source, R.id.tv_score_1, "field 'tv_score_1'");
    target.tv_score_1 = finder.castView(view, R.id.tv_score_1, "field 'tv_score_1'");
    view = finder.findRequiredView(source, R.id.tv_score_2, "field 'tv_score_2'");
    target.tv_score_2 = finder.castView(view, R.id.tv_score_2, "field 'tv_score_2'");
    view = finder.findRequiredView(source, R.id.tv_score_3, "field 'tv_score_3'");
    target.tv_score_3 = finder.castView(view, R.id.tv_score_3, "field 'tv_score_3'");
    view = finder.findRequiredView(source, R.id.tv_score_4, "field 'tv_score_4'");
    target.tv_score_4 = finder.castView(view, R.id.tv_score_4, "field 'tv_score_4'");
    view = finder.findRequiredView(source, R.id.tv_score_5, "field 'tv_score_5'");
    target.tv_score_5 = finder.castView(view, R.id.tv_score_5, "field 'tv_score_5'");
    // These five counters are shared by the two groups of rule fields. Counter N shows the length
    // of whichever field N is in the active group.
    view = finder.findRequiredView(source, R.id.tv_leftNum1, "field 'tv_leftNum1'");
    target.tv_leftNum1 = finder.castView(view, R.id.tv_leftNum1, "field 'tv_leftNum1'");
    view = finder.findRequiredView(source, R.id.tv_leftNum2, "field 'tv_leftNum2'");
    target.tv_leftNum2 = finder.castView(view, R.id.tv_leftNum2, "field 'tv_leftNum2'");
    view = finder.findRequiredView(source, R.id.tv_leftNum3, "field 'tv_leftNum3'");
    target.tv_leftNum3 = finder.castView(view, R.id.tv_leftNum3, "field 'tv_leftNum3'");
    view = finder.findRequiredView(source, R.id.tv_leftNum4, "field 'tv_leftNum4'");
    target.tv_leftNum4 = finder.castView(view, R.id.tv_leftNum4, "field 'tv_leftNum4'");
    view = finder.findRequiredView(source, R.id.tv_leftNum5, "field 'tv_leftNum5'");
    target.tv_leftNum5 = finder.castView(view, R.id.tv_leftNum5, "field 'tv_leftNum5'");
    view = finder.findRequiredView(source, R.id.tv_leftNumRules, "field 'tv_leftNumRules'");
    target.tv_leftNumRules = finder.castView(view, R.id.tv_leftNumRules, "field 'tv_leftNumRules'");
    // These start and end text views open the time pickers when tapped.
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime'");
    target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
    view = finder.findRequiredView(source, R.id.tv_endTime, "field 'tv_endTime'");
    target.tv_endTime = finder.castView(view, R.id.tv_endTime, "field 'tv_endTime'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    // The confirm and delete buttons, together with their container ll_button, are hidden or shown
    // depending on the mode the activity is opened in.
    view = finder.findRequiredView(source, R.id.btn_sureBtn, "field 'btn_sureBtn'");
    target.btn_sureBtn = finder.castView(view, R.id.btn_sureBtn, "field 'btn_sureBtn'");
    view = finder.findRequiredView(source, R.id.btn_deleteBtn, "field 'btn_deleteBtn'");
    target.btn_deleteBtn = finder.castView(view, R.id.btn_deleteBtn, "field 'btn_deleteBtn'");
    view = finder.findRequiredView(source, R.id.ll_button, "field 'll_button'");
    target.ll_button = finder.castView(view, R.id.ll_button, "field 'll_button'");
    // The field is named ScrollView but is bound to the id sv_gameAdd. The description string uses
    // the field name, not the id.
    view = finder.findRequiredView(source, R.id.sv_gameAdd, "field 'ScrollView'");
    target.ScrollView = finder.castView(view, R.id.sv_gameAdd, "field 'ScrollView'");
  }

  /**
   * Sets every field that bind assigned back to null, one line for each field. A field added to
   * bind also needs a line here so the view is not kept after unbinding.
   */
  @Override public void unbind(T target) {
    target.et_girl_1 = null;
    target.et_girl_2 = null;
    target.et_girl_3 = null;
    target.et_girl_4 = null;
    target.et_girl_5 = null;
    target.et_boy_1 = null;
    target.et_boy_2 = null;
    target.et_boy_3 = null;
    target.et_boy_4 = null;
    target.et_boy_5 = null;
    target.et_activeRules = null;
    target.rg_releseGame = null;
    target.tv_score_1 = null;
    target.tv_score_2 = null;
    target.tv_score_3 = null;
    target.tv_score_4 = null;
    target.tv_score_5 = null;
    target.tv_leftNum1 = null;
    target.tv_leftNum2 = null;
    target.tv_leftNum3 = null;
    target.tv_leftNum4 = null;
    target.tv_leftNum5 = null;
    target.tv_leftNumRules = null;
    target.tv_startTime = null;
    target.tv_endTime = null;
    target.tv_back = null;
    target.tv_title_name = null;
    target.tv_title_right = null;
    target.btn_sureBtn = null;
    target.btn_deleteBtn = null;
    target.ll_button = null;
    target.ScrollView = null;
  }
}
