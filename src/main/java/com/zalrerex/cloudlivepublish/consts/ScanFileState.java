/*
 * File-scan results: 0 while the scan is running, 1 on success, 2 on failure. Only 1 and 2 are
 * final states.
 */
package com.zalrerex.cloudlivepublish.consts;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class ScanFileState {
    //扫描进行中
    public static final int SCAN_PROGRESS_CODE = 0;
    //扫描文件成功
    public static final int SCAN_SUCCESS_CODE = 1;
    //扫描文件失败
    public static final int SCAN_FAIL_CODE = 2;
}
