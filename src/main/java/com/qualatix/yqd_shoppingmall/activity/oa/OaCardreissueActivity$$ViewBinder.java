/*
 * Copies nine views from a layout into fields of an OaCardreissueActivity and clears them on
 * unbind. bind treats each id as required, so the layout must contain every one of them, and casts
 * each view to the declared field type; unbind nulls the same nine fields in the same order so the
 * activity keeps no views after teardown.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;

import com.qualatix.yqd_shoppingmall.R;

public class OaCardreissueActivity$$ViewBinder<T extends OaCardreissueActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'view_pager'");
        target.view_pager = finder.castView(view, R.id.view_pager, "field 'view_pager'");
        view = finder.findRequiredView(source, R.id.xTablayout, "field 'xTablayout'");
        target.xTablayout = finder.castView(view, R.id.xTablayout, "field 'xTablayout'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
        target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
        // ll_data and the three text views after it form the counter row that the activity fills
        // with badge numbers.
        view = finder.findRequiredView(source, R.id.ll_data, "field 'll_data'");
        target.ll_data = finder.castView(view, R.id.ll_data, "field 'll_data'");
        // tv_one, tv_two and tv_three are later shown, hidden or set to a count depending on the
        // mode, so all three must exist even where a mode uses only two.
        view = finder.findRequiredView(source, R.id.tv_one, "field 'tv_one'");
        target.tv_one = finder.castView(view, R.id.tv_one, "field 'tv_one'");
        view = finder.findRequiredView(source, R.id.tv_two, "field 'tv_two'");
        target.tv_two = finder.castView(view, R.id.tv_two, "field 'tv_two'");
        view = finder.findRequiredView(source, R.id.tv_three, "field 'tv_three'");
        target.tv_three = finder.castView(view, R.id.tv_three, "field 'tv_three'");
    }

    @Override
    public void unbind(T target) {
        target.tv_title_name = null;
        target.tv_back = null;
        target.view_pager = null;
        target.xTablayout = null;
        target.tv_title_right = null;
        target.ll_data = null;
        target.tv_one = null;
        target.tv_two = null;
        target.tv_three = null;
    }
}
