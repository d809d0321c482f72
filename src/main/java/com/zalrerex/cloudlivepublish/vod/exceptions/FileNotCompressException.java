package com.zalrerex.cloudlivepublish.vod.exceptions;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 录播资源还未压缩，不能上传
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class FileNotCompressException extends Exception {
}
