/*
 * Drawing-tool controls for a whiteboard: stroke width, paint colour, text size and draw type,
 * plus undo and redo of drawn items.
 */
package com.zalrerex.whiteboard.presenter.draw;

import android.support.annotation.ColorInt;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("libwhiteboard.jar")
public interface IWhiteBoardOperator {
    //设置画笔宽度
    void setStrokeWidth(int width);

    //设置画笔颜色
    void setPaintColor(@ColorInt int color);

    //设置文字大小
    void setTextSize(int size);

    /**
     * 设置绘制类型
     */
    void setDrawType(int drawType);

    /**
     * 撤销绘制
     */
    void undoDrawable();

    /**
     * 重做绘制
     */
    void redoDrawable();
}
