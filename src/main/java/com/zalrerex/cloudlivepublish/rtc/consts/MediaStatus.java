/*
 * Int media status codes, with 0 and 1 forming the ZHUBO pair and 10 and 11 the user pair.
 */
package com.zalrerex.cloudlivepublish.rtc.consts;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class MediaStatus {
    public static final int CLOSE_FOR_ZHUBO = 0;
    public static final int OPEN_FOR_ZHUBO = 1;

    public static final int CLOSE_FOR_USER = 10;
    public static final int OPEN_FOR_USER = 11;
}
