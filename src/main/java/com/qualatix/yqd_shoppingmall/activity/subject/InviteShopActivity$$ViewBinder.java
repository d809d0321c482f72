/*
 * Looks up four views in the source by resource id, casts each to its field's type and stores it
 * in the matching public field of an InviteShopActivity, and unbind later sets those same fields
 * back to null. The activity can only use the fields after bind has run.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation(value = "APP")
public class InviteShopActivity$$ViewBinder<T extends InviteShopActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The tv_back id fills the field named iv_back, so the view with that id must be an
        // ImageView for the cast on the next line to succeed.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'iv_back'");
        target.iv_back = finder.castView(view, R.id.tv_back, "field 'iv_back'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'view_pager'");
        target.view_pager = finder.castView(view, R.id.view_pager, "field 'view_pager'");
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'tab_layout'");
        target.tab_layout = finder.castView(view, R.id.tab_layout, "field 'tab_layout'");
    }

    @Override public void unbind(T target) {
        target.iv_back = null;
        target.tv_title_name = null;
        target.view_pager = null;
        target.tab_layout = null;
    }
}
