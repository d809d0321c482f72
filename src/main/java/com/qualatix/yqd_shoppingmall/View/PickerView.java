/*
 * Keeps a list of strings, the index of the middle entry and a drag offset in pixels; onDraw
 * places every entry relative to those two values, and onTouchEvent changes them. The row height
 * comes from the view height, set on each size change. While dragging, the offset is folded into
 * the index one row at a time. On release the offset snaps back to zero and the middle entry is
 * reported.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

/**
 * Scroll picker of strings: the selected entry is drawn large in the middle, its neighbours
 * smaller and fainter above and below. Dragging moves through the entries; on release the entry
 * in the middle becomes the selection and is reported through onSelectListener. setSelected picks
 * an entry by index or by text without reporting it.
 */
@ModuleAnnotation("APP")
public class PickerView extends View {

    private List<String> mDataList = new ArrayList<>();
    private int mCurrentSelected;
    private Paint mPaint;
    private float mMaxTextSize;
    /**
     * Pixel offset of the drag not yet turned into whole rows; it is positive when the list is
     * pulled down.
     */
    private float mMoveLen;
    /**
     * Y of the previous touch event, not of the original down, so each move adds only the change
     * since then.
     */
    private float mLastDownY;
    private onSelectListener mSelectListener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#333333"));
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.mSelectListener = listener;
    }

    public void setData(List<String> datas) {
        this.mDataList = datas;
        // A new list starts with its middle entry selected, e.g. 5 entries select index 2 and 4
        // entries also select index 2.
        mCurrentSelected = datas.size() / 2;
        invalidate();
    }

    /**
     * The paint the entries are drawn with (colour, alignment); sizes are set per entry.
     */
    public void setmPaint(Paint paint) {
        this.mPaint = paint;
        invalidate();
    }

    public void setSelected(int selected) {
        mCurrentSelected = selected;
        invalidate();
    }

    public void setSelected(String mSelectItem) {
        int index = mDataList.indexOf(mSelectItem);
        // Text that is not in the list leaves the selection unchanged.
        if (index != -1) {
            setSelected(index);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The largest text size is a seventh of the height, and onDraw and onTouchEvent take the
        // row height as 1.6 times that, e.g. h=350 gives 50px text and 80px rows.
        mMaxTextSize = h / 7f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowHeight = mMaxTextSize * 1.6f;
        for (int i = 0; i < mDataList.size(); i++) {
            // Distance of entry i from the centre line, e.g. two rows below the selection with
            // 80px rows and a 20px drag gives 180.
            float offset = (i - mCurrentSelected) * rowHeight + mMoveLen;
            // Skips entries more than half the height plus one row from the centre, so rows that
            // are partly outside are still drawn.
            if (Math.abs(offset) > getHeight() / 2f + rowHeight) {
                continue;
            }
            // scale falls linearly from 1 at the centre to 0 one full view height away, taking the
            // text size from 100% down to 50% of the maximum and the alpha from 255 down to 80.
            float scale = Math.max(0f, 1 - Math.abs(offset) / getHeight());
            mPaint.setTextSize(mMaxTextSize * (0.5f + 0.5f * scale));
            mPaint.setAlpha((int) (80 + 175 * scale));
            float y = getHeight() / 2f + offset - (mPaint.ascent() + mPaint.descent()) / 2;
            canvas.drawText(mDataList.get(i), getWidth() / 2f, y, mPaint);
        }
        // Leaves the paint opaque after the loop lowered its alpha.
        mPaint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float rowHeight = mMaxTextSize * 1.6f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                // keep the middle row within the list, one whole row per step
                while (mMoveLen > rowHeight / 2 && mCurrentSelected > 0) {
                    mCurrentSelected--;
                    mMoveLen -= rowHeight;
                }
                while (mMoveLen < -rowHeight / 2 && mCurrentSelected < mDataList.size() - 1) {
                    mCurrentSelected++;
                    mMoveLen += rowHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release drops any partial offset and snaps to the entry now in the middle; the
                // listener is told even when the selection did not change.
                mMoveLen = 0;
                invalidate();
                if (mSelectListener != null && !mDataList.isEmpty()) {
                    mSelectListener.onSelect(mDataList.get(mCurrentSelected));
                }
                break;
        }
        // Returning true claims the whole gesture, so the move and up events reach this view.
        return true;
    }

    @ModuleAnnotation("APP")
    public interface onSelectListener {
        void onSelect(String text);
    }
}
