/*
 * Binds the add-position screen's nine views to the activity's public fields, including the flow
 * tag layout that lists departments. bind looks each one up by resource id in the source as a
 * required view, so a missing id stops binding with the quoted field name in the error. It then
 * casts the view into the matching field. unbind nulls the same nine fields.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.FlowTagLayout;

public class OaAddNewPositionActivity$$ViewBinder<T extends OaAddNewPositionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is cast to the declared field type, so a layout view of another class fails here
   * rather than later, when a handler uses it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.ll_post, "field 'll_post'");
    target.ll_post = finder.castView(view, R.id.ll_post, "field 'll_post'");
    view = finder.findRequiredView(source, R.id.btn_company, "field 'btn_company'");
    target.btn_company = finder.castView(view, R.id.btn_company, "field 'btn_company'");
    view = finder.findRequiredView(source, R.id.btn_post_add, "field 'btn_post_add'");
    target.btn_post_add = finder.castView(view, R.id.btn_post_add, "field 'btn_post_add'");
    view = finder.findRequiredView(source, R.id.btn_post_save, "field 'btn_post_save'");
    target.btn_post_save = finder.castView(view, R.id.btn_post_save, "field 'btn_post_save'");
    view = finder.findRequiredView(source, R.id.et_post_one, "field 'et_post_one'");
    target.et_post_one = finder.castView(view, R.id.et_post_one, "field 'et_post_one'");
    view = finder.findRequiredView(source, R.id.et_post_two, "field 'et_post_two'");
    target.et_post_two = finder.castView(view, R.id.et_post_two, "field 'et_post_two'");
    view = finder.findRequiredView(source, R.id.fl_chanpin, "field 'fl_chanpin'");
    target.fl_chanpin = finder.castView(view, R.id.fl_chanpin, "field 'fl_chanpin'");
  }

  /**
   * After this the activity's view fields are null, so no handler may still use them.
   */
  @Override public void unbind(T target) {
    target.tv_title_name = null;
    target.tv_back = null;
    target.ll_post = null;
    target.btn_company = null;
    target.btn_post_add = null;
    target.btn_post_save = null;
    target.et_post_one = null;
    target.et_post_two = null;
    target.fl_chanpin = null;
  }
}
