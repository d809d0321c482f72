/*
 * An axis-aligned rectangle (draw type 2). Its corners are kept unscaled and in order, and they
 * are multiplied by scaleRatio only when drawn.
 */
package com.zalrerex.whiteboard.drawable;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * 矩形
 *
 */
public class CRectangle extends CShape {
    private float left;
    private float top;
    private float right;
    private float bottom;

    public CRectangle() {
        setDrawType(2);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(left * scaleRatio, top * scaleRatio, right * scaleRatio, bottom * scaleRatio, mPaint);
    }

    /**
     * 设置矩形的坐标点
     * 这里有交换处理
     */
    public void setRectangleCoords(float x1, float y1, float x2, float y2) {
        // The corners are ordered however they are given: (50,10) and (20,40) give left 20, right
        // 50, top 10 and bottom 40.
        left = x1 > x2 ? x2 : x1;
        right = x1 > x2 ? x1 : x2;
        top = y1 > y2 ? y2 : y1;
        bottom = y1 > y2 ? y1 : y2;
    }

    public RectF getRectangleCoords() {
        // Returns a new RectF holding the unscaled corners, so changing it does not change the
        // shape.
        return new RectF(left, top, right, bottom);
    }
}
