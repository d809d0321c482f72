/*
 * Screen titled as a reservation list that shows a list fragment. For users whose boss id is "0"
 * it also offers a scan action that opens CaptureActivity. init sets up the title bar and clicks
 * the first radio child, so onCheckedChanged puts a fragment in place through showFragment.
 * onClick checks the camera and storage permissions, then either launches the scanner or requests
 * both. onRequestPermissionsResult answers that request by launching the scanner or showing a
 * toast.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.FriendSubscribeFragment;
import com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent.MySubscribeFragment;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.scan.activity.CaptureActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SubscribeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    @Bind(R.id.tv_back)//返回键
    public ImageView iv_back;
    @Bind(R.id.tv_title_name)//标题
    public TextView tv_title_name;
    @Bind(R.id.rg_agency)//二级菜单
    public RadioGroup rg_agency;
    @Bind(R.id.tv_title_right)//右边文字
    public TextView tv_title_right;
    /**
     * Links the request made in onClick to its answer in onRequestPermissionsResult, so both
     * methods must use this same value.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;
    @Override
    protected void init() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title_name.setText("预约列表");
        // getBoss_id must not return null here, because equals is called on its result. Only the
        // "0" case shows the right-hand scan text and makes it clickable. The radio group is
        // hidden in both branches.
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")){
            rg_agency.setVisibility(View.GONE);
            tv_title_right.setVisibility(View.VISIBLE);
            tv_title_right.setText("扫一扫");
            tv_title_right.setOnClickListener(this);
        }else{
            rg_agency.setVisibility(View.GONE);
        }
        // The listener must be registered before the click below, or onCheckedChanged would not
        // run and no fragment would appear.
        rg_agency.setOnCheckedChangeListener(this);
        // Clicking the first child checks it, which calls onCheckedChanged with that child's id
        // and picks the fragment to show.
        rg_agency.getChildAt(0).performClick();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_returnmanagement;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each check builds a new fragment instance. Ids other than the two radio buttons are
        // ignored.
        switch (checkedId) {
            case R.id.rb_agency:
                showFragment(R.id.fragment_layout, new MySubscribeFragment());
                break;
            case R.id.rb_friends:
                showFragment(R.id.fragment_layout, new FriendSubscribeFragment());
                break;
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_right://扫一扫

                // The request is skipped only when both permissions are held. If either one is
                // missing, both are requested together under the same code.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat
                            .shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        MyToast.makeText(this, "请允许打开相机", Toast.LENGTH_SHORT).show();
                    }
                    ActivityCompat
                            .requestPermissions(this, new String[] {Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE},
                                    CAMERA_PERMISSIONS_REQUEST_CODE);
                } else {
                    startActivity(new Intent(this, CaptureActivity.class));
                }
                break;
        }
    }

    /**
     * 权限申请监听
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only grantResults[0] decides the outcome, and it is the camera entry because camera is
        // listed first in the request. For example, a result of [granted, denied] still opens the
        // scanner. A cancelled request gives an empty array and falls through to the toast.
        if (requestCode == CAMERA_PERMISSIONS_REQUEST_CODE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(this, CaptureActivity.class));
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            } else {
                MyToast.makeText(this, "请允许打开相机", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
