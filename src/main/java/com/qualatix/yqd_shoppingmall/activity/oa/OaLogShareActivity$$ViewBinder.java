/*
 * Finds the fifteen views of the log share screen by resource id and stores each, cast to its
 * field's type, on the activity's public fields; unbind clears them again. Since every lookup is
 * findRequiredView, a layout missing any of these ids fails at bind time with the field name in
 * the message. The fields span TextView, ScrollView, RecyclerView, LinearLayout and RelativeLayout
 * types.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaLogShareActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.oa.OaLogShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    // scrllow is the view the activity later draws into a bitmap for sharing.
    view = finder.findRequiredView(source, R.id.scrllow, "field 'scrllow'");
    target.scrllow = finder.castView(view, R.id.scrllow, "field 'scrllow'");
    view = finder.findRequiredView(source, R.id.tv_a, "field 'tv_a'");
    target.tv_a = finder.castView(view, R.id.tv_a, "field 'tv_a'");
    view = finder.findRequiredView(source, R.id.tv_b, "field 'tv_b'");
    target.tv_b = finder.castView(view, R.id.tv_b, "field 'tv_b'");
    view = finder.findRequiredView(source, R.id.tv_c, "field 'tv_c'");
    target.tv_c = finder.castView(view, R.id.tv_c, "field 'tv_c'");
    view = finder.findRequiredView(source, R.id.rv_plan, "field 'rv_plan'");
    target.rv_plan = finder.castView(view, R.id.rv_plan, "field 'rv_plan'");
    view = finder.findRequiredView(source, R.id.ll_type, "field 'll_type'");
    target.ll_type = finder.castView(view, R.id.ll_type, "field 'll_type'");
    view = finder.findRequiredView(source, R.id.rl_plan, "field 'rl_plan'");
    target.rl_plan = finder.castView(view, R.id.rl_plan, "field 'rl_plan'");
  }

  /**
   * Mirrors bind field for field; a field added to one method has to be added to the other.
   */
  @Override public void unbind(T target) {
    target.tv_address = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv_user_name = null;
    target.tv_name = null;
    target.tv_time = null;
    target.scrllow = null;
    target.tv_a = null;
    target.tv_b = null;
    target.tv_c = null;
    target.rv_plan = null;
    target.ll_type = null;
    target.rl_plan = null;
  }
}
