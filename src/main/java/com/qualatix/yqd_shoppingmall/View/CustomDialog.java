/*
 * The Builder collects texts and listeners through chained setters. create() builds the view tree
 * in code: a white, rounded vertical layout holding the title, the message and a row of
 * equal-weight buttons. Each button is a TextView whose click is forwarded to its listener with
 * the dialog and the button's code; the click itself does not dismiss the dialog. Each call to
 * create() builds a new dialog from the builder's current values.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Confirmation dialog: an optional title, the message, and a cancel (negative) and a confirm
 * (positive) button. Built through {@link Builder}; each button calls its listener with the dialog
 * and DialogInterface.BUTTON_NEGATIVE / BUTTON_POSITIVE, and the listener decides whether to
 * dismiss.
 */
@ModuleAnnotation("APP")
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    @ModuleAnnotation("APP")
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * An empty title is not shown; a button without text is left out.
         */
        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            // Android requires window features to be requested before setContentView, so this call
            // comes first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            float dp = context.getResources().getDisplayMetrics().density;

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            // A minimum width of 280 dp keeps a short message from shrinking the dialog.
            root.setMinimumWidth((int) (280 * dp));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(8 * dp);
            root.setBackground(bg);

            // A null title is treated the same as an empty one.
            if (!TextUtils.isEmpty(title)) {
                TextView tvTitle = text(title, 17, Color.parseColor("#333333"), dp);
                root.addView(tvTitle);
            }
            // The message is always added, even when none was set. Its 80 dp minimum height keeps
            // the body from collapsing.
            TextView tvMessage = text(message, 15, Color.parseColor("#666666"), dp);
            tvMessage.setMinHeight((int) (80 * dp));
            root.addView(tvMessage);

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // Only null leaves a button out; an empty text still adds a blank button. The negative
            // button is added first so it sits on the left, and with zero width and weight 1 each
            // button takes an equal share of the row.
            if (negativeText != null) {
                buttons.addView(button(dialog, negativeText, Color.parseColor("#999999"), negativeListener,
                        DialogInterface.BUTTON_NEGATIVE, dp), new LinearLayout.LayoutParams(0, (int) (46 * dp), 1));
            }
            if (positiveText != null) {
                buttons.addView(button(dialog, positiveText, Color.parseColor("#FF6A6A"), positiveListener,
                        DialogInterface.BUTTON_POSITIVE, dp), new LinearLayout.LayoutParams(0, (int) (46 * dp), 1));
            }
            root.addView(buttons);

            dialog.setContentView(root);
            // Replacing the window's default background with an empty drawable lets the rounded
            // corners of the white layout show.
            dialog.getWindow().setBackgroundDrawable(new GradientDrawable());
            return dialog;
        }

        /**
         * Shared factory for the title, the message and the buttons: centred text at the given sp
         * size, with 16 dp padding at the sides, 14 dp at the top and 6 dp at the bottom.
         */
        private TextView text(String s, int sp, int color, float dp) {
            TextView tv = new TextView(context);
            tv.setText(s);
            tv.setTextSize(sp);
            tv.setTextColor(color);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding((int) (16 * dp), (int) (14 * dp), (int) (16 * dp), (int) (6 * dp));
            return tv;
        }

        private TextView button(final CustomDialog dialog, String s, int color,
                                final DialogInterface.OnClickListener listener, final int which, float dp) {
            TextView tv = text(s, 16, color, dp);
            // Buttons drop that padding so the label is centred within the fixed 46 dp height.
            tv.setPadding(0, 0, 0, 0);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null listener the button does nothing and the dialog stays open.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }
            });
            return tv;
        }
    }
}
