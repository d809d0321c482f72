/*
 * Shows three tabs (day, month, total) above one FrameLayout and puts a child fragment for the
 * chosen tab into it. init makes this fragment the click listener of the three tab rows, sets the
 * title and opens tab 0. Each tap first turns all tab labels to the inactive colour and hides all
 * indicator views in resetTab. Then initShowFragment highlights one tab and builds its child with
 * big_type 1 and small_type equal to the tab index. showFragment keeps at most one child per class
 * in the child FragmentManager, so children hidden on a tab switch stay alive and are reused.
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

@ModuleAnnotation("APP")
public class AgencyBrowseFragment extends BaseFragment {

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
     * Set from getChildFragmentManager in init, which must run before any showFragment call.
     * Children therefore belong to this fragment rather than to the activity.
     */
    private FragmentManager fragmentManager;
    // 当前展示的Fragment
    private Fragment showFragment;



    @Override
    protected int getContentId() {
        // The layout has to provide every id bound above, or binding fails.
        return R.layout.fragment_agency_shape;
    }

    @Override
    protected void init(View contentView) {
        ll_1.setOnClickListener(this);
        ll_2.setOnClickListener(this);
        ll_3.setOnClickListener(this);
        tv_agency_title.setText("代理浏览次数");
        fragmentManager = getChildFragmentManager();

        // Opens the day tab with no resetTab call first, so the month and total tabs keep whatever
        // colour and indicator state the layout gives them.
        initShowFragment(0);
    }

    @Override
    public void onClick(View v) {
        // Resetting all three tabs before selecting one leaves exactly one tab highlighted after
        // any tap on ll_1, ll_2 or ll_3.
        resetTab();

        switch (v.getId()) {
            case R.id.ll_1://天
                initShowFragment(0);
                break;
            case R.id.ll_2://月
                initShowFragment(1);
                break;
            case R.id.ll_3://合计
                initShowFragment(2);
                break;
        }

    }


    /**
     * Maps a tab index to its highlight and its child fragment. Any position other than 0, 1 or 2
     * changes nothing. Example: position 1 colours tv_month, shows view_2 and builds an
     * MAgencyDataMonth with big_type 1 and small_type 1.
     */
    public void initShowFragment(int position) {
        switch (position) {
            case 0://天
                tv_day.setTextColor(getResources().getColor(R.color.titleColor));
                view_1.setVisibility(View.VISIBLE);
                MDayDataFragment dayDataFragment = new MDayDataFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putInt("big_type",1);
                bundle1.putInt("small_type",0);

                dayDataFragment.setArguments(bundle1);
                // If an MDayDataFragment is already in the manager, showFragment shows that one,
                // and this new instance and its bundle are not used.
                showFragment(R.id.fragment_layout, dayDataFragment);

                break;
            case 1://月
                tv_month.setTextColor(getResources().getColor(R.color.titleColor));
                view_2.setVisibility(View.VISIBLE);
                MAgencyDataMonth agencyDataMonth = new MAgencyDataMonth();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("big_type",1);
                bundle2.putInt("small_type",1);

                agencyDataMonth.setArguments(bundle2);
                showFragment(R.id.fragment_layout, agencyDataMonth);

                break;
            case 2://合计
                tv_count.setTextColor(getResources().getColor(R.color.titleColor));
                view_3.setVisibility(View.VISIBLE);
                MAgencyDataCount agencyDataCount = new MAgencyDataCount();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("big_type",1);
                bundle3.putInt("small_type",2);

                agencyDataCount.setArguments(bundle3);
                showFragment(R.id.fragment_layout, agencyDataCount);

                break;
        }
    }

    /**
     * Puts all labels in agency_data_color and removes all three indicators (GONE).
     * initShowFragment then restores one of them.
     */
    private void resetTab() {
        tv_count.setTextColor(getResources().getColor(R.color.agency_data_color));
        tv_day.setTextColor(getResources().getColor(R.color.agency_data_color));
        tv_month.setTextColor(getResources().getColor(R.color.agency_data_color));
        view_1.setVisibility(View.GONE);
        view_2.setVisibility(View.GONE);
        view_3.setVisibility(View.GONE);
    }


    /**
     * Hides the current child, then shows a child of the same class as the given fragment if the
     * manager holds one, and otherwise adds the given one. All of this happens in one transaction.
     */
    @Override
    protected void showFragment(int containerID, Fragment fragment) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Null only before the first call, when there is nothing to hide.
        if (null != showFragment) {
            ft.hide(showFragment);
        }

        // The tag is the fragment's full class name, so the lookup matches any earlier child of
        // that class, whatever its arguments.
        Fragment fragmentFirst = fragmentManager.findFragmentByTag(fragment.getClass().getName());
        if (null != fragmentFirst) {
            ft.show(fragmentFirst);
            fragment = fragmentFirst;
        } else {
            // Adding with the class-name tag is what lets the lookup above find this child on
            // later tab switches.
            ft.add(containerID, fragment, fragment.getClass().getName());
        }

        //替换当前界面的Fragment
        showFragment = fragment;
        // commit schedules the transaction instead of running it at once. showFragment is updated
        // before that, so the next call hides the right child even if this transaction has not run
        // yet.
        ft.commit();
    }
}
