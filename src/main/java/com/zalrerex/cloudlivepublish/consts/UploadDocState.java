/*
 * Document upload states 1 to 10. States 1 to 6 cover a first upload and 7 to 10 cover replacing a
 * document. States 2 and 10 are failures from conversion or compression, not from the transfer
 * itself.
 */
package com.zalrerex.cloudlivepublish.consts;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class UploadDocState {
    //未上传
    public static final int UN_UPLOAD = 1;
    //上传失败--转换失败
    public static final int STOP_UPLOAD = 2;
    //等待上传
    public static final int WAITING_UPLOAD = 3;
    //上传中
    public static final int UPLOADING = 4;
    //上传失败
    public static final int FAIL_UPLOAD = 5;
    //上传成功
    public static final int SUCCESS_UPLOAD = 6;
    //正在替换
    public static final int COVERING = 7;
    //替换成功
    public static final int SUCCESS_COVER = 8;
    //替换失败
    public static final int FAIL_COVER = 9;
    //替换失败--压缩失败
    public static final int STOP_COVER = 10;
}
