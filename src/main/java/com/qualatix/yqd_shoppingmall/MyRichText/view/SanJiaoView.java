/*
 * Draws a filled triangle that points up, down, right or left inside a fixed-size box. Colour,
 * width, height and direction are read once from XML attributes in the two-argument constructor.
 * The one-argument constructor keeps the defaults. onMeasure reports that box whatever the parent
 * asks for. onDraw builds a new three-point path from the current width, height and direction on
 * every draw.
 */
package com.qualatix.yqd_shoppingmall.MyRichText.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class SanJiaoView extends View {
    /**
     * These codes are compared with the integer read from the direction attribute; any other value
     * matches no case in onDraw, so the path stays empty and nothing is drawn.
     */
    private final int TOP=0;
    private final int BOTTOM=1;
    private final int RIGHT=2;
    private final int LEFT=3;
    private Paint mPaint = new Paint();
    private int color = Color.BLACK;
    /**
     * Defaults are in pixels and stay in effect when an attribute is absent.
     */
    private int width = 50;
    private int height = 50;
    private int direction = TOP;  //默认向上

    public SanJiaoView(Context context) {
        super(context);
    }

    public SanJiaoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SanJiaoView, 0, 0);
        // 属性下标: 0 颜色, 1 方向, 2 高度, 3 宽度
        color = array.getColor(0, color);
        // getDimension returns pixels as a float and the cast truncates, so 10.7px becomes 10.
        width = (int) array.getDimension(3, width);
        height = (int) array.getDimension(2, height);
        direction = array.getInt(1, direction);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are overridden, so match_parent or wrap_content still yields exactly
        // width by height.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(color);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        Path path = new Path();
        switch (direction){
            case TOP:
                // With width 50 and height 50 this gives a base from (0,50) to (50,50) and an apex
                // at (25,0); integer division puts the apex of a 51-wide box at x 25.
                path.moveTo(0,height);
                path.lineTo(width,height);
                path.lineTo(width/2,0);
                break;
            case BOTTOM:
                path.moveTo(0,0);
                path.lineTo(width/2,height);
                path.lineTo(width,0);
                break;
            case RIGHT:
                path.moveTo(0,0);
                path.lineTo(0,height);
                path.lineTo(width,height/2);
                break;
            case LEFT:
                path.moveTo(0,height/2);
                path.lineTo(width,height);
                path.lineTo(width,0);
                break;
        }
        path.close();
        canvas.drawPath(path,mPaint);
    }
}
