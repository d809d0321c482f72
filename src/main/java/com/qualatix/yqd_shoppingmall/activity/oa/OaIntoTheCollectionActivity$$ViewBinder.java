/*
 * Binds the payment-entry screen's eight views to its public fields: the title, the back image,
 * the amount summary, the amount, remark and day inputs, the submit button and the remit-time
 * text. Each view is found by resource id and cast to the field's declared type. The field-name
 * string labels the error when a view is missing. unbind nulls the same eight fields.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaIntoTheCollectionActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.oa.OaIntoTheCollectionActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The views are found in the given source and cast before assignment, so a wrong widget type
     * in the layout fails here rather than later.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.tv_title_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.tv_money = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'"), R.id.tv_money, "field 'tv_money'");
        target.et_money = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_money, "field 'et_money'"), R.id.et_money, "field 'et_money'");
        target.et_beizhu = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_beizhu, "field 'et_beizhu'"), R.id.et_beizhu, "field 'et_beizhu'");
        target.btn_post = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_post, "field 'btn_post'"), R.id.btn_post, "field 'btn_post'");
        target.et_songDay = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_songDay, "field 'et_songDay'"), R.id.et_songDay, "field 'et_songDay'");
        target.tv_remit_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_remit_time, "field 'tv_remit_time'"), R.id.tv_remit_time, "field 'tv_remit_time'");
    }

    @Override
    public void unbind(T target) {
        // Clears every reference that bind set, in the same order.
        target.tv_title_name = null;
        target.tv_back = null;
        target.tv_money = null;
        target.et_money = null;
        target.et_beizhu = null;
        target.btn_post = null;
        target.et_songDay = null;
        target.tv_remit_time = null;
    }
}
