/*
 * Connects the activity's ten view fields to views in its layout, and releases them again. bind
 * looks up each id in the source through the Finder and casts the view to the field's type.
 * ButterKnife's findRequiredView fails with the field name in its message when the view is absent.
 * unbind sets the same ten fields to null so the activity stops holding the views. Both methods
 * must name exactly the fields marked with @Bind in SalesReturnActivity.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SalesReturnActivity$$ViewBinder<T extends SalesReturnActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The description string is shown in the error when the id is missing, so it has to match
        // the field it fills.
        view = finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'");
        // castView converts the found view to the field's declared type, for example ImageView for
        // ivTitleBack.
        target.ivTitleBack = finder.castView(view, R.id.ivTitleBack, "field 'ivTitleBack'");

        view = finder.findRequiredView(source, R.id.recyclerView_goods, "field 'recyclerView_goods'");
        target.recyclerView_goods = finder.castView(view, R.id.recyclerView_goods, "field 'recyclerView_goods'");

        view = finder.findRequiredView(source, R.id.rl_uploadPhotos, "field 'rl_uploadPhotos'");
        target.rl_uploadPhotos = finder.castView(view, R.id.rl_uploadPhotos, "field 'rl_uploadPhotos'");

        view = finder.findRequiredView(source, R.id.ll_images, "field 'll_images'");
        target.ll_images = finder.castView(view, R.id.ll_images, "field 'll_images'");

        view = finder.findRequiredView(source, R.id.ll_images2, "field 'll_images2'");
        target.ll_images2 = finder.castView(view, R.id.ll_images2, "field 'll_images2'");

        view = finder.findRequiredView(source, R.id.btn_post, "field 'btn_post'");
        target.btn_post = finder.castView(view, R.id.btn_post, "field 'btn_post'");

        view = finder.findRequiredView(source, R.id.tv_problem_ms, "field 'tv_problem_ms'");
        target.tv_problem_ms = finder.castView(view, R.id.tv_problem_ms, "field 'tv_problem_ms'");

        view = finder.findRequiredView(source, R.id.tv_addressReturn, "field 'tv_addressReturn'");
        target.tv_addressReturn = finder.castView(view, R.id.tv_addressReturn, "field 'tv_addressReturn'");

        view = finder.findRequiredView(source, R.id.tv_name_phone, "field 'tv_name_phone'");
        target.tv_name_phone = finder.castView(view, R.id.tv_name_phone, "field 'tv_name_phone'");

        view = finder.findRequiredView(source, R.id.tv_name_address, "field 'tv_name_address'");
        target.tv_name_address = finder.castView(view, R.id.tv_name_address, "field 'tv_name_address'");
    }

    @Override
    public void unbind(T target) {
        // After this runs every bound field is null, so the activity must not touch these views
        // once unbinding is done.
        target.ivTitleBack = null;
        target.recyclerView_goods = null;
        target.rl_uploadPhotos = null;
        target.ll_images = null;
        target.ll_images2 = null;
        target.btn_post = null;
        target.tv_problem_ms = null;
        target.tv_addressReturn = null;
        target.tv_name_phone = null;
        target.tv_name_address = null;
    }
}
