/*
 * Generated Butter Knife binder for DistributionFragment. bind finds the required
 * rl_playProgressLogin view in the source, casts it, and stores it in the target's field. unbind
 * sets that field back to null so the fragment stops referencing the view.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class DistributionFragment$$ViewBinder<T extends DistributionFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.rl_playProgressLogin = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                        R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'"),
                R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    }

    @Override
    public void unbind(T target) {
        target.rl_playProgressLogin = null;
    }
}
