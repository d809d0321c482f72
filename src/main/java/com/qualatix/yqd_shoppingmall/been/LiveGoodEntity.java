/*
 * Describes one item with read-only fields plus a choose flag. The flag is the only field with a
 * setter, so a caller can mark and unmark items while the rest stay as loaded.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class LiveGoodEntity {

    private int state;
    private int id;
    private String picpath;
    /**
     * The price is kept as text, so parse it before comparing or summing.
     */
    private String liveprice;
    private String livename;
    private int goodstag;
    /**
     * Starts false on every new instance, and only setChoose changes it here.
     */
    private boolean choose;
    private int stock;

    public int getState() {
        return state;
    }

    public int getId() {
        return id;
    }

    public String getPicpath() {
        return picpath;
    }

    public String getLiveprice() {
        return liveprice;
    }

    public String getLivename() {
        return livename;
    }

    public int getGoodstag() {
        return goodstag;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public int getStock() {
        return stock;
    }
}
