package com.qualatix.yqd_shoppingmall.activity.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

/**
 * Sets up the butter knife binding for {@link OaScreenActivity}.
 */
public class OaScreenActivity$$ViewBinder<T extends OaScreenActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every field is required. findRequiredView throws when its id is missing from the layout, and
     * the message names the field. castView checks that the view type fits the field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Set up the view butter knife lookups for target.tv_title_name.
        View tvTitleName = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = finder.castView(tvTitleName, R.id.tv_title_name, "field 'tv_title_name'");
        // Set up the view butter knife lookups for target.tv_back.
        View tvBack = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = finder.castView(tvBack, R.id.tv_back, "field 'tv_back'");
        // Set up the view butter knife lookups for target.rg_type.
        View rgType = finder.findRequiredView(source, R.id.rg_type, "field 'rg_type'");
        target.rg_type = finder.castView(rgType, R.id.rg_type, "field 'rg_type'");
        // Set up the view butter knife lookups for target.rb_day.
        View rbDay = finder.findRequiredView(source, R.id.rb_day, "field 'rb_day'");
        target.rb_day = finder.castView(rbDay, R.id.rb_day, "field 'rb_day'");
        // Set up the view butter knife lookups for target.rb_week.
        View rbWeek = finder.findRequiredView(source, R.id.rb_week, "field 'rb_week'");
        target.rb_week = finder.castView(rbWeek, R.id.rb_week, "field 'rb_week'");
        // Set up the view butter knife lookups for target.rb_moon.
        View rbMoon = finder.findRequiredView(source, R.id.rb_moon, "field 'rb_moon'");
        target.rb_moon = finder.castView(rbMoon, R.id.rb_moon, "field 'rb_moon'");
        // Set up the view butter knife lookups for target.rb_my.
        View rbMy = finder.findRequiredView(source, R.id.rb_my, "field 'rb_my'");
        target.rb_my = finder.castView(rbMy, R.id.rb_my, "field 'rb_my'");
        // Set up the view butter knife lookups for target.iv_addName.
        View ivAddName = finder.findRequiredView(source, R.id.iv_addName, "field 'iv_addName'");
        target.iv_addName = finder.castView(ivAddName, R.id.iv_addName, "field 'iv_addName'");
        // Set up the view butter knife lookups for target.rv_name.
        View rvName = finder.findRequiredView(source, R.id.rv_name, "field 'rv_name'");
        target.rv_name = finder.castView(rvName, R.id.rv_name, "field 'rv_name'");
        // Set up the view butter knife lookups for target.ll_startTime.
        View llStartTime = finder.findRequiredView(source, R.id.ll_startTime, "field 'll_startTime'");
        target.ll_startTime = finder.castView(llStartTime, R.id.ll_startTime, "field 'll_startTime'");
        // Set up the view butter knife lookups for target.ll_endTime.
        View llEndTime = finder.findRequiredView(source, R.id.ll_endTime, "field 'll_endTime'");
        target.ll_endTime = finder.castView(llEndTime, R.id.ll_endTime, "field 'll_endTime'");
        // Set up the view butter knife lookups for target.tv_startTime.
        View tvStartTime = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime'");
        target.tv_startTime = finder.castView(tvStartTime, R.id.tv_startTime, "field 'tv_startTime'");
        // Set up the view butter knife lookups for target.tv_endTime.
        View tvEndTime = finder.findRequiredView(source, R.id.tv_endTime, "field 'tv_endTime'");
        target.tv_endTime = finder.castView(tvEndTime, R.id.tv_endTime, "field 'tv_endTime'");
        // Set up the view butter knife lookups for target.btn_jujue.
        View btnJujue = finder.findRequiredView(source, R.id.btn_jujue, "field 'btn_jujue'");
        target.btn_jujue = finder.castView(btnJujue, R.id.btn_jujue, "field 'btn_jujue'");
        // Set up the view butter knife lookups for target.btn_post.
        View btnPost = finder.findRequiredView(source, R.id.btn_post, "field 'btn_post'");
        target.btn_post = finder.castView(btnPost, R.id.btn_post, "field 'btn_post'");
        // Set up the view butter knife lookups for target.rbAll.
        View rbAll = finder.findRequiredView(source, R.id.rb_all, "field 'rbAll'");
        target.rbAll = finder.castView(rbAll, R.id.rb_all, "field 'rbAll'");
    }

    @Override public void unbind(T target) {
        target.tv_title_name = null;
        target.tv_back = null;
        target.rg_type = null;
        target.rb_day = null;
        target.rb_week = null;
        target.rb_moon = null;
        target.rb_my = null;
        target.iv_addName = null;
        target.rv_name = null;
        target.ll_startTime = null;
        target.ll_endTime = null;
        target.tv_startTime = null;
        target.tv_endTime = null;
        target.btn_jujue = null;
        target.btn_post = null;
        target.rbAll = null;
    }
}
