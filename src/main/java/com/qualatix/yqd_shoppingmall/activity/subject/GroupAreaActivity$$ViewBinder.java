/*
 * Connects each view field of GroupAreaActivity to its view in the layout by id, and clears those
 * fields again. bind looks up every id in the source with findRequiredView, casts the view to the
 * field's type and assigns it. unbind sets the same eleven fields to null. Both methods must stay
 * in step with the @Bind fields declared on the activity.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class GroupAreaActivity$$ViewBinder<T extends GroupAreaActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field name passed with each id is used in the error ButterKnife raises when a
   * required view is missing or has the wrong type. Binding therefore stops at the first such
   * view, and every field after it stays unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view = finder.findRequiredView(source, R.id.rv_groupList, "field 'rv_groupList'");
    target.rv_groupList = finder.castView(view, R.id.rv_groupList, "field 'rv_groupList'");
    view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    target.rl_noDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    view = finder.findRequiredView(source, R.id.sv_group, "field 'sv_group'");
    target.sv_group = finder.castView(view, R.id.sv_group, "field 'sv_group'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.rl_saveCode, "field 'rl_saveCode'");
    target.rl_saveCode = finder.castView(view, R.id.rl_saveCode, "field 'rl_saveCode'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
    view = finder.findRequiredView(source, R.id.tv_shopName, "field 'tv_shopName'");
    target.tv_shopName = finder.castView(view, R.id.tv_shopName, "field 'tv_shopName'");
    view = finder.findRequiredView(source, R.id.iv_music, "field 'iv_music'");
    target.iv_music = finder.castView(view, R.id.iv_music, "field 'iv_music'");
    view = finder.findRequiredView(source, R.id.opsiuff, "field 'opsiuff'");
    target.opsiuff = finder.castView(view, R.id.opsiuff, "field 'opsiuff'");
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the activity holds no view
   * references after unbinding. A later bind call fills them again.
   */
  @Override public void unbind(T target) {
    target.tv_title_name = null;
    target.tv_back = null;
    target.rv_groupList = null;
    target.rl_noDataMyRent = null;
    target.sv_group = null;
    target.tv_title_right = null;
    target.rl_saveCode = null;
    target.iv_head = null;
    target.tv_shopName = null;
    target.iv_music = null;
    target.opsiuff = null;
  }
}
