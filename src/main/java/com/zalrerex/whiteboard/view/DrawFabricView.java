package com.zalrerex.whiteboard.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.zalrerex.whiteboard.config.DrawType;
import com.zalrerex.whiteboard.drawable.CDrawable;
import com.zalrerex.whiteboard.drawable.CText;
import com.zalrerex.whiteboard.presenter.draw.IWhiteBoardOperator;
import com.zalrerex.whiteboard.util.DrawableIDGenerateTool;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * The layer the host draws on: it holds the current tool, colour, stroke and text size, and
 * keeps undo/redo of what was drawn on it.
 */
@ModuleAnnotation("libwhiteboard.jar")
public class DrawFabricView extends FabricView implements IWhiteBoardOperator {
    private int drawType = DrawType.DRAW_PATH_MODE;
    private int color = Color.parseColor("#024e5c");
    private int strokeWidth = 4;
    /**
     * In view pixels.
     */
    private int textSize = 24;

    public DrawFabricView(Context context) {
        this(context, null);
    }

    public DrawFabricView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getDrawType() {
        return drawType;
    }

    public int getColor() {
        return color;
    }

    public int getTextSize() {
        return textSize;
    }

    @Override
    public void setStrokeWidth(int width) {
        strokeWidth = width;
    }

    @Override
    public void setPaintColor(int color) {
        this.color = color;
    }

    @Override
    public void setTextSize(int size) {
        textSize = size;
    }

    @Override
    public void setDrawType(int drawType) {
        this.drawType = drawType;
    }

    /**
     * Adds a text at view position (x, y) with the current colour and size. An id of a text
     * being edited keeps that id, so the edited text replaces the old one.
     */
    public void addText(Context context, String text, int x, int y, String id) {
        TextPaint paint = new TextPaint();
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        CText cText = new CText(context, text, x / scaleRatio, y / scaleRatio, paint);
        cText.setTextSize(textSize / scaleRatio);
        cText.setId(TextUtils.isEmpty(id) ? DrawableIDGenerateTool.generateId() : id);
        addDrawable(cText);
    }

    @Override
    public void undoDrawable() {
        if (!drawableList.isEmpty()) {
            redoList.add(drawableList.remove(drawableList.size() - 1));
            invalidate();
        }
    }

    @Override
    public void redoDrawable() {
        if (!redoList.isEmpty()) {
            CDrawable drawable = redoList.remove(redoList.size() - 1);
            drawableList.add(drawable);
            invalidate();
        }
    }
}
