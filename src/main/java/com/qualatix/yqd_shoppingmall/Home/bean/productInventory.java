/*
 * Holds one inventory record for a goods item as a mutable, serializable bean: a JSON reader fills
 * the fields, and other code reads or overwrites them through plain getter and setter pairs. Four
 * keys arrive as numeric strings and are mapped onto named fields through @SerializedName, while
 * the rest bind by their exact field names. Prices and goods numbers are kept as text, while ids,
 * statuses, counts and the creation time are ints. No field is derived from another, and no getter
 * or setter checks or converts anything.
 */
package com.qualatix.yqd_shoppingmall.Home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets instances go through Java object serialization, but that only
 * succeeds when the object in goods_tag_array and its elements are serializable at run time, since
 * the List<?> type does not enforce it.
 */
public class productInventory  implements Serializable{
    /**
     * Numeric JSON keys cannot be Java field names, so each one is bound to a fieldNNN field by
     * annotation; renaming these fields is harmless, but changing the annotation string breaks the
     * mapping.
     */
    @SerializedName("100")
    private String field100;
    @SerializedName("102")
    private String field102;
    @SerializedName("184")
    private String field184;
    @SerializedName("185")
    private String field185;
    /**
     * Fields without an annotation bind by exact name, so renaming any of them leaves it unfilled
     * without an error: Strings stay null and ints stay 0 when their key is absent.
     */
    private String goods_pic;
    private int allot_status;
    private int check_status;
    /**
     * Prices are kept as the text received, so any arithmetic or comparison needs an explicit
     * parse by the caller.
     */
    private String cost_price;
    /**
     * Stored as an int, so the JSON value must be a whole number within int range; a text value or
     * a larger number makes Gson fail the parse of the whole record.
     */
    private int create_time;
    private int entry_id;
    private int goods_id;
    private String goods_name;
    private String goods_number;
    private int goods_number_type;
    private String goods_style_number;
    private int goods_type_id;
    private String goods_type_name;
    private int hierarchy_id;
    private String recycle_price;
    private String sale_price;
    private int status;
    private int store_user_id;
    private int supplier_id;
    private String supplier_name;
    private int think_count;
    private int warehouse_id;
    /**
     * With an unknown element type, Gson fills this list with its default shapes, such as maps for
     * JSON objects and Double for numbers, so readers must cast each element themselves.
     */
    private List<?> goods_tag_array;

    public String getGoods_pic() {
        return goods_pic;
    }

    public void setGoods_pic(String goods_pic) {
        this.goods_pic = goods_pic;
    }

    /**
     * The $ in these accessor names is a legal identifier character; each pair reads or writes the
     * annotated field with the same digits.
     */
    public String get_$100() {
        return field100;
    }

    public void set_$100(String field100) {
        this.field100 = field100;
    }

    public String get_$102() {
        return field102;
    }

    public void set_$102(String field102) {
        this.field102 = field102;
    }

    public String get_$184() {
        return field184;
    }

    public void set_$184(String field184) {
        this.field184 = field184;
    }

    public String get_$185() {
        return field185;
    }

    public void set_$185(String field185) {
        this.field185 = field185;
    }

    public int getAllot_status() {
        return allot_status;
    }

    public void setAllot_status(int allot_status) {
        this.allot_status = allot_status;
    }

    public int getCheck_status() {
        return check_status;
    }

    public void setCheck_status(int check_status) {
        this.check_status = check_status;
    }

    public String getCost_price() {
        return cost_price;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getEntry_id() {
        return entry_id;
    }

    public void setEntry_id(int entry_id) {
        this.entry_id = entry_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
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

    public int getGoods_number_type() {
        return goods_number_type;
    }

    public void setGoods_number_type(int goods_number_type) {
        this.goods_number_type = goods_number_type;
    }

    public String getGoods_style_number() {
        return goods_style_number;
    }

    public void setGoods_style_number(String goods_style_number) {
        this.goods_style_number = goods_style_number;
    }

    public int getGoods_type_id() {
        return goods_type_id;
    }

    public void setGoods_type_id(int goods_type_id) {
        this.goods_type_id = goods_type_id;
    }

    public String getGoods_type_name() {
        return goods_type_name;
    }

    public void setGoods_type_name(String goods_type_name) {
        this.goods_type_name = goods_type_name;
    }

    public int getHierarchy_id() {
        return hierarchy_id;
    }

    public void setHierarchy_id(int hierarchy_id) {
        this.hierarchy_id = hierarchy_id;
    }

    public String getRecycle_price() {
        return recycle_price;
    }

    public void setRecycle_price(String recycle_price) {
        this.recycle_price = recycle_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStore_user_id() {
        return store_user_id;
    }

    public void setStore_user_id(int store_user_id) {
        this.store_user_id = store_user_id;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public int getThink_count() {
        return think_count;
    }

    public void setThink_count(int think_count) {
        this.think_count = think_count;
    }

    public int getWarehouse_id() {
        return warehouse_id;
    }

    public void setWarehouse_id(int warehouse_id) {
        this.warehouse_id = warehouse_id;
    }
    
    public List<?> getGoods_tag_array() {
        return goods_tag_array;
    }

    public void setGoods_tag_array(List<?> goods_tag_array) {
        this.goods_tag_array = goods_tag_array;
    }
}
