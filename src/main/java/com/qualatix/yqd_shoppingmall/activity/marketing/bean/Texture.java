/*
 * Holds one craft category row with its three prices, kept as strings just as typed so partial
 * input such as "12." survives; TextureAdapter shows the name and prices and writes edited prices
 * back. Being Serializable, it can be written with Java serialization.
 */
package com.qualatix.yqd_shoppingmall.activity.marketing.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;

/**
 * 工艺的实体类
 */
@ModuleAnnotation("APP")
public class Texture implements Serializable{
    private int category_id;
    private String category_name;
    /**
     * Starts as an empty string while the other price strings start as null, so a row that never
     * gets a gold price still returns "" from getGold_price.
     */
    private String gold_price="";
    private int id;
    private String reco_price;
    private int sign;
    private String today_price;

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getGold_price() {
        return gold_price;
    }

    public void setGold_price(String gold_price) {
        this.gold_price = gold_price;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReco_price() {
        return reco_price;
    }

    public void setReco_price(String reco_price) {
        this.reco_price = reco_price;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public String getToday_price() {
        return today_price;
    }

    public void setToday_price(String today_price) {
        this.today_price = today_price;
    }
}
