/*
 * Binds three views from AgencyFragment's inflated layout into its public fields, and clears those
 * fields again on unbind. The fragment's methods use these fields, so bind must run before them.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 我的---代理团队
 */
@ModuleAnnotation("APP")
public class AgencyFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.AgencyFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rv_agency = finder.castView((View) finder.findRequiredView(source, R.id.rv_agency, "field 'rv_agency'"), R.id.rv_agency, "field 'rv_agency'");
        // The relativeLayout field is bound to the view with id linear_layout. The quoted string
        // only names the field in ButterKnife's error when that view is missing.
        target.relativeLayout = finder.castView((View) finder.findRequiredView(source, R.id.linear_layout, "field 'relativeLayout'"), R.id.linear_layout, "field 'relativeLayout'");
        target.rl_playProgressLogin = finder.castView((View) finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'"), R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the views once the fragment's view is gone.
        target.rv_agency = null;
        target.relativeLayout = null;
        target.rl_playProgressLogin = null;
    }
}
