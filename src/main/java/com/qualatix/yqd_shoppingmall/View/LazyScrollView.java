/*
 * Every scroll change forwards the positions, then cancels any pending stop check and posts a new
 * one. Only the last post survives, so onScrollStopped fires once, 100 ms after the final change.
 * Without a listener, nothing is posted.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * ScrollView that reports its scrolling: onScrollChanged and onScrolling on every move, and
 * onScrollStopped once the position has stayed the same for 100 ms.
 */
@ModuleAnnotation("APP")
public class LazyScrollView extends ScrollView {

    private static final long STOP_DELAY = 100;

    private OnScrollListener mOnScrollListener;
    private final Runnable mStopCheck = new Runnable() {
        @Override
        public void run() {
            if (mOnScrollListener != null) {
                mOnScrollListener.onScrollStopped();
            }
        }
    };

    public LazyScrollView(Context context) {
        super(context);
    }

    public LazyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.mOnScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollChanged(l, t, oldl, oldt);
            mOnScrollListener.onScrolling();
            // Example: changes at 0, 50 and 90 ms leave one check, which fires at 190 ms.
            removeCallbacks(mStopCheck);
            postDelayed(mStopCheck, STOP_DELAY);
        }
    }

    @ModuleAnnotation("APP")
    public interface OnScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);

        void onScrolling();

        void onScrollStopped();
    }
}
