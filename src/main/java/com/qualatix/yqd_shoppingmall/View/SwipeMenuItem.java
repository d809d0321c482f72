/*
 * Holds the look of one swipe-menu button. SwipeMenuListView reads the package-private getters
 * when it builds the row's ImageView, uses the width as the button's pixel width and adds it to
 * the row's menu width.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * One button of a {@link SwipeMenu}: its background, width in px and icon.
 */
@ModuleAnnotation("APP")
public class SwipeMenuItem {

    private final Context mContext;
    private Drawable background;
    private Drawable icon;
    private int width;

    public SwipeMenuItem(Context context) {
        this.mContext = context;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    /**
     * Resolves the drawable at once, from the context given to the constructor.
     */
    public void setIcon(int resId) {
        this.icon = mContext.getResources().getDrawable(resId);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    Drawable getBackground() {
        return background;
    }

    Drawable getIcon() {
        return icon;
    }

    int getWidth() {
        return width;
    }
}
