/*
 * Builds its whole layout in code in the constructor: a rounded white panel with four
 * NumberPickers separated by labels, above two equal-width buttons. The incoming text is matched
 * once against RANGE, and when it matches, each picker is set from its capture group in order.
 * getRange reads the four pickers back and pads each to two digits. It runs only when the right
 * button is tapped, after dismiss.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Picks a time range "HH:mm-HH:mm" with four wheels (start hour, start minute, end hour, end
 * minute). The wheels start at the range given as text; text that is not such a range starts them
 * at 00:00-00:00. The left button cancels, the right one passes the picked range; both close the
 * dialog.
 */
@ModuleAnnotation("APP")
public class TimeRangePickerDialog extends Dialog {

    /**
     * Takes one or two digits per field, e.g. "9:5-18:30". matches() below requires the whole
     * trimmed text to fit, so any extra words make it fail.
     */
    private static final Pattern RANGE = Pattern.compile("(\\d{1,2}):(\\d{1,2})-(\\d{1,2}):(\\d{1,2})");

    private final NumberPicker[] mPickers = new NumberPicker[4];

    public TimeRangePickerDialog(Context context, String time, final ConfirmAction action) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;
        // Null is treated as empty text, which fails the match and leaves every picker at its
        // minimum.
        Matcher m = RANGE.matcher(time == null ? "" : time.trim());
        boolean given = m.matches();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < 4; i++) {
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(0);
            // Even indexes are hours (0 to 23) and odd ones minutes (0 to 59), in the group order
            // h:m-h:m.
            picker.setMaxValue(i % 2 == 0 ? 23 : 59);
            picker.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return String.format(Locale.US, "%02d", value);
                }
            });
            if (given) {
                // Group i + 1 holds the field for picker i, e.g. "9:05-18:30" gives 9, 5, 18 and
                // 30.
                picker.setValue(Integer.parseInt(m.group(i + 1)));
            }
            mPickers[i] = picker;
            wheels.addView(picker);
            // Separators go only between pickers: ":" after each hour wheel (i = 0 and 2) and " -
            // " after the start minute (i = 1).
            if (i < 3) {
                TextView sep = new TextView(context);
                sep.setText(i == 1 ? " - " : ":");
                wheels.addView(sep);
            }
        }
        root.addView(wheels);

        LinearLayout buttons = new LinearLayout(context);
        TextView left = button(context, "取消", Color.parseColor("#999999"));
        TextView right = button(context, "确定", Color.parseColor("#FF6A6A"));
        // Zero width with weight 1 splits the row evenly between the two buttons.
        buttons.addView(left, new LinearLayout.LayoutParams(0, (int) (46 * dp), 1));
        buttons.addView(right, new LinearLayout.LayoutParams(0, (int) (46 * dp), 1));
        root.addView(buttons);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                action.onLeftClick();
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                action.onRightClick(getRange());
            }
        });

        setContentView(root);
        // Replaces the window's default background with a blank GradientDrawable, so only the
        // rounded panel shows.
        getWindow().setBackgroundDrawable(new GradientDrawable());
    }

    private static TextView button(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private String getRange() {
        // Example: pickers at 9, 5, 18 and 30 give "09:05-18:30". Locale.US keeps the digits
        // ASCII.
        return String.format(Locale.US, "%02d:%02d-%02d:%02d", mPickers[0].getValue(), mPickers[1].getValue(),
                mPickers[2].getValue(), mPickers[3].getValue());
    }

    @ModuleAnnotation("APP")
    public interface ConfirmAction {
        void onLeftClick();

        void onRightClick(String time);
    }
}
