/*
 * Confirmation dialog whose layout is built in code inside onCreate, so nothing is drawn until
 * show() runs. Text fields set beforehand (content in the constructor, title through setTitle) are
 * read at that point. Each of the two button clicks goes to onClick, which tells the listener
 * which one was pressed.
 */
package com.qualatix.yqd_shoppingmall.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 确认对话框: title, message and 取消/确定. Both buttons report to the listener, which closes the
 * dialog itself.
 */
@ModuleAnnotation("APP")
public class CommomDialog extends Dialog implements View.OnClickListener {

    private final String content;
    private final OnCloseListener listener;
    /**
     * Optional. When still null at onCreate time, the heading shows "提示".
     */
    private String title;
    /**
     * Kept only so onClick can tell the cancel button from the confirm one by identity.
     */
    private TextView cancelTxt;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    /**
     * Returns this for chaining. Because it only stores the value, it must be called before
     * show(); calling it afterwards does not change the built heading.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touching outside does not dismiss the dialog; this says nothing about the back key.
        setCanceledOnTouchOutside(false);
        Context context = getContext();
        // 16dp turned into pixels, e.g. density 2.0 gives 32px of padding on every side of each
        // text.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Minimum width is three quarters of the screen, e.g. 810px on a 1080px-wide display.
        root.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels * 3 / 4);
        root.addView(text(context, title == null ? "提示" : title, 17, Color.parseColor("#333333"), pad));
        root.addView(text(context, content, 15, Color.parseColor("#666666"), pad));
        LinearLayout buttons = new LinearLayout(context);
        cancelTxt = text(context, "取消", 16, Color.parseColor("#999999"), pad);
        TextView submitTxt = text(context, "确定", 16, Color.parseColor("#E7541E"), pad);
        cancelTxt.setOnClickListener(this);
        submitTxt.setOnClickListener(this);
        // Width 0 with weight 1 on both buttons splits the row into two equal halves.
        buttons.addView(cancelTxt, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(submitTxt, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    /**
     * Shared builder for every text in the dialog: centred, sized in sp, padded equally on all
     * four sides.
     */
    static TextView text(Context context, String s, int sp, int color, int pad) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // confirm is true for any view other than the cancel text, i.e. 确定. With no listener,
            // a click does nothing and the dialog stays open.
            listener.onClick(this, v != cancelTxt);
        }
    }

    @ModuleAnnotation("APP")
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
