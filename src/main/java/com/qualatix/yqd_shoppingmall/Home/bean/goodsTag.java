/*
 * Read-only tag record with an int id and a name.
 */
package com.qualatix.yqd_shoppingmall.Home.bean;

public class goodsTag {

    private int goods_tag_id;
    private String goods_tag_name;

    public int getGoods_tag_id() {
        return goods_tag_id;
    }

    public String getGoods_tag_name() {
        return goods_tag_name;
    }

}
