/*
 * Status of a recorded-video resource as it moves from live through compression to upload,
 * numbered 0 to 9 in that order. The names overlap UploadDocState but the numbers differ:
 * UN_UPLOAD is 4 here and 1 there, and SUCCESS_UPLOAD is 9 here and 6 there. A value from one
 * table must never be checked against the other.
 */
package com.zalrerex.cloudlivepublish.consts;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class VODResUploadStatus {
    /**
     * 直播中
     */
    public static final int LIVEING = 0;
    /**
     * 未压缩
     */
    public static final int UN_COMPRESS = 1;
    /**
     * 压缩中
     */
    public static final int COMPRESSING = 2;
    /**
     * 压缩成功
     */
    public static final int SUCCESS_COMPRESS = 3;
    /**
     * 未上传
     */
    public static final int UN_UPLOAD = 4;
    /**
     * 暂停上传
     */
    public static final int PAUSE_UPLOAD = 5;
    /**
     * 等待上传
     */
    public static final int WAITING_UPLOAD = 6;
    /**
     * 上传中
     */
    public static final int UPLOADING = 7;
    /**
     * 上传失败
     */
    public static final int FAIL_UPLOAD = 8;
    /**
     * 上传成功
     */
    public static final int SUCCESS_UPLOAD = 9;
}
