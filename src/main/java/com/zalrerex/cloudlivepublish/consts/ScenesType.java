/*
 * Scene categories: 1 for education, 2 for life.
 */
package com.zalrerex.cloudlivepublish.consts;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class ScenesType {
    //教育
    public static final int EDUCATION = 1;
    //生活
    public static final int LIFE = 2;
}
