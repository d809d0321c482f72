/*
 * Copies each view field of an AgencyActivity from its layout in one pass and later clears them,
 * as the Butter Knife runtime expects of a binder class. bind looks up every view by its resource
 * id through the supplied Finder, casts it to the field's declared type and stores it on the
 * target. unbind sets the same fields back to null. bind must run before the activity touches any
 * of these fields, and the two methods must list the same fields so that nothing stays referenced
 * after unbinding.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.WaveSideBar;
import com.qualatix.yqd_shoppingmall.badgeview.BGABadgeImageView;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AgencyActivity$$ViewBinder<T extends AgencyActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through findRequiredView, which fails with an error naming the field when
     * the id is absent from source. castView fails the same way if the view it found is not of the
     * field's type. So a layout missing any of these fifteen ids stops binding at that field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tv_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.rg_agency = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_agency, "field 'rg_agency'"), R.id.rg_agency, "field 'rg_agency'");
        target.rv_agency = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_agency, "field 'rv_agency'"), R.id.rv_agency, "field 'rv_agency'");
        target.rl_playProgressLogin = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'"), R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
        // The field name and the resource id differ here: mSideBar is bound from R.id.sideBar, so
        // renaming either one must keep this pairing.
        target.mSideBar = (WaveSideBar) finder.castView((View) finder.findRequiredView(source, R.id.sideBar, "field 'mSideBar'"), R.id.sideBar, "field 'mSideBar'");
        target.tv_count = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'"), R.id.tv_count, "field 'tv_count'");
        target.tv_title_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_agency_one = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_agency_one, "field 'tv_agency_one'"), R.id.tv_agency_one, "field 'tv_agency_one'");
        target.tv_agency_two = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_agency_two, "field 'tv_agency_two'"), R.id.tv_agency_two, "field 'tv_agency_two'");
        target.tv_talks = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_talks, "field 'tv_talks'"), R.id.tv_talks, "field 'tv_talks'");
        // mRefreshLayout is likewise bound from R.id.refresh, not from an id matching its name.
        target.mRefreshLayout = (MaterialRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh, "field 'mRefreshLayout'"), R.id.refresh, "field 'mRefreshLayout'");
        target.ll_dayCount = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_dayCount, "field 'll_dayCount'"), R.id.ll_dayCount, "field 'll_dayCount'");
        target.tv_agency_day = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_agency_day, "field 'tv_agency_day'"), R.id.tv_agency_day, "field 'tv_agency_day'");
        target.iv_count = (BGABadgeImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_count, "field 'iv_count'"), R.id.iv_count, "field 'iv_count'");
        target.tv_agencyOneName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_agencyOneName, "field 'tv_agencyOneName'"), R.id.tv_agencyOneName, "field 'tv_agencyOneName'");
    }

    /**
     * Nulls exactly the fields assigned in bind, in the same order, so the activity's views can be
     * released once the binding is dropped. Any field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.tv_back = null;
        target.rg_agency = null;
        target.rv_agency = null;
        target.rl_playProgressLogin = null;
        target.mSideBar = null;
        target.tv_count = null;
        target.tv_title_name = null;
        target.tv_agency_one = null;
        target.tv_agency_two = null;
        target.tv_talks = null;
        target.mRefreshLayout = null;
        target.ll_dayCount = null;
        target.tv_agency_day = null;
        target.iv_count = null;
        target.tv_agencyOneName = null;
    }
}
