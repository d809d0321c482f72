package com.qualatix.yqd_shoppingmall.badgeview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Draws the badge of a {@link BGABadgeable} view: white text on a red rounded pill, at the corner
 * of the view given by the badge gravity. The host view calls drawBadge after drawing itself.
 */
@ModuleAnnotation("APP")
public class BGABadgeViewHelper {

    @ModuleAnnotation("APP")
    public enum BadgeGravity {
        RightTop
    }

    private final View mBadgeView;
    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    private final RectF mBadgeRect = new RectF();
    private final float mPadding;
    private BadgeGravity mBadgeGravity = BadgeGravity.RightTop;
    private String mBadgeText;
    private boolean mIsShowBadge;

    public BGABadgeViewHelper(View badgeView) {
        mBadgeView = badgeView;
        float density = badgeView.getResources().getDisplayMetrics().density;
        mPadding = 4 * density;
        mBadgePaint.setTextSize(10 * badgeView.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setBadgeGravity(BadgeGravity badgeGravity) {
        mBadgeGravity = badgeGravity;
        mBadgeView.postInvalidate();
    }

    public void showTextBadge(String badgeText) {
        mBadgeText = badgeText;
        mIsShowBadge = true;
        mBadgeView.postInvalidate();
    }

    public void hiddenBadge() {
        mIsShowBadge = false;
        mBadgeView.postInvalidate();
    }

    public void drawBadge(Canvas canvas) {
        if (!mIsShowBadge) {
            return;
        }
        String text = mBadgeText == null ? "" : mBadgeText;
        mBadgePaint.getTextBounds(text, 0, text.length(), mTextBounds);
        float height = mTextBounds.height() + mPadding * 2;
        float width = Math.max(height, mTextBounds.width() + mPadding * 2);
        if (mBadgeGravity == BadgeGravity.RightTop) {
            mBadgeRect.set(mBadgeView.getWidth() - width, 0, mBadgeView.getWidth(), height);
        }
        mBadgePaint.setColor(Color.RED);
        canvas.drawRoundRect(mBadgeRect, height / 2, height / 2, mBadgePaint);
        mBadgePaint.setColor(Color.WHITE);
        mBadgePaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, mBadgeRect.centerX(), mBadgeRect.centerY() + mTextBounds.height() / 2f, mBadgePaint);
    }
}
