/*
 * Shows a tabbed list whose tabs depend on the launching intent's "type" extra, with one fragment
 * adapter built from tab titles, a type array and a fixed number. Type 1 gives three tabs plus an
 * activity id; any other value gives four tabs and a right-hand action that opens the scanner.
 * loadDatas sends request 332, and a successful reply stores the returned URL in the user info
 * from SPEngine. The scanner action first checks the camera and storage permissions; when one is
 * missing it asks for both and does not open the scanner on that tap.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.Bararining_adapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.UrlBean;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.scan.activity.CaptureActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.SetStatusBarUtis;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotation("APP")
public class YcActivitesActivity extends BaseActivity {
    /**
     * 调相机的code
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 99;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.xTablayout)
    public XTabLayout xTablayout;
    @Bind(R.id.view_pager)
    public ViewPager view_pager;
    private List<Fragment> mFragmentData = new ArrayList<>();
    private String[] data;
    private Bararining_adapter bararining_adapter;
    private int[] mArrtype;
    private int type;
    private String user_id;

    @Override
    protected void loadDatas() {
        // Request 332's reply is handled in onSuccess, which passes every callback to the base
        // class first.
        new WeartogetherEngineImp()
                .requestDomin(332, this);
    }

    @Override
    public void onSuccess(int id, String response) {
        super.onSuccess(id, response);
        switch (id) {
            case 332:
                Gson gson = new Gson();
                UrlBean urlBean = gson.fromJson(response, UrlBean.class);
                int code = urlBean.getCode();
                // When the code is anything other than 200, nothing is stored and no message is
                // shown.
                if (code == 200) {
                    String url = urlBean.getData().getUrl();
                    SPEngine.getSPEngine().getUserInfo().setKQurl(url);
                }
                break;
        }
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        // A missing extra gives 0, which takes the else branch, the four-tab layout.
        type = intent.getIntExtra("type", 0);
        if (type == 1) {
            tvTitleName.setText("金赚宝");
            data = new String[]{"未支付", "未核销", "已核销"};
            // This array has one more entry than there are tab titles: the last slot carries the
            // activity_id extra, or 0 when it is absent.
            mArrtype = new int[]{0, 1, 2, intent.getIntExtra("activity_id", 0)};
            bararining_adapter = new Bararining_adapter(getSupportFragmentManager(),
                    data, mArrtype, 26);
        } else {
            tvTitleName.setText("预存列表");
            // Only this branch sets the right-hand title's text and colour, and its click opens
            // the scanner.
            tvTitleRight.setText("核销");
            tvTitleRight.setTextColor(Color.parseColor("#0080FF"));
            data = new String[]{"全部", "未开始", "活动中", "已结束"};
            mArrtype = new int[]{0, 1, 2, 3};
            bararining_adapter = new Bararining_adapter(getSupportFragmentManager(),
                    data, mArrtype, 25);
        }
        view_pager.setAdapter(bararining_adapter);
        // Tabs are built from the adapter after it is set on the pager, so the titles in data
        // become the tab labels.
        xTablayout.setupWithViewPager(view_pager);
        // A limit of 5 is more than the three or four tabs, so every tab's page stays loaded while
        // the user swipes.
        view_pager.setOffscreenPageLimit(5);
        SetStatusBarUtis.setStatusTextColor(true, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_activites_yc;
    }

    @OnClick({R.id.tv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                //检查相机权限
                boolean cameraPermission = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                //检查读写权限
                boolean storagePermission = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                Intent intent;
                // Both permissions must already be granted; if either one is missing the request
                // path runs.
                if (cameraPermission && storagePermission) {
                    //已经授权则直接打开相机
                    intent = new Intent(this, CaptureActivity.class);
                    // The scanner is started with type 4 and a fade transition in place of the
                    // default animation.
                    intent.putExtra("type", 4);
                    startActivity(intent);
                    YcActivitesActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else {
                    //向用户申请权限
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
                    // Both permissions are asked for together under request code 99, even when one
                    // was already granted.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);

                }
                break;
        }
    }
    @Override
    protected boolean isOpenStatus() {
        return true;
    }

}
