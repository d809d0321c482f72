/*
 * Shows a two-page pager of sales performance and sales aims fragments under a fixed title, with
 * two tab layouts below it that switch pages and highlight the active tab. Tab taps and swipes
 * both lead to the same highlighting logic: initView resets both tabs to grey with their
 * unselected icons, then the chosen tab gets the chuchai color and its selected icon. onCreate
 * uses the bound views right after super.onCreate, so they must already be bound by then.
 */
package com.qualatix.yqd_shoppingmall.Home.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.Home.fragment.Fragment_Sales_Aimss;
import com.qualatix.yqd_shoppingmall.Home.fragment.Fragment_Sales_Performance;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.adapter.Adapter_Home_FragmentPager;

import java.util.ArrayList;
import java.util.List;

public class Activity_Staff_Performance extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.my_viewPager)
    ViewPager myViewPager;
    @Bind(R.id.img_performance)
    ImageView imgPerformance;
    @Bind(R.id.tv_performance)
    TextView tvPerformance;
    @Bind(R.id.l_performance)
    LinearLayout lPerformance;
    @Bind(R.id.img_aims)
    ImageView imgAims;
    @Bind(R.id.tv_aims)
    TextView tvAims;
    @Bind(R.id.l_aims)
    LinearLayout lAims;
    /**
     * The order of this list fixes the page indices used elsewhere: 0 is performance and 1 is
     * aims.
     */
    private List<Fragment> fragmentList;
    private Adapter_Home_FragmentPager homeFragmentPager;

    @Override
    protected int getContentId() {
        // This layout must contain every id bound above, or binding fails.
        return R.layout.activity__staff__performance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitleName.setText("员工业绩");
        fragmentList = new ArrayList<>();
        fragmentList.add(new Fragment_Sales_Performance());
        fragmentList.add(new Fragment_Sales_Aimss());
        homeFragmentPager = new Adapter_Home_FragmentPager(getSupportFragmentManager(), fragmentList);
        myViewPager.setAdapter(homeFragmentPager);
        // The page listener is attached only after this call, so no onPageSelected runs for page 0
        // here, and the starting tab look comes from the layout.
        myViewPager.setCurrentItem(0);
        // A limit of 6 exceeds the two pages, so both fragments stay alive and neither is
        // destroyed when the user swipes between them.
        myViewPager.setOffscreenPageLimit(6);
        myViewPager.setOnPageChangeListener(new MyPagerChangeListener());
    }

    @OnClick({R.id.tv_back, R.id.l_performance, R.id.l_aims})
    public void onViewClicked(View view) {
        // The reset runs first so only the tapped tab ends up highlighted; it also runs for the
        // back button just before finish.
        initView();
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.l_performance:
                // ViewPager fires onPageSelected only when the page actually changes, so the
                // explicit highlight below is still needed when the user taps the tab that is
                // already current.
                myViewPager.setCurrentItem(0);
                tvPerformance.setTextColor(getResources().getColor(R.color.chuchai));
                imgPerformance.setImageDrawable(getResources().getDrawable(R.mipmap.staff_icon_performance));
                break;
            case R.id.l_aims:
                myViewPager.setCurrentItem(1);
                tvAims.setTextColor(getResources().getColor(R.color.chuchai));
                imgAims.setImageDrawable(getResources().getDrawable(R.mipmap.staff_icon_aimss));
                break;
        }
    }

    /**
     * Keeps the tab highlight in step with swipes, which change the page without going through
     * onViewClicked.
     */
    private class MyPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int arg0) {

            initView();

            // arg0 is the newly selected page index; any value other than 0 or 1 leaves both tabs
            // in the reset state.
            switch (arg0) {

                case 0:
                    tvPerformance.setTextColor(getResources().getColor(R.color.chuchai));
                    imgPerformance.setImageDrawable(getResources().getDrawable(R.mipmap.staff_icon_performance));

                    break;
                case 1:
                    tvAims.setTextColor(getResources().getColor(R.color.chuchai));
                    imgAims.setImageDrawable(getResources().getDrawable(R.mipmap.staff_icon_aimss));

                    break;
            }

        }

        /**
         * Scroll progress is ignored; the highlight changes only once a page is selected.
         */
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

    }

    /**
     * Puts both tabs in the unselected state, using color_99 with the icons staff_icon_aims and
     * staff_icon_performances, while callers then apply staff_icon_aimss or staff_icon_performance
     * to the chosen tab.
     */
    private void initView() {

        tvAims.setTextColor(getResources().getColor(R.color.color_99));
        tvPerformance.setTextColor(getResources().getColor(R.color.color_99));

        imgAims.setImageDrawable(getResources().getDrawable(R.mipmap.staff_icon_aims));
        imgPerformance.setImageDrawable(getResources().getDrawable(R.mipmap.staff_icon_performances));
    }
}
