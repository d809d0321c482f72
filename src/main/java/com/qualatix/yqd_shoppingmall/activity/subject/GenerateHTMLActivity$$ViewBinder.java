/*
 * Fills GenerateHTMLActivity's wv_generateHTML field from the layout in bind, throwing if the id
 * is missing or is not a WebView. unbind sets the field back to null.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class GenerateHTMLActivity$$ViewBinder<T extends GenerateHTMLActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.wv_generateHTML = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.wv_generateHTML, "field 'wv_generateHTML'"), R.id.wv_generateHTML, "field 'wv_generateHTML'");
    }

    @Override
    public void unbind(T target) {
        target.wv_generateHTML = null;
    }
}
