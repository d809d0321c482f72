/*
 * Connects OaMyFillCardActivity's seven @Bind fields to their views. bind looks up each view id in
 * the source, casts the view to the field's type and assigns it. unbind sets the same seven fields
 * back to null. The string passed with each id names the field, so a failed lookup or cast can
 * report which field it was.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaMyFillCardActivity$$ViewBinder<T extends OaMyFillCardActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView makes every one of these ids mandatory in the layout, and castView checks
     * the view's type, for example that R.id.rv_data is a RecyclerView. init, loadDatas and
     * onClick in the activity dereference these fields, so they can be used only after bind has
     * run.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tv_title_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name,
                "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_back,
                "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.tv_number = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_number,
                "field 'tv_number'"), R.id.tv_number, "field 'tv_number'");
        target.tv_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time,
                "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
        target.et_massage = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_massage,
                "field 'et_massage'"), R.id.et_massage, "field 'et_massage'");
        target.rv_data = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_data,
                "field 'rv_data'"), R.id.rv_data, "field 'rv_data'");
        target.btn_post = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_post,
                "field 'btn_post'"), R.id.btn_post, "field 'btn_post'");
    }

    /**
     * Clears every field assigned in bind, so the activity no longer holds references to its
     * views.
     */
    @Override public void unbind(T target) {
        target.tv_title_name = null;
        target.tv_back = null;
        target.tv_number = null;
        target.tv_time = null;
        target.et_massage = null;
        target.rv_data = null;
        target.btn_post = null;
    }
}
