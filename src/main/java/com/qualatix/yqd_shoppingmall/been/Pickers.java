/*
 * Represents one selectable entry with display text, an id, a type string and a click flag, and it
 * can be written and read through Java serialization.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;

@ModuleAnnotation("APP")
public class Pickers implements Serializable {
    /**
     * Fixed at 1, so adding or removing fields later still lets older serialized Pickers be read
     * back, with added fields taking their default values.
     */
    private static final long serialVersionUID = 1L;
    private String showConetnt; //显示的内容
    private String showId; //显示内容Id
    private String type; //建议单位
    /**
     * False after either constructor; only setClick changes it.
     */
    private boolean isClick;

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setShowConetnt(String showConetnt) {
        this.showConetnt = showConetnt;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShowConetnt() {
        return showConetnt;
    }

    public String getShowId() {
        return showId;
    }

    /**
     * Sets the three text values and leaves isClick false.
     */
    public Pickers(String showConetnt, String showId, String type) {
        this.showConetnt = showConetnt;
        this.showId = showId;
        this.type = type;
    }


    /**
     * Leaves every text field null until its setter runs.
     */
    public Pickers() {

    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
