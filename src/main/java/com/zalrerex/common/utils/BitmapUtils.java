package com.zalrerex.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.File;
import java.io.FileOutputStream;

@ModuleAnnotation("libcommon.jar")
public class BitmapUtils {
    /**
     * Decodes the file sampled down so that it is still at least minWidth x minHeight (or, with
     * fitMin false, at most that size).
     */
    public static Bitmap decodeBitmapFromFile(String path, int minWidth, int minHeight, boolean fitMin) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (fitMin ? options.outWidth / (sample * 2) >= minWidth && options.outHeight / (sample * 2) >= minHeight
                : options.outWidth / sample > minWidth || options.outHeight / sample > minHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Scales down, keeping the aspect ratio, to fit maxWidth x maxHeight; smaller bitmaps are
     * returned as they are.
     */
    public static Bitmap scaleBimtap(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (bitmap == null || bitmap.getWidth() <= maxWidth && bitmap.getHeight() <= maxHeight) {
            return bitmap;
        }
        float scale = Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    /**
     * Saves as JPEG (PNG for .png names); null when the bitmap is null or cannot be written.
     */
    public static File saveToFile(Bitmap bitmap, File dir, String name) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(dir, name);
        Bitmap.CompressFormat format = name.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 90, out) ? file : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
