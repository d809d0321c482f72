/*
 * Binds the fragment's statistics layout to its fields. `bind` looks up each view by ID in
 * `source`, casts it to the field's type and stores it on `target`. The ten navigation entries and
 * the time selector also get a click listener that forwards to `target.onViewClicked`, which tells
 * them apart by view ID. `unbind` clears every stored field. `bind` must therefore run against an
 * inflated layout before the fragment touches any of these fields.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;

/**
 * Typed on the fragment subclass, so each assignment reaches the package-private fields directly
 * without reflection.
 */
public class NewStatisticsFragment$$ViewBinder<T extends com.qualatix.yqd_shoppingmall.mine.fragment.NewStatisticsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each clickable entry, since the found view is needed twice: once to cast into the
    // field and once to attach the listener.
    View view;
    // The description names both the field and the click method, so an error message about a
    // missing view shows both uses of this ID.
    view = finder.findRequiredView(source, R.id.tv_time_select, "field 'tvTimeSelect' and method 'onViewClicked'");
    // `castView` converts to the field's declared type (`TextView` here). A layout view of an
    // incompatible class fails here with the field name in the message.
    target.tvTimeSelect = finder.castView(view, R.id.tv_time_select, "field 'tvTimeSelect'");
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a double tap opens one screen or one picker, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, because one handler serves all ten clickable IDs and
        // picks its action from `getId()`.
        target.onViewClicked(clicked);
      }
    });
    // The web view only receives a page URL later; it needs no click handling, so it is found and
    // cast in one expression.
    target.wbStatistics = finder.castView(finder.findRequiredView(source, R.id.wb_statistics, "field 'wbStatistics'"), R.id.wb_statistics, "field 'wbStatistics'");
    // The withdrawal entry is bound like the others even when its visibility is later set to
    // invisible; hiding it does not remove it from the layout, so the lookup still succeeds.
    view = finder.findRequiredView(source, R.id.tv_statistics_tixian, "field 'tvStatisticsTiXian' and method 'onViewClicked'");
    target.tvStatisticsTiXian = finder.castView(view, R.id.tv_statistics_tixian, "field 'tvStatisticsTiXian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_statistics_thtj, "field 'tvStatisticsThtj' and method 'onViewClicked'");
    target.tvStatisticsThtj = finder.castView(view, R.id.tv_statistics_thtj, "field 'tvStatisticsThtj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_statistics_cwtj, "field 'tvStatisticsCwtj' and method 'onViewClicked'");
    target.tvStatisticsCwtj = finder.castView(view, R.id.tv_statistics_cwtj, "field 'tvStatisticsCwtj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_statistics_rktj, "field 'tvStatisticsRktj' and method 'onViewClicked'");
    target.tvStatisticsRktj = finder.castView(view, R.id.tv_statistics_rktj, "field 'tvStatisticsRktj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_statistics_kctj, "field 'tvStatisticsKctj' and method 'onViewClicked'");
    target.tvStatisticsKctj = finder.castView(view, R.id.tv_statistics_kctj, "field 'tvStatisticsKctj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_statistics_hstj, "field 'tvStatisticsHstj' and method 'onViewClicked'");
    target.tvStatisticsHstj = finder.castView(view, R.id.tv_statistics_hstj, "field 'tvStatisticsHstj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_statistics_xfph, "field 'tvStatisticsXfph' and method 'onViewClicked'");
    target.tvStatisticsXfph = finder.castView(view, R.id.tv_statistics_xfph, "field 'tvStatisticsXfph'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The OA entry is always bound, although the fragment may set it invisible depending on the
    // user's flag.
    view = finder.findRequiredView(source, R.id.tv_statistics_oa, "field 'tvStatisticsOa' and method 'onViewClicked'");
    target.tvStatisticsOa = finder.castView(view, R.id.tv_statistics_oa, "field 'tvStatisticsOa'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_statistics_ddlb, "field 'tvStatisticsDdlb' and method 'onViewClicked'");
    target.tvStatisticsDdlb = finder.castView(view, R.id.tv_statistics_ddlb, "field 'tvStatisticsDdlb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on, the views are display-only targets whose text or progress the fragment fills
    // in after a response. None of them gets a listener.
    target.tvSjjs = finder.castView(finder.findRequiredView(source, R.id.tv_sjjs, "field 'tvSjjs'"), R.id.tv_sjjs, "field 'tvSjjs'");
    target.tvSjje = finder.castView(finder.findRequiredView(source, R.id.tv_sjje, "field 'tvSjje'"), R.id.tv_sjje, "field 'tvSjje'");
    target.tvSjzb = finder.castView(finder.findRequiredView(source, R.id.tv_sjzb, "field 'tvSjzb'"), R.id.tv_sjzb, "field 'tvSjzb'");
    target.tvFsjjs = finder.castView(finder.findRequiredView(source, R.id.tv_fsjjs, "field 'tvFsjjs'"), R.id.tv_fsjjs, "field 'tvFsjjs'");
    target.tvFsjje = finder.castView(finder.findRequiredView(source, R.id.tv_fsjje, "field 'tvFsjje'"), R.id.tv_fsjje, "field 'tvFsjje'");
    target.tvFsjzb = finder.castView(finder.findRequiredView(source, R.id.tv_fsjzb, "field 'tvFsjzb'"), R.id.tv_fsjzb, "field 'tvFsjzb'");
    target.tvSrje = finder.castView(finder.findRequiredView(source, R.id.tv_srje, "field 'tvSrje'"), R.id.tv_srje, "field 'tvSrje'");
    target.tvZcje = finder.castView(finder.findRequiredView(source, R.id.tv_zcje, "field 'tvZcje'"), R.id.tv_zcje, "field 'tvZcje'");
    target.tvZczb = finder.castView(finder.findRequiredView(source, R.id.tv_zczb, "field 'tvZczb'"), R.id.tv_zczb, "field 'tvZczb'");
    // The five progress bars pair with the `tvBfb`/`tvJs` text views of the same number to form
    // five ranked slots, filled in list order.
    target.progressCircular1 = finder.castView(finder.findRequiredView(source, R.id.progress_circular1, "field 'progressCircular1'"), R.id.progress_circular1, "field 'progressCircular1'");
    target.tvBfb1 = finder.castView(finder.findRequiredView(source, R.id.tv_bfb1, "field 'tvBfb1'"), R.id.tv_bfb1, "field 'tvBfb1'");
    target.tvJs1 = finder.castView(finder.findRequiredView(source, R.id.tv_js1, "field 'tvJs1'"), R.id.tv_js1, "field 'tvJs1'");
    target.progressCircular2 = finder.castView(finder.findRequiredView(source, R.id.progress_circular2, "field 'progressCircular2'"), R.id.progress_circular2, "field 'progressCircular2'");
    target.tvBfb2 = finder.castView(finder.findRequiredView(source, R.id.tv_bfb2, "field 'tvBfb2'"), R.id.tv_bfb2, "field 'tvBfb2'");
    target.tvJs2 = finder.castView(finder.findRequiredView(source, R.id.tv_js2, "field 'tvJs2'"), R.id.tv_js2, "field 'tvJs2'");
    target.progressCircular3 = finder.castView(finder.findRequiredView(source, R.id.progress_circular3, "field 'progressCircular3'"), R.id.progress_circular3, "field 'progressCircular3'");
    target.tvBfb3 = finder.castView(finder.findRequiredView(source, R.id.tv_bfb3, "field 'tvBfb3'"), R.id.tv_bfb3, "field 'tvBfb3'");
    target.tvJs3 = finder.castView(finder.findRequiredView(source, R.id.tv_js3, "field 'tvJs3'"), R.id.tv_js3, "field 'tvJs3'");
    target.progressCircular4 = finder.castView(finder.findRequiredView(source, R.id.progress_circular4, "field 'progressCircular4'"), R.id.progress_circular4, "field 'progressCircular4'");
    target.tvJs4 = finder.castView(finder.findRequiredView(source, R.id.tv_js4, "field 'tvJs4'"), R.id.tv_js4, "field 'tvJs4'");
    target.tvBfb4 = finder.castView(finder.findRequiredView(source, R.id.tv_bfb4, "field 'tvBfb4'"), R.id.tv_bfb4, "field 'tvBfb4'");
    target.progressCircular5 = finder.castView(finder.findRequiredView(source, R.id.progress_circular5, "field 'progressCircular5'"), R.id.progress_circular5, "field 'progressCircular5'");
    target.tvBfb5 = finder.castView(finder.findRequiredView(source, R.id.tv_bfb5, "field 'tvBfb5'"), R.id.tv_bfb5, "field 'tvBfb5'");
    target.tvJs5 = finder.castView(finder.findRequiredView(source, R.id.tv_js5, "field 'tvJs5'"), R.id.tv_js5, "field 'tvJs5'");
    // `tv1`–`tv5` hold the titles of those same five slots.
    target.tv1 = finder.castView(finder.findRequiredView(source, R.id.tv_1, "field 'tv1'"), R.id.tv_1, "field 'tv1'");
    target.tv2 = finder.castView(finder.findRequiredView(source, R.id.tv_2, "field 'tv2'"), R.id.tv_2, "field 'tv2'");
    target.tv3 = finder.castView(finder.findRequiredView(source, R.id.tv_3, "field 'tv3'"), R.id.tv_3, "field 'tv3'");
    target.tv4 = finder.castView(finder.findRequiredView(source, R.id.tv_4, "field 'tv4'"), R.id.tv_4, "field 'tv4'");
    target.tv5 = finder.castView(finder.findRequiredView(source, R.id.tv_5, "field 'tv5'"), R.id.tv_5, "field 'tv5'");
    // The swipe layout is bound last; the fragment sets its refresh listener and colour scheme
    // once it has this reference.
    target.swipe_fresh_statistics = finder.castView(finder.findRequiredView(source, R.id.swipe_fresh_statistics, "field 'swipe_fresh_statistics'"), R.id.swipe_fresh_statistics, "field 'swipe_fresh_statistics'");
  }

  @Override
  public void unbind(T target) {
    // After this point, any fragment code that still touches these fields meets null, so it must
    // not run after the view is torn down.
    target.tvTimeSelect = null;
    target.wbStatistics = null;
    target.tvStatisticsTiXian = null;
    target.tvStatisticsThtj = null;
    target.tvStatisticsCwtj = null;
    target.tvStatisticsRktj = null;
    target.tvStatisticsKctj = null;
    target.tvStatisticsHstj = null;
    target.tvStatisticsXfph = null;
    target.tvStatisticsOa = null;
    target.tvStatisticsDdlb = null;
    target.tvSjjs = null;
    target.tvSjje = null;
    target.tvSjzb = null;
    target.tvFsjjs = null;
    target.tvFsjje = null;
    target.tvFsjzb = null;
    target.tvSrje = null;
    target.tvZcje = null;
    target.tvZczb = null;
    target.progressCircular1 = null;
    target.tvBfb1 = null;
    target.tvJs1 = null;
    target.progressCircular2 = null;
    target.tvBfb2 = null;
    target.tvJs2 = null;
    target.progressCircular3 = null;
    target.tvBfb3 = null;
    target.tvJs3 = null;
    target.progressCircular4 = null;
    target.tvJs4 = null;
    target.tvBfb4 = null;
    target.progressCircular5 = null;
    target.tvBfb5 = null;
    target.tvJs5 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.swipe_fresh_statistics = null;
  }
}
