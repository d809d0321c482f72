package com.zalrerex.whiteboard;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Rewrites an image URL before the whiteboard loads it.
 */
@ModuleAnnotation("libwhiteboard.jar")
public interface UrlTransformation extends Transformation<String, String> {
}
