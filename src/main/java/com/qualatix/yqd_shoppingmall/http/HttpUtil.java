/*
 * Static helpers for request metadata: random ids for the userId header, a User-Agent built from
 * app version, device model, Android release and screen density, and a 10 MiB disk cache for
 * responses. getUserAgentValue relies on getInfo returning either four entries or none.
 */
package com.qualatix.yqd_shoppingmall.http;

import android.content.Context;
import android.os.Build;

import com.qualatix.yqd_shoppingmall.utils.NetWorkUtil;

import java.io.File;
import java.util.UUID;

import okhttp3.Cache;

public class HttpUtil {

    public static String getUUID() {
        String key = UUID.randomUUID().toString().replaceAll("-", "");
        // From the 32 hex digits, keeps characters 0 to 6, inserts '|', then appends characters 7
        // to 30, giving 32 characters in all.
        key = key.substring(0, 7) + "|" + key.substring(7, key.length() - 1);
        return key;
    }

    public static String getUUID2() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    public static String getUserAgentValue(Context context) {
        String app_name = "";
        String model = "";
        String release = "";
        String density = "";
        String[] info = getInfo(context);
        // getInfo returns an empty array when reading device data throws, which leaves every part
        // empty: " ( ; Android ; Density/)". Otherwise the result looks like "1.0 (M; Android 10;
        // Density/2.0)".
        if (info != null && info.length > 0) {
            app_name = info[0];
            model = info[1];
            release = info[2];
            density = info[3];
        }
        return app_name + " (" + model + ";" + " Android " + release + ";" + " Density/" + density + ")";
    }

    private static String[] getInfo(Context context) {
        String[] info = new String[0];
        try {

            String model = Build.MODEL;
            float density = context.getResources().getDisplayMetrics().density;
            String app_name = NetWorkUtil.getVersionName(context);
            String release = android.os.Build.VERSION.RELEASE;

            if (app_name == null || app_name.equals("")) {
                app_name = "";
            }
            if (model == null || model.equals("")) {
                model = "";
            }
            if (release == null || release.equals("")) {
                release = "";
            }

            info = new String[]{app_name, model, release, density + ""};
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }


    /**
     * Returns null when the cache cannot be created, and OkHttp then runs with no cache. The size
     * is 10,485,760 bytes, in an HttpCache folder under the app's cache directory.
     */
    public static Cache CacheResponse(Context context) {
        int cacheSize = 10 * 1024 * 1024; // 10 MiB
        Cache cache = null;

        try {
            File cacheDirectory = new File(context.getCacheDir(), "HttpCache");
            cache = new Cache(cacheDirectory, cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cache;
    }
}
