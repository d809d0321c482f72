/*
 * The constructor installs a PageTransformer that passes each visible page and its offset to
 * transform. transform resets every property it uses, then applies the effect in mEffect.
 * setTransitionEffect only changes that field, so a new effect shows from the next scroll frame.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * ViewPager that animates page changes with one of the TransitionEffect styles (the face panel of
 * the chat screen lets the user pick one).
 */
@ModuleAnnotation("APP")
public class JazzyViewPager extends ViewPager {

    @ModuleAnnotation("APP")
    public enum TransitionEffect {
        Standard, Tablet, CubeIn, CubeOut, FlipVertical, FlipHorizontal, Stack, ZoomIn, ZoomOut,
        RotateUp, RotateDown, Accordion
    }

    /**
     * Standard falls to the default branch and leaves the reset values, so pages simply slide.
     */
    private TransitionEffect mEffect = TransitionEffect.Standard;

    public JazzyViewPager(Context context) {
        this(context, null);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // true makes ViewPager draw the pages from last to first.
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                transform(page, position);
            }
        });
    }

    public void setTransitionEffect(TransitionEffect effect) {
        mEffect = effect;
    }

    /**
     * position is the page's offset from the centre: 0 shown, -1 one page to the left, 1 to the
     * right.
     */
    private void transform(View page, float position) {
        float w = page.getWidth(), h = page.getHeight();
        // Offsets are limited to ±1, so pages further away are not turned any further.
        float p = Math.max(-1f, Math.min(1f, position));
        // Properties are reset first so that values set by an earlier frame or another effect do
        // not persist.
        page.setTranslationX(0);
        page.setRotation(0);
        page.setRotationX(0);
        page.setRotationY(0);
        page.setScaleX(1);
        page.setScaleY(1);
        page.setAlpha(1);
        page.setPivotX(w / 2);
        page.setPivotY(h / 2);
        switch (mEffect) {
            case Tablet:
                page.setRotationY(-30 * p);
                break;
            case CubeIn:
                // The page turns about its edge nearest the centre: at p = 1 it is rotated -90°
                // around its left edge.
                page.setPivotX(p > 0 ? 0 : w);
                page.setRotationY(-90 * p);
                break;
            case CubeOut:
                page.setPivotX(p < 0 ? w : 0);
                page.setRotationY(90 * p);
                break;
            case FlipVertical:
                // The translation cancels the slide, so the page flips in place; at |p| = 0.5 it
                // has turned 90° and is hidden from there on.
                page.setTranslationX(-w * p);
                page.setRotationX(180 * p);
                page.setAlpha(Math.abs(p) < 0.5f ? 1 : 0);
                break;
            case FlipHorizontal:
                page.setTranslationX(-w * p);
                page.setRotationY(180 * p);
                page.setAlpha(Math.abs(p) < 0.5f ? 1 : 0);
                break;
            case Stack:
                // Only pages to the right are held in place, while the page on the left slides
                // away.
                if (p > 0) {
                    page.setTranslationX(-w * p);
                }
                break;
            case ZoomIn:
                // At p = 0.25 the scale is 0.75; at ±1 the page shrinks to nothing.
                page.setScaleX(1 - Math.abs(p));
                page.setScaleY(1 - Math.abs(p));
                break;
            case ZoomOut:
                // At p = 0.5 the page is scaled 1.5 and half transparent.
                page.setScaleX(1 + Math.abs(p));
                page.setScaleY(1 + Math.abs(p));
                page.setAlpha(1 - Math.abs(p));
                break;
            case RotateUp:
                // Pivoting on the top edge swings the page about it, up to -15° at p = 1.
                page.setPivotY(0);
                page.setRotation(-15 * p);
                break;
            case RotateDown:
                page.setPivotY(h);
                page.setRotation(15 * p);
                break;
            case Accordion:
                // Pivoting on the outer edge makes the page shrink horizontally toward it.
                page.setPivotX(p < 0 ? 0 : w);
                page.setScaleX(1 - Math.abs(p));
                break;
            default:
                break;
        }
    }
}
