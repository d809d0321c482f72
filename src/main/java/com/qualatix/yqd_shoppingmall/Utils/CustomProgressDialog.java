/*
 * Builds centered dialogs from a layout resource in the customProgressDialog style, hiding the
 * soft keyboard and resizing for it while shown. The two factories differ in cancel rules and in
 * whether the inflated view is kept for getCustomContentView; dismiss and cancel then switch the
 * window to pan mode.
 */
package com.qualatix.yqd_shoppingmall.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setCustomContentView(View contentView) {
        // Only the three-argument factory sets this, so dialogs from the two-argument factory
        // return null from the getter.
        this.contentView = contentView;
    }

    public View getCustomContentView() {
        return contentView;
    }

    private View contentView;

    public CustomProgressDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Replaces the whole soft-input mode, dropping the factories' hidden-state flag, so the
        // window pans instead of resizing afterward.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void cancel() {
        super.cancel();
        // Same reset as in dismiss, for the cancel path.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }


    /**
     * 得到自定义的progressDialog
     */
    public static CustomProgressDialog createDialog(Context context, int layoutId, boolean touc) {

        CustomProgressDialog mCustomProgressDialog = new CustomProgressDialog(context, R.style.customProgressDialog);
        mCustomProgressDialog.setCanceledOnTouchOutside(true);
        // With touc false, outside touches also fail to cancel, because Android only applies
        // setCanceledOnTouchOutside to a cancelable dialog.
        mCustomProgressDialog.setCancelable(touc);
        // Inflated with no parent, so the layout root's own size attributes are dropped; the next
        // call supplies WRAP_CONTENT for both sides.
        View view = mCustomProgressDialog.getLayoutInflater().inflate(layoutId, null);
        mCustomProgressDialog.setCustomContentView(view);
        mCustomProgressDialog.setContentView(view,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        mCustomProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        mCustomProgressDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return mCustomProgressDialog;
    }

    public static CustomProgressDialog createDialog(Context context, int layoutId) {
        CustomProgressDialog mCustomProgressDialog = new CustomProgressDialog(context, R.style.customProgressDialog);
        //设置点击屏幕Dialog不消失
        mCustomProgressDialog.setCanceledOnTouchOutside(false);
        mCustomProgressDialog.setCancelable(true);
        // The view is not stored here, so getCustomContentView stays null.
        mCustomProgressDialog.setContentView(layoutId);
        mCustomProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        mCustomProgressDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return mCustomProgressDialog;
    }
}
