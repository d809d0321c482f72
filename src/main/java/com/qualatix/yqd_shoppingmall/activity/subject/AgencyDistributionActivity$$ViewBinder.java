/*
 * Connects each view field of AgencyDistributionActivity to the view with the matching id from its
 * layout, and releases those references again. bind looks up every id, casts the view to the
 * field's declared type and stores it. unbind sets the same fields back to null. search_et_input
 * is not handled here; init finds it with findViewById instead.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.WaveSideBar;
import com.qualatix.yqd_shoppingmall.badgeview.BGABadgeImageView;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Implements ButterKnife's ViewBinder contract for AgencyDistributionActivity and its subclasses,
 * so T can be the activity or any subtype.
 */
@ModuleAnnotation("APP")
public class AgencyDistributionActivity$$ViewBinder<T extends AgencyDistributionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView stops binding with an error when the id is absent from source. The
        // quoted string names the field in that error message, which pins down which lookup
        // failed.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        // castView converts the found View to the field's type, here ImageView. A layout element
        // of a different class fails at this point instead of later in init.
        target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.tv_agency_one, "field 'tv_agency_one'");
        target.tv_agency_one = finder.castView(view, R.id.tv_agency_one, "field 'tv_agency_one'");
        view = finder.findRequiredView(source, R.id.tv_agency_two, "field 'tv_agency_two'");
        target.tv_agency_two = finder.castView(view, R.id.tv_agency_two, "field 'tv_agency_two'");
        view = finder.findRequiredView(source, R.id.tv_talks, "field 'tv_talks'");
        target.tv_talks = finder.castView(view, R.id.tv_talks, "field 'tv_talks'");
        view = finder.findRequiredView(source, R.id.ll_dayCount, "field 'll_dayCount'");
        target.ll_dayCount = finder.castView(view, R.id.ll_dayCount, "field 'll_dayCount'");
        view = finder.findRequiredView(source, R.id.tv_agency_day, "field 'tv_agency_day'");
        target.tv_agency_day = finder.castView(view, R.id.tv_agency_day, "field 'tv_agency_day'");
        view = finder.findRequiredView(source, R.id.iv_count, "field 'iv_count'");
        target.iv_count = finder.castView(view, R.id.iv_count, "field 'iv_count'");
        view = finder.findRequiredView(source, R.id.tv_agencyOneName, "field 'tv_agencyOneName'");
        target.tv_agencyOneName = finder.castView(view, R.id.tv_agencyOneName, "field 'tv_agencyOneName'");
        view = finder.findRequiredView(source, R.id.ll_search, "field 'll_search'");
        target.ll_search = finder.castView(view, R.id.ll_search, "field 'll_search'");
        view = finder.findRequiredView(source, R.id.ll_1, "field 'll_1'");
        target.ll_1 = finder.castView(view, R.id.ll_1, "field 'll_1'");
        view = finder.findRequiredView(source, R.id.ll_2, "field 'll_2'");
        target.ll_2 = finder.castView(view, R.id.ll_2, "field 'll_2'");
        view = finder.findRequiredView(source, R.id.ll_3, "field 'll_3'");
        target.ll_3 = finder.castView(view, R.id.ll_3, "field 'll_3'");
        view = finder.findRequiredView(source, R.id.tv_day, "field 'tv_day'");
        target.tv_day = finder.castView(view, R.id.tv_day, "field 'tv_day'");
        view = finder.findRequiredView(source, R.id.tv_month, "field 'tv_month'");
        target.tv_month = finder.castView(view, R.id.tv_month, "field 'tv_month'");
        view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
        target.tv_count = finder.castView(view, R.id.tv_count, "field 'tv_count'");
        // view_1, view_2 and view_3 are declared as plain View, so the found view is stored
        // directly with no castView step.
        view = finder.findRequiredView(source, R.id.view_1, "field 'view_1'");
        target.view_1 = view;
        view = finder.findRequiredView(source, R.id.view_2, "field 'view_2'");
        target.view_2 = view;
        view = finder.findRequiredView(source, R.id.view_3, "field 'view_3'");
        target.view_3 = view;
        view = finder.findRequiredView(source, R.id.rv_agency, "field 'rv_agency'");
        target.rv_agency = finder.castView(view, R.id.rv_agency, "field 'rv_agency'");
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'");
        target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
        // The id is sideBar but the field is mSideBar. The description string uses the field name,
        // so an error message points at the Java field rather than the layout id.
        view = finder.findRequiredView(source, R.id.sideBar, "field 'mSideBar'");
        target.mSideBar = finder.castView(view, R.id.sideBar, "field 'mSideBar'");
        view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
        target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    }

    @Override
    public void unbind(T target) {
        target.tv_back = null;
        target.tv_title_name = null;
        target.tv_agency_one = null;
        target.tv_agency_two = null;
        target.tv_talks = null;
        target.ll_dayCount = null;
        target.tv_agency_day = null;
        target.iv_count = null;
        target.tv_agencyOneName = null;
        target.ll_search = null;
        target.ll_1 = null;
        target.ll_2 = null;
        target.ll_3 = null;
        target.tv_day = null;
        target.tv_month = null;
        target.tv_count = null;
        target.view_1 = null;
        target.view_2 = null;
        target.view_3 = null;
        target.rv_agency = null;
        target.tv_cancel = null;
        target.mSideBar = null;
        target.actionbar = null;
    }
}
