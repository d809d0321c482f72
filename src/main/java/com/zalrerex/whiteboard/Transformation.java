/*
 * Single-method converter that maps a value of type T to a value of type V.
 */
package com.zalrerex.whiteboard;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("libwhiteboard.jar")
public interface Transformation<T, V> {
    V transform(T t);
}
