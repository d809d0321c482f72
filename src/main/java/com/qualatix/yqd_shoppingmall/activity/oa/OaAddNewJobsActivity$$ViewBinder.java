/*
 * Binds the add-department screen's views to the activity's public fields and releases them again.
 * bind looks up each of the eight views by its resource id in the given source and casts it into
 * the matching field on the target. unbind sets the same eight fields back to null, so the target
 * must not use its views after that.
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

public class OaAddNewJobsActivity$$ViewBinder<T extends OaAddNewJobsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required, so a layout missing one of these ids makes binding fail
   * with the quoted field name instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.et_company, "field 'et_company'");
    target.et_company = finder.castView(view, R.id.et_company, "field 'et_company'");
    view = finder.findRequiredView(source, R.id.tv_company_address, "field 'tv_company_address'");
    target.tv_company_address = finder.castView(view, R.id.tv_company_address, "field 'tv_company_address'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.btn_seek, "field 'btn_seek'");
    target.btn_seek = finder.castView(view, R.id.btn_seek, "field 'btn_seek'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save'");
    target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
    target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
  }

  /**
   * Clears exactly the fields assigned in bind, releasing the views.
   */
  @Override public void unbind(T target) {
    target.tv_title_name = null;
    target.tv_back = null;
    target.et_company = null;
    target.tv_company_address = null;
    target.et_name = null;
    target.btn_seek = null;
    target.btn_save = null;
    target.rv_data = null;
  }
}
