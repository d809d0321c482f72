/*
 * init sets up the title bar and starts a single AMap fix with address lookup. onLocationChanged
 * stores the coordinates and fills the editable address field. onClick either closes on back or
 * checks for a fix before returning the result. The location client is created in init and
 * destroyed in onDestroy.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alberio.muf.plugin.ModuleAnnotation;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;

/**
 * 选择打卡地址 for a clock-in rule: locates the device once, offers the address found (the user may
 * edit it), and 确定 returns it with result code 10 as "title", "latitude" and "longitude".
 */
@ModuleAnnotation("APP")
public class ActivitySelectCompanyAddress extends BaseActivity implements AMapLocationListener, View.OnClickListener {

    private EditText etAddress;
    private AMapLocationClient mLocationClient;
    /**
     * Stays 0 until a successful fix, and onClick treats 0 as not located yet.
     */
    private double latitude;
    private double longitude;

    @Override
    protected int getContentId() {
        return R.layout.activity_select_company_address;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("选择地址");
        TextView tvTitleRight = findViewById(R.id.tv_title_right);
        tvTitleRight.setText("确定");
        tvTitleRight.setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        etAddress = findViewById(R.id.et_address);
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setNeedAddress(true);
        // One fix only, so the coordinates do not change while the user edits the address.
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 is success. On failure the coordinates stay 0, so 确定 keeps refusing.
        if (location.getErrorCode() == 0) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            etAddress.setText(location.getAddress());
        } else {
            showString("定位失败");
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back view and the title's right-hand view get this listener, so any other click
        // here is 确定.
        if (view.getId() == R.id.tv_back) {
            finish();
            return;
        }
        String title = etAddress.getText().toString().trim();
        // The text may have been edited, but the coordinates are always those of the fix.
        if (latitude == 0 || title.length() == 0) {
            showString("请先定位公司地址");
            return;
        }
        Intent data = new Intent();
        data.putExtra("title", title);
        data.putExtra("latitude", latitude);
        data.putExtra("longitude", longitude);
        // Callers must check for result code 10, not RESULT_OK.
        setResult(10, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocationClient.onDestroy();
    }
}
