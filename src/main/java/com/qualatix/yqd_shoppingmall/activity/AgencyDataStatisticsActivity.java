/*
 * Shows an agent activity statistics screen with a two-page carousel of fragments, two images that
 * follow the selected page, two totals fetched from the server and the current date. loadDatas
 * builds the carousel, wires the back button, creates the Gson parser and sends request 0x01 with
 * the boss id. The reply, handled in onSuccess, fills the visitor total and the second total. The
 * carousel is narrower than the screen, lets neighbouring pages draw outside its bounds, scales
 * pages with a transformer and receives touches forwarded from its container.
 */
package com.qualatix.yqd_shoppingmall.activity;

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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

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

    private WeartogetherEngine engine = new WeartogetherEngineImp();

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
            public void onClick(View view) {
                finish();
            }
        });

        gson = new Gson();

        // Request code 0x01 matches the case in onSuccess; gson is created just before so the
        // reply can be parsed.
        engine.requestAgentActiveCount(0x01, this, SPEngine.getSPEngine().getUserInfo().getBoss_id(), "0", "0");

        Calendar calendar = Calendar.getInstance();//日历对象
        String years = calendar.get(Calendar.YEAR) + "";
        // Calendar.MONTH counts from 0, hence the +1. The parts are not zero-padded, so month
        // index 2 and day 5 give year-3-5.
        String months = (calendar.get(Calendar.MONTH) + 1) + "";
        String days = calendar.get(Calendar.DAY_OF_MONTH) + "";
        String day = years + "-" + months + "-" + days;

        tv_time.setText("数据截止到" + day);
    }

    @Override
    public void onSuccess(int requestCode, String string) {
        // Every exception, including parse errors, is logged, and the text views keep their
        // previous text.
        try {
            super.onSuccess(requestCode, string);
            switch (requestCode) {
                case 0x01:
                    AgencyShapeDataEntity shapeAndBrowseCountEntity = gson.fromJson(string, AgencyShapeDataEntity.class);
                    int code = shapeAndBrowseCountEntity.getCode();
                    // This reply counts as successful only with code 2000; other codes leave both
                    // totals unchanged. all_visitor goes to tv_flow and save_advertising to
                    // tv_monkey.
                    if (code == 2000) {
                        tv_flow.setText(shapeAndBrowseCountEntity.getData().getAll_visitor()+"");
                        tv_monkey.setText(shapeAndBrowseCountEntity.getData().getSave_advertising()+"");
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e("print", "onSuccess: failed to handle response " + requestCode, e);
        }
    }

    @Override
    public void onFailure(int requestCode, String string) {
        super.onFailure(requestCode, string);
    }

    public void initViewPager() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new AgencyShapeFragment());
        fragmentList.add(new AgencyBrowseFragment());

        // Width is a fixed 270 dp converted to pixels, and height is five eighths of the window
        // height with integer division; for a 1600-pixel window, 1600 * 5 / 8 = 1000.
        int width = Utils.dip2px(this, 270);
        int height = Utils.getWindowHeight(this);
        height = height * 5 / 8;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        mViewPager.setClipChildren(false);//设置ViewPager预加载的左右界面可以绘制显示到当前界面
        viewPagerContainer.setClipChildren(false);//设置父控件不跟随子控件裁剪内容，要不然ViewPager预加载的左右界面无法进行绘制显示
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        mViewPager.setLayoutParams(lp);
        // Pages are 10 pixels apart; an offscreen limit of 6 exceeds the two pages, so both
        // fragments are kept attached.
        mViewPager.setPageMargin(10);
        mViewPager.setOffscreenPageLimit(6);
        mViewPager.setAdapter(new MyFrageStatePagerAdapter(getSupportFragmentManager()));
        // Only page selection changes state: it updates the two images through initPic.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("print", "onPageSelected: " + position);
                initPic(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                Log.e("print", "onPageScrollStateChanged: " + i);
            }
        });
        // Touches on the container outside the narrower pager are handed to the pager, so swiping
        // on the visible side pages still moves it; the pager's result is returned as the handled
        // flag.
        viewPagerContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return mViewPager.dispatchTouchEvent(motionEvent);
            }
        });
    }

    /**
     * 根据页码设置图标背景
     *
     * @param position
     */
    public void initPic(int position) {
        // Positions 0 and 1 swap the two drawables between iv1 and iv2; any other position changes
        // nothing, and the adapter only has these two pages.
        if (position == 0) {
            iv1.setImageResource(R.drawable.shape_agency_data);
            iv2.setImageResource(R.drawable.shape_check_agency_data);
        } else if (position == 1) {
            iv2.setImageResource(R.drawable.shape_agency_data);
            iv1.setImageResource(R.drawable.shape_check_agency_data);
        }
    }

    /**
     * Filled in initViewPager before the adapter is attached; the adapter reads its pages and
     * count from this list.
     */
    private List<Fragment> fragmentList;//ViewPager的数据源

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
            // Returns the same fragment instance each time for a position;
            // FragmentStatePagerAdapter takes care of saving and removing their state.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.9f;
        private static final float MAX_SCALE = 1.0f;

        @Override
        public void transformPage(View view, float position) {
            // position is the page's offset from the centre in page widths: 0 is centred, -1 is
            // one page to the left and 1 is one page to the right.
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE) + MIN_SCALE;
                view.setScaleX(scaleFactor);
                // Side pages move toward the centre by twice their scale in pixels, for example
                // 0.95 * 2 = 1.9 px at position 0.5; at exactly 0 the earlier translation is left
                // as it was.
                if (position > 0) {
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
