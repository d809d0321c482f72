/*
 * Looks up each required view of the activity's layout by id, casts it to the field's type and
 * stores it in the matching public field of the target. unbind clears the same eight fields again.
 * bind has to run before the activity reads any of these fields.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.FlowTagLayout;

public class AddApprovalActivity$$ViewBinder<T extends AddApprovalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls fetches one view and then casts it. The quoted field description travels
    // with the lookup, so a layout lacking one of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.rv_setApprovalPerson, "field 'rv_setApprovalPerson'");
    target.rv_setApprovalPerson = finder.castView(view, R.id.rv_setApprovalPerson, "field 'rv_setApprovalPerson'");
    view = finder.findRequiredView(source, R.id.fl_chanpin, "field 'fl_chanpin'");
    target.fl_chanpin = finder.castView(view, R.id.fl_chanpin, "field 'fl_chanpin'");
    view = finder.findRequiredView(source, R.id.btn_saveSetting, "field 'btn_saveSetting'");
    target.btn_saveSetting = finder.castView(view, R.id.btn_saveSetting, "field 'btn_saveSetting'");
    view = finder.findRequiredView(source, R.id.et_guize, "field 'et_guize'");
    target.et_guize = finder.castView(view, R.id.et_guize, "field 'et_guize'");
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll_1'");
    target.ll_1 = finder.castView(view, R.id.ll_1, "field 'll_1'");
    view = finder.findRequiredView(source, R.id.ll_2, "field 'll_2'");
    target.ll_2 = finder.castView(view, R.id.ll_2, "field 'll_2'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field lets the views be released; the activity must not touch them after
    // unbind.
    target.tv_title_name = null;
    target.tv_back = null;
    target.rv_setApprovalPerson = null;
    target.fl_chanpin = null;
    target.btn_saveSetting = null;
    target.et_guize = null;
    target.ll_1 = null;
    target.ll_2 = null;
  }
}
