/*
 * Binds the history screen's four views to its public fields: the title text, the back image, the
 * record list and the empty-state layout. Each view is looked up by its resource id and cast to
 * the field's type. A missing view fails with the field name passed as the description. unbind
 * clears the same four fields.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

public class OaHistoryActivity$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.activity.oa.OaHistoryActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.tv_title_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.rv_data = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'"), R.id.rv_data, "field 'rv_data'");
        target.rl_noDataMyRent = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'"), R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field drops the screen's view references once binding ends.
        target.tv_title_name = null;
        target.tv_back = null;
        target.rv_data = null;
        target.rl_noDataMyRent = null;
    }
}
