/*
 * Finds three required views in the fragment's layout, casts each one and assigns it to a target
 * field: the swipe-menu list, an image and the no-data layout. unbind sets all three fields back
 * to null. The field name rv_order does not match its id rv_huishou, so the ids are what must
 * match the layout.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

@ModuleAnnotation("APP")
public class RecycleFragment$$ViewBinder<T extends RecycleFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_huishou, "field 'rv_order'");
        target.rv_order = finder.castView(view, R.id.rv_huishou, "field 'rv_order'");
        view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
        target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
        view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
        target.rlNoDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
    }

    @Override
    public void unbind(T target) {
        target.rv_order = null;
        target.ivPic = null;
        target.rlNoDataMyRent = null;
    }
}
