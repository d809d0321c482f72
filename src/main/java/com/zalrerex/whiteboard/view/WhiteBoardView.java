package com.zalrerex.whiteboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * The whiteboard: one content layer (its first child) that stacks, centred, the page image, the
 * images drawn on it, what was drawn before (watch layer) and the layer the host draws on. The
 * text editor is added to the content layer while a text is typed.
 */
@ModuleAnnotation("libwhiteboard.jar")
public class WhiteBoardView extends FrameLayout {
    private final FrameLayout frameLayout;
    private final ImageView imageView;
    private final FabricView imageFabricView;
    private final FabricView watchFabricView;
    private final DrawFabricView drawFabricView;
    private final EditText editText;

    public WhiteBoardView(Context context) {
        this(context, null);
    }

    public WhiteBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameLayout = new FrameLayout(context);
        addView(frameLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView = new ImageView(context);
        imageFabricView = new FabricView(context);
        watchFabricView = new FabricView(context);
        drawFabricView = new DrawFabricView(context);
        for (View layer : new View[]{imageView, imageFabricView, watchFabricView, drawFabricView}) {
            frameLayout.addView(layer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        editText = new EditText(context);
        editText.setBackground(null);
    }

    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public FabricView getImageFabricView() {
        return imageFabricView;
    }

    public FabricView getWatchFabricView() {
        return watchFabricView;
    }

    public DrawFabricView getDrawFabricView() {
        return drawFabricView;
    }

    public EditText getEditText() {
        return editText;
    }
}
