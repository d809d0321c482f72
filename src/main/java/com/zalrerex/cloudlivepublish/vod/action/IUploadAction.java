/*
 * Contract for starting and cancelling the upload of one recorded resource file.
 */
package com.zalrerex.cloudlivepublish.vod.action;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 上传一个录播资源文件
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public interface IUploadAction {
    void preformUpload();

    void cancel();
}
