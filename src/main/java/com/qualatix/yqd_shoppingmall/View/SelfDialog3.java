/*
 * Builds the whole layout in code: a white rounded vertical panel holding the title, message,
 * remark box and a row of two equal buttons, set as the content view with the window's own
 * background replaced. Title and message start hidden and appear only once their setters run, so a
 * dialog without a title shows no empty gap. showEdit fixes the visibility of the remark box at
 * construction. Until their setters run, the buttons have no label and no click handler.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Yes/no dialog with a title and a message. With showEdit true it also holds a remark box, whose
 * trimmed text {@link #contexts()} returns (used for rejection reasons). The buttons only call
 * their listeners; the listeners dismiss.
 */
@ModuleAnnotation("APP")
public class SelfDialog3 extends Dialog {

    private final TextView tvTitle;
    private final TextView tvMessage;
    private final EditText etRemark;
    private final TextView btnNo;
    private final TextView btnYes;

    public SelfDialog3(Context context, boolean showEdit) {
        super(context);
        // Must come before setContentView, which this constructor calls later; Android throws if a
        // window feature is requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth((int) (280 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);

        tvTitle = text(context, 17, Color.parseColor("#333333"), dp);
        tvTitle.setVisibility(View.GONE);
        root.addView(tvTitle);
        tvMessage = text(context, 15, Color.parseColor("#666666"), dp);
        tvMessage.setVisibility(View.GONE);
        root.addView(tvMessage);
        etRemark = new EditText(context);
        etRemark.setHint("请输入备注");
        etRemark.setTextSize(14);
        etRemark.setMinLines(3);
        etRemark.setGravity(Gravity.TOP);
        // GONE rather than INVISIBLE, so the box leaves no gap when showEdit is false, and
        // contexts() then returns "" because nothing can be typed into it.
        etRemark.setVisibility(showEdit ? View.VISIBLE : View.GONE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins((int) (16 * dp), (int) (8 * dp), (int) (16 * dp), (int) (8 * dp));
        root.addView(etRemark, lp);

        LinearLayout buttons = new LinearLayout(context);
        btnNo = text(context, 16, Color.parseColor("#999999"), dp);
        btnYes = text(context, 16, Color.parseColor("#FF6A6A"), dp);
        // Width 0 with weight 1 splits the row evenly, No on the left and Yes on the right, each
        // 46dp tall.
        buttons.addView(btnNo, new LinearLayout.LayoutParams(0, (int) (46 * dp), 1));
        buttons.addView(btnYes, new LinearLayout.LayoutParams(0, (int) (46 * dp), 1));
        root.addView(buttons);

        setContentView(root);
        // Replaces the window's default background with a drawable that has no colour, so only the
        // rounded panel shows.
        getWindow().setBackgroundDrawable(new GradientDrawable());
    }

    /**
     * Shared factory for the title, message and button cells: centred text with 16dp side padding,
     * 12dp on top and 4dp below.
     */
    private static TextView text(Context context, int sp, int color, float dp) {
        TextView tv = new TextView(context);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding((int) (16 * dp), (int) (12 * dp), (int) (16 * dp), (int) (4 * dp));
        return tv;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
        tvMessage.setVisibility(View.VISIBLE);
    }

    /**
     * The remark typed in the box, trimmed; "" when nothing was typed.
     */
    public String contexts() {
        return etRemark.getText().toString().trim();
    }

    /**
     * Each call sets the label and replaces the previous click handler; a tap does not dismiss the
     * dialog by itself.
     */
    public void setNoOnclickListener(String text, final onNoOnclickListener listener) {
        btnNo.setText(text);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNoClick();
            }
        });
    }

    /**
     * Same as the No setter, for the right-hand button.
     */
    public void setYesOnclickListener(String text, final onYesOnclickListener listener) {
        btnYes.setText(text);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onYesClick();
            }
        });
    }

    @ModuleAnnotation("APP")
    public interface onYesOnclickListener {
        void onYesClick();
    }

    @ModuleAnnotation("APP")
    public interface onNoOnclickListener {
        void onNoClick();
    }
}
