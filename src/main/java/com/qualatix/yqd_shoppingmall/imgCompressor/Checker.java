/*
 * Static helpers that classify a file path by its extension and decide whether an image file needs
 * compressing. isImage and isJPG lowercase the text after the last dot before matching.
 * isNeedCompress compares the file length against a threshold given in KB.
 */
package com.qualatix.yqd_shoppingmall.imgCompressor;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Checker {

    //图片后缀名
    private static List<String> format = new ArrayList<>();

    static {
        format.add("jpg");
        format.add("jpeg");
        format.add("png");
        format.add("webp");
        format.add("gif");
    }

    /**
     * @param sourcePath 判断路径是否图片
     * @return 是，否
     */
    static boolean isImage(String sourcePath) {
        if (TextUtils.isEmpty(sourcePath)) {
            return false;
        }
        // With no dot, lastIndexOf gives -1, so the whole path is compared. "photo.PNG" yields
        // "png" and returns true, and a bare "gif" also passes.
        String path = sourcePath.substring(sourcePath.lastIndexOf(".") + 1, sourcePath.length());
        return format.contains(path.toLowerCase());
    }


    /**
     * @param sourcePath 判断是否是 jpg or jpeg
     * @return 是，否
     */
    static boolean isJPG(String sourcePath) {
        if (TextUtils.isEmpty(sourcePath)) {
            return false;
        }
        if (sourcePath.lastIndexOf(".") < 0) {
            return false;
        }
        // The suffix keeps its dot and is matched by substring, so ".jpeg" and ".JPG" both return
        // true.
        String suffix = sourcePath.substring(sourcePath.lastIndexOf("."), sourcePath.length()).toLowerCase();
        return suffix.contains("jpg") || suffix.contains("jpeg");
    }


    /**
     * @param filePath 检查文件后缀
     * @return 后缀名
     */
    static String checkSuffix(String filePath) {
        // Empty and dot-less paths fall back to ".jpg". Otherwise the extension is returned with
        // its dot, e.g. "/a/b.png" gives ".png".
        if (TextUtils.isEmpty(filePath)) {
            return ".jpg";
        }

        if (filePath.lastIndexOf(".") < 0) {
            return ".jpg";
        }
        return filePath.substring(filePath.lastIndexOf("."), filePath.length());
    }


    /**
     * 检查是否需要压缩
     *
     * @param leastCompressSize 压缩阈值（KB），文件不大于此值时不压缩
     * @param filePath          文件路径
     * @return 是否需要压缩
     */
    static boolean isNeedCompress(int leastCompressSize, String filePath) {
        // A threshold of 0 or less skips every check and always returns true. A missing file
        // returns false.
        if (leastCompressSize > 0) {
            File source = new File(filePath);
            if (!source.exists()) {
                return false;
            }

            // Shifting by 10 converts KB to bytes: 100 becomes 102400. A 102400-byte file is left
            // alone, while a 102401-byte file needs compressing.
            if (source.length() <= (leastCompressSize << 10)) {
                return false;
            }
        }
        return true;
    }
}
