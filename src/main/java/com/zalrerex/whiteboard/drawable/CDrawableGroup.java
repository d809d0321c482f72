/*
 * Combines several drawables into one item (draw type 15). Children are drawn in list order, and a
 * visibility change is passed down to every non-null child.
 */
package com.zalrerex.whiteboard.drawable;

import android.graphics.Canvas;

import java.util.List;

public class CDrawableGroup extends CDrawable {
    private List<CDrawable> drawables;

    public CDrawableGroup(List<CDrawable> drawables) {
        this.drawables = drawables;
        setDrawType(15);
    }

    @Override
    public void draw(Canvas canvas) {
        if(drawables == null){
            return;
        }

        // isShow is not checked here, for the group or for its children.
        for(int i= 0; i < drawables.size();i++){
            drawables.get(i).draw(canvas);
        }
    }

    /**
     * Returns the group's own list, or null if it has none, so changes made by the caller change
     * what the group draws.
     */
    public List<CDrawable> getDrawablesList(){
        if(drawables != null){
            return drawables;
        }
        return null;
    }

    @Override
    public void setIsShow(boolean isShow) {
        super.setIsShow(isShow);
        if(drawables == null){
            return;
        }
        for(CDrawable item : drawables){
            if(item != null) {
                item.setIsShow(isShow);
            }
        }
    }
}
