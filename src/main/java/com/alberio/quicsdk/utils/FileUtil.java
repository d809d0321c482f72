/*
 * Persists an app-key check result as one JSON object in "wsquic_auth" under the files directory
 * of the context MUFEngine holds. Nothing is saved or deleted until MUFEngine has a context from
 * registKit or setAppKey. Each save replaces the whole file, and deleteAuthRes removes it.
 */
package com.alberio.quicsdk.utils;

import com.alberio.muf.MUFEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;

/**
 * Keeps the last successful app-key check in the app's files directory ("wsquic_auth").
 */
@ModuleAnnotation("QuicSdk-release")
public class FileUtil {
    /**
     * Returns null while MUFEngine has no context, and both callers then do nothing.
     */
    private static File authFile() {
        return MUFEngine.getContext() == null ? null : new File(MUFEngine.getContext().getFilesDir(), "wsquic_auth");
    }

    /**
     * @return false when the file cannot be written
     */
    public static boolean saveAuthRes(boolean authRes, int code, long expireTime, String authSign) {
        File file = authFile();
        if (file == null) {
            return false;
        }
        // Opening the stream truncates any old file, and try-with-resources closes it on every
        // path.
        try (FileOutputStream out = new FileOutputStream(file)) {
            JSONObject object = new JSONObject().put("authRes", authRes).put("code", code)
                    .put("expireTime", expireTime).put("authSign", authSign);
            out.write(object.toString().getBytes("UTF-8"));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void deleteAuthRes() {
        File file = authFile();
        if (file != null) {
            // The delete result is ignored, so a missing file is not an error.
            file.delete();
        }
    }
}
