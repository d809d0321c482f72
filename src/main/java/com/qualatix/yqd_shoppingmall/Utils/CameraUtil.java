package com.qualatix.yqd_shoppingmall.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * File path behind a picture uri: the path of a file uri, or the DATA column of a media content
 * uri. null when the provider has no path for it.
 */
@ModuleAnnotation("APP")
public class CameraUtil {

    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (IllegalArgumentException e) {
            // the provider has no DATA column
        }
        return null;
    }
}
