/*
 * ButterKnife view binder for BossTuiHuoActivity: bind looks up two required views in source,
 * casts them and stores them in the target's public fields, and unbind sets those fields back to
 * null so the target stops holding the views.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class BossTuiHuoActivity$$ViewBinder<T extends BossTuiHuoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
        target.rl_playProgressLogin = finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
        // The view with id tv_back is stored in the field iv_back, and the error text names
        // iv_back, so a missing view is reported under that field name.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'");
        target.iv_back = finder.castView(view, R.id.tv_back, "field 'iv_back'");
    }

    @Override public void unbind(T target) {
        target.rl_playProgressLogin = null;
        target.iv_back = null;
    }
}
