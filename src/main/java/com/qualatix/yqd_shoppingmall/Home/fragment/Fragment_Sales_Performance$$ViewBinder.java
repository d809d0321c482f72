/*
 * Wires a Fragment_Sales_Performance's fields to the views of its inflated layout and sends clicks
 * on six of them to its onViewClicked. bind looks up each id in source through the Finder, casts
 * the view to the field's type and stores it on the target. unbind sets the same twenty fields
 * back to null. ButterKnife.bind in the fragment's onCreateView reaches bind, and
 * ButterKnife.unbind in onDestroyView reaches unbind, so the fields hold views between those two
 * calls.
 */
package com.qualatix.yqd_shoppingmall.Home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * T is bounded to the fragment so that bind and unbind can write its package-private fields
 * directly. The same binder also serves any subclass of the fragment.
 */
public class Fragment_Sales_Performance$$ViewBinder<T extends Fragment_Sales_Performance> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for each clickable view because the same view object is needed both
        // for the cast and for attaching its listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
        target.tvShop = (TextView) finder.castView(view, R.id.tv_shop, "field 'tvShop'");
        // The listener is debounced, so a rapid repeat tap is dropped before it reaches the
        // fragment. All six clickable views forward to the same onViewClicked, which tells them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.tv_sell, "field 'tvSell' and method 'onViewClicked'");
        target.tvSell = (TextView) finder.castView(view, R.id.tv_sell, "field 'tvSell'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
        target.tvWeek = (TextView) finder.castView(view, R.id.tv_week, "field 'tvWeek'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
        target.tvMonth = (TextView) finder.castView(view, R.id.tv_month, "field 'tvMonth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onViewClicked(p0);
            }
        });

        // tvTime and the views from here on get no listener, so each one is found and cast in a
        // single expression without using the shared local.
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");

        view = (View) finder.findRequiredView(source, R.id.iv_switch_left, "field 'ivSwitchLeft' and method 'onViewClicked'");
        target.ivSwitchLeft = (ImageView) finder.castView(view, R.id.iv_switch_left, "field 'ivSwitchLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.iv_switch_right, "field 'ivSwitchRight' and method 'onViewClicked'");
        target.ivSwitchRight = (ImageView) finder.castView(view, R.id.iv_switch_right, "field 'ivSwitchRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onViewClicked(p0);
            }
        });

        // The entry blocks are bound in the order two, three, one. Each lookup is independent of
        // the others, so reordering these lines changes nothing.
        target.ivTwoPic = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_two_pic, "field 'ivTwoPic'"), R.id.iv_two_pic, "field 'ivTwoPic'");
        target.tvTw0Name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tw0_name, "field 'tvTw0Name'"), R.id.tv_tw0_name, "field 'tvTw0Name'");
        target.tvTwoPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_two_price, "field 'tvTwoPrice'"), R.id.tv_two_price, "field 'tvTwoPrice'");
        target.llTwo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_two, "field 'llTwo'"), R.id.ll_two, "field 'llTwo'");
        target.ivThreePic = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_three_pic, "field 'ivThreePic'"), R.id.iv_three_pic, "field 'ivThreePic'");
        target.tvThreeName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_three_name, "field 'tvThreeName'"), R.id.tv_three_name, "field 'tvThreeName'");
        target.tvThreePrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_three_price, "field 'tvThreePrice'"), R.id.tv_three_price, "field 'tvThreePrice'");
        target.llThree = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_three, "field 'llThree'"), R.id.ll_three, "field 'llThree'");
        target.ivOnePic = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_one_pic, "field 'ivOnePic'"), R.id.iv_one_pic, "field 'ivOnePic'");
        target.tvOneName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_one_name, "field 'tvOneName'"), R.id.tv_one_name, "field 'tvOneName'");
        target.tvOnePrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_one_price, "field 'tvOnePrice'"), R.id.tv_one_price, "field 'tvOnePrice'");
        target.llOne = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_one, "field 'llOne'"), R.id.ll_one, "field 'llOne'");
        // The view with this id must be a SwipeMenuRecyclerView in the layout, or the cast fails.
        target.myRecycler = (SwipeMenuRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.my_recycler, "field 'myRecycler'"), R.id.my_recycler, "field 'myRecycler'");
    }

    /**
     * Drops the target's references to the views so the fragment no longer holds the old view
     * tree. The listeners set in bind stay on the views themselves, and fragment code that reads
     * these fields after this point gets null.
     */
    @Override
    public void unbind(T target) {

        target.tvShop = null;
        target.tvSell = null;
        target.tvWeek = null;
        target.tvMonth = null;
        target.tvTime = null;
        target.ivSwitchLeft = null;
        target.ivSwitchRight = null;
        target.ivTwoPic = null;
        target.tvTw0Name = null;
        target.tvTwoPrice = null;
        target.llTwo = null;
        target.ivThreePic = null;
        target.tvThreeName = null;
        target.tvThreePrice = null;
        target.llThree = null;
        target.ivOnePic = null;
        target.tvOneName = null;
        target.tvOnePrice = null;
        target.llOne = null;
        target.myRecycler = null;
    }
}
