/*
 * Binds MineFragment's widgets to its fields and routes their clicks, as the ButterKnife binder
 * for that fragment. bind looks up each required view by id in the source and casts it into the
 * matching field on the target. For clickable widgets, it attaches a listener that hands the
 * clicked view to the target's one onViewClicked method, which branches on the view id. unbind
 * clears the same fields. The fragment reaches this binder through ButterKnife.bind in
 * onCreateView and ButterKnife.unbind in onDestroyView, so bind must follow inflation and unbind
 * follows view destruction.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Generic over T so the same binder also serves subclasses of MineFragment; ButterKnife locates it
 * by the $$ViewBinder suffix on the target's class name.
 */
@ModuleAnnotation("APP")
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the inflated root view. findRequiredView fails with an error naming the field when
     * an id is absent from the layout, so a layout without, say, R.id.iv_scanning fails here at
     * bind time rather than at first use.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each clickable widget. Each anonymous listener captures target rather
        // than view, so reassigning view afterwards does not change which handler a listener
        // calls.
        View view;
        // The description names both the field and the method because this single lookup feeds
        // both the field assignment and the click listener below.
        view = (View) finder.findRequiredView(source, R.id.iv_scanning, "field 'ivScanning' and method 'onViewClicked'");
        // castView casts to the field's declared type. If the layout puts a different widget type
        // under this id, binding fails with a message naming ivScanning.
        target.ivScanning = finder.castView(view, R.id.iv_scanning, "field 'ivScanning'");
        // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
        // handled, so a quick double tap opens one screen instead of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_mas, "field 'ivMas' and method 'onViewClicked'");
        target.ivMas = finder.castView(view, R.id.iv_mas, "field 'ivMas'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Fields from actionbar through rlMine are bound for display only and get no listener.
        target.actionbar = finder.castView((View) finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'"), R.id.actionbar, "field 'actionbar'");
        target.civMineHead = finder.castView((View) finder.findRequiredView(source, R.id.civ_mine_head, "field 'civMineHead'"), R.id.civ_mine_head, "field 'civMineHead'");
        target.tvMineName = finder.castView((View) finder.findRequiredView(source, R.id.tv_mine_name, "field 'tvMineName'"), R.id.tv_mine_name, "field 'tvMineName'");
        target.tvMinePosition = finder.castView((View) finder.findRequiredView(source, R.id.tv_mine_position, "field 'tvMinePosition'"), R.id.tv_mine_position, "field 'tvMinePosition'");
        target.tvMinePhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_mine_phone, "field 'tvMinePhone'"), R.id.tv_mine_phone, "field 'tvMinePhone'");
        target.tvMinePerformanceNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_mine_performance_num, "field 'tvMinePerformanceNum'"), R.id.tv_mine_performance_num, "field 'tvMinePerformanceNum'");
        target.tvMinePushMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_mine_push_money, "field 'tvMinePushMoney'"), R.id.tv_mine_push_money, "field 'tvMinePushMoney'");
        target.tvMineFixtureMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_mine_fixture_money, "field 'tvMineFixtureMoney'"), R.id.tv_mine_fixture_money, "field 'tvMineFixtureMoney'");
        target.tvMineGodNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_mine_god_num, "field 'tvMineGodNum'"), R.id.tv_mine_god_num, "field 'tvMineGodNum'");
        target.llMineNum = finder.castView((View) finder.findRequiredView(source, R.id.ll_mine_num, "field 'llMineNum'"), R.id.ll_mine_num, "field 'llMineNum'");
        target.rlMine = finder.castView((View) finder.findRequiredView(source, R.id.rl_mine, "field 'rlMine'"), R.id.rl_mine, "field 'rlMine'");
        view = (View) finder.findRequiredView(source, R.id.tv_mine_performance, "field 'tvMinePerformance' and method 'onViewClicked'");
        target.tvMinePerformance = finder.castView(view, R.id.tv_mine_performance, "field 'tvMinePerformance'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_mine_task, "field 'tvMineTask' and method 'onViewClicked'");
        target.tvMineTask = finder.castView(view, R.id.tv_mine_task, "field 'tvMineTask'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_mine_ranking, "field 'tvMineRanking' and method 'onViewClicked'");
        target.tvMineRanking = finder.castView(view, R.id.tv_mine_ranking, "field 'tvMineRanking'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_mine_setting, "field 'tvMineSetting' and method 'onViewClicked'");
        target.tvMineSetting = finder.castView(view, R.id.tv_mine_setting, "field 'tvMineSetting'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_mine_trading_center, "field 'tvMineTradingCenter' and method 'onViewClicked'");
        target.tvMineTradingCenter = finder.castView(view, R.id.tv_mine_trading_center, "field 'tvMineTradingCenter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_mine_shop, "field 'tvMineShop' and method 'onViewClicked'");
        target.tvMineShop = finder.castView(view, R.id.tv_mine_shop, "field 'tvMineShop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_hotShop, "field 'tvHotShop' and method 'onViewClicked'");
        target.tvHotShop = finder.castView(view, R.id.tv_hotShop, "field 'tvHotShop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_Class, "field 'tvClass' and method 'onViewClicked'");
        target.tvClass = finder.castView(view, R.id.tv_Class, "field 'tvClass'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // view1, view2 and view4 are declared as plain View, so the found view is assigned without
        // castView.
        target.view1 = (View) finder.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = (View) finder.findRequiredView(source, R.id.view2, "field 'view2'");
        view = (View) finder.findRequiredView(source, R.id.tv_LiveStatistics, "field 'tv_LiveStatistics' and method 'onViewClicked'");
        target.tv_LiveStatistics = finder.castView(view, R.id.tv_LiveStatistics, "field 'tv_LiveStatistics'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.view4 = (View) finder.findRequiredView(source, R.id.view4, "field 'view4'");
        // tv_LiveWithdrawMoney is looked up only to attach the click listener. The fragment has no
        // field for it, which is why unbind clears nothing for this id.
        view = (View) finder.findRequiredView(source, R.id.tv_LiveWithdrawMoney, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Nulls every field that bind assigned, so the fragment holds no widget references after its
     * view is gone. Listeners set in bind are not removed here; only the fragment's references are
     * cleared.
     */
    @Override
    public void unbind(T target) {
        target.ivScanning = null;
        target.ivMas = null;
        target.actionbar = null;
        target.civMineHead = null;
        target.tvMineName = null;
        target.tvMinePosition = null;
        target.tvMinePhone = null;
        target.tvMinePerformanceNum = null;
        target.tvMinePushMoney = null;
        target.tvMineFixtureMoney = null;
        target.tvMineGodNum = null;
        target.llMineNum = null;
        target.rlMine = null;
        target.tvMinePerformance = null;
        target.tvMineTask = null;
        target.tvMineRanking = null;
        target.tvMineSetting = null;
        target.tvMineTradingCenter = null;
        target.tvMineShop = null;
        target.tvHotShop = null;
        target.tvClass = null;
        target.view1 = null;
        target.view2 = null;
        target.tv_LiveStatistics = null;
        target.view4 = null;
    }
}
