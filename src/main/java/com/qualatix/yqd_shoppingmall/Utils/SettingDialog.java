/*
 * The whole layout is built in the constructor, so bt1 and bt2 exist right after new and can get
 * listeners and texts before show(). Their texts come only from setButtonContent, while the third
 * button closes the sheet by itself.
 */
package com.qualatix.yqd_shoppingmall.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Bottom sheet with two choices and 取消. The screen listens on bt1 and bt2 (ids R.id.bt1 and
 * R.id.bt2); 取消 only closes the sheet.
 */
@ModuleAnnotation("APP")
public class SettingDialog extends Dialog {

    public Button bt1;
    public Button bt2;

    public SettingDialog(Context context, int themeResId) {
        super(context, themeResId);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        bt1 = button(context, R.id.bt1);
        bt2 = button(context, R.id.bt2);
        Button cancel = button(context, View.NO_ID);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(bt1);
        root.addView(bt2);
        root.addView(cancel);
        setContentView(root);
        // Window attributes are changed after setContentView. Width MATCH_PARENT and BOTTOM
        // gravity stretch the sheet along the bottom edge of the screen, and the theme passed in
        // decides the rest of the window's look.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * Gives all three rows the same look: a white background and dark grey text. The id NO_ID
     * leaves a view without an id.
     */
    private static Button button(Context context, int id) {
        Button b = new Button(context);
        b.setId(id);
        b.setBackgroundColor(Color.WHITE);
        b.setTextColor(Color.parseColor("#333333"));
        return b;
    }

    /** Texts of the two choices, e.g. camera and album. */
    public void setButtonContent(String text1, String text2) {
        bt1.setText(text1);
        bt2.setText(text2);
    }
}
