/*
 * Serializable pair of a shop id and a shop name, so it can be passed in an Intent or Bundle; note
 * that the constructor takes the id first.
 */
package com.qualatix.yqd_shoppingmall.yjs.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;

@ModuleAnnotation("APP")
public class ShopEntity implements Serializable {

    private String shop_name;
    private String shop_id;

    public ShopEntity(String shop_id, String shop_name) {
        this.shop_id = shop_id;
        this.shop_name = shop_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_id() {
        return shop_id;
    }
}
