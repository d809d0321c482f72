package com.qualatix.yqd_shoppingmall.testsupport;

import static com.qualatix.yqd_shoppingmall.testsupport.Shown.shown;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import org.robolectric.shadows.ShadowDialog;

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

    /** Turns the year wheel of the time picker shown last by that many years, as a swipe does. */
    public static void turnYearInDialog(int years) {
        NumberPicker year = first(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        shown(year).setValue(year.getValue() + years);
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue() - years, year.getValue());
    }
}
