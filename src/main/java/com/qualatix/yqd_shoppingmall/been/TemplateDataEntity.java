/*
 * Stores one template's int id, picture, name and a boolean click state, with plain accessors and
 * no logic.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class TemplateDataEntity {

    private int templet_id;
    private String templet_pic;
    private String templet_name;
    /**
     * Starts false. Its accessors are isClick and setClick, so bean-style tools see the property
     * as click, not isClick.
     */
    private boolean isClick;

    public int getTemplet_id() {
        return templet_id;
    }

    public void setTemplet_id(int templet_id) {
        this.templet_id = templet_id;
    }

    public String getTemplet_name() {
        return templet_name;
    }

    public void setTemplet_name(String templet_name) {
        this.templet_name = templet_name;
    }

    public String getTemplet_pic() {
        return templet_pic;
    }

    public void setTemplet_pic(String templet_pic) {
        this.templet_pic = templet_pic;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
