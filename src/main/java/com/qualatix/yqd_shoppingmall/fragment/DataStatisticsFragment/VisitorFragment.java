/*
 * Shows visitor statistics for one of three periods. The radio group picks the period, and
 * onCheckedChanged places the matching week, month or three-month visitor fragment into fl_period
 * through showFragment.
 */
package com.qualatix.yqd_shoppingmall.Fragment.DataStatisticsFragment;

import android.view.View;
import android.widget.RadioGroup;

import com.qualatix.yqd_shoppingmall.R;

import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 访客统计 of the last 7, 30 or 90 days, one tab each; the 7-day tab opens first.
 */
@ModuleAnnotation("APP")
public class VisitorFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    @Override
    protected int getContentId() {
        return R.layout.fragment_period_tabs;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        RadioGroup rgPeriod = (RadioGroup) view.findViewById(R.id.rg_period);
        rgPeriod.setOnCheckedChangeListener(this);
        // Checking after the listener is set triggers onCheckedChanged, so the week fragment is
        // shown as soon as the page opens.
        rgPeriod.check(R.id.rb_week);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_week:
                // Each tab switch creates a fresh fragment instance rather than reusing the
                // previous one.
                showFragment(R.id.fl_period, new WeekVisitorFragment());
                break;
            case R.id.rb_month:
                showFragment(R.id.fl_period, new MonthVisitorFragment());
                break;
            case R.id.rb_three_month:
                showFragment(R.id.fl_period, new ThreeMonthVisitorFragment());
                break;
        }
    }
}
