/*
 * Keeps a page's drawables in drawableList and paints them in list order, so later ones cover
 * earlier ones, skipping those not shown. scaleRatio maps view pixels to board coordinates.
 * Drawables receive it when added and again each time it changes, and selectDrawables divides its
 * view rectangle by it. Adding a drawable empties redoList, which subclasses fill through undo.
 */
package com.zalrerex.whiteboard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zalrerex.whiteboard.drawable.CDrawable;
import com.zalrerex.whiteboard.drawable.CDrawableGroup;
import com.zalrerex.whiteboard.drawable.CText;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Draws a page's drawables, in the order added, at the board's scale.
 */
@ModuleAnnotation("libwhiteboard.jar")
public class FabricView extends View {
    /**
     * A CopyOnWriteArrayList: each for loop here iterates a snapshot, so a change made during
     * onDraw or selection cannot throw ConcurrentModificationException.
     */
    protected final List<CDrawable> drawableList = new CopyOnWriteArrayList<>();
    /**
     * Drawables taken back by undo, latest last; adding a drawable clears it.
     */
    protected final List<CDrawable> redoList = new ArrayList<>();
    /**
     * View pixels divided by this give board coordinates; with 2, view x 200 is board x 100.
     */
    protected float scaleRatio = 1f;

    public FabricView(Context context) {
        this(context, null);
    }

    public FabricView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<CDrawable> getDrawableList() {
        return drawableList;
    }

    /**
     * A drawable with the id of one already shown replaces it in place.
     */
    public void addDrawable(CDrawable drawable) {
        drawable.setScaleRatio(scaleRatio);
        // indexOf matches through CDrawable's equals, so a replacement keeps its old place in the
        // drawing order.
        int index = drawableList.indexOf(drawable);
        if (index >= 0) {
            drawableList.set(index, drawable);
        } else {
            drawableList.add(drawable);
        }
        // Any new or replaced drawable ends the redo history.
        redoList.clear();
        invalidate();
    }

    /**
     * Drawables with a point (or, for texts, their box) inside rect, given in view pixels; null
     * when there is none.
     */
    public CDrawableGroup selectDrawables(RectF rect) {
        // Board coordinates: at scaleRatio 2, the view rect (0, 0, 200, 100) becomes (0, 0, 100,
        // 50).
        RectF board = new RectF(rect.left / scaleRatio, rect.top / scaleRatio, rect.right / scaleRatio, rect.bottom / scaleRatio);
        List<CDrawable> selected = new ArrayList<>();
        for (CDrawable drawable : drawableList) {
            // Texts are tested by their region touching the rect; other drawables need one stored
            // point inside it, and the segments between points are not tested.
            if (drawable instanceof CText ? RectF.intersects(board, ((CText) drawable).getTextRegion()) : hasPointIn(drawable, board)) {
                selected.add(drawable);
            }
        }
        return selected.isEmpty() ? null : new CDrawableGroup(selected);
    }

    private static boolean hasPointIn(CDrawable drawable, RectF rect) {
        if (drawable.getPointList() != null) {
            for (PointF point : drawable.getPointList()) {
                if (rect.contains(point.x, point.y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Counts the drawables shown, which is how many steps undo can take back.
     */
    public int getUndoListSize() {
        return drawableList.size();
    }

    public int getRedoListSize() {
        return redoList.size();
    }

    public void setScaleRatio(float scaleRatio) {
        this.scaleRatio = scaleRatio;
        // Existing drawables get the new ratio too, so everything redraws at the same scale.
        for (CDrawable drawable : drawableList) {
            drawable.setScaleRatio(scaleRatio);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (CDrawable drawable : drawableList) {
            // Hidden drawables stay in the list and in selection, but are not painted.
            if (drawable.getIsShow()) {
                drawable.draw(canvas);
            }
        }
    }
}
