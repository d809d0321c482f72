package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class LiveGoodEntity {

    private int state;
    private zq.Q471 id;
    private zq.Q472 picpath;
    private zq.Q473 liveprice;
    private String livename;
    private int goodstag;
    private boolean choose;
    private zq.Q497 stock;

    public int getState() {
        return state;
    }

    public zq.Q471 getId() {
        return id;
    }

    public zq.Q472 getPicpath() {
        return picpath;
    }

    public zq.Q473 getLiveprice() {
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

    public zq.Q497 getStock() {
        return stock;
    }
}
