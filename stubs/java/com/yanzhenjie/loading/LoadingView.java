// Stand-in for com.yanzhenjie:loading's LoadingView (the served 1.0.0 lacks setCircleColors):
// a spinner that turns arcs of the given colours while it is shown.
package com.yanzhenjie.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LoadingView extends ImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int[] colors = {0xFF3F51B5, 0xFF4CAF50, 0xFFFFC107};
    private float angle;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setCircleColors(int r1, int r2, int r3) {
        colors = new int[]{r1, r2, r3};
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawArc(oval, angle + i * 120, 90, false, paint);
        }
        if (isShown()) {
            angle = (angle + 6) % 360;
            postInvalidateOnAnimation();
        }
    }
}
