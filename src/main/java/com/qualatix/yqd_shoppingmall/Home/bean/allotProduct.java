/*
 * Read-only record of one goods line in an allot order, with an int id and count and a String
 * price.
 */
package com.qualatix.yqd_shoppingmall.Home.bean;

public class allotProduct {

    private String cost_price;
    private int goods_id;
    private String goods_name;
    private String goods_number;
    /**
     * An int, so an absent count reads as 0.
     */
    private int think_count;


    public String getCost_price() {
        return cost_price;
    }


    public int getGoods_id() {
        return goods_id;
    }


    public String getGoods_name() {
        return goods_name;
    }


    public String getGoods_number() {
        return goods_number;
    }


    public int getThink_count() {
        return think_count;
    }

}
