/*
 * Glide transformation that centre-crops the image to the target size and draws it through a
 * shader as a rounded rectangle. equals, hashCode and updateDiskCacheKey all depend on the radius,
 * so Glide's memory and disk caches keep separate results for different radii and reuse them when
 * the radius matches.
 */
package com.qualatix.yqd_shoppingmall.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.security.MessageDigest;

/**
 * Glide transformation: centre-crop to the target size, then round the corners by radius dp.
 */
@ModuleAnnotation("APP")
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.qualatix.yqd_shoppingmall.utils.GlideRoundTransform";
    /**
     * Corner radius in pixels, fixed at construction.
     */
    private final float radius;

    public GlideRoundTransform(Context context, int dp) {
        // Uses the system display density, e.g. density 3.0 and dp 4 give a 12px radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // ARGB_8888 keeps an alpha channel, so the corners outside the rounded rectangle can stay
        // uncovered rather than being painted.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints the cropped pixels at their own positions; drawRoundRect then limits
        // them to the rounded shape.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances with the same radius count as equal, which is what lets Glide reuse a
        // cached result.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The class id plus the radius value keeps disk cache entries apart per radius; CHARSET is
        // Glide's Key constant.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
