/*
 * Builds the pages of a tabbed ViewPager: data supplies each tab's title and the page count, type
 * supplies an int per tab, and mType picks which fragment class every page uses. getItem switches
 * on mType, creates a new fragment and passes type[position] to it in an arguments Bundle, mostly
 * under the key "type". Some cases also pass the ID and status set through the setters.
 * FragmentPagerAdapter keeps fragments it has already created, so setID and setStatus only reach
 * pages built after those calls, and callers set them before the pager first asks for items.
 */
package com.qualatix.yqd_shoppingmall.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.qualatix.yqd_shoppingmall.Fragment.CRM.CardVolumeFragment;
import com.qualatix.yqd_shoppingmall.Fragment.CRM.CrmSeniorityFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PayNewYearFrgament;
import com.qualatix.yqd_shoppingmall.Fragment.oa.AddNewSchedulingFragment;
import com.qualatix.yqd_shoppingmall.Fragment.oa.OaCardReissueFragment;
import com.qualatix.yqd_shoppingmall.Fragment.oa.OaMyServiceFragment;
import com.qualatix.yqd_shoppingmall.Fragment.oa.OaProjectFragment;
import com.qualatix.yqd_shoppingmall.Fragment.oa.OaProjectManagementFragment;
import com.qualatix.yqd_shoppingmall.Fragment.oa.OaServerClearingFragment;
import com.qualatix.yqd_shoppingmall.Fragment.oa.SponsorListFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.AgencyGroupFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.GroupBookFragment;
import com.qualatix.yqd_shoppingmall.activity.bargaining.BargainingFragment;
import com.qualatix.yqd_shoppingmall.activity.bargaining.OrderFragment;
import com.qualatix.yqd_shoppingmall.activity.bargaining.verificationFragment;
import com.qualatix.yqd_shoppingmall.activity.distribution.distributionFragment;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.fragment.BuyRecordFragment;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.fragment.LotteryRecordFragment;
import com.qualatix.yqd_shoppingmall.activity.luckydraw.fragment.LuckyDrawFragment;
import com.qualatix.yqd_shoppingmall.activity.marketing.fragment.GoldEarmedTreasureHomeFragment;
import com.qualatix.yqd_shoppingmall.activity.marketing.fragment.GoldEarnedTreasureDetailsFragment;
import com.qualatix.yqd_shoppingmall.mine.fragment.AllYcListFragment;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.yjs.fragment.LibraryStatisticsFragment;
import com.qualatix.yqd_shoppingmall.yjs.fragment.StatisticsFragment;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class Bararining_adapter extends FragmentPagerAdapter
{

    /**
     * Holds the tab titles; its length is the page count, so type must hold at least as many
     * entries as data.
     */
    private final String[] data;
    /**
     * Holds the per-tab values, indexed by page position; for example, with type {0, 1, 2}, page 2
     * gets 2 as its argument.
     */
    private final int[] type;
    /**
     * Selects the fragment class for every page and is fixed at construction.
     */
    private int mType;
    /**
     * The record id passed as "id" or "ID" in cases 29 to 32; it is null until setID is called.
     */
    private String ID;
    /**
     * Passed as "type" to the pages of cases 31 and 32; it is 0 until setStatus is called.
     */
    private int status;

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public String getID()
    {
        return ID;
    }

    public void setID(String ID)
    {
        this.ID = ID;
    }


    public Bararining_adapter(FragmentManager fm, String[] data, int[] type, int mType)
    {
        super(fm);
        this.data = data;
        this.type = type;
        this.mType = mType;
    }


    @Override
    public Fragment getItem(int position)
    {
        // Each call returns a new fragment. FragmentPagerAdapter calls this only for positions it
        // does not yet have a fragment for.
        switch (mType)
        {
            case 1:
                // Reads the saved user on every call. GroupBookFragment is used when the boss id
                // is the string "0", and AgencyGroupFragment for any other value, so getUserInfo
                // and its boss id must not be null here.
                if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0"))
                {
                    GroupBookFragment groupBookFragment = new GroupBookFragment();
                    Bundle b = new Bundle();
                    b.putInt("type", type[position]);
                    groupBookFragment.setArguments(b);
                    return groupBookFragment;
                } else
                {
                    AgencyGroupFragment agentGroupBookFragment = new AgencyGroupFragment();
                    Bundle b = new Bundle();
                    b.putInt("type", type[position]);
                    agentGroupBookFragment.setArguments(b);
                    return agentGroupBookFragment;
                }

            case 2:
                PayNewYearFrgament payNewYearFrgament = new PayNewYearFrgament();
                Bundle b2 = new Bundle();
                b2.putInt("type", type[position]);
                payNewYearFrgament.setArguments(b2);
                return payNewYearFrgament;

            case 3:
                distributionFragment distribution = new distributionFragment();
                Bundle b3 = new Bundle();
                b3.putInt("type", type[position]);
                distribution.setArguments(b3);
                return distribution;

            case 14:
            case 15:
                CrmSeniorityFragment seniorityFragment = new CrmSeniorityFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", type[position]);
                // Cases 14 and 15 share one fragment class and differ only in "status": mType 14
                // passes 1 and mType 15 passes 2.
                if (mType == 14) {
                    bundle.putInt("status", 1);
                } else {
                    bundle.putInt("status", 2);
                }
                seniorityFragment.setArguments(bundle);
                return seniorityFragment;

            case 16:
                CardVolumeFragment cardVolumeFragment = new CardVolumeFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", type[position]);
                cardVolumeFragment.setArguments(bundle1);
                return cardVolumeFragment;
            case 17:
                StatisticsFragment statisticsFragment = new StatisticsFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", type[position]);
                statisticsFragment.setArguments(bundle2);
                return statisticsFragment;
            case 18:
                LibraryStatisticsFragment libraryStatisticsFragment = new LibraryStatisticsFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("type", type[position]);
                libraryStatisticsFragment.setArguments(bundle3);
                return libraryStatisticsFragment;

            case 25:
                AllYcListFragment ycfg = new AllYcListFragment();
                Bundle bundl5 = new Bundle();
                bundl5.putInt("type", type[position]);
                ycfg.setArguments(bundl5);
                return ycfg;
            case 26:
                GoldEarnedTreasureDetailsFragment goldEarnedTreasureDetailsFragment = new GoldEarnedTreasureDetailsFragment();
                Bundle bundle6 = new Bundle();
                bundle6.putInt("type", type[position]);
                // Every page gets the fourth type entry as "activity_id", whatever its position,
                // so type needs at least four entries here. For example, with type {0, 1, 2, 57},
                // page 1 gets type 1 and activity_id 57.
                bundle6.putInt("activity_id", type[3]);
                goldEarnedTreasureDetailsFragment.setArguments(bundle6);
                return goldEarnedTreasureDetailsFragment;

            case 27:
                GoldEarmedTreasureHomeFragment goldEarmedTreasureHomeFragment = new GoldEarmedTreasureHomeFragment();
                Bundle b7 = new Bundle();
                b7.putInt("type", type[position]);
                goldEarmedTreasureHomeFragment.setArguments(b7);
                return goldEarmedTreasureHomeFragment;

            case 28:
                // Built through LuckyDrawFragment's own factory with a fixed 1 and the tab's
                // value, instead of a Bundle built here.
                return LuckyDrawFragment.newInstance(1, type[position]);
            case 29:
                LotteryRecordFragment lotteryRecordFragment = new LotteryRecordFragment();
                Bundle b9 = new Bundle();
                b9.putInt("type", type[position]);
                // getID() is still null here if setID was not called before this page was created.
                b9.putString("id", getID());
                lotteryRecordFragment.setArguments(b9);
                return lotteryRecordFragment;
            case 30:
                BuyRecordFragment buyRecordFragment = new BuyRecordFragment();
                Bundle b10 = new Bundle();
                // Here "type" is fixed at 1, and the tab's value goes under "status" instead.
                b10.putInt("type", 1);
                b10.putString("id", getID());
                b10.putInt("status", type[position]);
                buyRecordFragment.setArguments(b10);
                return buyRecordFragment;
            case 31://砍价记录
                OrderFragment orderFragment = new OrderFragment();
                Bundle b11 = new Bundle();
                // Cases 31 and 32 use the upper-case key "ID", unlike "id" in cases 29 and 30. The
                // tab's value goes under "status" and the setStatus value goes under "type".
                b11.putString("ID", getID());
                b11.putInt("status", type[position]);
                b11.putInt("type", getStatus());
                orderFragment.setArguments(b11);
                return orderFragment;
            case 32://待核销
                verificationFragment verification = new verificationFragment();
                Bundle b12 = new Bundle();
                b12.putString("ID", getID());
                b12.putInt("status", type[position]);
                b12.putInt("type", getStatus());
                verification.setArguments(b12);
                return verification;
            // The older OA's lists, picked by OaCardreissueActivity's mode.
            case 4:
                return withType(new AddNewSchedulingFragment(), position);
            case 5:
                return withType(new OaMyServiceFragment(), position);
            case 8:
                return withType(new OaCardReissueFragment(), position);
            case 9:
                return withType(new SponsorListFragment(), position);
            case 11:
                return withType(new OaProjectFragment(), position);
            case 12:
                return withType(new OaProjectManagementFragment(), position);
            case 13:
                return withType(new OaServerClearingFragment(), position);
            // Any other mType, including 0, 6, 7 and 10, falls back to BargainingFragment.
            default:
                BargainingFragment bargainingFragment = new BargainingFragment();
                Bundle b1 = new Bundle();
                b1.putInt("type", type[position]);
                bargainingFragment.setArguments(b1);
                return bargainingFragment;

        }
    }

    /** The fragment with this tab's value as its "type" argument. */
    private Fragment withType(Fragment fragment, int position) {
        Bundle args = new Bundle();
        args.putInt("type", type[position]);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount()
    {
        // The page count follows the title array, so getItem and getPageTitle are only asked for
        // positions below data.length.
        return data.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position)
    {
        // Each page's title is the matching entry of data, shown as given.
        return data[position];
    }
}
