package com.qualatix.yqd_shoppingmall.testsupport;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qualatix.yqd_shoppingmall.marketing.Steps;

/** A list as its window shows it: the rows its own height gives room for, and those a user scrolls to. */
public final class Lists {

    private Lists() {
    }

    /** The row at that place, once the list, scrolled to it as a user scrolls, shows it. */
    public static View row(RecyclerView list, int position) {
        Steps.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        Steps.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view showing the text, once the list shows it; the list is swiped on by its own height until then. */
    public static View find(View list, String text) {
        Steps.await(() -> {
            if (Steps.findText(list, text) == null) {
                list.scrollBy(0, list.getHeight());
            }
            return Steps.findText(list, text) != null;
        });
        return Steps.findText(list, text);
    }

    /** The row of the list that shows the text (see find). */
    public static View row(View list, String text) {
        View v = find(list, text);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }
}
