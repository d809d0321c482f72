/*
 * A mutable record of one user's id, name, image address and integer type, read and written
 * through plain getters and setters with no checks, so any value including null is accepted.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class OaNameEntity {

    private String user_id;
    private String user_name;
    /**
     * Starts as an empty string rather than null, so getImgUrl returns non-null until setImgUrl is
     * given null.
     */
    private String imgUrl = "";
    private int type;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
