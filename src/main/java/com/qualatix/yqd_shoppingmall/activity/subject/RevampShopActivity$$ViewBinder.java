/*
 * Connects the three views that RevampShopActivity uses to the matching views in its inflated
 * layout, and disconnects them again. bind looks up each id in the given source and casts it to
 * the field's type. unbind sets the same three fields back to null, so it undoes only what bind
 * set.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class RevampShopActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.RevampShopActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is not in the source, and the quoted field name is
        // the text that failure reports.
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save'");
        target.tv_save = finder.castView(view, R.id.tv_save, "field 'tv_save'");
        view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
        target.ivTitleBack = finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");
        view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
        target.rl_playProgressLogin = finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    }

    @Override
    public void unbind(T target) {
        target.tv_save = null;
        target.ivTitleBack = null;
        target.rl_playProgressLogin = null;
    }
}
