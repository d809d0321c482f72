/*
 * Withdrawal management screen: three tabs (all, pending, withdrawn) in a pager tied to a tab bar,
 * plus a right title action labelled 核销 that opens the scanner. init sets the titles, builds the
 * fragment list and adapter, and sets the status bar text color. onViewClicked handles both back
 * and the scan action. Scanning starts only when camera and storage-read permissions are both
 * granted; otherwise the activity requests both under request code 99.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.mine.FragmentManagementAdapter;
import com.qualatix.yqd_shoppingmall.mine.fragment.AllTxFragment;
import com.qualatix.yqd_shoppingmall.mine.fragment.DaiTxFragment;
import com.qualatix.yqd_shoppingmall.mine.fragment.YiTxFragment;
import com.qualatix.yqd_shoppingmall.scan.activity.CaptureActivity;
import com.qualatix.yqd_shoppingmall.utils.SetStatusBarUtis;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;

/**
 * 功能：提现管理
 */
@ModuleAnnotation("APP")
public class DepositListActivity extends BaseActivity {


    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.xTablayout_deposit)
    XTabLayout xTablayoutDeposit;
    @Bind(R.id.view_pager_deposit)
    ViewPager viewPagerDeposit;
    /**
     * Identifies this permission request in the result callback that Android delivers after the
     * user answers the permission dialog.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 99;

    /**
     * Pager fragments in tab order; init appends to this list, so each init call adds three more
     * entries.
     */
    ArrayList<Fragment> txFragments = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_deposit_list;
    }

    @Override
    protected void init() {
        super.init();
        tvTitleName.setText("提现管理");
        tvTitleRight.setText("核销");
        tvTitleRight.setVisibility(View.VISIBLE);

        // Titles pair with txFragments by index: 全部 with AllTxFragment, 待提现 with DaiTxFragment,
        // and 已提现 with YiTxFragment.
        String[] mTitle = {"全部", "待提现", "已提现"};

        txFragments.add(new AllTxFragment());
        txFragments.add(new DaiTxFragment());
        txFragments.add(new YiTxFragment());
        FragmentManagementAdapter partAdapter = new FragmentManagementAdapter(getSupportFragmentManager(),
                mTitle, txFragments, 0, "");
        viewPagerDeposit.setAdapter(partAdapter);
        xTablayoutDeposit.setupWithViewPager(viewPagerDeposit);

        SetStatusBarUtis.setStatusTextColor(true, DepositListActivity.this);


    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
    }

    @Override
    protected boolean isOpenStatus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }


    @OnClick({R.id.tv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; both ids reach this method through the generated
        // binder.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                // Both permissions must already be granted. If either is missing, the else branch
                // requests both together rather than only the missing one.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    //具有打开相机的权限 开始扫码
                    Intent intent = new Intent(DepositListActivity.this, CaptureActivity.class);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                    // Fade animations replace the default transition; this call has to come right
                    // after startActivity to apply to that launch.
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else {
                    //不具有打开相机的权限 申请打开相机的权限
                    ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.CAMERA);
                    // Asks for camera and storage-read access together under
                    // CAMERA_PERMISSIONS_REQUEST_CODE; this branch does not launch the scanner
                    // itself.
                    ActivityCompat.requestPermissions(DepositListActivity.this, new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE
                    );
                }
                break;
        }
    }
}
