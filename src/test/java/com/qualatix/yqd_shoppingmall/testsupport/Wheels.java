package com.qualatix.yqd_shoppingmall.testsupport;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

/** The wheel of the pickers the screens show (the picker stand-ins lay out NumberPickers). */
public final class Wheels {

    private Wheels() {
    }

    /** The first wheel under root, or null. */
    public static NumberPicker first(View root) {
        if (root instanceof NumberPicker) {
            return (NumberPicker) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            NumberPicker found = first(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
