/*
 * Hashes a file's bytes with MD5, reading in 8 KB blocks so large files are not loaded whole.
 */
package com.zalrerex.common.utils;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

@ModuleAnnotation("libcommon.jar")
public class MD5Utils {
    /**
     * Lower-case hex MD5 of the file's content, or "" when it cannot be read.
     */
    public static String getMd5ByFile(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the file, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            StringBuilder builder = new StringBuilder();
            for (byte b : digest.digest()) {
                // Two lower-case hex digits per byte, giving 32 characters for the 16-byte digest.
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (Exception e) {
            // A missing file, a read error or an unavailable algorithm all give "".
            e.printStackTrace();
            return "";
        }
    }
}
