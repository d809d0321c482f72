/*
 * Binds the six views of the return request form into the activity's fields and clears them in
 * unbind. Each lookup is required and is cast to the field's declared type, so the layout must
 * contain all six ids with matching view classes or the bind fails. The two methods list the same
 * fields and must be kept in step when the form changes.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@SuppressWarnings("unchecked")
@ModuleAnnotation("APP")
public class ReturnRequestActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.ReturnRequestActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.tv_back = finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
    target.tv_problem_ms = finder.castView((View) finder.findRequiredView(source, R.id.tv_problem_ms, "field 'tv_problem_ms'"), R.id.tv_problem_ms, "field 'tv_problem_ms'");
    target.tv_name_address = finder.castView((View) finder.findRequiredView(source, R.id.tv_name_address, "field 'tv_name_address'"), R.id.tv_name_address, "field 'tv_name_address'");
    target.tv_name_phone = finder.castView((View) finder.findRequiredView(source, R.id.tv_name_phone, "field 'tv_name_phone'"), R.id.tv_name_phone, "field 'tv_name_phone'");
    target.btn_post = finder.castView((View) finder.findRequiredView(source, R.id.btn_post, "field 'btn_post'"), R.id.btn_post, "field 'btn_post'");
    // The field for relativeLayout_address is declared as a RecyclerView, so the view with that id
    // in activity_apply_sales must be a RecyclerView for this cast to succeed.
    target.relativeLayout_address = finder.castView((View) finder.findRequiredView(source, R.id.relativeLayout_address, "field 'relativeLayout_address'"), R.id.relativeLayout_address, "field 'relativeLayout_address'");
  }

  /**
   * Nulls the same six fields bound above, so the activity no longer refers to its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tv_back = null;
    target.tv_problem_ms = null;
    target.tv_name_address = null;
    target.tv_name_phone = null;
    target.btn_post = null;
    target.relativeLayout_address = null;
  }
}
