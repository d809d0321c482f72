package com.zalrerex.cloudlivepublish.vod.loader;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * ftp 上传类
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class FTPUploader {
}
