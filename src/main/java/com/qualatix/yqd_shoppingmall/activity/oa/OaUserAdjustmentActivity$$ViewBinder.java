/*
 * Finds the six required views of the employee adjustment screen by resource id, casts each to the
 * type of its activity field and assigns it; unbind clears the same six fields. bind must run
 * before the activity reads any of these fields.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaUserAdjustmentActivity$$ViewBinder<T extends OaUserAdjustmentActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        //获取并强转View ID为tv_title_name的View对象，并赋值给T的属性tv_title_name属性
        target.tv_title_name = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");

        //获取并强转View ID为tv_back的View对象，并赋值给T的属性tv_back属性
        target.tv_back = finder.castView((View) finder
                .findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");

        //获取并强转View ID为tv_bumen的View对象，并赋值给T的属性tv_bumen属性
        target.tv_bumen = finder.castView((View) finder
                .findRequiredView(source, R.id.tv_bumen, "field 'tv_bumen'"), R.id.tv_bumen, "field 'tv_bumen'");

        //获取并强转View ID为tv_user_name的View对象，并赋值给T的属性tv_user_name属性
        target.tv_user_name = finder.castView((View) finder
                .findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'"), R.id.tv_user_name, "field 'tv_user_name'");

        // btn_post and tv_zhiwei are bound the same way: a missing id fails with the quoted field
        // description, and a view of the wrong type fails in castView.
        target.btn_post = finder.castView((View) finder
                .findRequiredView(source, R.id.btn_post, "field 'btn_post'"), R.id.btn_post, "field 'btn_post'");

        target.tv_zhiwei = finder.castView((View) finder
                .findRequiredView(source, R.id.tv_zhiwei, "field 'tv_zhiwei'"), R.id.tv_zhiwei, "field 'tv_zhiwei'");


    }

    @Override
    public void unbind(T target) {
        // Mirrors bind field for field, leaving all six references null after unbinding.
        target.tv_title_name = null;
        target.tv_back = null;
        target.tv_bumen = null;
        target.tv_user_name = null;
        target.btn_post = null;
        target.tv_zhiwei = null;

    }
}
