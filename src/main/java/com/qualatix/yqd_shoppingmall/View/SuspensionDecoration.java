package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * Letter group titles for a contact list sorted by letter: a grey bar with the letter above the
 * first row of each letter, and the current letter's bar held at the top of the list while its
 * rows scroll under it. The rows are the beans of the given list, each read through its
 * getLetters(); the first setHeaderViewCount adapter rows are headers without a letter.
 */
@ModuleAnnotation("APP")
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private List<?> mDatas;
    private int mHeaderViewCount = 0;
    private final int mTitleHeight;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();

    public SuspensionDecoration(Context context, List<?> datas) {
        this.mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        mTitleHeight = (int) (28 * density);
        mBgPaint.setColor(Color.parseColor("#F2F2F2"));
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SuspensionDecoration setmDatas(List<?> datas) {
        this.mDatas = datas;
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        this.mHeaderViewCount = headerViewCount;
        return this;
    }

    /**
     * The group letter of the bean at this data position.
     */
    private String getTag(int position) {
        Object bean = mDatas.get(position);
        try {
            return String.valueOf(bean.getClass().getMethod("getLetters").invoke(bean));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(bean.getClass().getName() + " has no getLetters()", e);
        }
    }

    /**
     * True for a data row that starts a letter group.
     */
    private boolean startsGroup(int position) {
        return position >= 0 && position < mDatas.size()
                && (position == 0 || !getTag(position).equals(getTag(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - mHeaderViewCount;
        if (startsGroup(position)) {
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child) - mHeaderViewCount;
            if (startsGroup(position)) {
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(c, parent, bottom - mTitleHeight, bottom, getTag(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        int position = parent.getChildAdapterPosition(parent.getChildAt(0)) - mHeaderViewCount;
        if (position < 0 || position >= mDatas.size()) {
            return;
        }
        drawTitle(c, parent, parent.getPaddingTop(), parent.getPaddingTop() + mTitleHeight, getTag(position));
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, int bottom, String tag) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, mBgPaint);
        mTextPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        c.drawText(tag, parent.getPaddingLeft() + mTitleHeight / 2f,
                bottom - (mTitleHeight - mBounds.height()) / 2f, mTextPaint);
    }
}
