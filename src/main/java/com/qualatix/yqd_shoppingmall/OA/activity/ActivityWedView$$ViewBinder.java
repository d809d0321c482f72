/*
 * Binds the five view fields of ActivityWedView, its toolbar and web view among them, by id, and
 * nulls them on unbind. Each lookup is required, so the layout must hold all five ids, and each
 * cast must match the field's declared type, such as Toolbar or WebView.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class ActivityWedView$$ViewBinder<T extends ActivityWedView> implements ButterKnife.ViewBinder<T> {
    /**
     * No listeners are attached here; the views are only assigned to fields.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
        target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
        view = finder.findRequiredView(source, R.id.wedview, "field 'wedview'");
        target.wedview = finder.castView(view, R.id.wedview, "field 'wedview'");
    }

    /**
     * After this call wedview is null, so nothing may use it once unbinding has run.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.wedview = null;
    }
}
