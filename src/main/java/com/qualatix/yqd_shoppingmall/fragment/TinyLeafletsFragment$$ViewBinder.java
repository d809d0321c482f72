/*
 * Binds the three views that TinyLeafletsFragment uses. bind looks up the list and the two overlay
 * layouts by id in source, casts each one and stores it in the fragment's public field of the same
 * name. unbind sets the same three fields back to null, so bind and unbind must always name the
 * same set of fields. findRequiredView throws when an id is missing from the inflated layout.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class TinyLeafletsFragment$$ViewBinder<T extends TinyLeafletsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is the text ButterKnife puts in its error when the view is
        // missing or castView finds the wrong type.
        view = finder.findRequiredView(source, R.id.rv_tinyLeaflets, "field 'rv_tinyLeaflets'");
        target.rv_tinyLeaflets = (RecyclerView) finder.castView(view, R.id.rv_tinyLeaflets, "field 'rv_tinyLeaflets'");
        view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
        target.rl_playProgressLogin = (RelativeLayout) finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
        view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
        target.rl_noDataMyRent = (RelativeLayout) finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    }

    @Override
    public void unbind(T target) {
        target.rv_tinyLeaflets = null;
        target.rl_playProgressLogin = null;
        target.rl_noDataMyRent = null;
    }
}
