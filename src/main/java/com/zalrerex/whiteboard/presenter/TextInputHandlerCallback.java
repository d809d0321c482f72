/*
 * Answers message 1 by calling showDialogKeyboard and reports it as handled; any other what
 * returns false, so the Handler handles it itself.
 */
package com.zalrerex.whiteboard.presenter;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1: give the dialog's field the focus and the keyboard.
 */
final class TextInputHandlerCallback implements Handler.Callback {
    private final TextInputController controller;

    TextInputHandlerCallback(TextInputController controller) {
        this.controller = controller;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            TextInputController.showDialogKeyboard(controller);
            return true;
        }
        return false;
    }
}
