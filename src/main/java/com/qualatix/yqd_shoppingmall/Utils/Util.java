package com.qualatix.yqd_shoppingmall.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.subject.MyApplication;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;

/**
 * Session values of the store app, kept in SPUtil by login and shop selection, and the APK
 * download location.
 */
@ModuleAnnotation("APP")
public class Util {

    /** The token saved by login; sent as Authorization by EdbHttpClient. "" when logged out. */
    public static String getToken(Context context) {
        return SPUtil.getParam(context, "token", "").toString();
    }

    /** store_user_id of the selected shop. */
    public static String getUserId(Context context) {
        return SPUtil.getParam(context, "store_user_id", "").toString();
    }

    /** hierarchy_id of the selected shop. */
    public static String getHierarchyId(Context context) {
        return SPUtil.getParam(context, "hierarchy_id", "").toString();
    }

    /** hierarchy_type_id of the selected shop; "40" is a single store. */
    public static String getHierarchyTypeId(Context context) {
        return SPUtil.getParam(context, "hierarchy_type_id", "").toString();
    }

    /** versionCode of the app, 0 when it cannot be read. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Folder the update APK is downloaded to. */
    public static File getApkDownLoadDir() {
        return MyApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    public static File getApkDownloadPathFile() {
        return new File(getApkDownLoadDir(), "yqd_shoppingmall.apk");
    }

    /**
     * Shows view in a centred dialog 4/5 of the screen wide and returns it; the caller wires the
     * buttons inside the view.
     */
    public static Dialog showDeleteDialog(Context context, Activity activity, View view) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = activity.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        return dialog;
    }
}
