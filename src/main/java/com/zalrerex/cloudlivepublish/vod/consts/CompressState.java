package com.zalrerex.cloudlivepublish.vod.consts;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 压缩进度类
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class CompressState {

    /**
     * 默认初始值：
     */
    public static final int STATE_IDE = 0x1000;

    /**
     * 当前状态：压缩中
     */
    public static final int STATE_COMPRESSING = 0x1001;

    /**
     * 当前状态：暂停压缩
     */
    public static final int STATE_PAUSE = 0x1002;

    /**
     * 当前状态：压缩完成
     */
    public static final int STATE_COMPLETED = 0x1003;

    /**
     * 压缩失败:
     */
    public static final int STATE_ERROR = 0x1004;

}
