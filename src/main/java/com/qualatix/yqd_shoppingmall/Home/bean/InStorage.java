/*
 * Read-only record of one stock entry: ids, totals, status, audit and creation details, notes, and
 * goods descriptors. Nothing in the class assigns its fields apart from three initial values.
 */
package com.qualatix.yqd_shoppingmall.Home.bean;

public class InStorage {

    /**
     * The numeric entry_id sits beside a separate String entry_number, so callers use one or the
     * other depending on whether they need a number or display text.
     */
    private int entry_id;
    private String entry_number;
    private int total_num;
    /**
     * Cost price and gold weight are Strings and are returned unparsed.
     */
    private String total_cost_price;
    private String total_gold_weight;
    private String entry_status;
    /**
     * The status id is a String here, although entry_id is an int.
     */
    private String entry_status_id;
    private String audit_time;
    private String audit_user;
    private String create_time;
    private String create_user;
    private String note;
    private String note_fail;
    private String goods_type_name;
    /**
     * These three start as "", so their getters return an empty string rather than null when
     * nothing fills them.
     */
    private String goods_number="";//货品编号
    private String goodstype="";//货品类型
    private String shop="";//入库门店

    public String getNote_fail() {
        return note_fail;
    }

    public String getEntry_status_id() {
        return entry_status_id;
    }

    public String getAudit_user() {
        return audit_user;
    }

    public String getGoods_type_name() {
        return goods_type_name;
    }

    public String getNote() {
        return note;
    }

    public String getAudit_time() {
        return audit_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCreate_user() {
        return create_user;
    }

    public int getEntry_id() {
        return entry_id;
    }

    public String getEntry_number() {
        return entry_number;
    }

    public String getEntry_status() {
        return entry_status;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public String getGoodstype() {
        return goodstype;
    }

    public String getShop() {
        return shop;
    }

    public String getTotal_cost_price() {
        return total_cost_price;
    }

    public String getTotal_gold_weight() {
        return total_gold_weight;
    }

    public int getTotal_num() {
        return total_num;
    }
}
