/*
 * Implements the eraser hit test. It scans a page's drawables and collects each one marked isClear
 * that the eraser rectangle touches, then wraps the hits in a CDrawableGroup marked not shown. The
 * hit rule depends on getDrawType. Type 0 is a CPath whose stored points are checked one by one.
 * Type 5 is a CText judged by its text region. Types 1, 4 and 6 are a segment between their first
 * two points. Types 2 and 3 are the box spanned by those two points. The geometry comes from
 * MeasureUtil and the point parsing from StringUtil.
 */
package com.zalrerex.whiteboard.util;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;

import com.zalrerex.whiteboard.drawable.CDrawable;
import com.zalrerex.whiteboard.drawable.CDrawableGroup;
import com.zalrerex.whiteboard.drawable.CPath;
import com.zalrerex.whiteboard.drawable.CText;

import java.util.ArrayList;
import java.util.List;

/**
 * 橡皮擦逻辑
 */

public class ClearHandler {
    /**
     * 如果在此rect内，则添加到收集列表
     *
     * @param drawables
     * @param rect
     * @param drawable
     */
    private static void addIfPathInRect(List<CDrawable> drawables, RectF rect, CDrawable drawable) {
        // Items not marked clearable are skipped before the cast, which expects a CPath.
        if (!drawable.isClear) {
            return;
        }

        CPath path = (CPath) drawable;
        List<String> pointList2 = path.getOriginalDrawList();
        if (pointList2 == null) {
            return;
        }

        // Each entry is an "x,y" string, so "12.5,40" becomes point (12.5, 40). Only the stored
        // points are tested, not the stretches between them. The break adds the path at most once,
        // and empty entries are skipped.
        for (int k = 0; k < pointList2.size(); k++) {
            String item = pointList2.get(k);
            if (!TextUtils.isEmpty(item)) {
                String[] xys = item.split(",");
                if (MeasureUtil.isIncludeInRect(new PointF(StringUtil.getFloat(xys[0]),
                        StringUtil.getFloat(xys[1])), rect)) {
                    drawables.add(drawable);
                    break;
                }
            }
        }
    }

    public static CDrawableGroup clear(List<CDrawable> dataList, RectF rect) {
        List<CDrawable> drawables = new ArrayList<>();
        CDrawable item;
        // 判读每个元素是否与边框有交集
        for (int i = 0; i < dataList.size(); i++) {
            item = dataList.get(i);
            // Draw types not listed here are never picked up by the eraser.
            switch (item.getDrawType()) {
                case 0:
                    // 画笔路径
                    addIfPathInRect(drawables, rect, item);
                     break;
                case 5:
                    // 文本
                    if (item != null && item.isClear) {
                        CText text = (CText) item;
                        RectF textRegion = text.getTextRegion();
                        // If the overlap test rejects the text, it is still taken when its
                        // top-left or bottom-right corner lies inside the eraser rect.
                        if (MeasureUtil.isCollsionWithRect(textRegion, rect)) {
                            drawables.add(text);
                        } else if (MeasureUtil.isIncludeInRect(new PointF(textRegion.left,
                                textRegion.top), rect) || MeasureUtil.isIncludeInRect(new PointF(
                                textRegion.right, textRegion.bottom), rect)) {
                            drawables.add(text);
                        }
                    }
                    break;
                case 1:
                case 4:
                case 6:
                    // 每根线只有开始和结束2个端点，看有无在矩形内或者相交
                    if (item != null && item.isClear) {
                        if (item.getPointList() == null || item.getPointList().size() < 2) {
                            break;
                        }
                        PointF startPoint = item.getPointList().get(0);
                        PointF endPoint = item.getPointList().get(1);
                        // A segment counts if either endpoint is inside the rect, or if it crosses
                        // the top, right, bottom or left edge. This catches strokes that pass
                        // straight through the eraser with both ends outside it.
                        if (MeasureUtil.isIncludeInRect(startPoint, rect) || MeasureUtil.isIncludeInRect(endPoint, rect)) {
                            drawables.add(item);
                        } else if (MeasureUtil.isCollsionWithLine(startPoint, endPoint, new PointF(rect.left, rect.top),
                                new PointF(rect.right, rect.top)) || MeasureUtil.isCollsionWithLine(startPoint, endPoint, new PointF(rect.right, rect.top),
                                new PointF(rect.right, rect.bottom)) || MeasureUtil.isCollsionWithLine(startPoint, endPoint, new PointF(rect.left, rect.bottom),
                                new PointF(rect.right, rect.bottom)) || MeasureUtil.isCollsionWithLine(startPoint,
                                endPoint, new PointF(rect.left, rect.top), new PointF(rect.left, rect.bottom))) {
                            drawables.add(item);
                        }
                    }
                    break;
                case 2:
                case 3:
                    if (item != null && item.getPointList() != null && item.getPointList().size() > 1 &&
                            item.isClear) {
                        List<PointF> pointList = item.getPointList();
                        // 自由几何图形的角点数据
                        PointF startPoint = pointList.get(0);
                        PointF endPoint = pointList.get(1);
                        // The corners are normalised so the drag direction does not matter. For
                        // example, (50,80) and (10,20) give the box left 10, top 20, right 50,
                        // bottom 80, which is the ordered form isCollsionWithRect relies on.
                        float left = Math.min(startPoint.x, endPoint.x);
                        float top = Math.min(startPoint.y, endPoint.y);
                        float right = Math.max(startPoint.x, endPoint.x);
                        float bottom = Math.max(startPoint.y, endPoint.y);
                        RectF boundRect = new RectF(left, top, right, bottom);

                        // An eraser rect strictly inside the shape's box does not select the
                        // shape, because isCollsionWithRect treats full containment as no overlap.
                        if (MeasureUtil.isCollsionWithRect(boundRect, rect)) {
                            drawables.add(item);
                        }
                    }
                    break;
            }
        }

        // Returns null instead of an empty group, so callers must check for it. Hits keep their
        // order from dataList.
        if (drawables.isEmpty()) {
            return null;
        }
        CDrawableGroup group = new CDrawableGroup(drawables);
        group.setIsShow(false);
        return group;
    }
}
