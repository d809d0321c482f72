/*
 * Holds one record as plain mutable state, where every data field has a getter and setter that
 * store and return the value unchanged, with no checks. An isSelect flag is exposed as a boolean
 * property named select. The class implements Serializable and has no nested types, so the whole
 * object can be written by Java serialization. Because no serialVersionUID is declared, changing
 * its fields changes the derived one, and earlier serialized forms no longer read back.
 */
package com.qualatix.yqd_shoppingmall.Marketing.bean;

import java.io.Serializable;

public class pestoreBean implements Serializable {

    /**
     * down_price, expand_price, original_price and propo_or_price are all Strings. Any arithmetic
     * or ordering on them needs parsing first, and the caller must handle null or non-numeric
     * text, since nothing here does.
     */
    private String down_price;
    private String add_user_name;
    private int hierarchy_id;
    private String status_text;
    private int store_prestore_id;
    private int store_user_id;
    /**
     * is_rake_back and is_share_rake_back are ints rather than booleans, so nothing here limits
     * them to 0 and 1. Code testing them must decide how other values count.
     */
    private int is_rake_back;
    private int is_share_rake_back;
    /**
     * This is free text; its format is never checked or parsed in this class.
     */
    private String create_time;
    private String picture;
    private int status;
    private String propo_or_price;
    private String title;
    private String rake_back_text;
    private String expand_price;
    private String original_price;
    private String details;
    /**
     * Starts false and, not being transient, is serialized along with the data fields.
     */
    private  boolean isSelect=false;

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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getDown_price() {
        return down_price;
    }

    public void setDown_price(String down_price) {
        this.down_price = down_price;
    }

    public String getExpand_price() {
        return expand_price;
    }

    public void setExpand_price(String expand_price) {
        this.expand_price = expand_price;
    }

    public int getHierarchy_id() {
        return hierarchy_id;
    }

    public void setHierarchy_id(int hierarchy_id) {
        this.hierarchy_id = hierarchy_id;
    }

    public int getIs_rake_back() {
        return is_rake_back;
    }

    public void setIs_rake_back(int is_rake_back) {
        this.is_rake_back = is_rake_back;
    }

    public int getIs_share_rake_back() {
        return is_share_rake_back;
    }

    public void setIs_share_rake_back(int is_share_rake_back) {
        this.is_share_rake_back = is_share_rake_back;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPropo_or_price() {
        return propo_or_price;
    }

    public void setPropo_or_price(String propo_or_price) {
        this.propo_or_price = propo_or_price;
    }

    public String getRake_back_text() {
        return rake_back_text;
    }

    public void setRake_back_text(String rake_back_text) {
        this.rake_back_text = rake_back_text;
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

    public int getStore_prestore_id() {
        return store_prestore_id;
    }

    public void setStore_prestore_id(int store_prestore_id) {
        this.store_prestore_id = store_prestore_id;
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
}
