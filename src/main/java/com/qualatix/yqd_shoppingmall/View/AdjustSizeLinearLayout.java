package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * LinearLayout that, resized by the window (adjustResize), tells when the soft keyboard has taken
 * or given back more than a quarter of its height, passing the change in height.
 */
@ModuleAnnotation("APP")
public class AdjustSizeLinearLayout extends LinearLayout {

    private SoftkeyBoardListener mListener;

    public AdjustSizeLinearLayout(Context context) {
        super(context);
    }

    public AdjustSizeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSoftKeyBoardListener(SoftkeyBoardListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mListener == null || oldh == 0) {
            return;
        }
        if (oldh - h > oldh / 4) {
            mListener.keyBoardVisable(oldh - h);
        } else if (h - oldh > h / 4) {
            mListener.keyBoardInvisable(h - oldh);
        }
    }

    @ModuleAnnotation("APP")
    public interface SoftkeyBoardListener {
        void keyBoardVisable(int softkeyboardHeigh);

        void keyBoardInvisable(int softkeyboardHeigh);
    }
}
