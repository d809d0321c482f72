// Stand-in for Android-PickerView 4.x (view.BasePickerView): shows a picker as a dialog with a
// cancel / title / submit bar above a row of NumberPicker wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    private Dialog mDialog;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
    }

    /** Adds this picker's wheels to the row. */
    protected abstract void addWheels(LinearLayout wheels);

    /** Hands the chosen value to the listener; called when submit is tapped. */
    protected abstract void returnData(View submit);

    public void show() {
        Context context = mPickerOptions.context;
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(mPickerOptions.bgColorTitle);
        TextView cancel = barText(context, mPickerOptions.textContentCancel, mPickerOptions.textColorCancel, mPickerOptions.textSizeContent);
        TextView title = barText(context, mPickerOptions.textContentTitle, mPickerOptions.textColorTitle, mPickerOptions.textSizeTitle);
        TextView submit = barText(context, mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm, mPickerOptions.textSizeContent);
        title.setGravity(Gravity.CENTER);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        wheels.setBackgroundColor(mPickerOptions.bgColorWheel);
        addWheels(wheels);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(wheels);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        if (!mPickerOptions.isDialog) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(v);
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    protected NumberPicker newWheel(int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(mPickerOptions.context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent,
                    mPickerOptions.context.getResources().getDisplayMetrics()));
        }
        return wheel;
    }

    private static TextView barText(Context context, String text, int color, int sp) {
        TextView view = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }
}
