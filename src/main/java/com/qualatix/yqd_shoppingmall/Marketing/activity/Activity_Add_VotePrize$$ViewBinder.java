/*
 * Binds the views of Activity_Add_VotePrize's layout into its fields and wires its clicks, then
 * releases those fields. bind looks up each id in source through finder, casts the view to the
 * field's type and stores it on target. For six views (back, rank rule, cover image, save, rank
 * number and the prize-people toggle) it also attaches a listener that forwards to
 * target.onViewClicked, which picks its action by view id. unbind nulls the same fourteen fields
 * that bind assigns.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

/**
 * T is bounded by the activity class, so this binder also serves subclasses of
 * Activity_Add_VotePrize.
 */
public class Activity_Add_VotePrize$$ViewBinder<T extends Activity_Add_VotePrize> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each listener captures only target, so
    // reassigning view later does not affect earlier listeners.
    View view;
    // The description string names the field in the error that findRequiredView reports when the
    // id is missing from source.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on back or
    // save runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rank_rule, "field 'tvRankRule' and method 'onViewClicked'");
    target.tvRankRule = finder.castView(view, R.id.tv_rank_rule, "field 'tvRankRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // No listener is attached here; the activity only reads this field's text later.
    view = finder.findRequiredView(source, R.id.et_def_ranking_num, "field 'etDefRankingNum'");
    target.etDefRankingNum = finder.castView(view, R.id.et_def_ranking_num, "field 'etDefRankingNum'");
    view = finder.findRequiredView(source, R.id.et_prize_name, "field 'etPrizeName'");
    target.etPrizeName = finder.castView(view, R.id.et_prize_name, "field 'etPrizeName'");
    view = finder.findRequiredView(source, R.id.iv_cover_img, "field 'ivCoverImg' and method 'onViewClicked'");
    target.ivCoverImg = finder.castView(view, R.id.iv_cover_img, "field 'ivCoverImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.tv_def_ranking, "field 'tvDefRanking'");
    target.tvDefRanking = finder.castView(view, R.id.tv_def_ranking, "field 'tvDefRanking'");
    // A save click is what starts validation and the image upload in the activity.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_DefRankingNum, "field 'tvDefRankingNum' and method 'onViewClicked'");
    target.tvDefRankingNum = finder.castView(view, R.id.tv_DefRankingNum, "field 'tvDefRankingNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll_1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.ll_2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll_2, "field 'll2'");
    // This click also flips the activity's string flag; that flag changes once per click and is
    // separate from the button's checked state.
    view = finder.findRequiredView(source, R.id.is_del_prize_peo, "field 'isDelPrizePeo' and method 'onViewClicked'");
    target.isDelPrizePeo = finder.castView(view, R.id.is_del_prize_peo, "field 'isDelPrizePeo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here; any field added to bind needs a matching line
    // here.
    target.tvTitleName = null;
    target.tvBack = null;
    target.tvRankRule = null;
    target.etDefRankingNum = null;
    target.etPrizeName = null;
    target.ivCoverImg = null;
    target.tvTitleRight = null;
    target.actionbar = null;
    target.tvDefRanking = null;
    target.tvSave = null;
    target.tvDefRankingNum = null;
    target.ll1 = null;
    target.ll2 = null;
    target.isDelPrizePeo = null;
  }
}
