/*
 * A mutable holder of a choose flag, a name and an int id, each with a getter and setter. choose
 * starts false and id starts at 0 until set, and the setters store any value without checks.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class HahA {

    private boolean choose;
    private String name;
    private int id;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
