package com.qualatix.yqd_shoppingmall.OA.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ShopEntity {

    private zq.Q134 hierarchy_id;
    private int count;
    private zq.Q149 shopName;

    public ShopEntity(String p0, String p1, int p2) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
    }

    public zq.Q134 getHierarchy_id() {
        return hierarchy_id;
    }

    public int getCount() {
        return count;
    }

    public zq.Q149 getShopName() {
        return shopName;
    }
}
