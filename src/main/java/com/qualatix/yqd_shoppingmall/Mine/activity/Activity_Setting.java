/*
 * Settings screen that shows the app version and turns each row tap into an action. The actions
 * are: opening the agreement or policy page, the password screen, an app-store rating page, a
 * fixed up-to-date notice, or a logout confirmation. onViewClicked dispatches on view id, and
 * rating first checks isMobile_spExist. Logout goes through showDialog1, whose confirm button
 * clears the saved token and app-opened flag, then starts the verification screen, calls
 * ActivityManager.removeAll() and finishes.
 */
package com.qualatix.yqd_shoppingmall.Mine.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ActivityManager;
import com.qualatix.yqd_shoppingmall.utils.SPUtil;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.View.SelfDialog3;
import com.qualatix.yqd_shoppingmall.activity.Activity_Verification;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.activity.YuLanActivity;

import java.util.List;

/**
 * 设置
 */
public class Activity_Setting extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    /**
     * Held in a field so the dialog's own button listeners can dismiss it; each logout tap
     * replaces it with a new instance.
     */
    private SelfDialog3 dialog;
    @Bind(R.id.tv_code)
    TextView tvCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvCode.setText(Utils.getVersion(this));
        tvTitleName.setText("设置");
    }

    @Override
    protected int getContentId() {
        return R.layout.activity__setting;
    }


    @OnClick({R.id.tv_back, R.id.ll_agreement, R.id.ll_policy, R.id.ll_psw, R.id.ll_score, R.id.ll_code, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_agreement://用户协议
                // Agreement and policy open the same YuLanActivity and differ only in the type
                // extra: 3 here and 4 for the policy.
                Intent agreement = new Intent(this,YuLanActivity.class);
                agreement.putExtra("URL","");
                agreement.putExtra("type","3");
                startActivity(agreement);
                break;
            case R.id.ll_policy:///隐私政策

                Intent policy = new Intent(this,YuLanActivity.class);
                policy.putExtra("URL","");
                policy.putExtra("type","4");
                startActivity(policy);
                break;
            case R.id.ll_psw://修改密码
                Intent psw = new Intent(this,Activity_UpdatePass.class);
                startActivity(psw);
                break;
            case R.id.ll_score:
                // Rating is only attempted when the store package is installed; otherwise a toast
                // says rating is unavailable.
                if (isMobile_spExist()) {
                    Uri uri = null;
                    try {
                        uri = Uri.parse("market://details?id=com.qualatix.yqd_shoppingmall");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setPackage("com.tencent.android.qqdownloader");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShortToast("未安装应用宝，暂无法评分");
                }
                break;
            case R.id.ll_code:///检查版本
                // No version lookup happens; this row always reports the app as current.
                ToastUtils.showShortToast("当前已是最新版本");
                break;
            case R.id.tv_edit:
                showDialog1();///退出登录
                break;
        }
    }

    /**
     * 退出登录
     */
    private void showDialog1() {

        dialog = new SelfDialog3(this, false);
        dialog.setTitle("提示");
        dialog.setMessage("是否退出登录");
        dialog.setNoOnclickListener("取消", new SelfDialog3.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.setYesOnclickListener("确定", new SelfDialog3.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The dialog is dismissed before finish() so it does not outlive its activity, and
                // the session values are written before the verification screen starts.
                dialog.dismiss();
                SPUtil.setParam(Activity_Setting.this, "token", "");
                SPUtil.setParam(Activity_Setting.this, "isAppOpened", false);
                Intent intent = new Intent(Activity_Setting.this, Activity_Verification.class);
                startActivity(intent);
                ActivityManager.getInstance().removeAll();
                finish();
            }
        });
        dialog.show();

    }

    /**
     * 查看是否安装了腾讯应用宝
     */
    public boolean isMobile_spExist() {
        // Scans the installed packages (flags 0, so basic info only), comparing names
        // case-insensitively and stopping at the first match; an empty list yields false.
        PackageManager manager = getPackageManager();
        boolean isExist = false;
        List<PackageInfo> pkgList = manager.getInstalledPackages(0);
        for (int i = 0; i < pkgList.size(); i++) {
            PackageInfo pI = pkgList.get(i);
            if (pI.packageName.equalsIgnoreCase("com.tencent.android.qqdownloader")) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }

}
