package com.qualatix.yqd_shoppingmall.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ShopBean {

    private zq.Q153 merchant_logo;
    private String shop_name;
    private String role_name;
    private zq.Q156 hierarchy_id;
    private zq.Q157 store_user_id;

    public zq.Q153 getMerchant_logo() {
        return merchant_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getRole_name() {
        return role_name;
    }

    public zq.Q156 getHierarchy_id() {
        return hierarchy_id;
    }

    public zq.Q157 getStore_user_id() {
        return store_user_id;
    }
}
