/*
 * Runs a three-tab screen (day, month, count) that swaps a different data fragment into
 * fragment_layout through the child fragment manager. init registers the tab clicks and opens tab
 * 0. A click first resets every tab's highlight; initShowFragment then highlights the chosen tab
 * and builds its fragment with big_type 0 and small_type equal to the tab index. showFragment
 * hides the fragment currently shown, then shows an already added one with the same class-name tag
 * or adds the new one, and records the result in the showFragment field.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")public class AgencyShapeFragment extends BaseFragment {

    @Bind(R.id.ll_1)
    public LinearLayout ll_1;
    @Bind(R.id.ll_2)
    public LinearLayout ll_2;
    @Bind(R.id.ll_3)
    public LinearLayout ll_3;
    @Bind(R.id.tv_day)
    public TextView tv_day;
    @Bind(R.id.tv_month)
    public TextView tv_month;
    @Bind(R.id.tv_count)
    public TextView tv_count;
    @Bind(R.id.view_1)
    public View view_1;
    @Bind(R.id.view_2)
    public View view_2;
    @Bind(R.id.view_3)
    public View view_3;
    @Bind(R.id.tv_agency_title)
    public TextView tv_agency_title;
    @Bind(R.id.fragment_layout)
    public FrameLayout fragment_layout;

    /**
     * The fragment currently visible in fragment_layout. It is null until the first showFragment
     * call and is hidden before the next one is shown.
     */
    private Fragment showFragment;
    private FragmentManager fragmentManager;

    @Override
    protected int getContentId() {
        return R.layout.fragment_agency_shape;
    }

    @Override
    protected void init(View view) {
        ll_1.setOnClickListener(this);
        ll_2.setOnClickListener(this);
        ll_3.setOnClickListener(this);
        // fragmentManager must be assigned before initShowFragment(0), because showFragment
        // dereferences it.
        fragmentManager = getChildFragmentManager();
        // No resetTab runs before this first call, so the day, month and count tabs keep their
        // layout defaults apart from the highlight that tab 0 applies.
        initShowFragment(0);
    }

    @Override
    public void onClick(View v) {
        // Runs for any click, before the switch, so exactly one tab ends up highlighted
        // afterwards.
        resetTab();
        switch (v.getId()) {
            case R.id.ll_1:
                initShowFragment(0);
                break;
            case R.id.ll_2:
                initShowFragment(1);
                break;
            case R.id.ll_3:
                initShowFragment(2);

                break;
        }
    }

    /**
     * A type outside 0 to 2 changes nothing. A new fragment is built on every call, but
     * showFragment reuses an instance already added for that class. For example, a second click on
     * ll_2 creates a new MAgencyDataMonth, finds the first one by tag, and shows the first one;
     * the new instance and its Bundle are dropped.
     */
    public void initShowFragment(int type){
        switch (type){
            case 0:
                tv_day.setTextColor(getResources().getColor(R.color.titleColor));
                view_1.setVisibility(View.VISIBLE);
                MDayDataFragment mDayDataFragment = new MDayDataFragment();
                Bundle args =new Bundle();
                // small_type matches the tab index, giving 0 here, 1 for month and 2 for count,
                // while big_type is 0 for all three.
                args.putInt("big_type",0);
                args.putInt("small_type",0);
                mDayDataFragment.setArguments(args);
                showFragment(R.id.fragment_layout,mDayDataFragment);
                break;
            case 1:
                tv_month.setTextColor(getResources().getColor(R.color.titleColor));
                view_2.setVisibility(View.VISIBLE);
                MAgencyDataMonth mAgencyDataMonth = new MAgencyDataMonth();
                Bundle bundle = new Bundle();
                bundle.putInt("big_type", 0);
                bundle.putInt("small_type",1);
                mAgencyDataMonth.setArguments(bundle);
                showFragment(R.id.fragment_layout,mAgencyDataMonth);
                break;
            case 2:
                tv_count.setTextColor(getResources().getColor(R.color.titleColor));
                view_3.setVisibility(View.VISIBLE);
                MAgencyDataCount agencyDataCount = new MAgencyDataCount();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("big_type", 0);
                bundle2.putInt("small_type", 2);
                agencyDataCount.setArguments(bundle2);
                showFragment(R.id.fragment_layout, agencyDataCount);
                break;
        }

    }

    /**
     * Restores the agency_data_color text and hides all three indicator views; initShowFragment
     * then re-highlights the one selected tab.
     */
    private void resetTab() {
        tv_count.setTextColor(getResources().getColor(R.color.agency_data_color));
        tv_day.setTextColor(getResources().getColor(R.color.agency_data_color));
        tv_month.setTextColor(getResources().getColor(R.color.agency_data_color));
        view_1.setVisibility(View.GONE);
        view_2.setVisibility(View.GONE);
        view_3.setVisibility(View.GONE);
    }

    @Override
    protected void showFragment(int id, Fragment showFragment) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Hiding rather than removing keeps each data fragment's state, so returning to a tab
        // shows it as it was left.
        if (this.showFragment != null) {
            ft.hide(this.showFragment);
        }
        // The fully qualified class name is the tag, so this method adds at most one fragment of
        // each class to the manager.
        String tag = showFragment.getClass().getName();
        Fragment fm = fragmentManager.findFragmentByTag(tag);
        if (fm != null) {
            ft.show(fm);
            // Reassigning the parameter makes the field below track the instance that actually
            // lives in the manager, not the unused new one.
            showFragment = fm;
        } else {
            ft.add(id, showFragment, showFragment.getClass().getName());
        }
        this.showFragment = showFragment;
        // commit schedules the transaction instead of running it at once.
        ft.commit();
    }
}
