/*
 * Wires the potential-customer management screen's view fields to their views in the layout and
 * clears them again. bind finds each required view by its id in source, casts it to the field's
 * declared type and assigns it to the target. unbind nulls the same nine fields, so bind must run
 * before any field is used and unbind only once the views are no longer needed.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.WaveSideBar;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CrmPotentialCustomersManagementActivity$$ViewBinder<T extends CrmPotentialCustomersManagementActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the id is absent, and
        // castView fails with the same description if the view has the wrong type, so a layout
        // mismatch surfaces here rather than as a later null.
        target.tv_title_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_back = finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.tv_title_right = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'"), R.id.tv_title_right, "field 'tv_title_right'");
        target.mSideBar = finder.castView((View) finder.findRequiredView(source, R.id.sideBar, "field 'mSideBar'"), R.id.sideBar, "field 'mSideBar'");
        target.refresh = finder.castView((View) finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
        target.rv_data = finder.castView((View) finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'"), R.id.rv_data, "field 'rv_data'");
        target.search_et_input = finder.castView((View) finder.findRequiredView(source, R.id.search_et_input, "field 'search_et_input'"), R.id.search_et_input, "field 'search_et_input'");
        target.tv_cancel = finder.castView((View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'"), R.id.tv_cancel, "field 'tv_cancel'");
        // The layout id iv_add_customers differs from the field name ivAddCustomers, so the
        // description string names the field while the id names the view.
        target.ivAddCustomers = finder.castView((View) finder.findRequiredView(source, R.id.iv_add_customers, "field 'ivAddCustomers'"), R.id.iv_add_customers, "field 'ivAddCustomers'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every reference drops the hold on the view tree; after this, any access to these
        // fields in the activity hits null.
        target.tv_title_name = null;
        target.tv_back = null;
        target.tv_title_right = null;
        target.mSideBar = null;
        target.refresh = null;
        target.rv_data = null;
        target.search_et_input = null;
        target.tv_cancel = null;
        target.ivAddCustomers = null;
    }
}
