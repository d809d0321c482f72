/*
 * The constructor only stores the content and listener; the views are built in onCreate, which
 * runs on the first show(). Each of the three rows is a TextView made by CommomDialog.text from
 * the text, a size, a colour and the 16 dp padding.
 */
package com.qualatix.yqd_shoppingmall.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 说明对话框: a title, an explanation and one 知道了 button that reports confirm=true.
 */
@ModuleAnnotation("APP")
public class TextDialog extends Dialog {

    private final String content;
    private final OnCloseListener listener;
    private String titleName;

    public TextDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    /**
     * Call this before the dialog is first shown, because onCreate reads titleName only once. A
     * null title falls back to 提示.
     */
    public TextDialog setTitleName(String titleName) {
        this.titleName = titleName;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The box is at least three quarters of the screen width, e.g. 810 px on a 1080 px screen,
        // so short texts do not give a narrow box.
        root.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels * 3 / 4);
        root.addView(CommomDialog.text(context, titleName == null ? "提示" : titleName, 17, Color.parseColor("#333333"), pad));
        root.addView(CommomDialog.text(context, content, 14, Color.parseColor("#666666"), pad));
        TextView ok = CommomDialog.text(context, "知道了", 16, Color.parseColor("#E7541E"), pad);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button never dismisses the dialog itself. Closing is up to the listener, and
                // with a null listener the click does nothing.
                if (listener != null) {
                    listener.onClick(TextDialog.this, true);
                }
            }
        });
        root.addView(ok);
        setContentView(root);
    }

    @ModuleAnnotation("APP")
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
