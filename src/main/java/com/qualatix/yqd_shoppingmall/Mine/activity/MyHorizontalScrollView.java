/*
 * Horizontal scroll view that takes over a drag from its children once the finger has moved past
 * the touch slop and the move is at least as wide as it is tall. The down position is kept in
 * lastX and lastY, and each move is measured from that point.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MyHorizontalScrollView extends HorizontalScrollView {

    private float lastX;
    private float lastY;
    public MyHorizontalScrollView(Context context) {
        super(context);
    }
    public MyHorizontalScrollView(Context context,@Nullable AttributeSet attrs) {
        super(context,attrs);
    }
    public MyHorizontalScrollView(Context context,@Nullable AttributeSet attrs,int defStyleAttr) {
        super(context,attrs,defStyleAttr);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Starts from the superclass decision; the cases below only override it.
        boolean isIntercept = super.onInterceptTouchEvent(ev);
        switch(ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Releasing the finger is never intercepted, so the child still receives the lift.
                isIntercept = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - lastX);
                float dy = Math.abs(ev.getY() - lastY);
                // Example: with a slop of 8, dx 10 and dy 4 passes the slop and is horizontal, so
                // it is intercepted, while dx 4 and dy 10 keeps the superclass result.
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if(dx > touchSlop || dy > touchSlop) {
                    // Ties go to horizontal, and the request stops the parents from intercepting
                    // the rest of this gesture.
                    if(dx >= dy){
                        //水平优先滚动
                        requestDisallowInterceptTouchEvent(true);
                        isIntercept = true;
                    }

                }
                break;
            default:
                break;
        }
        return isIntercept;
    }

}
