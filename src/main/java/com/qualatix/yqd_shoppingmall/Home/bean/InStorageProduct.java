/*
 * Read-only record of one goods line in a stock entry. Every field, including price and piece
 * count, is a String returned as received.
 */
package com.qualatix.yqd_shoppingmall.Home.bean;

public class InStorageProduct {

    private String cost_price;
    private String entry_goods_id;
    private String goods_name;
    private String goods_number;
    /**
     * A String, not an int, so any arithmetic on the piece count needs parsing first.
     */
    private String pcs;

    public String getPcs() {
        return pcs;
    }

    public String getEntry_goods_id() {
        return entry_goods_id;
    }

    public String getCost_price() {
        return cost_price;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_number() {
        return goods_number;
    }
}
