/*
 * Shows an agent activity statistics screen with a two-page ViewPager of fragments, two indicator
 * images and two counters filled from a network response. loadDatas sets up the pager and title,
 * creates the Gson parser, then fires request code 1 through the engine. The answer comes back
 * through onSuccess, which parses it and writes the counts. Page selection drives initPic to swap
 * the indicator drawables, and a touch listener on the container forwards gestures into the pager.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.AgencyBrowseFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.AgencyShapeFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.AgencyShapeDataEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 代理活跃统计
 */
@ModuleAnnotation("APP")
public class AgencyDataStatisticsActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.tv_back)
    public ImageView tv_back;

    @Bind(R.id.tv_time)
    public TextView tv_time;
    @Bind(R.id.tv_monkey)
    public TextView tv_monkey;
    @Bind(R.id.iv1)
    public ImageView iv1;
    @Bind(R.id.iv2)
    public ImageView iv2;
    @Bind(R.id.view_pager)
    public ViewPager mViewPager;
    @Bind(R.id.tv_flow)
    public TextView tv_flow;
    @Bind(R.id.viewPagerContainer)
    public RelativeLayout viewPagerContainer;

    /**
     * requestAgentActiveCount receives this activity along with request code 1, which onSuccess
     * checks.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();

    /**
     * Backs the pager adapter: it is filled once in initViewPager and read by getItem and
     * getCount, so it must be set before the adapter is attached.
     */
    private List<Fragment> fragmentList;
    private Gson gson;

    @Override
    protected int getContentId() {
        return R.layout.activity_agency_datastatistics;
    }

    @Override
    protected void loadDatas() {
        initViewPager();
        tv_title_name.setText("代理活跃统计");
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // gson must be assigned before the request below, because onSuccess parses with it; a null
        // parser would throw, and the error would only be logged.
        gson = new Gson();
        // Request code 1 ties this call to the branch in onSuccess that fills tv_flow and
        // tv_monkey.
        engine.requestAgentActiveCount(1, this, SPEngine.getSPEngine().getUserInfo().getBoss_id(), "0", "0");

        //系统时间
        Calendar cal = Calendar.getInstance();
        String year = cal.get(Calendar.YEAR) + "";
        // Calendar.MONTH counts from zero, hence the +1; nothing is zero-padded, so the fifth day
        // of the third month shows as 3-5, not 03-05.
        String month = (cal.get(Calendar.MONTH) + 1) + "";
        String day = cal.get(Calendar.DAY_OF_MONTH) + "";
        String time = year + "-" + month + "-" + day;
        tv_time.setText("数据截止到" + time);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // Any exception, such as malformed JSON or null data, is logged. The text views then
        // keep their previous content.
        try {
            super.onSuccess(requestCode, result);
            if (requestCode == 1) {//代理活跃统计
                AgencyShapeDataEntity entity = gson.fromJson(result, AgencyShapeDataEntity.class);
                // Only code 2000 updates the counters; any other code leaves them unchanged and
                // shows no message.
                if (entity.getCode() == 2000) {
                    tv_flow.setText("" + entity.getData().getAll_visitor());
                    tv_monkey.setText("" + entity.getData().getSave_advertising());
                }
            }
        } catch (Exception e) {
            Log.e("print", "onSuccess failed for requestCode " + requestCode, e);
        }
    }

    @Override
    public void onFailure(int requestCode, String msg) {
        super.onFailure(requestCode, msg);
    }

    public void initViewPager() {
        fragmentList = new ArrayList<Fragment>();
        fragmentList.add(new AgencyShapeFragment());
        fragmentList.add(new AgencyBrowseFragment());

        // Width is 270 dp converted to pixels and height is five eighths of the window height,
        // e.g. a 1600 px window gives 1000 px.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Utils.dip2px(this, 270), Utils.getWindowHeight(AgencyDataStatisticsActivity.this) * 5 / 8);
        // With clipping off on both pager and container, the off-centre pages can draw outside the
        // pager's own bounds.
        mViewPager.setClipChildren(false);
        viewPagerContainer.setClipChildren(false);
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        mViewPager.setLayoutParams(params);
        mViewPager.setPageMargin(10);
        // A limit of 6 exceeds the two pages, so neither fragment is torn down while swiping.
        mViewPager.setOffscreenPageLimit(6);
        mViewPager.setAdapter(new MyFrageStatePagerAdapter(getSupportFragmentManager()));
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int index) {
                Log.e("print","onPageSelected: "+index);
                // Swaps the two drawables between iv1 and iv2 to mark the current page.
                initPic(index);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                Log.e("print","onPageScrollStateChanged: "+i);
            }
        });
        viewPagerContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches on the container, including the areas outside the pager where
                // neighbouring pages show, are handed to the pager so swipes there still turn
                // pages; the pager's return value becomes the consumed flag.
                return mViewPager.dispatchTouchEvent(event);
            }
        });
    }

    public void initPic(int position) {
        // Indices other than 0 and 1 change nothing, which fits the two-item fragmentList.
        if (position == 0) {
            iv1.setImageResource(R.drawable.shape_agency_data);
            iv2.setImageResource(R.drawable.shape_check_agency_data);
        } else if (position == 1) {
            iv2.setImageResource(R.drawable.shape_agency_data);
            iv1.setImageResource(R.drawable.shape_check_agency_data);
        }
    }

    @ModuleAnnotation("APP")
    class MyFrageStatePagerAdapter extends FragmentStatePagerAdapter {
        public MyFrageStatePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in initViewPager rather than building a new fragment on
            // each call.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    @ModuleAnnotation("APP")
    class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.9f;
        private static final float MAX_SCALE = 1.0f;

        @Override
        public void transformPage(View view, float position) {
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
                view.setScaleX(scaleFactor);
                if (position > 0) {
                    // Pages right of centre shift left and pages left of centre shift right, by
                    // twice the scale in pixels, e.g. 0.95 gives 1.9 px; the page at exactly 0
                    // gets no new translation.
                    view.setTranslationX(-scaleFactor * 2);

                } else if (position < 0) {
                    view.setTranslationX(scaleFactor * 2);

                }
                view.setScaleY(scaleFactor);
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            }
        }
    }

}
