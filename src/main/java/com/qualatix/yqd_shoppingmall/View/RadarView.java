package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

/**
 * Radar chart of the game result: one axis per value, starting at the top and going clockwise,
 * over a web of five rings. Values run from 0 at the centre to 100 on the outer ring and are
 * joined into a filled polygon.
 */
@ModuleAnnotation("APP")
public class RadarView extends View {

    private static final double MAX_VALUE = 100;

    private List<Double> mData = new ArrayList<>();
    private final Paint mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWebPaint.setStyle(Paint.Style.STROKE);
        mWebPaint.setColor(Color.parseColor("#CCCCCC"));
        mValuePaint.setColor(Color.parseColor("#99FF6A6A"));
    }

    public void setData(List<Double> data) {
        this.mData = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mData.size();
        if (count < 3) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        double angle = 2 * Math.PI / count;
        for (int ring = 1; ring <= 5; ring++) {
            polygon(count, angle, cx, cy, radius * ring / 5, null);
            canvas.drawPath(mPath, mWebPaint);
        }
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, cx + (float) (radius * Math.sin(i * angle)),
                    cy - (float) (radius * Math.cos(i * angle)), mWebPaint);
        }
        polygon(count, angle, cx, cy, radius, mData);
        canvas.drawPath(mPath, mValuePaint);
    }

    /**
     * Fills mPath with the polygon of the given radius, each corner scaled by its value when values
     * are given.
     */
    private void polygon(int count, double angle, float cx, float cy, float radius, List<Double> values) {
        mPath.reset();
        for (int i = 0; i < count; i++) {
            double r = values == null ? radius : radius * Math.min(values.get(i), MAX_VALUE) / MAX_VALUE;
            float x = cx + (float) (r * Math.sin(i * angle));
            float y = cy - (float) (r * Math.cos(i * angle));
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        mPath.close();
    }
}
