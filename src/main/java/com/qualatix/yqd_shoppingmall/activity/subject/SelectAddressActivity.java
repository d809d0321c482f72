/*
 * Shows a province/city/district picker made of three linked wheels on a panel that slides up from
 * the bottom. The address tables and the current-selection fields are inherited from
 * AddAddressBaseActivity, and this activity fills and reads them. Turning the province wheel
 * rebuilds the city wheel, and that in turn rebuilds the district wheel. Confirming stores the
 * chosen "province-city-district" text in the saved user info and returns it as the activity
 * result. Cancel, confirm and the back key all slide the panel out, and the activity finishes only
 * when that animation ends.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.cascade.adapter.ArrayWheelAdapter;
import com.qualatix.yqd_shoppingmall.cascade.widget.OnWheelChangedListener;
import com.qualatix.yqd_shoppingmall.cascade.widget.WheelView;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 功能： 添加地址
 */
@ModuleAnnotation("APP")
public class SelectAddressActivity extends AddAddressBaseActivity implements View.OnClickListener,OnWheelChangedListener {

    /**
     * Panel that holds the wheels and buttons; the entry and exit animations both run on it.
     */
    private LinearLayout layout;
    private TextView tv_closeaddress, tv_sueraddress;
    /**
     * The three wheels form a cascade: each one's list depends on the current item of the wheel
     * before it.
     */
    private WheelView mViewProvince;
    private WheelView mViewCity;
    private WheelView mViewDistrict;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectaddress_activity);

        // Order matters: setUpViews assigns the wheel fields that setUpListener and setUpData then
        // use.
        setUpViews();
        setUpListener();
        setUpData();

    }

    private void setUpViews() {
        mViewProvince = (WheelView) findViewById(R.id.id_province);
        mViewCity = (WheelView) findViewById(R.id.id_city);
        mViewDistrict = (WheelView) findViewById(R.id.id_district);
        layout = (LinearLayout) findViewById(R.id.ll_selectaddress);
        tv_closeaddress = (TextView) findViewById(R.id.tv_closeaddress);
        tv_sueraddress = (TextView) findViewById(R.id.tv_sueraddress);

        tv_closeaddress.setOnClickListener(this);
        tv_sueraddress.setOnClickListener(this);

        // Slides the panel in from the bottom when the screen opens.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.in_from_bottom);
        layout.startAnimation(animation);

    }

    /**
     * All three wheels report to this activity's onChanged, which uses the wheel's identity to
     * decide what to rebuild.
     */
    private void setUpListener() {
        // 添加change事件
        mViewProvince.addChangingListener(this);
        // 添加change事件
        mViewCity.addChangingListener(this);
        // 添加change事件
        mViewDistrict.addChangingListener(this);
    }

    private void setUpData() {
        // Must run before the adapter on the next line, because that adapter is built from
        // mProvinceDatas.
        initProvinceDatas();
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(this, mProvinceDatas));
        // 设置可见条目数量
        mViewProvince.setVisibleItems(7);
        mViewCity.setVisibleItems(7);
        mViewDistrict.setVisibleItems(7);
        // Fills the city wheel for the first province, and through its own call fills the district
        // wheel too, so all three wheels show data on open.
        updateCities();
        updateAreas();
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // A province change cascades to cities and districts, and a city change rebuilds only
        // districts.
        if (wheel == mViewProvince) {
            updateCities();
        } else if (wheel == mViewCity) {
            updateAreas();
        } else if (wheel == mViewDistrict) {
            // Reads the district name at the new index in the current city's list, then uses that
            // name to look up the zip code.
            mCurrentDistrictName = mDistrictDatasMap.get(mCurrentCityName)[newValue];
            mCurrentZipCode = mZipcodeDatasMap.get(mCurrentDistrictName);

        }
    }

    /**
     * 根据当前的市，更新区WheelView的信息
     */
    private void updateAreas() {
        // Takes the city at the wheel's current index; when the province has no city list, the
        // city name becomes "".
        int pCurrent = mViewCity.getCurrentItem();
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        mCurrentCityName = cities == null ? "" : cities[pCurrent];
        String[] areas = mDistrictDatasMap.get(mCurrentCityName);

        // A single empty entry keeps the wheel from being empty; for example, a province with no
        // city entry gives city "" and districts {""}.
        if (areas == null) {
            areas = new String[]{""};
        }
        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(this, areas));
        // Moves back to the first district so the selection is a valid index in the new list.
        mViewDistrict.setCurrentItem(0);
    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities() {
        int pCurrent = mViewProvince.getCurrentItem();
        // The wheel index selects the province name directly from mProvinceDatas.
        mCurrentProviceName = mProvinceDatas[pCurrent];
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        if (cities == null) {
            cities = new String[]{""};
        }
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
        // Resets the city to index 0 before updateAreas reads getCurrentItem; otherwise an old
        // index such as 5 could exceed a new list of 3 cities.
        mViewCity.setCurrentItem(0);
        updateAreas();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_closeaddress://取消
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.out_from_bottom);
                // Keeps the panel in its slid-out position until finish, so it does not jump back
                // into view.
                animation.setFillAfter(true);
                layout.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Finishing only after the animation ends lets the slide-out play, and the
                        // fade pair replaces the default window transition.
                        SelectAddressActivity.this.finish();
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            case R.id.tv_sueraddress://确定
                // The district part is whatever onChanged last stored in mCurrentDistrictName; the
                // three names are joined with "-".
                SPEngine.getSPEngine().getUserInfo().setAddress(mCurrentProviceName + "-" + mCurrentCityName + "-" + mCurrentDistrictName);

                Intent intent = new Intent();
                intent.putExtra("addree", mCurrentProviceName + "-" + mCurrentCityName + "-" + mCurrentDistrictName);
                // Sets result code 10 with the address under the extra key "addree", which the
                // caller must read with that exact spelling.
                setResult(10, intent);
                Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.out_from_bottom);
                animation1.setFillAfter(true);
                layout.startAnimation(animation1);
                animation1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        SelectAddressActivity.this.finish();
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                break;

        }
    }

    private void showSelectedResult() {
        Toast.makeText(this, "当前选中:" + mCurrentProviceName + "," + mCurrentCityName + "," + mCurrentDistrictName + "," + mCurrentZipCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key plays the same slide-out and finish sequence as cancel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.out_from_bottom);
            animation.setFillAfter(true);
            layout.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    SelectAddressActivity.this.finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        }
        // Returns false for every key, including back, so the key event is reported as not
        // handled.
        return false;
    }


}
