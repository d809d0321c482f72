/*
 * The constructor sets the flip interval and the slide animations once. startWithList stops
 * flipping, replaces all children with one TextView per text, and restarts flipping. ViewFlipper
 * shows one child at a time.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

/**
 * One-line news ticker: shows the given texts one after another, each sliding up out of the box
 * every 3 seconds. A tap on a line reports its position and view.
 */
@ModuleAnnotation("APP")
public class MarqueeView extends ViewFlipper {

    private OnItemClickListener mOnItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3000 ms between lines.
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Values are fractions of the view's own height. 1 → 0 brings a line up from below, and 0 → -1
     * moves it out the top, over 500 ms.
     */
    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /**
     * Replaces the lines with the given texts and starts flipping when there is more than one.
     */
    public void startWithList(List<String> notices) {
        // Flipping stops before the children are replaced, and each call drops the lines from the
        // previous call.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            // Final copies let each listener report its own index and view.
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setText(notices.get(i));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(Color.parseColor("#333333"));
            // Without a unit, setTextSize takes sp.
            textView.setTextSize(14);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The listener is read at click time, so it may be set after
                        // startWithList.
                        mOnItemClickListener.onItemClick(position, textView);
                    }
                }
            });
            addView(textView);
        }
        // A single line stays still; an empty list shows nothing.
        if (notices.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @ModuleAnnotation("APP")
    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
