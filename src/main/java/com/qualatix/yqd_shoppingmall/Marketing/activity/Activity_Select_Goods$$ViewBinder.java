/*
 * Wires the goods-selection activity's layout views into its fields and routes their clicks, as
 * the ButterKnife binding behind its @Bind and @OnClick annotations. bind looks up each view by id
 * in the source, casts it to the field's type and stores it on the target. The three filter labels
 * and the back button also get listeners that forward to the target's single onViewClicked
 * handler. unbind clears the stored view fields so the target stops holding those views.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

public class Activity_Select_Goods$$ViewBinder<T extends Activity_Select_Goods> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the layout lacks the id, so
        // every id bound here must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // on a filter label opens only one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
        target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sell, "field 'tvSell' and method 'onViewClicked'");
        target.tvSell = finder.castView(view, R.id.tv_sell, "field 'tvSell'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.m_recycler, "field 'mRecycler'");
        target.mRecycler = finder.castView(view, R.id.m_recycler, "field 'mRecycler'");
        view = finder.findRequiredView(source, R.id.m_swipe, "field 'mSwipe'");
        target.mSwipe = finder.castView(view, R.id.m_swipe, "field 'mSwipe'");
        view = finder.findRequiredView(source, R.id.et_seach, "field 'etSeach'");
        target.etSeach = finder.castView(view, R.id.et_seach, "field 'etSeach'");
        view = finder.findRequiredView(source, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
        target.rlNoDataMyRent = finder.castView(view, R.id.rl_noDataMyRent, "field 'rlNoDataMyRent'");
        view = finder.findRequiredView(source, R.id.view_1, "field 'view1'");
        // No cast is needed here because the target field is declared as a plain View.
        target.view1 = view;
        view = finder.findRequiredView(source, R.id.fl_status, "field 'flStatus'");
        target.flStatus = finder.castView(view, R.id.fl_status, "field 'flStatus'");
        // The back button is looked up only to attach its listener; it has no field on the target,
        // which is why unbind leaves it out.
        view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only fields are nulled; the click listeners set in bind stay on their views.
        target.tvTitleName = null;
        target.tvStatus = null;
        target.tvShop = null;
        target.tvSell = null;
        target.mRecycler = null;
        target.mSwipe = null;
        target.etSeach = null;
        target.rlNoDataMyRent = null;
        target.view1 = null;
        target.flStatus = null;
    }
}
