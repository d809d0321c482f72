/*
 * Finds each required view of the statistics screen by its resource id, casts it to the type of
 * the matching activity field and assigns it; unbind sets the same ten fields back to null. bind
 * has to run against the inflated layout before the activity reads any of these fields, and after
 * unbind every one of them is null again.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaStatisticsHomeActivity$$ViewBinder<T extends OaStatisticsHomeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        //获取并强转View ID为tv_title_name的View对象，并赋值给T的属性tv_title_name属性
        target.tv_title_name = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");

        //获取并强转View ID为tv_back的View对象，并赋值给T的属性tv_back属性
        target.tv_back = finder.castView((View) finder
                .findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");

        //获取并强转View ID为ll_data的View对象，并赋值给T的属性ll_data属性
        target.ll_data = finder.castView((View) finder
                .findRequiredView(source, R.id.ll_data, "field 'll_data'"), R.id.ll_data, "field 'll_data'");

        //获取并强转View ID为rv_data的View对象，并赋值给T的属性rv_data属性
        target.rv_data = finder.castView((View) finder
                .findRequiredView(source, R.id.rv_data, "field 'rv_data'"), R.id.rv_data, "field 'rv_data'");

        // The lookups from here on follow the same pattern as those above: findRequiredView fails
        // with the quoted field description if the id is absent from the source, and castView
        // fails if the found view is not of the field's type, for example btn_found must be a
        // Button and rv_rule a RecyclerView.
        target.no_data = finder.castView((View) finder
                .findRequiredView(source, R.id.no_data, "field 'no_data'"), R.id.no_data, "field 'no_data'");

        target.btn_found = finder.castView((View) finder
                .findRequiredView(source, R.id.btn_found, "field 'btn_found'"), R.id.btn_found, "field 'btn_found'");

        target.btn_post = finder.castView((View) finder
                .findRequiredView(source, R.id.btn_post, "field 'btn_post'"), R.id.btn_post, "field 'btn_post'");

        target.rv_rule = finder.castView((View) finder
                .findRequiredView(source, R.id.rv_rule, "field 'rv_rule'"), R.id.rv_rule, "field 'rv_rule'");

        target.tv_rizhi = finder.castView((View) finder
                .findRequiredView(source, R.id.tv_rizhi, "field 'tv_rizhi'"), R.id.tv_rizhi, "field 'tv_rizhi'");

        target.tv_guize = finder.castView((View) finder
                .findRequiredView(source, R.id.tv_guize, "field 'tv_guize'"), R.id.tv_guize, "field 'tv_guize'");

    }

    @Override
    public void unbind(T target) {
        // Each field assigned in bind is cleared here, in the same order, so the activity stops
        // holding the views once it is unbound.
        target.tv_title_name = null;
        target.tv_back = null;
        target.ll_data = null;
        target.rv_data = null;
        target.no_data = null;
        target.btn_found = null;
        target.btn_post = null;
        target.rv_rule = null;
        target.tv_rizhi = null;
        target.tv_guize = null;
    }
}
