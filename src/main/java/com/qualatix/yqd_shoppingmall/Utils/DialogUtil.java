package com.qualatix.yqd_shoppingmall.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Builder of a titled alert with a positive and a negative button; the caller creates and shows it.
 */
@ModuleAnnotation("APP")
public class DialogUtil {

    public static AlertDialog.Builder showAlertDialog(Context context, String title, String message,
                                                      String positiveText, DialogInterface.OnClickListener positive,
                                                      String negativeText, DialogInterface.OnClickListener negative) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positive)
                .setNegativeButton(negativeText, negative);
    }
}
