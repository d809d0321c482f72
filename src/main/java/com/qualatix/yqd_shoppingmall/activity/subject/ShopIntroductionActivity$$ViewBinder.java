/*
 * Connects ShopIntroductionActivity's four public view fields to views in the inflated layout, and
 * clears them again on unbind. bind looks up each view by id in source through the ButterKnife
 * Finder and casts it to the field's declared type.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ShopIntroductionActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.ShopIntroductionActivity> implements ButterKnife.ViewBinder<T> {
    public ShopIntroductionActivity$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with a message naming the quoted field if the id is absent, and
        // castView fails the same way if the view has another type, so layout ids and widget types
        // must match these lines.
        target.et_shopIntroduction = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_shopIntroduction, "field 'et_shopIntroduction'"), R.id.et_shopIntroduction, "field 'et_shopIntroduction'");
        target.tv_leftNum = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_leftNum, "field 'tv_leftNum'"), R.id.tv_leftNum, "field 'tv_leftNum'");
        target.btnTitleRight = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.btnTitleRight, "field 'btnTitleRight'"), R.id.btnTitleRight, "field 'btnTitleRight'");
        target.ivTitleBack = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivTitleBack, "field 'ivTitleBack'"), R.id.ivTitleBack, "field 'ivTitleBack'");
    }

    /**
     * Sets the same four fields back to null, so the activity stops referencing its views; a field
     * added to bind needs a matching line here.
     */
    public void unbind(T target) {
        target.et_shopIntroduction = null;
        target.tv_leftNum = null;
        target.btnTitleRight = null;
        target.ivTitleBack = null;
    }
}
