/*
 * Sits between the decor view and an activity's content and turns horizontal edge drags into a
 * swipe-to-finish. attachToActivity moves the content inside this layout, so touches pass through
 * ViewDragHelper first. DragCallback captures the content only when a drag starts at an enabled
 * edge and records that edge in mTrackingEdge, which then sets both the clamp range and the settle
 * direction. computeScroll drives the settle animation, and onViewPositionChanged finishes the
 * activity once the content is fully off screen.
 */
package com.qualatix.yqd_shoppingmall.swipback.help;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Holds an activity's content and lets the user drag it sideways from a tracked screen edge; a
 * drag past a third of the width, or a fling, slides the content out and finishes the activity.
 */
@ModuleAnnotation("APP")
public class SwipeBackLayout extends FrameLayout {

    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;
    public static final int EDGE_RIGHT = ViewDragHelper.EDGE_RIGHT;

    /**
     * This is the fraction of the width a slow release must pass to complete the swipe.
     */
    private static final float SCROLL_THRESHOLD = 0.3f;

    private final ViewDragHelper mDragHelper;
    private Activity mActivity;
    private View mContentView;
    private boolean mEnable = true;
    private int mEdgeFlag = EDGE_LEFT;
    /**
     * Set when a drag is captured, and read afterwards to clamp and settle the content on that
     * edge's side.
     */
    private int mTrackingEdge;

    public SwipeBackLayout(Context context) {
        super(context);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
        // The minimum is 400 dp/s, converted to pixels. At density 2 it is 800 px/s;
        // ViewDragHelper reports slower flings as zero velocity, so they fall back to the distance
        // threshold.
        mDragHelper.setMinVelocity(400 * getResources().getDisplayMetrics().density);
        setEdgeTrackingEnabled(EDGE_LEFT);
    }

    /** Edges a drag may start from, e.g. EDGE_LEFT | EDGE_RIGHT. */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        mEdgeFlag = edgeFlags;
        // The flags are kept in mEdgeFlag for capture and drag range, and are also passed to the
        // helper so it can detect edge touches.
        mDragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    /** Moves the activity's content into this layout, which takes its place in the decor view. */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor's first child holds the window content. Moving it inside this layout lets the
        // layout see every touch before the content does.
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        mContentView = decorChild;
        // Added only after decorChild has been removed, so the content has a single parent, which
        // is this layout.
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mEnable) {
            return false;
        }
        try {
            return mDragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable) {
            return false;
        }
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this layout so the helper can
        // track it.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each call moves the view one step toward its settle target. Invalidation continues until
        // the helper reports that it has finished.
        if (mDragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View view, int pointerId) {
            // The left edge is checked before the right, so if both are enabled and touched, the
            // first match wins.
            for (int edge : new int[]{EDGE_LEFT, EDGE_RIGHT}) {
                if ((mEdgeFlag & edge) != 0 && mDragHelper.isEdgeTouched(edge, pointerId)) {
                    mTrackingEdge = edge;
                    // Only the content view is captured. The edge is recorded even if another
                    // child was hit, but then no drag starts.
                    return view == mContentView;
                }
            }
            return false;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A nonzero value allows horizontal dragging, and the edge bits are nonzero whenever
            // either edge is enabled.
            return mEdgeFlag & (EDGE_LEFT | EDGE_RIGHT);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (mTrackingEdge == EDGE_LEFT) {
                // From the left edge the content can move only between 0 and its width. With a
                // width of 1080, left = -20 becomes 0 and 1200 becomes 1080.
                return Math.min(child.getWidth(), Math.max(left, 0));
            }
            return Math.min(0, Math.max(left, -child.getWidth()));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Finishes once the content has moved a full width. The isFinishing check stops
            // repeated finish calls while settling keeps reporting positions, and
            // overridePendingTransition(0, 0) removes the exit animation.
            if (Math.abs(left) >= changedView.getWidth() && mActivity != null && !mActivity.isFinishing()) {
                mActivity.finish();
                mActivity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int width = releasedChild.getWidth();
            // This is the share of the width dragged. With a width of 1080 and left at 400, moved
            // is about 0.37, which is past 0.3, so a zero-velocity release from the left edge
            // settles at 1080. At 200 (about 0.19) it returns to 0.
            float moved = Math.abs((float) releasedChild.getLeft()) / width;
            int left = 0;
            // Any fling away from the tracked edge completes the swipe even after a short drag,
            // while a fling back toward it always returns the content.
            if (mTrackingEdge == EDGE_LEFT && (xvel > 0 || (xvel == 0 && moved > SCROLL_THRESHOLD))) {
                left = width;
            } else if (mTrackingEdge == EDGE_RIGHT && (xvel < 0 || (xvel == 0 && moved > SCROLL_THRESHOLD))) {
                left = -width;
            }
            mDragHelper.settleCapturedViewAt(left, 0);
            // The invalidation starts the computeScroll loop that carries out the settle.
            invalidate();
        }
    }
}
