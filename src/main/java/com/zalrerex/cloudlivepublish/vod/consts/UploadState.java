package com.zalrerex.cloudlivepublish.vod.consts;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 上传进度
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class UploadState {
    /**
     * 默认初始值：
     */
    public static final int STATE_IDE = 0x1000;

    /**
     * 视频压缩中
     */
    public static final int STATE_COMPRESSING = 0x1001;

    /**
     * 压缩完成：
     */
    public static final int STATE_COMPRESSED = 0x1002;


    /**
     * 当前状态：上传中
     */
    public static final int STATE_UPLOADING = 0x2001;

    /**
     * 正在等待,队列中...
     */
    public static final int STATE_WAITING = 0x2003;

    /**
     * 当前状态：暂停上传
     */
    public static final int STATE_PAUSE = 0x2002;

    /**
     * 当前状态：上传成功
     */
    public static final int STATE_COMPLETED = 0x2004;

    /**
     * 当前状态：上传失败
     */
    public static final int STATE_ERROR = 0x2005;

}
