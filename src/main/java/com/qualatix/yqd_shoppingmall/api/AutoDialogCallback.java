package com.qualatix.yqd_shoppingmall.api;

import android.content.DialogInterface;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Button clicks of a DialogUtils dialog. position is the id the caller gave the dialog.
 */
@ModuleAnnotation("APP")
public interface AutoDialogCallback {

    void onSureClick(DialogInterface dialog, int which, int position);

    void onCancelClick(DialogInterface dialog, int which, int position);
}
