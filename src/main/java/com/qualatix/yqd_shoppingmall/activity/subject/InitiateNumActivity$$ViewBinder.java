/*
 * Connects an InitiateNumActivity to its inflated layout. bind looks up each of six views by
 * resource ID in the given source, casts it to the field's widget type and stores it on the
 * target. unbind sets the same six fields back to null. bind must run after the layout is inflated
 * and before the activity reads any of these fields.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class InitiateNumActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.InitiateNumActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description when an ID is absent, so each
        // of these IDs must exist in the layout the activity uses.
        target.tv_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.tv_title_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        target.rv_subscribe = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_subscribe, "field 'rv_subscribe'"), R.id.rv_subscribe, "field 'rv_subscribe'");
        target.et_seach = (SearchView) finder.castView((View) finder.findRequiredView(source, R.id.et_seach, "field 'et_seach'"), R.id.et_seach, "field 'et_seach'");
        target.rl_noDataMyRent = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'"), R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
        target.tv_title_right = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'"), R.id.tv_title_right, "field 'tv_title_right'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields bind assigned; a view added to bind needs a matching null
        // here.
        target.tv_back = null;
        target.tv_title_name = null;
        target.rv_subscribe = null;
        target.et_seach = null;
        target.rl_noDataMyRent = null;
        target.tv_title_right = null;
    }
}
