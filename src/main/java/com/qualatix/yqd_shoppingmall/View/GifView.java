/*
 * Glide decodes the raw resource as an animated GIF and plays it in this view. Loading runs in the
 * background, and a new call replaces the previous request for this view.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alberio.muf.plugin.ModuleAnnotation;
import com.bumptech.glide.Glide;

/**
 * Plays an animated GIF from res/raw in a loop (the loading animations).
 */
@ModuleAnnotation("APP")
public class GifView extends ImageView {

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMovieResource(int movieResourceId) {
        Glide.with(getContext()).asGif().load(movieResourceId).into(this);
    }
}
