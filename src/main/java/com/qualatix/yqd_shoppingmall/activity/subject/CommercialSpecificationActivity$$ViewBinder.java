/*
 * Attaches the product-spec form's views to CommercialSpecificationActivity. bind looks up each id
 * in the given source, casts the view to the field's declared type and stores it. unbind nulls the
 * same fields. The activity's code reads these fields, so they are usable only between bind and
 * unbind.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CommercialSpecificationActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.subject.CommercialSpecificationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for every lookup. Each pair of lines finds the view and then
        // casts it. A missing id or a wrong view type throws with the quoted field name in the
        // message, and the remaining assignments are skipped.
        View view;
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.et_goodColor, "field 'et_goodColor'");
        target.et_goodColor = finder.castView(view, R.id.et_goodColor, "field 'et_goodColor'");
        view = finder.findRequiredView(source, R.id.et_goodCommission, "field 'et_goodCommission'");
        target.et_goodCommission = finder.castView(view, R.id.et_goodCommission, "field 'et_goodCommission'");
        view = finder.findRequiredView(source, R.id.et_goodMargin, "field 'et_goodMargin'");
        target.et_goodMargin = finder.castView(view, R.id.et_goodMargin, "field 'et_goodMargin'");
        view = finder.findRequiredView(source, R.id.et_goodPrice, "field 'et_goodPrice'");
        target.et_goodPrice = finder.castView(view, R.id.et_goodPrice, "field 'et_goodPrice'");
        view = finder.findRequiredView(source, R.id.et_goodRental, "field 'et_goodRental'");
        target.et_goodRental = finder.castView(view, R.id.et_goodRental, "field 'et_goodRental'");
        view = finder.findRequiredView(source, R.id.et_goodRepertory, "field 'et_goodRepertory'");
        target.et_goodRepertory = finder.castView(view, R.id.et_goodRepertory, "field 'et_goodRepertory'");
        view = finder.findRequiredView(source, R.id.et_specification, "field 'et_specification'");
        target.et_specification = finder.castView(view, R.id.et_specification, "field 'et_specification'");
        // The release button and the progress overlay are looked up the same way. The activity's
        // click handling and its loading overlay both depend on these fields being non-null.
        view = finder.findRequiredView(source, R.id.btn_release, "field 'btn_release'");
        target.btn_release = finder.castView(view, R.id.btn_release, "field 'btn_release'");
        view = finder.findRequiredView(source, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
        target.rl_playProgressLogin = finder.castView(view, R.id.rl_playProgressLogin, "field 'rl_playProgressLogin'");
    }

    @Override
    public void unbind(T target) {
        // Nulls all eleven fields set in bind, in the same order, so none of them keeps a
        // reference once the views are unbound.
        target.tv_back = null;
        target.tv_title_name = null;
        target.et_goodColor = null;
        target.et_goodCommission = null;
        target.et_goodMargin = null;
        target.et_goodPrice = null;
        target.et_goodRental = null;
        target.et_goodRepertory = null;
        target.et_specification = null;
        target.btn_release = null;
        target.rl_playProgressLogin = null;
    }
}
