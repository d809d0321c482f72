/*
 * Draws an arrow as a straight shaft plus a closed triangular head at the end point. Points are
 * stored unscaled through moveTo and lineTo, then scaled by scaleRatio and truncated to int on
 * each draw. drawAL works out the two base corners of the head by rotating the shaft vector with
 * rotateVec.
 */
package com.zalrerex.whiteboard.drawable;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * 箭头
 *
 */
public class CArrow extends CShape {

    /**
     * 路径
     */
    private Path path;
    /**
     * 坐标
     */
    private float endX, endY, startX, startY;

    public CArrow() {
        setDrawType(4);
    }

    @Override
    public void draw(Canvas canvas) {
        drawAL(canvas,(int) (startX * scaleRatio), (int) (startY * scaleRatio), (int) (endX * scaleRatio), (int) (endY * scaleRatio));
    }

    public void drawAL(Canvas canvas, int sx, int sy, int ex, int ey) {
        // The head size follows the stroke: H is the stroke width when it is at least 7.2,
        // otherwise 5. Because L is sqrt(3)·H, awrad is atan(1/sqrt(3)), which is 30 degrees, and
        // each side of the head is 2H. For example, stroke 10 gives H 10, L ≈ 17.32 and side 20.
        double H = mPaint.getStrokeWidth() >= 7.2f ? mPaint.getStrokeWidth() : 5;// 箭头高度
        double L = Math.sqrt(3) * H; // 底边长
        int x3 = 0;
        int y3 = 0;
        int x4 = 0;
        int y4 = 0;
        double awrad = Math.atan(H / L); // 箭头角度
        double arraow_len = Math.sqrt(L * L + H * H); // 箭头的长度
        // The tail-to-tip vector is turned by +30 and -30 degrees and scaled to the side length.
        // Subtracting each result from the tip gives the two back corners of the head.
        double[] arrXY_1 = rotateVec(ex - sx, ey - sy, awrad, true, arraow_len);
        double[] arrXY_2 = rotateVec(ex - sx, ey - sy, -awrad, true, arraow_len);
        double x_3 = ex - arrXY_1[0]; // (x3,y3)是第一端点
        double y_3 = ey - arrXY_1[1];
        double x_4 = ex - arrXY_2[0]; // (x4,y4)是第二端点
        double y_4 = ey - arrXY_2[1];
        x3 = (int) x_3;
        y3 = (int) y_3;
        x4 = (int) x_4;
        y4 = (int) y_4;
        // A new Path is made on every draw, so the head always matches the current scale and
        // stroke.
        path = new Path();
        path.moveTo(ex, ey);
        path.lineTo(x3, y3);
        path.lineTo(x4, y4);
        path.close();
        // 画线
        canvas.drawLine(sx, sy, ex, ey, mPaint);
        //画三角形
        canvas.drawPath(path, mPaint);

    }

    /**
     * Applies the standard 2D rotation by ang, then rescales the result to newLen. When isChLen is
     * false the array is returned as {0, 0}, because only the branch fills it.
     */
    public double[] rotateVec(int px, int py, double ang, boolean isChLen, double newLen) {
        double mathstr[] = new double[2];
        double vx = px * Math.cos(ang) - py * Math.sin(ang);
        double vy = px * Math.sin(ang) + py * Math.cos(ang);
        if (isChLen) {
            double d = Math.sqrt(vx * vx + vy * vy);
            vx = vx / d * newLen;
            vy = vy / d * newLen;
            mathstr[0] = vx;
            mathstr[1] = vy;
        }
        return mathstr;

    }


    /**
     * Sets the tip, where the head is drawn, in unscaled coordinates.
     */
    public void lineTo(float x, float y) {
        this.endX = x;
        this.endY = y;
    }

    /**
     * Sets the tail of the shaft in unscaled coordinates.
     */
    public void moveTo(float x, float y) {
        this.startX = x;
        this.startY = y;
    }
}
