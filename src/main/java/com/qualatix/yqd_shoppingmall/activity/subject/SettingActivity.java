/*
 * Builds the settings page by hand with findViewById in init, and shows the installed versionName
 * read through PackageManager. This activity is the click listener for the back icon, the logout
 * button, the privacy row and the rate row, and onClick routes by view id. Back closes the page.
 * Logout clears the stored login flag, opens MainActivity and closes this page. Privacy opens
 * ImageAndTextActivity with a title and image address as extras. Rate sends a market view intent.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 设置界面
 */
@ModuleAnnotation("APP")
public class SettingActivity extends BaseActivity implements View.OnClickListener{
    private Button btn_logout;
    private RelativeLayout rl_privacyProtection;
    private RelativeLayout rl_toEvaluate;
    private TextView tv_versionNum;
    private ImageView ivTitleBack;

    @Override
    protected int getContentId() {
        return R.layout.setting_activity;
    }

    @Override
    protected void init() {
        // BaseActivity's own init runs before the views here are looked up.
        super.init();
        btn_logout=(Button)findViewById(R.id.btn_logout);
        rl_privacyProtection =(RelativeLayout)findViewById(R.id.rl_privacyProtection);
        rl_toEvaluate =(RelativeLayout)findViewById(R.id.rl_toEvaluate);
        tv_versionNum =(TextView)findViewById(R.id.tv_versionNum);
        ivTitleBack =(ImageView)findViewById(R.id.ivTitleBack);

        btn_logout.setOnClickListener(this);
        rl_privacyProtection.setOnClickListener(this);
        rl_toEvaluate.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);

//        使用PackageManager获取版本名(versionName)
        PackageManager pm = getPackageManager();
        PackageInfo info= null;
        try {
            // Flags 0 asks only for basic package info, which already includes versionName.
            info = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String  versionName  =  info.versionName;
        tv_versionNum.setText(versionName);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.ivTitleBack:
                finish();
                break;
            case  R.id.btn_logout://登出
                // Clearing the flag first means it is already false by the time MainActivity is
                // started.
                SPEngine.getSPEngine().setIsLogin(false);

                startActivity(new Intent(this, MainActivity.class));
                MyToast.makeText(this, "登出成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case   R.id.rl_privacyProtection://隐私保护
                Intent privacyIntent =new Intent(this, ImageAndTextActivity.class);
                privacyIntent.putExtra("special_title","隐私保护");
                privacyIntent.putExtra("specialThumbContent","http://manage.mall.example/uploads/shop_logo/ysbh.png");
                startActivity(privacyIntent);
                break;
            case   R.id.rl_toEvaluate://去评价
                // A market URI asks an installed app store to show this app's listing by package
                // name. If no app handles it, the ActivityNotFoundException is caught and only
                // logged, so the tap does nothing.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // FLAG_ACTIVITY_NEW_TASK opens the store in its own task rather than on top of
                // this activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
