/*
 * Defines the SDK's own error codes, -10001 to -10005, which are negative so they never equal the
 * gateway success code 0. It also holds two Chinese messages for lost course data and lost user
 * data.
 */
package com.zalrerex.cloudlivepublish.consts;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class ErrorConstants {
    public static final int OTHER_ERROR_CODE = -10001;
    public static final int EXCEPTION_CODE = -10002;
    public static final int SOCKET_NO_CONNECT = -10003;
    public static final int NO_USER_IFNO = -10004;
    public static final int FILE_IS_NULL = -10005;

    public static final String COURSE_DATA_LOST = "课程数据丢失";
    public static final String USER_DATA_LOST = "用户数据丢失";
}
