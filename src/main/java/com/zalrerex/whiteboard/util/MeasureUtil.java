/*
 * Geometry tests used by the eraser: segment intersection, rectangle overlap and
 * point-in-rectangle, with mult supplying the cross product for the segment test. The rectangle
 * and point tests return false on null input.
 */
package com.zalrerex.whiteboard.util;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * 几何测量工具类
 */

public class MeasureUtil {
    private static boolean enabled = true;

    /**
     * 判断两条线段是否相交
     *
     * @param LineAStartP 线段A开始点
     * @param LineAEndP   线段A结束点
     * @param LineBStartP 线段B开始点
     * @param LineBEndP   线段B结束点
     * @return 两条线段是否相交
     */
    public static boolean isCollsionWithLine(PointF LineAStartP, PointF LineAEndP, PointF LineBStartP, PointF LineBEndP) {
        // 否定A的线段
        if (Math.max(LineAStartP.x, LineAEndP.x) < Math.min(LineBStartP.x, LineBEndP.x)) {
            return false;
        }
        if (Math.max(LineAStartP.y, LineAEndP.y) < Math.min(LineBStartP.y, LineBEndP.y)) {
            return false;
        }
        // 否定B的线段
        if (Math.max(LineBStartP.x, LineBEndP.x) < Math.min(LineAStartP.x, LineAEndP.x)) {
            return false;
        }
        if (Math.max(LineBStartP.y, LineBEndP.y) < Math.min(LineAStartP.y, LineAEndP.y)) {
            return false;
        }

        // The bounding boxes overlap at this point. A negative product means both ends of B lie
        // strictly on one side of A's line. A zero product, where an end lies on the line, still
        // counts as a hit.
        if (mult(LineBStartP, LineAEndP, LineAStartP) * mult(LineAEndP, LineBEndP, LineAStartP) < 0) {
            return false;
        }
        if (mult(LineAStartP, LineBEndP, LineBStartP) * mult(LineBEndP, LineAEndP, LineBStartP) < 0) {
            return false;
        }
        return true;
    }

    /**
     * 判断两个矩形是否相交
     *
     * @param rectA 矩形A
     * @param rectB 矩形B
     * @return 否相交
     */
    public static boolean isCollsionWithRect(RectF rectA, RectF rectB) {
        if (rectA == null || rectB == null) {
            return false;
        }

        // Rects that only share an edge do not overlap: A(0,0,10,10) and B(10,0,20,10) stop at the
        // second test. Both rects must be ordered, with left<=right and top<=bottom.
        if (rectA.left >= rectB.left && rectA.left >= rectB.right) {
            return false;
        }
        if (rectA.left <= rectB.left && rectA.right <= rectB.left) {
            return false;
        }
        if (rectA.top >= rectB.top && rectA.top >= rectB.bottom) {
            return false;
        }
        if (rectA.top <= rectB.top && rectA.bottom <= rectB.top) {
            return false;
        }

        // 矩形A完全包含矩形B时不算相交
        if (rectA.left < rectB.left && rectA.top < rectB.top && rectA.right > rectB.right && rectA.bottom > rectB.bottom) {
            return false;
        }
        return true;
    }

    /**
     * 判断点是否在矩形内
     *
     * @param point
     * @param rect
     * @return
     */
    public static boolean isIncludeInRect(PointF point, RectF rect) {
        if (point == null || rect == null) {
            return false;
        }
        // RectF.contains includes the left and top edges, excludes the right and bottom edges, and
        // is false for an empty rect.
        return rect.contains(point.x, point.y);
    }

    /**
     * 以PO为原点，向量PO->P1与PO->P2的叉积
     */
    public static double mult(PointF P1, PointF P2, PointF PO) {
        // The sign tells which side of PO->P1 the point P2 lies on, and zero means collinear. For
        // example, P1(1,0), P2(0,1), PO(0,0) gives 1*1-0*0 = 1.
        return (P1.x - PO.x) * (P2.y - PO.y) - (P2.x - PO.x) * (P1.y - PO.y);
    }
}
