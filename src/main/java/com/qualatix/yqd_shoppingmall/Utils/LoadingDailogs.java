/*
 * Builds a loading dialog entirely in code. The Builder collects the message, whether to show it
 * and whether the dialog may be cancelled. create() turns these into a vertical box holding a
 * ProgressBar and a TextView. Setters can be chained in any order, but only values set before
 * create() take effect, because create() reads the fields once.
 */
package com.qualatix.yqd_shoppingmall.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 加载中对话框: a spinner on a dark rounded box, with the message under it unless the builder
 * turned the message off.
 */
@ModuleAnnotation("APP")
public class LoadingDailogs extends Dialog {

    public LoadingDailogs(Context context, int theme) {
        super(context, theme);
    }

    @ModuleAnnotation("APP")
    public static class Builder {
        private final Context context;
        private String message;
        /**
         * By default the message row shows whenever a message is set, and the dialog cannot be
         * closed by the back key or an outside touch.
         */
        private boolean isShowMessage = true;
        private boolean isCancelable = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public LoadingDailogs create() {
            float density = context.getResources().getDisplayMetrics().density;
            // This is 16 dp in pixels: at density 2.0 the box padding is 32 px, and the text sits
            // 16 px below the spinner.
            int pad = (int) (16 * density);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#B3000000"));
            bg.setCornerRadius(8 * density);
            box.setBackground(bg);
            box.addView(new ProgressBar(context));
            TextView tv = new TextView(context);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(14);
            tv.setText(message);
            tv.setPadding(0, pad / 2, 0, 0);
            // The text row is GONE rather than just empty when showing is off or the message is
            // null or "", so the box shrinks to the spinner alone.
            tv.setVisibility(isShowMessage && message != null && message.length() > 0 ? View.VISIBLE : View.GONE);
            box.addView(tv);

            LoadingDailogs dialog = new LoadingDailogs(context, R.style.customProgressDialog);
            dialog.setContentView(box);
            dialog.setCancelable(isCancelable);
            // The back key and an outside touch follow the same flag.
            dialog.setCanceledOnTouchOutside(isCancelable);
            return dialog;
        }
    }
}
