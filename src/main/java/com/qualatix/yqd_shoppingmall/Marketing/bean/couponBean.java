/*
 * Mutable, Serializable holder for one coupon card: titles, texts, prices, validity times, rules
 * and counters, each with a plain getter and setter, plus an isSelect flag. The twelve int fields
 * read 0 when unset. The fifteen String fields read null, except number, which starts as "0".
 * activitiesBean keeps these objects in arr_card, so they are serialized along with it.
 */
package com.qualatix.yqd_shoppingmall.Marketing.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the fields, and renaming or
 * retyping any field stops copies serialized before the change from being read.
 */
public class couponBean implements Serializable {

    /**
     * days is text, so a value like "7" must be parsed before any date arithmetic.
     */
    private String days;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Starts as "0", not null, so getNumber returns "0" before setNumber runs; counting with it
     * still needs Integer.parseInt.
     */
    private String number="0";
    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }
    /**
     * Not transient, so a state set with setSelect(true) is written and restored by Java
     * serialization along with the data fields; it starts false.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public String getBenefit_price() {
        return benefit_price;
    }

    public void setBenefit_price(String benefit_price) {
        this.benefit_price = benefit_price;
    }

    public int getCard_type() {
        return card_type;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public String getCard_type_text() {
        return card_type_text;
    }

    public void setCard_type_text(String card_type_text) {
        this.card_type_text = card_type_text;
    }

    public int getCard_use_time_rule() {
        return card_use_time_rule;
    }

    public void setCard_use_time_rule(int card_use_time_rule) {
        this.card_use_time_rule = card_use_time_rule;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDis_price() {
        return dis_price;
    }

    public void setDis_price(String dis_price) {
        this.dis_price = dis_price;
    }

    public String getDisc_range() {
        return disc_range;
    }

    public void setDisc_range(String disc_range) {
        this.disc_range = disc_range;
    }

    public int getDraw_num() {
        return draw_num;
    }

    public void setDraw_num(int draw_num) {
        this.draw_num = draw_num;
    }

    public int getDraw_number() {
        return draw_number;
    }

    public void setDraw_number(int draw_number) {
        this.draw_number = draw_number;
    }

    public int getDraw_rule() {
        return draw_rule;
    }

    public void setDraw_rule(int draw_rule) {
        this.draw_rule = draw_rule;
    }

    public String getFull_price() {
        return full_price;
    }

    public void setFull_price(String full_price) {
        this.full_price = full_price;
    }

    public int getGet_rule() {
        return get_rule;
    }

    public void setGet_rule(int get_rule) {
        this.get_rule = get_rule;
    }

    public int getHierarchy_id() {
        return hierarchy_id;
    }

    public void setHierarchy_id(int hierarchy_id) {
        this.hierarchy_id = hierarchy_id;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public int getStore_card_id() {
        return store_card_id;
    }

    public void setStore_card_id(int store_card_id) {
        this.store_card_id = store_card_id;
    }

    public int getStore_user_id() {
        return store_user_id;
    }

    public void setStore_user_id(int store_user_id) {
        this.store_user_id = store_user_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUse_end_time() {
        return use_end_time;
    }

    public void setUse_end_time(String use_end_time) {
        this.use_end_time = use_end_time;
    }

    public int getUse_rule() {
        return use_rule;
    }

    public void setUse_rule(int use_rule) {
        this.use_rule = use_rule;
    }

    public String getUse_start_time() {
        return use_start_time;
    }

    public void setUse_start_time(String use_start_time) {
        this.use_start_time = use_start_time;
    }

    public int getUsed_num() {
        return used_num;
    }

    public void setUsed_num(int used_num) {
        this.used_num = used_num;
    }


    private String add_user_name;

    private String benefit_price;

    /**
     * card_type and card_type_text are independent, so setCard_type leaves card_type_text
     * unchanged.
     */
    private int card_type;

    private String card_type_text;

    private int card_use_time_rule;

    private String create_time;

    /**
     * benefit_price, dis_price, full_price and order_price are Strings, and text comparison puts
     * "100" before "20"; parse them before comparing or computing.
     */
    private String dis_price;

    private String disc_range;

    /**
     * draw_num and draw_number are separate ints with separate accessors; setting one leaves the
     * other at its previous value, 0 by default.
     */
    private int draw_num;

    private int draw_number;

    private int draw_rule;

    private String full_price;

    private int get_rule;

    /**
     * An int here but a String in activitiesBean, like store_user_id; Integer.parseInt is needed
     * to move a value across, and it throws on null.
     */
    private int hierarchy_id;

    private String order_price;

    private String remarks;

    /**
     * Reads 0 until set; status_text is a separate String, and nothing here keeps the two in step.
     */
    private int status;

    private String status_text;

    private int store_card_id;

    private int store_user_id;

    private String title;

    /**
     * use_start_time and use_end_time are plain text with no ordering check between them.
     */
    private String use_end_time;

    private int use_rule;

    private String use_start_time;

    private int used_num;
}
