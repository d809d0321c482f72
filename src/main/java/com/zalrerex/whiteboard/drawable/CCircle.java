/*
 * Draws an ellipse inside a stored rectangle. setRectangleCoords orders the corners so that left ≤
 * right and top ≤ bottom. draw scales the stored corners by scaleRatio on every call.
 */
package com.zalrerex.whiteboard.drawable;

import android.graphics.Canvas;
import android.graphics.RectF;

public class CCircle extends CShape {
    private float left;
    private float top;
    private float right;
    private float bottom;
    public CCircle() {
        setDrawType(3);
    }

    @Override
    public void draw(Canvas canvas) {
        // The bounds are rebuilt on each draw so that a changed scaleRatio takes effect.
        bounds = new RectF(left * scaleRatio, top * scaleRatio, right * scaleRatio, bottom * scaleRatio);
        canvas.drawOval(bounds, mPaint);
    }

    private RectF bounds;
    public void setRectangleCoords(float x1,float y1,float x2,float y2){
        left = x1;
        top = y1;
        right = x2;
        bottom = y2;
        // The corners are swapped when given in reverse order. For example, y1 40 and y2 10 give
        // top 10 and bottom 40.
        if(top > bottom){
            top = y2;
            bottom = y1;
        }

        if(left > right){
            left = x2;
            right = x1;
        }
    }

}
