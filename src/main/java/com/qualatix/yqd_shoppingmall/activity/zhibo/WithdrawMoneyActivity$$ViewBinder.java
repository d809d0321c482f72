/*
 * Wires WithdrawMoneyActivity to its layout. bind looks up each required view by resource id in
 * source, casts it to the field's declared type and stores it on the target. Three views also get
 * click listeners that all forward to target.onViewClicked, which then dispatches on the clicked
 * view's id. unbind nulls the stored fields so the activity stops holding the views, while the
 * listeners stay on the views. Each description string names the field or method involved and is
 * used in the error raised when a required id is missing from source.
 */
package com.qualatix.yqd_shoppingmall.activity.zhibo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

@ModuleAnnotation("APP")
public class WithdrawMoneyActivity$$ViewBinder<T extends WithdrawMoneyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.tvServicePrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_service_price, "field 'tvServicePrice'"), R.id.tv_service_price, "field 'tvServicePrice'");
        target.tvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
        target.tvLockPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_lock_price, "field 'tvLockPrice'"), R.id.tv_lock_price, "field 'tvLockPrice'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.tvGetPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_get_price, "field 'tvGetPrice'"), R.id.tv_get_price, "field 'tvGetPrice'");
        target.tvGetServicePrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_get_service_price, "field 'tvGetServicePrice'"), R.id.tv_get_service_price, "field 'tvGetServicePrice'");
        View view;
        // ll_time is looked up once into view because the same instance is both stored as llTime
        // and given a click listener, which is why its description names both uses.
        view = (View) finder.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
        target.llTime = (LinearLayout) finder.castView(view, R.id.ll_time, "field 'llTime'");
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap opens one
        // picker rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myRecycler = (SwipeMenuRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.my_recycler, "field 'myRecycler'"), R.id.my_recycler, "field 'myRecycler'");
        view = (View) finder.findRequiredView(source, R.id.tv_withdraw_Money, "field 'tvWithdrawMoney' and method 'onViewClicked'");
        target.tvWithdrawMoney = (TextView) finder.castView(view, R.id.tv_withdraw_Money, "field 'tvWithdrawMoney'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_back has no field on the target, only a listener, so unbind has nothing to clear for
        // it.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvServicePrice = null;
        target.tvPrice = null;
        target.tvLockPrice = null;
        target.tvTime = null;
        target.tvGetPrice = null;
        target.tvGetServicePrice = null;
        target.llTime = null;
        target.myRecycler = null;
        target.tvWithdrawMoney = null;
    }
}
