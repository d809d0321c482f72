/*
 * Connects an InternetVideoActivity to its inflated layout. bind looks up the player, back icon,
 * title, close area, toolbar and right title button by resource ID, casts each one and stores it
 * on the target. unbind clears the same six fields so the activity no longer holds the views.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class InternetVideoActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.InternetVideoActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The player is found under R.id.videoplayer even though its field has a different name;
        // findRequiredView fails, naming the field, if the ID is missing.
        target.jzVideoPlayerStandard = (JzvdStd) finder.castView((View) finder.findRequiredView(source, R.id.videoplayer, "field 'jzVideoPlayerStandard'"), R.id.videoplayer, "field 'jzVideoPlayerStandard'");
        target.tv_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.tv_title_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        target.rl_pro = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_pro, "field 'rl_pro'"), R.id.rl_pro, "field 'rl_pro'");
        target.actionbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
        target.btnTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btnTitleRight, "field 'btnTitleRight'"), R.id.btnTitleRight, "field 'btnTitleRight'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields bind set; a new bound view needs a line here too.
        target.jzVideoPlayerStandard = null;
        target.tv_back = null;
        target.tv_title_name = null;
        target.rl_pro = null;
        target.actionbar = null;
        target.btnTitleRight = null;
    }
}
