/*
 * Looks up the seven views of the boss application result layout in source and stores each on the
 * matching field of the target activity, then sets those fields back to null on unbind. bind and
 * unbind cover the same seven fields, so a field added to one must be added to the other.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class BeTheBossSuccessActivity$$ViewBinder<T extends BeTheBossSuccessActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is absent, and
        // castView fails if the view is not of the field's type; the view with id tv_back goes
        // into ivTitleBack as a TextView.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field \'ivTitleBack\'");
        target.ivTitleBack = (TextView) finder.castView(view, R.id.tv_back, "field \'ivTitleBack\'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field \'tv_name\'");
        target.tv_name = (TextView) finder.castView(view, R.id.tv_name, "field \'tv_name\'");
        view = (View) finder.findRequiredView(source, R.id.tv_shenfengz, "field \'tv_shenfengz\'");
        target.tv_shenfengz = (TextView) finder.castView(view, R.id.tv_shenfengz, "field \'tv_shenfengz\'");
        view = (View) finder.findRequiredView(source, R.id.tv_zhifubao, "field \'tv_zhifubao\'");
        target.tv_zhifubao = (TextView) finder.castView(view, R.id.tv_zhifubao, "field \'tv_zhifubao\'");
        view = (View) finder.findRequiredView(source, R.id.tv_phone, "field \'tv_phone\'");
        target.tv_phone = (TextView) finder.castView(view, R.id.tv_phone, "field \'tv_phone\'");
        view = (View) finder.findRequiredView(source, R.id.btn_gopay, "field \'btn_gopay\'");
        target.btn_gopay = (Button) finder.castView(view, R.id.btn_gopay, "field \'btn_gopay\'");
        view = (View) finder.findRequiredView(source, R.id.btn_noBoss, "field \'btn_noBoss\'");
        target.btn_noBoss = (Button) finder.castView(view, R.id.btn_noBoss, "field \'btn_noBoss\'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to the views after unbind.
        target.ivTitleBack = null;
        target.tv_name = null;
        target.tv_shenfengz = null;
        target.tv_zhifubao = null;
        target.tv_phone = null;
        target.btn_gopay = null;
        target.btn_noBoss = null;
    }
}
