/*
 * Text item (draw type 5). Its position and textSize are stored unscaled, while the paint's text
 * size holds the scaled value. Each draw paints the text and also refreshes textRegion, the text's
 * bounds, which getTextRegion returns. On API 23 and higher the text is laid out by StaticLayout,
 * which wraps lines at the canvas width. On older versions it is split on newlines, and the bounds
 * are estimated from the longest line.
 */
package com.zalrerex.whiteboard.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

public class CText extends CDrawable {

    private float xCoord = 0f;
    private float yCoord = 0f;
    private String text;


    public float textSize;
    private RectF textRegion;

    public CText() {
        // The paint must be a TextPaint because the API 23+ branch of draw casts mPaint to
        // TextPaint.
        mPaint = new TextPaint();
        textRegion = new RectF();
        setDrawType(5);
        initPaint();
    }

    public CText(Context context, String text, float xPos, float yPos, Paint paint) {
        this(text, xPos, yPos);
        // The chained constructors build a default paint first and then replace it with a copy of
        // the given paint. initPaint then runs again to force fill style, the default typeface and
        // antialiasing. The textSize field stays 0 here, so setScaleRatio does not resize this
        // copied paint until setTextSize is called.
        mPaint = new TextPaint(paint);
        initPaint();
    }

    public CText(String text, float xPos, float yPos) {
        this();
        setText(text);
        setYcoords(yPos);
        setXcoords(xPos);
    }

    private void initPaint() {
        Typeface tf = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);

        mPaint.setTypeface(tf);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    //处理多行文字
    private static void drawMultiLine(String str, float x, float y,
                                      float lineHeight, Paint paint, Canvas canvas) {
        // Each line is drawn one lineHeight below the previous line's baseline.
        String[] split = str.split("\n");
        for (int i = 0; i < split.length; ++i) {
            canvas.drawText(split[i], x, y + i * lineHeight, paint);
        }
    }


    @Override
    public void draw(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            canvas.save();
            // The canvas is moved to the scaled text origin, so the layout draws at (0,0); restore
            // undoes the move.
            canvas.translate(xCoord * scaleRatio, yCoord * scaleRatio);
            // The wrap width is the full canvas width, whatever the x offset of the text.
            StaticLayout layout = StaticLayout.Builder.obtain(getText(), 0,
                    getText().length(), (TextPaint) mPaint, canvas.getWidth())
                    .build();
            layout.draw(canvas);
            int lineCount = layout.getLineCount();
            //处理全局字体框大小
            textRegion.setEmpty();
            // 处理左边界和上边界
            textRegion.left = getXcoords() + layout.getLineLeft(0);
            textRegion.top = getYcoords() + layout.getLineTop(0);
            // 处理下边界和右边界
            for (int i = 0; i < lineCount; i++) {
                textRegion.right = Math.max(textRegion.right, layout.getLineRight(i));
            }
            // The widest line's right edge is turned back into unscaled units. For example, at
            // scale 2 a right edge of 300 gives right = x + 150.
            textRegion.right = getXcoords() + textRegion.right / scaleRatio;
            textRegion.bottom = getYcoords() + layout.getLineBottom(lineCount - 1) / scaleRatio;

            canvas.restore();
            return;
        }
        //计算行高
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // The line height is the full font extent plus leading; it spaces both the drawn lines and
        // the height estimate.
        float lineHeight = fm.bottom - fm.top + fm.leading;

        String textString = getText();
        if (mPaint != null && textRegion != null && !TextUtils.isEmpty(textString)) {

            /**
             * 找出最长的那行字符串
             */
            float textHeight = 0;

            String textStringWithMaxLen = "";

            String[] split = textString.split("\n");
            for (int i = 0; i < split.length; i++) {
                // After the loop, textHeight holds (n-1) line gaps; the glyph height of each line
                // is added below.
                textHeight = i * lineHeight;
                // The longest line is chosen by character count, not by measured pixel width.
                if (textStringWithMaxLen.length() < split[i].length()) {
                    textStringWithMaxLen = split[i];
                }
            }

            /**
             * 测量文字的位置，得到边界的尺寸
             */
            Rect targetTextRegion = new Rect();
            mPaint.getTextBounds(textStringWithMaxLen, 0, textStringWithMaxLen.length(), targetTextRegion);

            // 这里测量得到的左下X有可能是负数，这取决于c的左侧轮廓，那么就应该给它指定一个合理的左下X
            float textWidth = targetTextRegion.left + targetTextRegion.width();
            textHeight = textHeight + targetTextRegion.height() * split.length;

            // The position is truncated to whole numbers. The bounds are left as they were when
            // the text is empty.
            textRegion.left = (int) getXcoords();
            textRegion.top = (int) getYcoords();
            textRegion.right = textRegion.left + textWidth / scaleRatio;
            textRegion.bottom = textRegion.top + (int) (textHeight / scaleRatio);

        }

        //处理多行文字
        drawMultiLine(getText(), xCoord * scaleRatio, yCoord * scaleRatio - fm.top, lineHeight, mPaint, canvas);
    }

    public float getXcoords() {
        return xCoord;
    }

    public float getYcoords() {
        return yCoord;
    }

    public void setXcoords(float xCoord) {
        this.xCoord = xCoord;
    }

    public void setYcoords(float yCoord) {
        this.yCoord = yCoord;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Returns the live region object, which holds the values from the most recent draw.
     */
    public RectF getTextRegion() {
        if (textRegion == null) {
            return new RectF();
        }
        return textRegion;
    }

    /**
     * Stores the unscaled size and gives the paint the scaled size: 20 at scale 1.5 becomes 30.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        mPaint.setTextSize(this.textSize * scaleRatio);
    }

    public float getTextSize() {
        return textSize;
    }

    @Override
    public void setScaleRatio(float scaleRatio) {
        // Replaces the base behaviour without calling super: the ratio change resizes the text,
        // not the stroke width. The size is only changed once setTextSize has given it a positive
        // value.
        if (this.scaleRatio != scaleRatio) {
            ratioChange = true;
            this.scaleRatio = scaleRatio;

            if (mPaint != null && textSize > 0f) {
                mPaint.setTextSize(textSize * scaleRatio);
            }
        }
    }
}
