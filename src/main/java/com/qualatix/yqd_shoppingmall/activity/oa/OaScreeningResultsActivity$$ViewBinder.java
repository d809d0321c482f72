/*
 * Binds the four views of the screening-results screen to the activity's public fields and
 * releases them again. bind looks up each id in the source through the Finder's required lookup
 * and casts it to the field's declared type. unbind nulls the same four fields.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;

public class OaScreeningResultsActivity$$ViewBinder<T extends OaScreeningResultsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; each found view is stored in the target
        // before the next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
        view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
        target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
        view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
        target.rl_noDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");

    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields that bind sets, so the two methods must be changed together
        // when a binding is added or removed.
        target.tv_title_name = null;
        target.tv_back = null;
        target.rv_data = null;
        target.rl_noDataMyRent = null;

    }
}
