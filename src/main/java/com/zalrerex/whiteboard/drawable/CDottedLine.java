/*
 * A dashed straight line (draw type 6) that reuses CLine's path building. The dash pattern depends
 * on the stroke width and the scale, so it is applied again whenever either of them changes.
 */
package com.zalrerex.whiteboard.drawable;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

/**
 * 虚线
 */
public class CDottedLine extends CLine {

    public CDottedLine() {
        super();
        setDrawType(6);
    }

    private void applyDashEffect() {
        // With strokeWidth 2 at scale 1, the dashes are 10 long with gaps of 8. At scale 2 both
        // values double. The phase passed to DashPathEffect is 1.
        float vWidth = (strokeWidth + 8) * scaleRatio;
        float hWidth = (strokeWidth * 3 + 2) * scaleRatio;
        DashPathEffect pathEffect = new DashPathEffect(new float[]{vWidth, hWidth}, 1);
        if (mPaint != null) {
            mPaint.setPathEffect(pathEffect);
        }
    }

    @Override
    public void setScaleRatio(float scaleRatio) {
        // The parent runs first so that scaleRatio is updated before the dash lengths are computed
        // from it.
        super.setScaleRatio(scaleRatio);
        applyDashEffect();
    }

    @Override
    public void setPaint(Paint paint) {
        super.setPaint(paint);
        // The new paint has no dash yet, so it gets one at the current scale.
        applyDashEffect();
    }
}
