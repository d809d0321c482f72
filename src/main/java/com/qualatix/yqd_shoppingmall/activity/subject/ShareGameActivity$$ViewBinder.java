/*
 * Connects the share screen's layout to its view fields. bind looks up fourteen views by resource
 * id in the given source and assigns each one to the matching public field of the target activity,
 * and unbind sets those same fourteen fields back to null. Because this class writes the fields
 * directly, they cannot be private. bind has to run after the layout is set and before the
 * activity reads any of these fields.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ShareGameActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.ShareGameActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout that lacks any of these ids makes
   * binding fail, with the quoted field description in the error, instead of leaving a field null.
   * castView then casts the found view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view is reused for each pair of calls, and each find is followed at once by
    // its cast, so the order between pairs carries no meaning.
    view = finder.findRequiredView(source, R.id.iv_headImg, "field 'iv_headImg'");
    target.iv_headImg = finder.castView(view, R.id.iv_headImg, "field 'iv_headImg'");
    view = finder.findRequiredView(source, R.id.tv_value, "field 'tv_value'");
    target.tv_value = finder.castView(view, R.id.tv_value, "field 'tv_value'");
    view = finder.findRequiredView(source, R.id.tv_userName, "field 'tv_userName'");
    target.tv_userName = finder.castView(view, R.id.tv_userName, "field 'tv_userName'");
    view = finder.findRequiredView(source, R.id.tv_result, "field 'tv_result'");
    target.tv_result = finder.castView(view, R.id.tv_result, "field 'tv_result'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'");
    target.tv_desc = finder.castView(view, R.id.tv_desc, "field 'tv_desc'");
    view = finder.findRequiredView(source, R.id.ll_code, "field 'll_code'");
    target.ll_code = finder.castView(view, R.id.ll_code, "field 'll_code'");
    view = finder.findRequiredView(source, R.id.ll_privilege, "field 'll_privilege'");
    target.ll_privilege = finder.castView(view, R.id.ll_privilege, "field 'll_privilege'");
    view = finder.findRequiredView(source, R.id.rl_agent, "field 'rl_agent'");
    target.rl_agent = finder.castView(view, R.id.rl_agent, "field 'rl_agent'");
    view = finder.findRequiredView(source, R.id.rl_boss, "field 'rl_boss'");
    target.rl_boss = finder.castView(view, R.id.rl_boss, "field 'rl_boss'");
    view = finder.findRequiredView(source, R.id.btn_shareGame, "field 'btn_shareGame'");
    target.btn_shareGame = finder.castView(view, R.id.btn_shareGame, "field 'btn_shareGame'");
    view = finder.findRequiredView(source, R.id.iv_code, "field 'iv_code'");
    target.iv_code = finder.castView(view, R.id.iv_code, "field 'iv_code'");
    view = finder.findRequiredView(source, R.id.sv_game, "field 'sv_game'");
    target.sv_game = finder.castView(view, R.id.sv_game, "field 'sv_game'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.iv_guige, "field 'iv_guige'");
    target.iv_guige = finder.castView(view, R.id.iv_guige, "field 'iv_guige'");
  }

  /**
   * Clears exactly the fields that bind set, so the target no longer holds the views after
   * unbinding, and reading them afterwards gives null.
   */
  @Override public void unbind(T target) {
    target.iv_headImg = null;
    target.tv_value = null;
    target.tv_userName = null;
    target.tv_result = null;
    target.tv_desc = null;
    target.ll_code = null;
    target.ll_privilege = null;
    target.rl_agent = null;
    target.rl_boss = null;
    target.btn_shareGame = null;
    target.iv_code = null;
    target.sv_game = null;
    target.tv_title_name = null;
    target.iv_guige = null;
  }
}
