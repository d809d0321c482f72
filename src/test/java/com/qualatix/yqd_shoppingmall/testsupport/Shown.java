package com.qualatix.yqd_shoppingmall.testsupport;

import android.view.View;
import android.widget.TextView;

/** A user taps, types into or turns only what the screen shows: every tap, type and wheel turn of the tests goes through shown(view). */
public final class Shown {

    private Shown() {
    }

    /** The view, once it is shown (it and each of its parents visible, in a window); a failure naming it otherwise. */
    public static <V extends View> V shown(V v) {
        if (v == null) {
            throw new AssertionError("no such view to tap");
        }
        if (!v.isShown()) {
            String name = v.getId() != View.NO_ID ? v.getResources().getResourceEntryName(v.getId()) : v.getClass().getSimpleName();
            if (v instanceof TextView) {
                name += " \"" + ((TextView) v).getText() + "\"";
            }
            throw new AssertionError("view " + name + " is not shown, a user can't tap, type into or turn it");
        }
        return v;
    }
}
