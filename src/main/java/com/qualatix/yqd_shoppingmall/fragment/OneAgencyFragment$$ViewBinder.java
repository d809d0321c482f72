/*
 * Connects the four layout views that OneAgencyFragment exposes as public fields. bind looks up
 * each id in the source through the finder, which requires the view to exist and casts it to the
 * field's type. unbind clears the same four fields to null so the fragment stops holding those
 * views.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.WaveSideBar;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class OneAgencyFragment$$ViewBinder<T extends OneAgencyFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The description string names the target field, so a missing or wrongly typed view is
        // reported against that field.
        target.mSideBar = (WaveSideBar) finder.castView((View) finder.findRequiredView(source, R.id.sideBar, "field 'mSideBar'"), R.id.sideBar, "field 'mSideBar'");
        target.rv_agency = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_agency, "field 'rv_agency'"), R.id.rv_agency, "field 'rv_agency'");
        // This field is bound from the id refresh, which differs from its field name.
        target.mRefreshLayout = (MaterialRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh, "field 'mRefreshLayout'"), R.id.refresh, "field 'mRefreshLayout'");
        target.tv_data = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_data, "field 'tv_data'"), R.id.tv_data, "field 'tv_data'");
    }

    @Override
    public void unbind(T target) {
        target.mSideBar = null;
        target.rv_agency = null;
        target.mRefreshLayout = null;
        target.tv_data = null;
    }
}
