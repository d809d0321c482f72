/*
 * Connects the layout's views to FragmentOne's fields and sends their clicks to one handler. bind
 * looks up each id in the source view, casts it to the field's declared type and stores it on the
 * target. For eight of the ids it also attaches a listener that forwards to onViewClicked. unbind
 * clears the same seventeen fields. bind needs the layout to exist already, and unbind lets go of
 * the view references once the view is torn down.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

/**
 * The bound T extends FragmentOne lets the binder write the target's package-private fields
 * directly, which works only because it is declared in the same package.
 */
public class FragmentOne$$ViewBinder<T extends FragmentOne> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, using the quoted description in its
    // message, so every id looked up below must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName' and method 'onViewClicked'");
    // castView casts to the field's declared type, and a view of a different class fails here with
    // the description naming the field.
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The captured final target keeps the fragment reachable from the view's listener, and the
        // clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_scanning, "field 'ivScanning' and method 'onViewClicked'");
    target.ivScanning = finder.castView(view, R.id.iv_scanning, "field 'ivScanning'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_mas, "field 'ivMas' and method 'onViewClicked'");
    target.ivMas = finder.castView(view, R.id.iv_mas, "field 'ivMas'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are looked up and cast in one expression because the View is not
    // needed again.
    target.actionbar = finder.castView(finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
    target.wvOne = finder.castView(finder.findRequiredView(source, R.id.wv_one, "field 'wvOne'"), R.id.wv_one, "field 'wvOne'");
    target.tvSjjs = finder.castView(finder.findRequiredView(source, R.id.tv_sjjs, "field 'tvSjjs'"), R.id.tv_sjjs, "field 'tvSjjs'");
    target.tvSjje = finder.castView(finder.findRequiredView(source, R.id.tv_sjje, "field 'tvSjje'"), R.id.tv_sjje, "field 'tvSjje'");
    target.tvSjzb = finder.castView(finder.findRequiredView(source, R.id.tv_sjzb, "field 'tvSjzb'"), R.id.tv_sjzb, "field 'tvSjzb'");
    target.tvFsjjs = finder.castView(finder.findRequiredView(source, R.id.tv_fsjjs, "field 'tvFsjjs'"), R.id.tv_fsjjs, "field 'tvFsjjs'");
    target.tvFsjje = finder.castView(finder.findRequiredView(source, R.id.tv_fsjje, "field 'tvFsjje'"), R.id.tv_fsjje, "field 'tvFsjje'");
    target.tvFsjzb = finder.castView(finder.findRequiredView(source, R.id.tv_fsjzb, "field 'tvFsjzb'"), R.id.tv_fsjzb, "field 'tvFsjzb'");
    // Same lookup, cast and listener steps as the first three, so every clickable id shares the
    // one handler.
    view = finder.findRequiredView(source, R.id.tv_statistics_ddlb, "field 'tvStatisticsDdlb' and method 'onViewClicked'");
    target.tvStatisticsDdlb = finder.castView(view, R.id.tv_statistics_ddlb, "field 'tvStatisticsDdlb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_statistics_thtj, "field 'tvStatisticsThtj' and method 'onViewClicked'");
    target.tvStatisticsThtj = finder.castView(view, R.id.tv_statistics_thtj, "field 'tvStatisticsThtj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_statistics_xfph, "field 'tvStatisticsXfph' and method 'onViewClicked'");
    target.tvStatisticsXfph = finder.castView(view, R.id.tv_statistics_xfph, "field 'tvStatisticsXfph'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_statistics_hstj, "field 'tvStatisticsHstj' and method 'onViewClicked'");
    target.tvStatisticsHstj = finder.castView(view, R.id.tv_statistics_hstj, "field 'tvStatisticsHstj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_statistics_oa, "field 'tvStatisticsOa' and method 'onViewClicked'");
    target.tvStatisticsOa = finder.castView(view, R.id.tv_statistics_oa, "field 'tvStatisticsOa'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llOneTwo's visibility is later set by FragmentOne.init from the stored user flag.
    target.llOneTwo = finder.castView(finder.findRequiredView(source, R.id.ll_one_two, "field 'llOneTwo'"), R.id.ll_one_two, "field 'llOneTwo'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field lets the old view tree be collected, and later code sees null, which
    // FragmentOne.onSuccess checks for wvOne.
    target.tvTitleName = null;
    target.ivScanning = null;
    target.ivMas = null;
    target.actionbar = null;
    target.wvOne = null;
    target.tvSjjs = null;
    target.tvSjje = null;
    target.tvSjzb = null;
    target.tvFsjjs = null;
    target.tvFsjje = null;
    target.tvFsjzb = null;
    target.tvStatisticsDdlb = null;
    target.tvStatisticsThtj = null;
    target.tvStatisticsXfph = null;
    target.tvStatisticsHstj = null;
    target.tvStatisticsOa = null;
    target.llOneTwo = null;
  }
}
