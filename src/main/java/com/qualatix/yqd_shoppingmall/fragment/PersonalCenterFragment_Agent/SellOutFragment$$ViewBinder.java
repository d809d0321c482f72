/*
 * Looks up three required views in the layout, by their resource ids, and assigns each to its
 * matching public field on a SellOutFragment. The bind method must run before the fragment touches
 * those fields, and unbind clears them again.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SellOutFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.SellOutFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is absent, so a
        // layout without any of these three views cannot be bound.
        view = finder.findRequiredView(source, R.id.rv_sell_out, "field 'rv_sell_out'");
        target.rv_sell_out = finder.castView(view, R.id.rv_sell_out, "field 'rv_sell_out'");
        view = finder.findRequiredView(source, R.id.iv_kongbai, "field 'iv_kongbai'");
        target.iv_kongbai = finder.castView(view, R.id.iv_kongbai, "field 'iv_kongbai'");
        view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
        target.rl_playProgressLogin = finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field stops the fragment from keeping references to views after it is
        // unbound.
        target.rv_sell_out = null;
        target.iv_kongbai = null;
        target.rl_playProgressLogin = null;
    }
}
