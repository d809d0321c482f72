/*
 * Wraps Android runtime permission requests so that each caller gets its own callback.
 * requestPermissions registers the callback under a fresh code from a static counter and asks the
 * system. The host activity must forward onRequestPermissionsResult here, which looks up the code,
 * removes it and answers the callback once. Registrations live in a static map, so a callback
 * whose result never arrives stays registered.
 */
package com.zalrerex.common.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Runtime permission requests. Each request gets its own request code, and the activity forwards
 * onRequestPermissionsResult here so the matching callback is answered.
 */
@ModuleAnnotation("libcommon.jar")
public class PermissionsManager {
    private static final SparseArray<PermissionCallback> callbacks = new SparseArray<>();
    /**
     * Incremented on each request, so two pending requests never share a code.
     */
    private static int nextRequestCode = 0x5100;

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the system wants a rationale shown for any of the permissions.
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        for (String permission : permissions) {
            // One permission needing a rationale is enough to return true.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static synchronized void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback) {
        int requestCode = nextRequestCode++;
        callbacks.put(requestCode, callback);
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static synchronized void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = callbacks.get(requestCode);
        // Codes not issued here, or already answered, are ignored, so other permission flows in
        // the same activity pass through.
        if (callback == null) {
            return;
        }
        callbacks.remove(requestCode);
        // An empty result array, which Android delivers for an interrupted request, counts as
        // refused; otherwise every entry must be granted, so {GRANTED, DENIED} is refused.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.permissionGranted();
        } else {
            callback.permissionRefused();
        }
    }
}
