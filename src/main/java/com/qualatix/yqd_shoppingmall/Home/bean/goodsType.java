/*
 * Read-only goods type record with an int id and a title.
 */
package com.qualatix.yqd_shoppingmall.Home.bean;

public class goodsType {

    private int goods_type_id;
    private String title;

    public int getGoods_type_id() {
        return goods_type_id;
    }

    public String getTitle() {
        return title;
    }

}
