/*
 * Holds one picture-quality option as a display text and an int select value.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Describe:清晰度类
 **/
@ModuleAnnotation("tfcloudlivesdk.jar")
public class DefinitionBean {
    public String desc;
    public int select;
}
