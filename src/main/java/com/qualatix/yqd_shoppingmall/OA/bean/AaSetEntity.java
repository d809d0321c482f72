/*
 * Immutable holder of an info text, a numeric id and a count kept as text, all set only through
 * the constructor.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

public class AaSetEntity {
    private String info;
    private int id;
    private String count;

    public AaSetEntity(String info, int id, String count) {
        this.info = info;
        this.id = id;
        this.count = count;
    }

    public String getInfo() {
        return info;
    }

    public int getId() {
        return id;
    }

    public String getCount() {
        return count;
    }
}
