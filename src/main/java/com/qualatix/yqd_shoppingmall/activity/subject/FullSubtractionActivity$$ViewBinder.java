/*
 * Binds the views of the activity's layout to its twelve public view fields and clears them again.
 * bind looks up each id in the given source, casts the view to the field's declared type and
 * assigns it. unbind sets the same fields to null. bind has to run before the activity touches any
 * of these fields. After unbind, each field reads null.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class FullSubtractionActivity$$ViewBinder<T extends FullSubtractionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.rl_startTime, "field 'rl_startTime'");
    target.rl_startTime = finder.castView(view, R.id.rl_startTime, "field 'rl_startTime'");
    view = finder.findRequiredView(source, R.id.rl_endTime, "field 'rl_endTime'");
    target.rl_endTime = finder.castView(view, R.id.rl_endTime, "field 'rl_endTime'");
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime'");
    target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
    view = finder.findRequiredView(source, R.id.tv_endTime, "field 'tv_endTime'");
    target.tv_endTime = finder.castView(view, R.id.tv_endTime, "field 'tv_endTime'");
    view = finder.findRequiredView(source, R.id.rv_addFullSubtraction, "field 'rv_addFullSubtraction'");
    target.rv_addFullSubtraction = finder.castView(view, R.id.rv_addFullSubtraction, "field 'rv_addFullSubtraction'");
    view = finder.findRequiredView(source, R.id.btn_addFullSubtraction, "field 'btn_addFullSubtraction'");
    target.btn_addFullSubtraction = finder.castView(view, R.id.btn_addFullSubtraction, "field 'btn_addFullSubtraction'");
    view = finder.findRequiredView(source, R.id.rl_addActiveRange, "field 'rl_addActiveRange'");
    target.rl_addActiveRange = finder.castView(view, R.id.rl_addActiveRange, "field 'rl_addActiveRange'");
    view = finder.findRequiredView(source, R.id.et_activeName, "field 'et_activeName'");
    target.et_activeName = finder.castView(view, R.id.et_activeName, "field 'et_activeName'");
    view = finder.findRequiredView(source, R.id.tv_range, "field 'tv_range'");
    target.tv_range = finder.castView(view, R.id.tv_range, "field 'tv_range'");
    view = finder.findRequiredView(source, R.id.btn_sureAdd, "field 'btn_sureAdd'");
    target.btn_sureAdd = finder.castView(view, R.id.btn_sureAdd, "field 'btn_sureAdd'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete'");
    target.btn_delete = finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
  }

  @Override
  public void unbind(T target) {
    target.tv_back = null;
    target.rl_startTime = null;
    target.rl_endTime = null;
    target.tv_startTime = null;
    target.tv_endTime = null;
    target.rv_addFullSubtraction = null;
    target.btn_addFullSubtraction = null;
    target.rl_addActiveRange = null;
    target.et_activeName = null;
    target.tv_range = null;
    target.btn_sureAdd = null;
    target.btn_delete = null;
  }
}
