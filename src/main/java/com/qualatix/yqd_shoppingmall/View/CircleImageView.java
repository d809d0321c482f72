/*
 * onDraw clips the canvas to a circle centred in the view, lets ImageView draw the picture inside
 * that clip, and restores the canvas so the clip does not carry into later drawing.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Avatar image clipped to the largest circle that fits the view.
 */
@ModuleAnnotation("APP")
public class CircleImageView extends ImageView {

    private final Path mPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        // The diameter is the shorter side, so a 120 by 80 view gets a circle of radius 40 px.
        mPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
