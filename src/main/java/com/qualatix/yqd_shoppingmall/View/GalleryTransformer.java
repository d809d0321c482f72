/*
 * Page transformer that shrinks and fades pages linearly as they move off center. At position 0 a
 * page is full size and opaque; at ±1 it is at scale 0.8 and alpha 0.5. Each page scales about the
 * vertical middle of the edge facing the center page.
 */
package com.qualatix.yqd_shoppingmall.View;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

public class GalleryTransformer implements ViewPager.PageTransformer {


    final float SCALE_MAX = 0.8f;
    final float ALPHA_MAX = 0.5f;


    @Override
    public void transformPage(View page, float position) {
        float scalefactor = 1.0f;
        float alphafactor = 1.0f;
        if (position < 0) {
            // For example, position -0.5 gives scale 0.2 × -0.5 + 1 = 0.9 and alpha 0.75.
            scalefactor = (1 - SCALE_MAX) * position + 1.0f;
            alphafactor = ALPHA_MAX * position + 1.0f;
        } else {
            scalefactor = 1.0f - (1 - SCALE_MAX) * position;
            alphafactor = 1.0f - ALPHA_MAX * position;
        }

        if (position < 0) {
            // Pages to the left pivot on their right edge, so they shrink toward the center page.
            ViewCompat.setPivotX(page, page.getWidth());
            ViewCompat.setPivotY(page, page.getHeight() / 2);
        } else {
            ViewCompat.setPivotX(page, 0);
            ViewCompat.setPivotY(page, page.getHeight() / 2);
        }

        ViewCompat.setScaleX(page, scalefactor);
        ViewCompat.setScaleY(page, scalefactor);

        // More than two pages away alphafactor turns negative. For example, position 3 gives -0.5,
        // which abs turns back into 0.5.
        ViewCompat.setAlpha(page, Math.abs(alphafactor));

    }
}
