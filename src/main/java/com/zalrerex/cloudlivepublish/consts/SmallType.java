/*
 * Small-class variants keyed 0 to 3: DEFAULT is 0, followed in order by DOUBLE, SIX and SIXTEEN.
 */
package com.zalrerex.cloudlivepublish.consts;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class SmallType {
    //默认
    public static final int DEFAULT = 0;
    public static final int DOUBLE = 1;
    public static final int SIX = 2;
    public static final int SIXTEEN = 3;
}
