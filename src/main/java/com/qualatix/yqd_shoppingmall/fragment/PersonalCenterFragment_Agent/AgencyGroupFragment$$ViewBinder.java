/*
 * Binds AgencyGroupFragment's list, loading overlay and no-data view from the inflated layout into
 * its public fields, and nulls them on unbind.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 我的拼团 collage
 *
 */
@ModuleAnnotation("APP")
public class AgencyGroupFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.AgencyGroupFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required. The quoted field name appears in ButterKnife's error when a
        // view with that id is absent from the layout.
        target.rv_tinyLeaflets = finder.castView((View) finder.findRequiredView(source, R.id.rv_tinyLeaflets, "field 'rv_tinyLeaflets'"), R.id.rv_tinyLeaflets, "field 'rv_tinyLeaflets'");
        target.rl_playProgressLogin = finder.castView((View) finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'"), R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
        target.rl_noDataMyRent = finder.castView((View) finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'"), R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    }

    @Override
    public void unbind(T target) {
        // Fields are cleared in the same set that bind assigned, so no view outlives the binding
        // through the fragment.
        target.rv_tinyLeaflets = null;
        target.rl_playProgressLogin = null;
        target.rl_noDataMyRent = null;
    }
}
