/*
 * Connects AssetsActivity's back image and three amount text views to their layout views by
 * resource id, and nulls them on unbind. Each field is found with findRequiredView and cast to its
 * declared type.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class AssetsActivity$$ViewBinder<T extends AssetsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * A layout missing any of these ids, or using a different view type for one, fails here with
     * the quoted field description.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ivTitleBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'"), R.id.ivTitleBack, "field 'ivTitleBack'");
        target.tv_totalAssets = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_totalAssets, "field 'tv_totalAssets'"), R.id.tv_totalAssets, "field 'tv_totalAssets'");
        target.tv_availableBalance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_availableBalance, "field 'tv_availableBalance'"), R.id.tv_availableBalance, "field 'tv_availableBalance'");
        target.tv_freezeBalance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_freezeBalance, "field 'tv_freezeBalance'"), R.id.tv_freezeBalance, "field 'tv_freezeBalance'");
    }

    /**
     * Clears all four fields set in bind, so the activity no longer references its views.
     */
    @Override
    public void unbind(T target) {
        target.ivTitleBack = null;
        target.tv_totalAssets = null;
        target.tv_availableBalance = null;
        target.tv_freezeBalance = null;
    }
}
