/*
 * Connects the five view fields of NewHomeFragment to views in a layout, and disconnects them
 * again. bind looks up each view by its resource id in the given source through the finder, which
 * casts it to the field's type. The quoted field name goes along with each lookup so that an error
 * can name the field. unbind sets the same five fields back to null, so the fragment keeps no view
 * references once its views are gone.
 */
package com.qualatix.yqd_shoppingmall.Fragment.CRM;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.badgeview.BGABadgeImageView;

public class NewHomeFragment$$ViewBinder<T extends NewHomeFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView is used for every id, so a layout missing any one of them fails during
     * binding instead of leaving that field null.
     */
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {

        target.xTablayout = finder.castView((View) finder.findRequiredView(source, R.id.xTablayout, "field 'xTablayout'"), R.id.xTablayout, "field 'xTablayout'");
        target.view_pager = finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'view_pager'"), R.id.view_pager, "field 'view_pager'");
        target.tv_title_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        target.iv_scanning = finder.castView((View) finder.findRequiredView(source, R.id.iv_scanning, "field 'iv_scanning'"), R.id.iv_scanning, "field 'iv_scanning'");
        target.iv_mas = finder.castView((View) finder.findRequiredView(source, R.id.iv_mas, "field 'iv_mas'"), R.id.iv_mas, "field 'iv_mas'");

    }

    /**
     * Each field assigned in bind has a matching line here; a field added to bind needs its own
     * null assignment as well.
     */
    @Override public void unbind(T target) {

        target.xTablayout = null;
        target.view_pager = null;
        target.tv_title_name = null;
        target.iv_scanning = null;
        target.iv_mas = null;

    }
}
