/*
 * Creates, shows and returns the dialog in one call. Both buttons forward the click to the
 * callback together with an integer the caller chose.
 */
package com.qualatix.yqd_shoppingmall.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.qualatix.yqd_shoppingmall.api.AutoDialogCallback;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Two-button alert whose clicks go to an AutoDialogCallback with the caller's position id.
 */
@ModuleAnnotation("APP")
public class DialogUtils {

    /**
     * callback must be non-null, because both handlers call it without a check. With cancelable
     * false, back and outside touches do not close it.
     */
    public static AlertDialog showNormalDialog(Context context, boolean cancelable, String title, String message,
                                               String sureText, String cancelText, final int position,
                                               final AutoDialogCallback callback) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(sureText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // position is passed through unchanged, so one callback can serve many
                        // list rows and still know which row asked, e.g. row 3 gets 3 back.
                        callback.onSureClick(dialog, which, position);
                    }
                })
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancelClick(dialog, which, position);
                    }
                })
                .create();
        // The dialog is already showing when it is returned; the caller can keep the reference to
        // dismiss it later.
        dialog.show();
        return dialog;
    }
}
