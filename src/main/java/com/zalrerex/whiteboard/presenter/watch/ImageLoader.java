/*
 * Loads a bitmap through Glide and retries a failed load on alternative hosts by starting a fresh
 * Glide request from the failure callback. The host index `next` travels through the recursion,
 * while originUrl stays fixed, so every retry is built from the first URL. The static
 * urlTransformation is shared by all loads, so it should be set before loading begins. The
 * listener must be non-null because every outcome is reported to it.
 */
package com.zalrerex.whiteboard.presenter.watch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.zalrerex.whiteboard.UrlTransformation;

public final class ImageLoader {
    /**
     * A null value means each URL is requested exactly as built.
     */
    private static UrlTransformation urlTransformation;

    public static void setUrlTransformation(UrlTransformation urlTransformation) {
        ImageLoader.urlTransformation = urlTransformation;
    }

    /**
     * Loads the image with Glide. When it fails, the URL's host is replaced by each host of
     * hostGroup in turn; every failed try is reported through onLoadItemFail, and onLoadFail
     * follows when no host is left.
     */
    public static void a(Context context, String url, String[] hostGroup, OnImageLoaderListener listener) {
        load(context, url, url, hostGroup, 0, listener);
    }

    private static void load(final Context context, final String originUrl, final String url, final String[] hostGroup,
                             final int next, final OnImageLoaderListener listener) {
        // The transformation is applied to every attempt, but onLoadItemFail reports the
        // untransformed url.
        String target = urlTransformation == null ? url : urlTransformation.transform(url);
        // Using the application context keeps the request from being tied to the caller's Activity
        // or Fragment lifecycle.
        Glide.with(context.getApplicationContext()).asBitmap().load(target)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> t, boolean isFirstResource) {
                        listener.onLoadItemFail(url, String.valueOf(e));
                        if (hostGroup != null && next < hostGroup.length) {
                            String host = Uri.parse(originUrl).getHost();
                            // The host is always taken from originUrl, and String.replace swaps
                            // every occurrence of it. With hostGroup {h1, h2}, the attempts are
                            // the original URL, then h1 (next=1), then h2 (next=2). The third
                            // failure finds next equal to the length, so there are three
                            // onLoadItemFail calls and one onLoadFail. If no host parses, the same
                            // URL is retried once per entry.
                            load(context, originUrl, host == null ? originUrl : originUrl.replace(host, hostGroup[next]), hostGroup, next + 1, listener);
                        } else {
                            listener.onLoadFail(null, originUrl, null);
                        }
                        // Returning true tells Glide the failure is handled, so the SimpleTarget
                        // gets no failure callback.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> t, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide deliver the bitmap to the SimpleTarget below,
                        // which calls onLoadSuccess.
                        return false;
                    }
                })
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        listener.onLoadSuccess(resource);
                    }
                });
    }

    /**
     * Result of {@link #a}.
     */
    public interface OnImageLoaderListener {
        void onLoadSuccess(Bitmap bitmap);

        void onLoadItemFail(String imgUrl, String error);

        void onLoad(Target<Drawable> target);

        void onLoadFail(String id, String url, Drawable errorImg);
    }
}
