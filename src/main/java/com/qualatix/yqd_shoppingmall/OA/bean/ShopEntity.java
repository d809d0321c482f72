/*
 * Serializable, read-only record of a shop name, a hierarchy id string and a count. Constructor
 * argument order is shopName, hierarchy_id, count, which is not the field order.
 */
package com.qualatix.yqd_shoppingmall.OA.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;

@ModuleAnnotation("APP")
public class ShopEntity implements Serializable {

    private String hierarchy_id;
    private int count;
    private String shopName;

    public ShopEntity(String shopName, String hierarchy_id, int count) {
        this.shopName = shopName;
        this.hierarchy_id = hierarchy_id;
        this.count = count;
    }

    public String getHierarchy_id() {
        return hierarchy_id;
    }

    public int getCount() {
        return count;
    }

    public String getShopName() {
        return shopName;
    }
}
