/*
 * Connects the fragment to its layout: bind finds the required ranking list view, casts it and
 * stores it in the target's field. unbind clears that field so the fragment no longer holds the
 * view once its view is destroyed.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class NumberRankingFragment$$ViewBinder<T extends NumberRankingFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_number_score_ranking, "field 'rvNumberScoreRanking'");
        target.rvNumberScoreRanking = finder.castView(view, R.id.rv_number_score_ranking, "field 'rvNumberScoreRanking'");
    }

    @Override
    public void unbind(T target) {
        target.rvNumberScoreRanking = null;
    }
}
