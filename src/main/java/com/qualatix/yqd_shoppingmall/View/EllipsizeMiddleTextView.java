/*
 * TextView that, when its text does not fit, cuts characters out of the middle of the last visible
 * line and puts an ellipsis string there ("..." or the ellipsizeText attribute). Each measure
 * first restores the saved original text. If the layout then exceeds maxLines or the available
 * height, it works out how many lines fit and how much width must be removed.
 * mEnableUpdateOriginText is cleared while the shortened text is set, so setText keeps the full
 * original. onDraw draws the text itself, line by line, breaking lines by measured width.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.qualatix.yqd_shoppingmall.R;

/**
 * 中间省略TextView 更多参数：省略文字，展示行数
 */

public class EllipsizeMiddleTextView extends AppCompatTextView {
   /**
    * While this is true, every setText call records its text as the original.
    * adjustEllipsizeMiddleText turns it off around its own setText.
    */
   private boolean mEnableUpdateOriginText = true;
    private CharSequence mOriginText;
    private CharSequence mEllipsizeText;
    /**
     * Set during each measure. When the width mode is EXACTLY, every setText requests a new
     * layout.
     */
    private boolean mIsExactlyMode;
    /**
     * Last value passed to setMaxLines. A value of 0 or less disables the max-line check.
     */
    private int mMaxLines;

    public EllipsizeMiddleTextView(Context context) {
        this(context,null);
    }

    public EllipsizeMiddleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EllipsizeMiddleTextView);
        mEllipsizeText = a.getText(R.styleable.EllipsizeMiddleTextView_ellipsizeText);
        if(mEllipsizeText==null){
            mEllipsizeText = "...";
        }
        a.recycle();
    }

    public void setEllipsizeText(CharSequence ellipsizeText) {
        mEllipsizeText = ellipsizeText;
    }

    @Override
    public void setMaxLines(int maxlines) {
        if (mMaxLines != maxlines) {
            super.setMaxLines(maxlines);
            mMaxLines = maxlines;
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //恢复原始文本，执行measure
        setText(mOriginText);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        try {
            // This is recorded after measuring, so later setText calls know whether to request a
            // layout.
            mIsExactlyMode = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;

            Layout layout = getLayout();
            // Without a layout there is nothing to compare against, so the unshortened text is
            // kept.
            if (layout == null) {
                return;
            }

            // 定制化, 确认使用情景
            boolean notifiedOfParentIfExceedMaxLine = isExceedMaxLine(layout);
            boolean notifiedOfParentIfOutOfBounds = isOutOfBounds(layout);

            if (notifiedOfParentIfExceedMaxLine || notifiedOfParentIfOutOfBounds) {
                adjustEllipsizeMiddleText(layout);
            }
        } catch (Exception e) {
            // Turns original-text tracking back on in case adjustEllipsizeMiddleText threw while
            // it was off.
            mEnableUpdateOriginText = true;
            e.printStackTrace();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (mEnableUpdateOriginText) {
            mOriginText = text;
        }
        super.setText(text, type);

        if (mIsExactlyMode) {
            requestLayout();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        int drawPointX = getPaddingLeft();
        int drawTempY = getPaddingTop();
        // Baseline of the first line: the top padding plus the size of the font ascent, since
        // ascent is negative.
        int drawPointY = drawTempY + (int) Math.abs(getPaint().ascent());
        CharSequence text = getText();
        int textLength = text.length();
        int textWidth = getContentWidth();
        int charIndexStart = 0;
        int charIndexEnd = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            float charWidth = 0;
            while (charWidth < textWidth && charIndexEnd < textLength) {
                charIndexEnd += 1;
                charWidth = getPaint().measureText(text.subSequence(charIndexStart, charIndexEnd).toString());

            }
            // The last character pushed the line past the width, so it is dropped. For example,
            // with a width of 100 and prefixes measuring 40, 80 and 120, the loop stops at three
            // characters and two are drawn.
            if (charWidth > textWidth) {
                charIndexEnd -= 1;
            }
            canvas.drawText(text, charIndexStart, charIndexEnd, drawPointX, drawPointY, getPaint());
            charIndexStart = charIndexEnd;
            // Advances by the font height (descent minus ascent) rather than by the Layout's own
            // line positions.
            drawPointY = drawPointY + (int) Math.abs(getPaint().descent() - getPaint().ascent());

        }
    }

    //Returns the content width without padding.
    private int getContentWidth() {
        Layout layout = getLayout();
        if (layout != null) {
            return layout.getWidth();
        }
        return -1;
    }

    /**
     * 行数超过最大行数
     */
    private boolean isExceedMaxLine(Layout layout) {
        return layout.getLineCount() > mMaxLines && mMaxLines > 0;
    }

    /**
     * 文本高度超过可视高度
     */
    private boolean isOutOfBounds(Layout layout) {
        // Compares the full text height with the measured height minus vertical padding.
        return layout.getHeight() > getMeasuredHeight() - getPaddingBottom() - getPaddingTop();
    }


    private void adjustEllipsizeMiddleText(Layout layout) {
        CharSequence srcText = mOriginText;
        int contentWidth = getContentWidth();

        // Treats the text as having at least one line even when no line fits fully.
        int maxLineCount = Math.max(1, computeMaxLineCount(layout));
        //除最后一行外的总宽度
        int maxLineWidth = contentWidth * (maxLineCount - 1);
        // Index where the last allowed line starts, found by measuring from the text start up to
        // the width of all earlier lines. For example, with a content width of 200 and 3 lines,
        // that is 400.
        int startTextIndex = computeWidthIndex(srcText, 0, maxLineWidth);

        mEnableUpdateOriginText = false;
        int ellipsizeWidth = (int) Layout.getDesiredWidth(mEllipsizeText, getPaint());
        int oraginTextWidth = (int) Layout.getDesiredWidth(mOriginText, getPaint());
        //文字加省略号的宽度超过可显示的宽度
        int actualWidth = ellipsizeWidth + oraginTextWidth;
        int max = maxLineCount * contentWidth;
        // Text is shortened only when text plus ellipsis is wider than all allowed lines. For
        // example, 3 × 200 = 600 against 620 + 30 = 650 leaves an overflow of 50.
        if (actualWidth > max) {
            //计算屏幕中间的位置 即 最后一个屏幕的中间文字的位置
            int centerX = (contentWidth >>> 1);
            // Character index at half a line width after the start of the last line, which is
            // where the cut begins.
            int middleIndex = computeWidthIndex(srcText, startTextIndex, centerX);
            // 超出的宽度
            int betweenWidth = actualWidth - max;
            // The +1 here and the -1 below cancel, so endText begins exactly as many characters
            // after middleIndex as computeRemovedCharCount returned.
            int middleCharIndex = computeRemovedCharCount(srcText, middleIndex, betweenWidth) + 1;
            CharSequence startText = srcText.subSequence(0, middleIndex);
            CharSequence endText = srcText.subSequence(middleIndex + middleCharIndex - 1, mOriginText.length());
            // This goes through the overridden setText with tracking off, so mOriginText still
            // holds the full text for the next measure.
            setText(new StringBuffer(startText).append(mEllipsizeText).append(endText).toString());
        }
        mEnableUpdateOriginText = true;
    }

    /**
     * 根据宽度计算文字对应的位置
     *
     * @param textStr      文字
     * @param startCount   开始位置
     * @param widthToCount 要计算的宽度
     * @return
     */
    public int computeWidthIndex(CharSequence textStr, int startCount, int widthToCount) {
        if (TextUtils.isEmpty(textStr)) {
            return 0;
        }
        float measureWidth = 0;
        int textLength = textStr.length();
        int countsTemp = 0;
        // Measures growing prefixes from startCount until one reaches widthToCount, then returns
        // the end of the previous prefix. For example, prefixes measuring 40, 80 and 120 against
        // 100 return startCount + 2.
        while (measureWidth < widthToCount) {
            countsTemp += 1;
            // The loop stops one short of the text end, so the result never exceeds textLength -
            // 1.
            if (countsTemp >= textLength - startCount) {
                break;
            }
            String countsTempStr = textStr.subSequence(startCount, startCount + countsTemp).toString();
            measureWidth = getPaint().measureText(countsTempStr);
        }

        return startCount + countsTemp - 1;
    }

    /**
     * 计算最大行数
     *
     * @param layout
     * @return
     */
    private int computeMaxLineCount(Layout layout) {
        // Counts the lines whose bottom fits inside the padded height. For example, a height of
        // 100 with line bottoms at 40, 80 and 120 gives 2.
        int drawMaxHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < layout.getLineCount(); i++) {
            int y = layout.getLineBottom(i);
            if (drawMaxHeight < y) {
                return i;
            }
        }
        return layout.getLineCount();
    }

    /**
     * 计算相差的字符
     *
     * @param srcText
     * @param countStart
     * @param maxLineWidth
     * @return
     */
    private int computeRemovedCharCount(CharSequence srcText, int countStart, int maxLineWidth) {
        if (TextUtils.isEmpty(srcText)) {
            return 0;
        }
        int textLength = srcText.length();
        float measureWeidth = 0.0f;
        int count = countStart;
        // Measures growing runs from countStart until they reach maxLineWidth or the text ends.
        while (maxLineWidth > measureWeidth) {
            if (count >= textLength) {
                break;
            }
            count += 1;
            CharSequence charSequence = srcText.subSequence(countStart, count);
            measureWeidth = getPaint().measureText(charSequence.toString());
        }
        // Returns the covered count plus one. For example, runs measuring 30 and 55 against 50
        // cover 2 characters and return 3.
        return count - countStart + 1;
    }

}
