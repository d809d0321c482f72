/*
 * Connects the activity's seven view fields to the views in its layout for ButterKnife, and
 * releases them again on unbind. bind looks up each view by id with findRequiredView and then
 * casts it to the field's type. Both calls take a text naming the field for use in their errors.
 * unbind sets the same seven fields to null so the activity stops holding its views.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

/**
 *
 * oa-录入收款
 */
public class OaLntoTheCollectionActivity$$ViewBinder<T extends OaLntoTheCollectionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each field is found and cast before the next
        // lookup begins.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
        target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
        view = finder.findRequiredView(source, R.id.et_money, "field 'et_money'");
        target.et_money = finder.castView(view, R.id.et_money, "field 'et_money'");
        view = finder.findRequiredView(source, R.id.et_beizhu, "field 'et_beizhu'");
        target.et_beizhu = finder.castView(view, R.id.et_beizhu, "field 'et_beizhu'");
        view = finder.findRequiredView(source, R.id.btn_post, "field 'btn_post'");
        target.btn_post = finder.castView(view, R.id.btn_post, "field 'btn_post'");
        view = finder.findRequiredView(source, R.id.et_songDay, "field 'et_songDay'");
        target.et_songDay = finder.castView(view, R.id.et_songDay, "field 'et_songDay'");
    }

    /**
     * Clears exactly the fields assigned in bind. A field added there needs a matching null here.
     */
    @Override
    public void unbind(T target) {
        target.tv_title_name = null;
        target.tv_back = null;
        target.tv_money = null;
        target.et_money = null;
        target.et_beizhu = null;
        target.btn_post = null;
        target.et_songDay = null;
    }
}
