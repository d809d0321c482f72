package com.qualatix.yqd_shoppingmall.testsupport;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.qualatix.yqd_shoppingmall.marketing.Steps;

import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** A list as its window shows it: the rows its own height gives room for, and those a user scrolls to. */
public final class Lists {

    private Lists() {
    }

    /** The row at that place, once the list, scrolled to it as a user scrolls, shows it. */
    public static View row(RecyclerView list, int position) {
        Steps.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        Steps.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view showing the text, once the list shows it; the list is swiped on by its own height until then. */
    public static View find(View list, String text) {
        Steps.await(() -> {
            if (Steps.findText(list, text) == null) {
                list.scrollBy(0, list.getHeight());
            }
            return Steps.findText(list, text) != null;
        });
        return Steps.findText(list, text);
    }

    /** The row of the list that shows the text (see find). */
    public static View row(View list, String text) {
        View v = find(list, text);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Drags the list up, as a finger does; once it comes to rest (some screens wait 3 s) it asks for the next page:
     *  waits until the app has read the reply (HttpManager logs each one it reads). */
    public static void pullUp(RecyclerView list) {
        int read = ShadowLog.getLogsForTag("onSuccess").size();
        long now = SystemClock.uptimeMillis();
        shown(list).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 100, 100, 0));
        Steps.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return ShadowLog.getLogsForTag("onSuccess").size() > read;
        });
    }
}
