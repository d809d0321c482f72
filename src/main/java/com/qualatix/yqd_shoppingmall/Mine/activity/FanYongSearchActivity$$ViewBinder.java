/*
 * Connects FanYongSearchActivity's view fields to the views in its layout and releases them again.
 * bind looks up each id in the source, casts the view to the field's type and stores it on the
 * target; unbind sets the same seven fields back to null. bind must therefore run before any field
 * is read, and nothing should read them after unbind.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.androidkun.PullToRefreshRecyclerView;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class FanYongSearchActivity$$ViewBinder<T extends FanYongSearchActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the layout has no view with this
        // id, and castView fails the same way if the view is not of the field's type.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // Clicks on the back button reach onViewClicked through ButterKnife's debouncing listener,
        // which drops a click that comes right after another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
        target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
        view = finder.findRequiredView(source, R.id.xet_fanyong_search, "field 'xetFanyongSearch'");
        target.xetFanyongSearch = finder.castView(view, R.id.xet_fanyong_search, "field 'xetFanyongSearch'");
        view = finder.findRequiredView(source, R.id.rv_fanyong, "field 'rvFanyong'");
        target.rvFanyong = finder.castView(view, R.id.rv_fanyong, "field 'rvFanyong'");
        view = finder.findRequiredView(source, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
        target.rlTxNoDataMyRent = finder.castView(view, R.id.rl_txNoDataMyRent, "field 'rlTxNoDataMyRent'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the click listener set in bind stays attached to the
        // view.
        target.tvTitleName = null;
        target.tvBack = null;
        target.tvTitleRight = null;
        target.actionbar = null;
        target.xetFanyongSearch = null;
        target.rvFanyong = null;
        target.rlTxNoDataMyRent = null;
    }
}
