/*
 * Binds FriengsFragment's three @Bind views from the inflated layout and clears them in unbind.
 * The relativeLayout field is bound to the view with id linear_layout, so field name and id
 * differ.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class FriengsFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment
        .PersonalCenterFragment_Agent.FriengsFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when an id is absent, and castView throws on a type mismatch.
        // The quoted field text only labels that error.
        target.rv_agency = (RecyclerView) finder.castView((View) finder.findRequiredView
                (source, R.id.rv_agency, "field 'rv_agency'"), R.id.rv_agency, "field " +
                "'rv_agency'");
        target.relativeLayout = (RelativeLayout) finder.castView((View) finder
                .findRequiredView(source, R.id.linear_layout, "field 'relativeLayout'")
                , R.id.linear_layout, "field 'relativeLayout'");
        target.rl_playProgressLogin = (RelativeLayout) finder.castView((View) finder
                .findRequiredView(source, R.id.rl_playProgressLogin, "field " +
                        "'rl_playProgressLogin'"), R.id.rl_playProgressLogin, "field " +
                "'rl_playProgressLogin'");
    }

    /**
     * The same three fields that bind sets, nulled so the fragment drops its view references.
     */
    @Override public void unbind(T target) {
        target.rv_agency = null;
        target.relativeLayout = null;
        target.rl_playProgressLogin = null;
    }
}
