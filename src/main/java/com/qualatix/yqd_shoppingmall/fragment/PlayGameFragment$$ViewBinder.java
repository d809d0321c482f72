/*
 * Connects the three view fields of PlayGameFragment to views in a layout. bind looks each one up
 * by id in source, casts it to the field's type and stores it on the target. unbind sets the same
 * fields back to null.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class PlayGameFragment$$ViewBinder<T extends PlayGameFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	@SuppressWarnings("unchecked")
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup uses findRequiredView, so a layout that lacks any of the three ids fails to
        // bind. The quoted string names the field in that failure message.
        view = (View) finder.findRequiredView(source, R.id.rv_tinyLeaflets, "field 'rv_tinyLeaflets'");
        target.rv_tinyLeaflets = (RecyclerView) finder.castView(view, R.id.rv_tinyLeaflets, "field 'rv_tinyLeaflets'");
        view = (View) finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
        target.rl_playProgressLogin = (RelativeLayout) finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
        view = (View) finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
        target.rl_noDataMyRent = (RelativeLayout) finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
	}

    @Override
    public void unbind(T target) {
        // After unbind the fragment's fields stay null until bind runs again.
        target.rv_tinyLeaflets = null;
        target.rl_playProgressLogin = null;
        target.rl_noDataMyRent = null;
    }
}
