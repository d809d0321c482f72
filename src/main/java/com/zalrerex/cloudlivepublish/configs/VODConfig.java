/*
 * Builds the local directory and file paths for recorded-video resources, the user cache and
 * command logs. Every path hangs off one storage root. The root is computed once from external
 * storage plus the package name, or set by init to the app's files directory when no fixed card is
 * mounted. When bid is set, save and cache paths gain an extra bid folder. init should run before
 * the first path is read, because the root is cached on first use.
 */
package com.zalrerex.cloudlivepublish.configs;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.zalrerex.common.utils.ExternalStorageUtils;
import com.zalrerex.common.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Description： VOD Module init config util
 */
public class VODConfig {
    /**
     * A default until init or setPackageName replaces it; changing it after the root has been
     * cached does not alter any path.
     */
    private static String packageName = "com.zalrerex.cloudlive";
    /** APP容器文件 */
    private static String appStorageDir;
    private static int appVersion = 1;
    private static Map<String,String> settings = new HashMap<>();

    /**
     * Integer.MIN_VALUE means unset; any other value adds a bid folder to save and cache paths.
     */
    public static int bid = Integer.MIN_VALUE;

    /**
     * 获取app存储地方
     *
     * @return {externalStorage}/{packageName}
     */
    public static String getAppStorageDirPath() {
        if (TextUtils.isEmpty(appStorageDir)) {
            synchronized (VODConfig.class) {
                if (TextUtils.isEmpty(appStorageDir)) {
                    // Example: external storage /sdcard and package p give the root /sdcard/p.
                    appStorageDir = new StringBuilder(Environment.getExternalStorageDirectory().getPath()).append(File.separatorChar).append(packageName).toString();
                }
            }
        }
        return appStorageDir;
    }

    /**
     * 录播缓存文件夹
     *
     * @param liveId
     * @param resType
     * @return {appStorageDir}/save[/{bid}]/{liveId}/{resType}
     */
    public static File getLiveVODResFold(String liveId, String resType) throws IOException {
        return FileUtils.createFile(getLiveVODResFoldPath(liveId, resType));
    }

    /**
     * 录播文件夹地址
     * @param liveId
     * @param resType
     * @return {appStorageDir}/save[/{bid}]/{liveId}/{resType}
     */
    public static String getLiveVODResFoldPath(String liveId, String resType){
        // Example: bid 12, liveId L1 and resType video give {root}/save/12/L1/video.
        return new StringBuilder(getVODResCacheDirPath()).append(File.separatorChar).append(liveId).
                append(File.separatorChar).append(resType).toString();
    }

    public static String getVODResCacheDirPath() {
        StringBuilder builder = new StringBuilder(getAppStorageDirPath());
        builder.append(File.separatorChar);
        builder.append("save");
        if(bid != Integer.MIN_VALUE){//bid已赋值
            builder.append(File.separatorChar);
            builder.append(bid);
        }
        return builder.toString();
    }

    /**
     * 用户缓存文件夹
     *
     * @return {appStorageDir}/cache[/{bid}]
     */
    public static String getUserCachePath() {
        StringBuilder builder = new StringBuilder(getAppStorageDirPath()).append(File.separatorChar).append("cache");
        if (bid != Integer.MIN_VALUE) {
            builder.append(File.separatorChar).append(bid);
        }
        return builder.toString();
    }

    /**
     * 网络文件的本地缓存：用户缓存文件夹下，以url的hash加文件名命名
     */
    public static File getLocalCacheFile(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        return new File(getUserCachePath(), Integer.toHexString(url.hashCode()) + "_" + name);
    }

    /**
     * 直播命令记录文件
     *
     * @return {appStorageDir}/save[/{bid}]/{courseId}/{liveId}/cmd.txt
     */
    public static String getCmdFilePath(String courseId, String liveId) {
        // courseId and liveId fill the liveId and resType slots, giving
        // {root}/save[/bid]/courseId/liveId/cmd.txt.
        return getLiveVODResFoldPath(courseId, liveId) + File.separatorChar + "cmd.txt";
    }

    public static void init(Context context) {
        setPackageName(context.getPackageName());
        // When the card is missing or removable, the root becomes the helper's app files directory
        // and replaces any cached value; otherwise the lazily built external path stays in use.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || Environment.isExternalStorageRemovable()) {
            //无存储卡
            appStorageDir = ExternalStorageUtils.getDiskFilesDir(context, null);
        }
    }

    public static void setPackageName(String packageName) {
        VODConfig.packageName = packageName;
    }
}
