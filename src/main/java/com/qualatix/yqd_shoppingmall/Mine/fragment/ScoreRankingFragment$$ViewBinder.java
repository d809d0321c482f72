/*
 * Binds the fragment's ranking RecyclerView: bind finds the view by id in the source and casts it
 * into the target field, and unbind sets that field back to null once the view is torn down.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ScoreRankingFragment$$ViewBinder<T extends ScoreRankingFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView reports the given field description when the id is absent from the
        // layout.
        target.rvNumberScoreRanking = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_number_score_ranking, "field 'rvNumberScoreRanking'"), R.id.rv_number_score_ranking, "field 'rvNumberScoreRanking'");
    }

    @Override public void unbind(T target) {
        target.rvNumberScoreRanking = null;
    }
}
