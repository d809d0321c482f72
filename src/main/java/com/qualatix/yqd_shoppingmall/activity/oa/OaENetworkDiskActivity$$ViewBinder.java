/*
 * Binds the seven layout views of the network-disk screen onto the screen's public fields, and
 * clears them again. bind looks up each id in the given source through ButterKnife's finder as a
 * required view, then casts it to the field's declared type. unbind nulls the same seven fields,
 * so the screen holds no view references after teardown. The ids and fields here have to stay in
 * step with the @Bind annotations on the activity.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MarqueeView;

public class OaENetworkDiskActivity$$ViewBinder<T extends OaENetworkDiskActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails instead of returning null when the id is absent from the layout,
        // so a renamed id surfaces at bind time rather than later.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
        target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
        view = finder.findRequiredView(source, R.id.marqueeView, "field 'marqueeView'");
        target.marqueeView = finder.castView(view, R.id.marqueeView, "field 'marqueeView'");
        view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
        target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
        view = finder.findRequiredView(source, R.id.ll__data, "field 'll__data'");
        target.ll__data = finder.castView(view, R.id.ll__data, "field 'll__data'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
        target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
        view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
        target.rl_noDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rl_noDataMyRent'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared here, in the same order, so the views and their
        // context can be released.
        target.tv_title_name = null;
        target.tv_back = null;
        target.marqueeView = null;
        target.rv_data = null;
        target.ll__data = null;
        target.tv_title_right = null;
        target.rl_noDataMyRent = null;
    }
}
