/*
 * Read-only record of one goods line in an order. It carries prices, counts and flags as Strings,
 * an int order_goods_id, and paths for a PDF and a picture.
 */
package com.qualatix.yqd_shoppingmall.Home.bean;

public class orderProductData {

    private String actual_sale_price;
    private String goods_name;
    private String goods_number;
    /**
     * A String here, while buyOrderBean.GoodsListBean holds the same piece count as an int.
     */
    private String goods_pcs;
    private String goods_type_name;
    private String isGift;
    private String isRaw;
    private int order_goods_id;
    private String pdf_path;
    private String sale_price;
    /**
     * Starts as "" unlike the other fields, so getGoods_pic returns an empty string rather than
     * null when no picture is filled in.
     */
    private String goods_pic="";

    public String getPdf_path() {
        return pdf_path;
    }

    public String getGoods_pic() {
        return goods_pic;
    }

    public String getActual_sale_price() {
        return actual_sale_price;
    }


    public String getGoods_name() {
        return goods_name;
    }


    public String getGoods_number() {
        return goods_number;
    }


    public String getGoods_pcs() {
        return goods_pcs;
    }


    public String getGoods_type_name() {
        return goods_type_name;
    }


    public String getIsGift() {
        return isGift;
    }


    public String getIsRaw() {
        return isRaw;
    }


    public int getOrder_goods_id() {
        return order_goods_id;
    }


    public String getSale_price() {
        return sale_price;
    }

}
