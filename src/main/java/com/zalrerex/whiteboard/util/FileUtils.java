/*
 * Resolves storage locations under a per-app folder on external storage, and corrects image
 * orientation. Paths are built from static fields computed when the class loads. getImageSaveFile
 * mirrors a remote image URL's path below the app root, refuses any result that resolves outside
 * it, and creates the parent folders. getPlaybackResDirFile creates playback resource folders, and
 * setImageRoate rotates a bitmap by its EXIF orientation using one shared Matrix.
 */
package com.zalrerex.whiteboard.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.text.TextUtils;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.io.IOException;

/**
 * 文件操作
 */
@ModuleAnnotation("libwhiteboard.jar")
public class FileUtils {
    private static String appPackage = "com.zalrerex.cloudlive";
    public static String SD_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    private static String apkRootPath = SD_ROOT_PATH + "/" + appPackage;
    public static String RECORDRES_PATH = SD_ROOT_PATH + "/" + appPackage + "/save/";
    private static Matrix rotateMatrix = new Matrix();

    /**
     * appPackage is non-empty and is never reassigned, so the root is rebuilt from SD_ROOT_PATH on
     * each call.
     */
    public static String getApkRootPath() {
        if (!TextUtils.isEmpty(appPackage)) {
            apkRootPath = SD_ROOT_PATH + "/" + appPackage;
        }
        return apkRootPath;
    }
    /**
     * 获取图片File
     *
     * @param url
     * @return
     */
    public static File getImageSaveFile(String url) {
        if(TextUtils.isEmpty(url)){
            return null;
        }
        File file = null;
        // Mirrors the part between the first .com and the last slash, so host.com/a/b/c.png maps
        // to root/a/b/c.png. The first .com must come before the last slash, or substring throws.
        if (url.contains(".com") && url.contains("/")) {
            String rootPath = getApkRootPath();
            String path = rootPath + url.substring(url.indexOf(".com") + 4, url.lastIndexOf("/"));
            File dir = new File(path);
            String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
            File target = new File(dir, fileName);
            // Checked before mkdirs, so a path whose .. segments leave the root creates nothing
            // and yields null.
            if (!isInsideDir(new File(rootPath), target)) {
                return null;
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
            file = target;
        } else {
            // A URL without .com or a slash is taken as a plain file path.
            file = new File(url);
        }
        return file;
    }

    private static boolean isInsideDir(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // Canonical paths resolve .. and links. The added separator stops the root itself, and
            // sibling folders sharing its prefix, from matching.
            return filePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 获取回放资源的File
     *
     * @param DetailsID
     * @return
     */
    public static File getPlaybackResDirFile(String DetailsID, String dirName) {
        String path = RECORDRES_PATH + DetailsID + File.separator + dirName;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * 若图片存在旋转参数，则旋转图片本身
     * @param fileName
     * @return
     */
    public static Bitmap setImageRoate(String fileName, Bitmap bitmap) {
        try {
            ExifInterface exifInterface = new ExifInterface(fileName);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            int degree = 0;
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
            // Only the three pure rotations change the bitmap; normal, flipped and undefined
            // orientations return the input. A 4000x3000 image tagged ROTATE_90 comes back
            // 3000x4000. All calls share the static matrix.
            if ( degree != 0 ) {
                rotateMatrix.setRotate(degree);
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotateMatrix, true);
            }
        } catch (IOException e) {
            // A missing or unreadable file leaves the bitmap unrotated.
            e.printStackTrace();
        }
        return bitmap;
    }
}
