/*
 * Connects ShopShowActivity's back button and picture grid to views by id, casting each to its
 * field type, and nulls both fields on unbind. A missing id or a different widget type makes the
 * Finder fail with the quoted field name.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ShopShowActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.ShopShowActivity> implements ButterKnife.ViewBinder<T> {
    public ShopShowActivity$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ivTitleBack = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'"), R.id.ivTitleBack, "field 'ivTitleBack'");
        target.ptrrv_shopShow = (PullToRefreshRecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.ptrrv_shopShow, "field 'ptrrv_shopShow'"), R.id.ptrrv_shopShow, "field 'ptrrv_shopShow'");
    }

    /**
     * Clears both references so the activity no longer holds its views.
     */
    public void unbind(T target) {
        target.ivTitleBack = null;
        target.ptrrv_shopShow = null;
    }
}
