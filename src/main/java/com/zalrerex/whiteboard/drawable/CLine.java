/*
 * A straight line (draw type 1) built from drawList as x1, y1, x2, y2 strings. On every draw the
 * path is rebuilt at the current scaleRatio before it is painted.
 */
package com.zalrerex.whiteboard.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.text.TextUtils;

/**
 * 直线
 */
public class CLine extends CShape {

    private Path path = new Path();

    public CLine() {
        super();
        setDrawType(1);
    }

    private float parseScaledValue(String cmdWidthStr) {
        // An empty string counts as 0. A string that is not a number makes Float.parseFloat throw
        // NumberFormatException.
        if (TextUtils.isEmpty(cmdWidthStr)) {
            return 0;
        }
        return Float.parseFloat(cmdWidthStr) * scaleRatio;
    }

    public void buildPath() {
        if (drawList == null) {
            return;
        }
        // With fewer than four entries the path is not rebuilt, so whatever path already exists is
        // drawn.
        if (drawList.size() < 4) {
            return;
        }

        // The reset is needed because draw rebuilds the path every time; without it, segments
        // would pile up on each repaint.
        reset();

        moveTo(parseScaledValue(drawList.get(0)), parseScaledValue(drawList.get(1)));
        lineTo(parseScaledValue(drawList.get(2)), parseScaledValue(drawList.get(3)));
    }

    @Override
    public void draw(Canvas canvas) {
        buildPath();
        canvas.drawPath(path, mPaint);
    }

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    public void reset() {
        path.reset();
    }
}
