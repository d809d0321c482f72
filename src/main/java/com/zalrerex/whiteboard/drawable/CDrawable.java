/*
 * Base class for every whiteboard item. It holds the paint (antialiased red round-capped stroke by
 * default), an id used for equality, visibility and scale state. The unscaled strokeWidth is
 * recorded in setPaint and turned back into a paint width whenever setScaleRatio changes the
 * ratio. That same change sets ratioChange, which subclasses such as CPath use to decide when to
 * rebuild cached geometry.
 */
package com.zalrerex.whiteboard.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextUtils;

import java.util.List;

public abstract class CDrawable {
    public Paint mPaint;

    public abstract void draw(Canvas canvas);

    /**
     * 编码为白板命令数据，null 表示该绘图不发送
     */
    public String encode() {
        // No subclass in this package overrides encode, so every drawable here returns null.
        return null;
    }

    /**
     * By default the input is ignored and nothing is decoded.
     */
    public void decode(String code) throws IllegalArgumentException {
    }

    /**
     * 绘制数据
     */
    public List<String> drawList;

    /**
     * 坐标点
     */
    public List<PointF> pointList;
    /**
     * 类型
     */
    public int drawType;

    public String id = "";
    // 是否显示
    public boolean isShow = true;

    public float scaleRatio = 1f;
    public float cmdScaleRatio = 0.625f;
    public float cmdPPTRatio = 1f;
    /**
     * -1 means no width has been recorded by setPaint yet; while it is -1, setScaleRatio leaves
     * the paint width untouched.
     */
    public float strokeWidth = -1f;
    /**
     * Set to true when the ratio changes; CPath.buildPath reads it and clears it after rebuilding.
     */
    public boolean ratioChange = false;
    /**
     * 判断路径是否需要清空
     */
    public boolean isClear;

    public CDrawable() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.RED);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends only on id. If the other item's id is empty the result is false, so an
        // item with an empty id is not equal even to itself.
        if (obj == null || !(obj instanceof CDrawable)) {
            return false;
        }

        CDrawable drawable = (CDrawable) obj;
        if (TextUtils.isEmpty(drawable.id)) {
            return false;
        }
        return id.equals(drawable.id);
    }

    @Override
    public int hashCode() {
        // Returns 0 for an empty id and the id's hash otherwise, which matches equals for items
        // that have ids.
        if (TextUtils.isEmpty(id)) {
            return 0;
        }

        return id.hashCode();
    }

    public Paint getPaint() {
        return mPaint;
    }

    public void setDrawType(int type) {
        this.drawType = type;
    }

    public int getDrawType() {
        return drawType;
    }

    public void setDrawList(List<String> drawList) {
        this.drawList = drawList;
    }

    public void setPointList(List<PointF> pointList) {
        this.pointList = pointList;
    }

    public List<PointF> getPointList() {
        return this.pointList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean getIsShow() {
        return isShow;
    }

    public void setIsClear(boolean isClear) {
        this.isClear = isClear;
    }

    public void setScaleRatio(float scaleRatio) {
        // Acts only when the ratio really changes. For example, strokeWidth 4 with a new ratio of
        // 2 gives a paint width of 8.
        if (this.scaleRatio != scaleRatio) {
            ratioChange = true;
            this.scaleRatio = scaleRatio;

            if (mPaint != null && strokeWidth != -1f) {
                mPaint.setStrokeWidth(strokeWidth * scaleRatio);
            }
        }
    }

    /**
     * 设置画笔
     * 基于默认比例1
     * 保存实际笔触大小并换算后续填充
     *
     * @param blurMaskFilter
     */
    public void setPaint(Paint blurMaskFilter) {
        // The given paint object is kept as is, not copied. Its current width is divided by the
        // scale to get the unscaled width: width 6 at scale 2 stores strokeWidth 3.
        this.mPaint = blurMaskFilter;
        strokeWidth = mPaint.getStrokeWidth() / scaleRatio;
    }
}
