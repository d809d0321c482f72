/*
 * Shows a sales-performance page inside a nested pager, with a week/month period whose bounds are
 * written as text into tvTime, three entry blocks of picture, name and price, and a list. Views
 * are bound in onCreateView and released in onDestroyView. week and month are offsets passed to
 * DateUtils. The arrows step whichever offset isWeek selects by one and rewrite tvTime, and
 * choosing the week or month tab resets that tab's offset to zero.
 */
package com.qualatix.yqd_shoppingmall.Home.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.DateUtils;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.fragment.BaseNestPagerFragment;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * describe:业绩
 */
public class Fragment_Sales_Performance extends BaseNestPagerFragment {

    @Bind(R.id.tv_shop)
    TextView tvShop;
    @Bind(R.id.tv_sell)
    TextView tvSell;
    @Bind(R.id.tv_week)
    TextView tvWeek;
    @Bind(R.id.tv_month)
    TextView tvMonth;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.iv_switch_left)
    ImageView ivSwitchLeft;
    @Bind(R.id.iv_switch_right)
    ImageView ivSwitchRight;
    @Bind(R.id.iv_two_pic)
    CircleImageView ivTwoPic;
    @Bind(R.id.tv_tw0_name)
    TextView tvTw0Name;
    @Bind(R.id.tv_two_price)
    TextView tvTwoPrice;
    @Bind(R.id.ll_two)
    LinearLayout llTwo;
    @Bind(R.id.iv_three_pic)
    CircleImageView ivThreePic;
    @Bind(R.id.tv_three_name)
    TextView tvThreeName;
    @Bind(R.id.tv_three_price)
    TextView tvThreePrice;
    @Bind(R.id.ll_three)
    LinearLayout llThree;
    @Bind(R.id.iv_one_pic)
    CircleImageView ivOnePic;
    @Bind(R.id.tv_one_name)
    TextView tvOneName;
    @Bind(R.id.tv_one_price)
    TextView tvOnePrice;
    @Bind(R.id.ll_one)
    LinearLayout llOne;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView myRecycler;
    /**
     * Offsets stepped by the arrows. Both start at 0 and have no limit in either direction, so
     * they can go negative.
     */
    private int  week=0;
    private int month=0;
    /**
     * Chooses which offset the arrows change and which DateUtils pair formats tvTime. It starts
     * true to match the week range set in onViewCreated.
     */
    private boolean isWeek=true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__sales__performance, container, false);
        // Must run before the view is returned, so that the fields are set by the time
        // onViewCreated uses tvTime.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The starting text uses offset 0, the same text the week tab produces, which keeps the
        // screen consistent with isWeek being true.
        tvTime.setText(DateUtils.getNextMonday(0)+"-"+DateUtils.getNextSunday(0));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the superclass teardown. onViewClicked dereferences them,
        // so it must not run after this.
        ButterKnife.unbind(this);
    }

    @Override
    public void fetchData() {

    }
    @Override
    public void onPageStart() {

    }

    @Override
    public void onPageEnd() {

    }

    @OnClick({R.id.tv_week, R.id.tv_month,R.id.iv_switch_left, R.id.iv_switch_right, R.id.tv_shop, R.id.tv_sell})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shop:
                break;
            case R.id.tv_sell:
                break;
            case R.id.tv_week:
                // Each tab resets only its own offset and swaps the colours and backgrounds
                // between the two tabs. A tap on the tab that is already selected still jumps back
                // to offset 0.
                week=0;
                tvWeek.setTextColor(getResources().getColor(R.color.white));
                tvWeek.setBackgroundResource(R.drawable.chuchai_r3_bg);
                tvMonth.setTextColor(getResources().getColor(R.color.chuchai));
                tvMonth.setBackgroundResource(R.drawable.chuchai_w3_bg);
                isWeek=true;
                tvTime.setText(DateUtils.getNextMonday(0)+"-"+DateUtils.getNextSunday(0));
                break;
            case R.id.tv_month:
                tvWeek.setTextColor(getResources().getColor(R.color.chuchai));
                tvWeek.setBackgroundResource(R.drawable.chuchai_w3_bg);
                tvMonth.setTextColor(getResources().getColor(R.color.white));
                tvMonth.setBackgroundResource(R.drawable.chuchai_r3_bg);
                // isWeek is set before tvTime is rewritten, so later arrow taps step month.
                isWeek=false;
                month=0;
                tvTime.setText(DateUtils.getNextMonthFirst(0)+"-"+DateUtils.getNextMonthEnd(0));
                break;
            // Example: in week mode from offset 0, two left taps and then one right tap leave week
            // at -1, and tvTime shows the getNextMonday(-1) to getNextSunday(-1) text; month is
            // left unchanged.
            case R.id.iv_switch_left:
                if (isWeek){
                    week--;
                    tvTime.setText(DateUtils.getNextMonday(week)+"-"+DateUtils.getNextSunday(week));
                }else {
                    month--;
                    tvTime.setText(DateUtils.getNextMonthFirst(month)+"-"+DateUtils.getNextMonthEnd(month));
                }
                break;
            case R.id.iv_switch_right:
                if (isWeek){
                    week++;
                    tvTime.setText(DateUtils.getNextMonday(week)+"-"+DateUtils.getNextSunday(week));
                }else {
                    month++;
                    tvTime.setText(DateUtils.getNextMonthFirst(month)+"-"+DateUtils.getNextMonthEnd(month));
                }
                break;
        }
    }
}
