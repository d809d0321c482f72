/*
 * setAdapter wraps the caller's adapter so that every row sits inside a SwipeRow, a
 * HorizontalScrollView holding the adapter's view and the buttons side by side. Counts, items, ids
 * and data observers pass straight through to the wrapped adapter. Each bind asks the menu creator
 * for a new SwipeMenu, so setMenuCreator has to be called before the list shows rows. On release a
 * row snaps fully open or shut by comparing its scroll offset with half the total button width.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * ListView whose rows slide left to uncover a menu of buttons made by the SwipeMenuCreator. A
 * row released past half its menu stays open, otherwise it slides back. A tap on a button reports
 * the row position, the menu and the button index; when the listener returns false the row closes.
 */
@ModuleAnnotation("APP")
public class SwipeMenuListView extends ListView {

    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.mMenuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.mOnMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(final ListAdapter adapter) {
        super.setAdapter(new BaseAdapter() {
            @Override
            public void registerDataSetObserver(android.database.DataSetObserver observer) {
                adapter.registerDataSetObserver(observer);
            }

            @Override
            public void unregisterDataSetObserver(android.database.DataSetObserver observer) {
                adapter.unregisterDataSetObserver(observer);
            }

            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public Object getItem(int position) {
                return adapter.getItem(position);
            }

            @Override
            public long getItemId(int position) {
                return adapter.getItemId(position);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled SwipeRow is reused, and any other convert view is ignored in favour
                // of a new row. The adapter gets the row's previous content view as its convert
                // view (null for a new row) and the row's LinearLayout as parent.
                SwipeRow row = convertView instanceof SwipeRow ? (SwipeRow) convertView : new SwipeRow(getContext());
                row.bind(position, adapter.getView(position, row.content, row.container));
                return row;
            }
        });
    }

    /**
     * A list row: the adapter's view at the list's width followed by the menu buttons, scrolled
     * sideways.
     */
    private class SwipeRow extends HorizontalScrollView {
        final LinearLayout container;
        View content;
        private int mMenuWidth;

        SwipeRow(Context context) {
            super(context);
            setHorizontalScrollBarEnabled(false);
            container = new LinearLayout(context);
            addView(container);
        }

        void bind(final int position, View view) {
            // Clears the old content and buttons, because bind runs again each time the row is
            // recycled for another position.
            container.removeAllViews();
            content = view;
            // The content takes the list's full width, so the buttons start just past the right
            // edge and appear only when the row scrolls left.
            container.addView(view, new LinearLayout.LayoutParams(SwipeMenuListView.this.getWidth(),
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            final SwipeMenu menu = new SwipeMenu();
            // A new menu is made on every bind, and the click handlers below keep this instance
            // and the bound position.
            mMenuCreator.create(menu);
            mMenuWidth = 0;
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                final int index = i;
                SwipeMenuItem item = menu.getMenuItems().get(i);
                ImageView button = new ImageView(getContext());
                button.setBackground(item.getBackground());
                button.setImageDrawable(item.getIcon());
                button.setScaleType(ImageView.ScaleType.CENTER);
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener, or a listener that returns false, the row slides back
                        // closed; true leaves it open.
                        if (mOnMenuItemClickListener == null
                                || !mOnMenuItemClickListener.onMenuItemClick(position, menu, index)) {
                            smoothScrollTo(0, 0);
                        }
                    }
                });
                container.addView(button, new LinearLayout.LayoutParams(item.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT));
                // The sum of the button widths is the farthest the row can scroll, and the release
                // snap uses it.
                mMenuWidth += item.getWidth();
            }
            // A reused row may have been left open, so every bind starts it closed.
            scrollTo(0, 0);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            boolean handled = super.onTouchEvent(ev);
            if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                // Example: buttons of 120 and 160 px give a menu width of 280. Released at scroll
                // 150 (past 140) the row opens to 280; released at 130 it closes to 0.
                smoothScrollTo(getScrollX() > mMenuWidth / 2 ? mMenuWidth : 0, 0);
            }
            return handled;
        }
    }

    @ModuleAnnotation("APP")
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }
}
