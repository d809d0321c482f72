/*
 * Binds seventeen views from the screen's layout into the matching public fields of
 * OaLogScreenActivity, looking each one up by its resource id. bind must run before the activity
 * touches any of these fields. unbind clears the same seventeen fields so the activity stops
 * holding the views.
 */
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

public class OaLogScreenActivity$$ViewBinder<T extends OaLogScreenActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, so a layout that lacks any of these ids fails during
     * binding. The field name in the message lets that failure, or a failed castView, name which
     * field could not be bound.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The cast type on each line must match the view type declared in the layout and the field
        // type in the activity. Otherwise castView fails for that field.
        target.tv_title_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.rg_type = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_type, "field 'rg_type'"), R.id.rg_type, "field 'rg_type'");
        target.rb_day = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_day, "field 'rb_day'"), R.id.rb_day, "field 'rb_day'");
        target.rb_week = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_week, "field 'rb_week'"), R.id.rb_week, "field 'rb_week'");
        target.rb_moon = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_moon, "field 'rb_moon'"), R.id.rb_moon, "field 'rb_moon'");
        target.rb_my = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_my, "field 'rb_my'"), R.id.rb_my, "field 'rb_my'");
        target.iv_addName = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_addName, "field 'iv_addName'"), R.id.iv_addName, "field 'iv_addName'");
        target.rv_name = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_name, "field 'rv_name'"), R.id.rv_name, "field 'rv_name'");
        target.ll_startTime = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_startTime, "field 'll_startTime'"), R.id.ll_startTime, "field 'll_startTime'");
        target.ll_endTime = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_endTime, "field 'll_endTime'"), R.id.ll_endTime, "field 'll_endTime'");
        target.tv_startTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime'"), R.id.tv_startTime, "field 'tv_startTime'");
        target.tv_endTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_endTime, "field 'tv_endTime'"), R.id.tv_endTime, "field 'tv_endTime'");
        target.btn_jujue = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_jujue, "field 'btn_jujue'"), R.id.btn_jujue, "field 'btn_jujue'");
        target.btn_post = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_post, "field 'btn_post'"), R.id.btn_post, "field 'btn_post'");
        target.rg_mo = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_mo, "field 'rg_mo'"), R.id.rg_mo, "field 'rg_mo'");
        target.ll_name = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_name, "field 'll_name'"), R.id.ll_name, "field 'll_name'");
    }

    /**
     * Sets every field that bind assigned back to null. After this, any use of those fields on the
     * target gives a NullPointerException until bind runs again.
     */
    @Override
    public void unbind(T target) {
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
        target.rg_mo = null;
        target.ll_name = null;
    }
}
