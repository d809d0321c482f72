package com.zalrerex.whiteboard.view;

import android.content.Context;
import android.util.AttributeSet;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * The whiteboard as the live SDK's layouts and IWhiteBoard.WhiteBoardPresenter use it.
 */
@ModuleAnnotation("libwhiteboard.jar")
public class CloudWhiteBoardView extends WhiteBoardView {
    public CloudWhiteBoardView(Context context) {
        super(context);
    }

    public CloudWhiteBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
