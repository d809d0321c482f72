package com.zalrerex.liblog.interfaces;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * A log component that holds resources until release().
 */
@ModuleAnnotation("libcommon.jar")
public interface ILifeStyle {
    void release();
}
