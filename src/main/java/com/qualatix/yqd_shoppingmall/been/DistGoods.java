/*
 * A mutable, Serializable record of one goods line: thumb, name, number, price, paymet_price, two
 * sales strings and goods_id, each stored through a setter. It has the same field names as
 * Distr.GoodsInfoBean, but goods_id is a String here and an int there.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;

@ModuleAnnotation("APP")
public class DistGoods implements Serializable {

    private String thumb;
    private String goods_name;
    /**
     * Number and price are kept as text, so arithmetic on them needs parsing first, and null or
     * non-numeric text fails that parse.
     */
    private String goods_number;
    private String goods_price;
    /**
     * The field name is used as it stands. Default Java serialization matches fields by name, so
     * renaming it would leave the value at null when older serialized data is read.
     */
    private String paymet_price;
    private String sales_one;
    private String sales_two;
    private String goods_id;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getPaymet_price() {
        return paymet_price;
    }

    public void setPaymet_price(String paymet_price) {
        this.paymet_price = paymet_price;
    }

    public String getSales_one() {
        return sales_one;
    }

    public void setSales_one(String sales_one) {
        this.sales_one = sales_one;
    }

    public String getSales_two() {
        return sales_two;
    }

    public void setSales_two(String sales_two) {
        this.sales_two = sales_two;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }
}
