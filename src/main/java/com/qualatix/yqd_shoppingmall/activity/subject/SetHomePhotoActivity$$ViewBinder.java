/*
 * Generated ButterKnife view binder that wires SetHomePhotoActivity's public view fields to the
 * views in its inflated layout. bind() looks up each view by resource id in the given source,
 * casts it to the field's declared type and stores it on the target. unbind() clears the same
 * twelve fields so the activity no longer holds references to its views. The type bound T is
 * SetHomePhotoActivity so these fields, public there, can be assigned directly.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SetHomePhotoActivity$$ViewBinder<T extends SetHomePhotoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tv_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.tv_title_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        target.rv_pic = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_pic, "field 'rv_pic'"), R.id.rv_pic, "field 'rv_pic'");
        target.tv_title_right = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'"), R.id.tv_title_right, "field 'tv_title_right'");
        target.tv_complete = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_complete, "field 'tv_complete'"), R.id.tv_complete, "field 'tv_complete'");
        target.linear_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_layout, "field 'linear_layout'"), R.id.linear_layout, "field 'linear_layout'");
        target.cb_all = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_all, "field 'cb_all'"), R.id.cb_all, "field 'cb_all'");
        target.tv_sold_out = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sold_out, "field 'tv_sold_out'"), R.id.tv_sold_out, "field 'tv_sold_out'");
        target.tv_delete = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'"), R.id.tv_delete, "field 'tv_delete'");
        target.tv_checks = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_checks, "field 'tv_checks'"), R.id.tv_checks, "field 'tv_checks'");
        target.rl_playProgressLogin = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'"), R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
        target.rl_noDataGrossProfit = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_noDataGrossProfit, "field 'rl_noDataGrossProfit'"), R.id.rl_noDataGrossProfit, "field 'rl_noDataGrossProfit'");
    }

    /**
     * Nulls exactly the fields that bind() assigned, in the same order. After this call any code
     * touching these fields on the target gets null rather than a view.
     */
    @Override
    public void unbind(T target) {
        target.tv_back = null;
        target.tv_title_name = null;
        target.rv_pic = null;
        target.tv_title_right = null;
        target.tv_complete = null;
        target.linear_layout = null;
        target.cb_all = null;
        target.tv_sold_out = null;
        target.tv_delete = null;
        target.tv_checks = null;
        target.rl_playProgressLogin = null;
        target.rl_noDataGrossProfit = null;
    }
}
