package com.zalrerex.livepublish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Camera preview that keeps the picture's width/height ratio: it takes the largest size of that
 * ratio that fits the space it is given.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class AspectTextureView extends TextureView {
    private double aspectRatio = 0;

    public AspectTextureView(Context context) {
        super(context);
    }

    public AspectTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param ratio width / height; 0 fills the given space
     */
    public void setAspectRatio(double ratio) {
        if (aspectRatio != ratio) {
            aspectRatio = ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (aspectRatio <= 0 || width == 0 || height == 0) {
            return;
        }
        if (width > height * aspectRatio) {
            width = (int) Math.round(height * aspectRatio);
        } else {
            height = (int) Math.round(width / aspectRatio);
        }
        setMeasuredDimension(width, height);
    }
}
