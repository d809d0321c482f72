/*
 * Binds the five views of the punching-card record screen to the activity's fields, and clears
 * them again. bind looks up each id with findRequiredView and casts it to the widget type of its
 * field. unbind nulls the same five fields so the activity no longer holds its views.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaPunchingCardRecordActivity$$ViewBinder<T extends OaPunchingCardRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        target.tv_title_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.tv_choose = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_choose, "field 'tv_choose'"), R.id.tv_choose, "field 'tv_choose'");
        target.tv_number = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'"), R.id.tv_number, "field 'tv_number'");

        // The record list is bound the same way as the labels. loadDatas later gives it its layout
        // manager and adapter.
        target.rv_data = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'"), R.id.rv_data, "field 'rv_data'");

    }

    @Override
    public void unbind(T target) {
        target.tv_title_name = null;
        target.tv_back = null;
        target.tv_choose = null;
        target.tv_number = null;
        // Every field set in bind is cleared here, so a field added to bind also needs a line
        // here.
        target.rv_data =null;
    }
}
