/*
 * Connects the views of the game result screen to the public fields of GameResultActivity. bind
 * looks up each of the sixteen view ids in the given source and stores the cast view in the
 * matching field, and unbind sets the same fields back to null. The ids, field names and view
 * types must stay in step with the @Bind annotations in GameResultActivity and with its layout. A
 * missing id or a view of another class makes the ButterKnife finder throw while binding.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class GameResultActivity$$ViewBinder<T extends GameResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.iv_headImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_headImg, "field 'iv_headImg'"), R.id.iv_headImg, "field 'iv_headImg'");
        target.tv_value = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_value, "field 'tv_value'"), R.id.tv_value, "field 'tv_value'");
        target.tv_userName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_userName, "field 'tv_userName'"), R.id.tv_userName, "field 'tv_userName'");
        target.tv_result = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_result, "field 'tv_result'"), R.id.tv_result, "field 'tv_result'");
        target.tv_desc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'"), R.id.tv_desc, "field 'tv_desc'");
        target.ll_code = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_code, "field 'll_code'"), R.id.ll_code, "field 'll_code'");
        target.ll_privilege = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_privilege, "field 'll_privilege'"), R.id.ll_privilege, "field 'll_privilege'");
        // rl_agent and rl_boss are cast to LinearLayout, matching their declared field type in
        // GameResultActivity; if the layout used another view class, castView would throw.
        target.rl_agent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_agent, "field 'rl_agent'"), R.id.rl_agent, "field 'rl_agent'");
        target.rl_boss = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_boss, "field 'rl_boss'"), R.id.rl_boss, "field 'rl_boss'");
        target.btn_shareGame = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.btn_shareGame, "field 'btn_shareGame'"), R.id.btn_shareGame, "field 'btn_shareGame'");
        target.btn_gameAgain = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.btn_gameAgain, "field 'btn_gameAgain'"), R.id.btn_gameAgain, "field 'btn_gameAgain'");
        target.btn_backHome = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.btn_backHome, "field 'btn_backHome'"), R.id.btn_backHome, "field 'btn_backHome'");
        target.tv_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.tv_title_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_privilege = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_privilege, "field 'tv_privilege'"), R.id.tv_privilege, "field 'tv_privilege'");
        target.iv_guige = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_guige, "field 'iv_guige'"), R.id.iv_guige, "field 'iv_guige'");
    }

    @Override
    public void unbind(T target) {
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
        target.btn_gameAgain = null;
        target.btn_backHome = null;
        target.tv_back = null;
        target.tv_title_name = null;
        target.tv_privilege = null;
        target.iv_guige = null;
    }
}
