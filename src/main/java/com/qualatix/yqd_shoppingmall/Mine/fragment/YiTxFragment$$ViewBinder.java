/*
 * Binds the four views of YiTxFragment. bind looks up each id inside source with findRequiredView,
 * casts the view to the field's type and stores it on the target. unbind sets the same four fields
 * back to null. ButterKnife's findRequiredView throws when an id is absent, and the quoted
 * description names the field.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class YiTxFragment$$ViewBinder<T extends YiTxFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_tx_all, "field 'rvTxAll'");
        target.rvTxAll = (PullToRefreshRecyclerView) finder.castView(view, R.id.rv_tx_all, "field 'rvTxAll'");
        view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
        target.ivPic = (ImageView) finder.castView(view, R.id.iv_pic, "field 'ivPic'");
        view = finder.findRequiredView(source, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
        target.rlTxNoDataMyRent = (RelativeLayout) finder.castView(view, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
        view = finder.findRequiredView(source, R.id.rl_rv, "field 'rlRv'");
        target.rlRv = (RelativeLayout) finder.castView(view, R.id.rl_rv, "field 'rlRv'");
    }

    /**
     * Reached through ButterKnife.unbind in YiTxFragment.onDestroyView. The nulled rvTxAll is what
     * that fragment's delayed runnables and onSuccess test before touching views.
     */
    @Override
    public void unbind(T target) {
        target.rvTxAll = null;
        target.ivPic = null;
        target.rlTxNoDataMyRent = null;
        target.rlRv = null;
    }
}
