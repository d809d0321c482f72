/*
 * Holds an id, info and count that the constructor sets once and that are only read afterwards,
 * since the class has no setters.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class oaSetEntity {

    private int id;
    private String info;
    private String count;

    /**
     * Arguments come in the order info, id, count, which differs from the field order, so callers
     * must pass info first.
     */
    public oaSetEntity(String info, int id, String count) {
        this.info = info;
        this.id = id;
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getCount() {
        return count;
    }
}
