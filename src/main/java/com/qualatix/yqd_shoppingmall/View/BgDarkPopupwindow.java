package com.qualatix.yqd_shoppingmall.View;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Drop-down popup that darkens the screen below its anchor while it is open, so the page under a
 * filter menu is dimmed; the shade goes away when the popup is dismissed.
 */
@ModuleAnnotation("APP")
public class BgDarkPopupwindow extends PopupWindow {

    private View mDarkView;

    public BgDarkPopupwindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        ViewGroup root = (ViewGroup) anchor.getRootView();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        mDarkView = new View(anchor.getContext());
        mDarkView.setBackgroundColor(Color.parseColor("#80000000"));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.topMargin = location[1] + anchor.getHeight();
        root.addView(mDarkView, lp);
        super.showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        if (mDarkView != null) {
            ((ViewGroup) mDarkView.getParent()).removeView(mDarkView);
            mDarkView = null;
        }
        super.dismiss();
    }
}
