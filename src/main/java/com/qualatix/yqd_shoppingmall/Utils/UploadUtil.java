package com.qualatix.yqd_shoppingmall.utils;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * Blocking multipart upload with each file under its own map key. Returns the reply body.
 */
@ModuleAnnotation("APP")
public class UploadUtil {

    public static String post(String url, Map<String, String> params, Map<String, File> files) throws IOException {
        return UploadUtilChangeHead.post(url, params, files, null);
    }
}
