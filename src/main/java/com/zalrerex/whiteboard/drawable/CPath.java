/*
 * Freehand stroke (draw type 0) that can be built in two ways. Live input through moveTo, lineTo
 * and quadTo records unscaled points as strings in originalList and extends the path at the
 * current scale. buildPath instead parses drawList command tokens. buildPath keeps an existing
 * path unless the scale has changed, so a path drawn live is not replaced on every repaint.
 */
package com.zalrerex.whiteboard.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 铅笔绘图
 *
 */
public class CPath extends CDrawable {
    private Path path = new Path();
    //原始路劲
    private List<String> originalList = new ArrayList<>();

    public CPath() {
        setDrawType(0);
    }

    private float parseScaledValue(String cmdWidthStr) {
        if (TextUtils.isEmpty(cmdWidthStr)) {
            return 0;
        }
        return Float.parseFloat(cmdWidthStr) * scaleRatio;
    }

    public void buildPath() {
        // The path is cached: it is rebuilt only when it is empty or when ratioChange is set.
        if (!ratioChange && !path.isEmpty()) {
            return;
        }
        if (drawList == null) {
            return;
        }
        if (drawList.size() <= 0) {
            return;
        }
        ratioChange = false;
        reset();
        int size = drawList.size();
        for (int i = 0; i < size; i++) {
            // Tokens are read as commands followed by numbers. For example,
            // ["M","10","20","L","30","40"] at scale 2 gives moveTo(20,40) and lineTo(60,80). "C"
            // takes four numbers, a control point and an end point, for quadTo. Any other token,
            // or a command without enough numbers after it, is skipped one token at a time.
            if (drawList.get(i).equals("M") && i <= (size - 3)) {
                path.moveTo(parseScaledValue(drawList.get(i + 1)), parseScaledValue(drawList.get(i + 2)));
                i += 2;
            } else if (drawList.get(i).equals("L") && i <= (size - 3)) {
                path.lineTo(parseScaledValue(drawList.get(i + 1)), parseScaledValue(drawList.get(i + 2)));
                i += 2;
            } else if (drawList.get(i).equals("C") && i <= (size - 5)) {
                path.quadTo(parseScaledValue(drawList.get(i + 1)), parseScaledValue(drawList.get(i + 2)),
                        parseScaledValue(drawList.get(i + 3)), parseScaledValue(drawList.get(i + 4)));
                i += 4;
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        buildPath();
        canvas.drawPath(path, mPaint);
    }

    public List<String> getOriginalDrawList() {
        return originalList;
    }

    public void moveTo(float x, float y) {
        // Each entry stores unscaled values joined by commas: "x,y" for move and line, and
        // "x1,y1,x2,y2" for quad.
        originalList.add(x + "," + y);
        path.moveTo(x * scaleRatio, y * scaleRatio);
    }

    public void lineTo(float x, float y) {
        originalList.add(x + "," + y);
        path.lineTo(x * scaleRatio, y * scaleRatio);
    }

    public void quadTo(float x1, float y1, float x2, float y2) {
        originalList.add(x1 + "," + y1 + "," + x2 + "," + y2);
        path.quadTo(x1 * scaleRatio, y1 * scaleRatio, x2 * scaleRatio, y2 * scaleRatio);
    }

    public void reset() {
        path.reset();
    }

    /**
     * 判断是否只是个点
     *
     * @return
     */
    public boolean rectIsLessTouch() {
        if (path == null) {
            return false;
        }
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // The test uses scaled path bounds: when the stroke spans less than 8 in both width and
        // height, it counts as a single dot.
        if (bounds.right - bounds.left < 8 && bounds.bottom - bounds.top < 8) {
            return true;
        }
        return false;
    }
}
