/*
 * Looks up each widget that OaFillCardActivity declares for binding by its resource id in the
 * given source, casts it to the field's declared type and stores it in that field. unbind later
 * releases the same sixteen fields. bind has to run once the activity's layout is in place,
 * because every lookup here is required rather than optional.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaFillCardActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.oa.OaFillCardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in field order; if one fails, binding stops there and the fields after it
   * stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup, because each result goes straight into its
    // field and is not needed afterwards.
    View view;
    // findRequiredView fails with the quoted field description when the id is not in the source,
    // so a layout lacking any of these ids cannot be bound.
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
    view = finder.findRequiredView(source, R.id.tv_banci, "field 'tv_banci'");
    target.tv_banci = finder.castView(view, R.id.tv_banci, "field 'tv_banci'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = finder.findRequiredView(source, R.id.tv_miss, "field 'tv_miss'");
    target.tv_miss = finder.castView(view, R.id.tv_miss, "field 'tv_miss'");
    // castView casts to the field's declared type, so the layout must hold a RecyclerView here,
    // just as iv_type must be an ImageView and ll_btn a LinearLayout.
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
    target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.iv_type, "field 'iv_type'");
    target.iv_type = finder.castView(view, R.id.iv_type, "field 'iv_type'");
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'll_btn'");
    target.ll_btn = finder.castView(view, R.id.ll_btn, "field 'll_btn'");
    view = finder.findRequiredView(source, R.id.btn_jujue, "field 'btn_jujue'");
    target.btn_jujue = finder.castView(view, R.id.btn_jujue, "field 'btn_jujue'");
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btn_post'");
    target.btn_post = finder.castView(view, R.id.btn_post, "field 'btn_post'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tv_more'");
    target.tv_more = finder.castView(view, R.id.tv_more, "field 'tv_more'");
    view = finder.findRequiredView(source, R.id.btn_zhuanjiao, "field 'btn_zhuanjiao'");
    target.btn_zhuanjiao = finder.castView(view, R.id.btn_zhuanjiao, "field 'btn_zhuanjiao'");
  }

  /**
   * Setting all sixteen fields back to null means the target no longer holds the views once it is
   * unbound.
   */
  @Override
  public void unbind(T target) {
    target.tv_title_name = null;
    target.tv_back = null;
    target.tv_name = null;
    target.tv_user_name = null;
    target.tv_bumen = null;
    target.tv_banci = null;
    target.tv_number = null;
    target.tv_miss = null;
    target.rv_data = null;
    target.tv_type = null;
    target.iv_type = null;
    target.ll_btn = null;
    target.btn_jujue = null;
    target.btn_post = null;
    target.tv_more = null;
    target.btn_zhuanjiao = null;
  }
}
