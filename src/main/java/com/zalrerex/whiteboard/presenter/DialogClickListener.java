package com.zalrerex.whiteboard.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A tap outside the dialog's field ends the input: the text goes onto the board and the dialog
 * closes.
 */
final class DialogClickListener implements View.OnClickListener {
    private final TextInputController controller;
    private final FrameLayout frameLayout;
    private final Dialog dialog;

    DialogClickListener(TextInputController controller, FrameLayout frameLayout, Dialog dialog) {
        this.controller = controller;
        this.frameLayout = frameLayout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (v != frameLayout) {
            return;
        }
        TextInputController.commitText(controller);
        controller.hideTextInput();
        dialog.dismiss();
    }
}
