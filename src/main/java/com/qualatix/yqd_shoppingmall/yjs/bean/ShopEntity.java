package com.qualatix.yqd_shoppingmall.yjs.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ShopEntity {

    private CharSequence) shop_name;
    private String shop_id;

    public ShopEntity(String p0, String p1) {
        this.p0 = p0;
        this.p1 = p1;
    }

    public CharSequence) getShop_name() {
        return shop_name;
    }

    public String getShop_id() {
        return shop_id;
    }

    @ModuleAnnotation("APP")
    public static class shop_name {
    }
}
