/*
 * Binds the fragment's rl_playProgressLogin field for ButterKnife: bind looks the view up by id
 * through the Finder as a required view and casts it to RelativeLayout, and unbind sets the field
 * back to null.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SendGoodsFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment.SendGoodsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field in any error the Finder raises when the id is
        // absent.
        view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
        target.rl_playProgressLogin = (RelativeLayout) finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    }

    @Override
    public void unbind(T target) {
        target.rl_playProgressLogin = null;
    }
}
