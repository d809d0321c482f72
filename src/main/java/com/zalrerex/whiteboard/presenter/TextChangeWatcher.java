/*
 * After every change, copies the dialog's whole text into the board's text editor, shows the
 * editor's border and marks the controller as editing.
 */
package com.zalrerex.whiteboard.presenter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Mirrors what is typed in the dialog into the editor on the board.
 */
final class TextChangeWatcher implements TextWatcher {
    private final TextInputController controller;

    TextChangeWatcher(TextInputController controller) {
        this.controller = controller;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With no editor on the board, the change is ignored and isEditing is left as it was.
        if (controller.textEditor != null) {
            controller.textEditor.setText(s.toString());
            TextInputController.showEditorBorder(controller);
            controller.isEditing = true;
        }
    }
}
