/*
 * Builds the stepper in code as three text cells in a horizontal row, and keeps the count in one
 * int that both the display and the click handler read. Taps go through onClick, which updates the
 * count through setValue so the text and the field stay in step, then notifies the listener.
 * setValue on its own neither notifies nor limits the value, so a caller can set any count
 * silently.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Quantity stepper "- n +" for a cart row. The value starts at 1 and never goes below 1; each tap
 * changes it by one and reports the button and the new value to the OnNumberChangeListener.
 */
@ModuleAnnotation("APP")
public class NumberAddSubView extends LinearLayout implements View.OnClickListener {

    private final TextView btnSub;
    private final TextView btnAdd;
    private final TextView tvValue;
    /**
     * Starts at 1 to match the "1" the value cell is created with.
     */
    private int value = 1;
    private OnNumberChangeListener mListener;

    public NumberAddSubView(Context context) {
        this(context, null);
    }

    public NumberAddSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        btnSub = cell("-", density);
        tvValue = cell("1", density);
        btnAdd = cell("+", density);
        // The value cell gets a 40dp minimum width instead of the 28dp that cell() gives every
        // cell.
        tvValue.setMinWidth((int) (40 * density));
        btnSub.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
    }

    /**
     * Creates one centred cell 28dp tall and adds it to the row as a side effect, so the order of
     * the calls in the constructor fixes the left-to-right order: minus, value, plus.
     */
    private TextView cell(String text, float density) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(15);
        tv.setMinWidth((int) (28 * density));
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (28 * density)));
        return tv;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        tvValue.setText(String.valueOf(value));
    }

    public void setOnNumberChangeListener(OnNumberChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Any click that is not on the plus cell counts as minus. At value 1 a minus tap does
        // nothing and the listener is not called, e.g. 2 goes to 1 and reports subNumner(v, 1),
        // but 1 stays 1 silently.
        if (v == btnAdd) {
            setValue(value + 1);
            if (mListener != null) {
                // The listener receives the value after the change.
                mListener.addNumber(v, value);
            }
        } else if (value > 1) {
            setValue(value - 1);
            if (mListener != null) {
                mListener.subNumner(v, value);
            }
        }
    }

    @ModuleAnnotation("APP")
    public interface OnNumberChangeListener {
        void addNumber(View view, int value);

        void subNumner(View view, int value);
    }
}
