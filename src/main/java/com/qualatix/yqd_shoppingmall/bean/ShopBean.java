package com.qualatix.yqd_shoppingmall.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ShopBean {

    private String merchant_logo;
    private String shop_name;
    private String role_name;
    private String hierarchy_id;
    private int store_user_id;

    public String getMerchant_logo() {
        return merchant_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getHierarchy_id() {
        return hierarchy_id;
    }

    public int getStore_user_id() {
        return store_user_id;
    }
}
