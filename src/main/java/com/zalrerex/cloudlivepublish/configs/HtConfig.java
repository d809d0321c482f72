/*
 * Holds the current layout mode as a mutable static; it starts at ModeType.DEFAULT, which is 3.
 */
package com.zalrerex.cloudlivepublish.configs;

import com.zalrerex.cloudlivepublish.consts.ModeType;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class HtConfig {
    public static int modeType = ModeType.DEFAULT;
}
