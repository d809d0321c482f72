package com.zalrerex.common.permission;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Result of a PermissionsManager request: granted only when every permission asked for was.
 */
@ModuleAnnotation("libcommon.jar")
public interface PermissionCallback {
    void permissionGranted();

    void permissionRefused();
}
