/*
 * Layout mode codes. The values are 3, 6 and 5, which are not in sequence, so compare against the
 * constants rather than by order.
 */
package com.zalrerex.cloudlivepublish.consts;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class ModeType {
    //默认布局
    public static final int DEFAULT = 3;
    //混合布局，1，2视频占1区域
    public static final int MIX = 6;
    //小班课布局，2x2
    public static final int SMALL = 5;
}
