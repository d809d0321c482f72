/*
 * Holds a response made of a status code, a message and a list of DataBean rows. Each row mixes
 * goods and price data, mostly as Strings, with two booleans, isEditing and isChildSelected, that
 * change only through their setters and so can carry per-row state on the object itself. The
 * getters return field values or references unchanged, and no method depends on another being
 * called first.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ShopCatEntity {

    /**
     * Reads 0 until set, like every int in this file.
     */
    private int code;
    private String message;
    /**
     * null until setData is called. getData returns this same list, so changes made through it
     * change this entity.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        /**
         * id and ext_id are ints while goods_id, order_id and total_number are Strings, so
         * matching these rows against the search records, whose goods_id is an int, needs a
         * conversion.
         */
        private int id;
        private String goods_rent_name;
        private String goods_rent_pic;
        private String goods_rent_property;
        /**
         * The goods_rent_sell_* prices, friend_price, goods_agent_price and yongjin are all
         * Strings. They must be parsed before any sum or comparison, and a null or non-numeric
         * value will fail that parse.
         */
        private String goods_rent_sell_price;
        private String goods_rent_sell_direct_price;
        private String goods_rent_sell_friend_price;
        private String goods_rent_sell_boss_price;
        private String goods_rent_sell_mark_price;
        /**
         * total_number is text, so adding 1 to "2" with + gives "21" by string concatenation
         * rather than 3; parse it first to count.
         */
        private String total_number;
        private int ext_id;
        private String goods_unique_number;
        private String order_id;
        private String goods_size;
        private String friend_price;
        private String goods_agent_price;
        private String goods_id;

        private String yongjin;

        /**
         * Both booleans start false and change only through their setters, so a freshly built or
         * freshly filled row reports false for both until code sets them.
         */
        private boolean isEditing;///是否进入编辑状态

        private boolean isChildSelected;///子条目是否选中

        /**
         * An int marker rather than a boolean, so any int the caller supplies is kept as is.
         */
        private int is_collect;//是否收藏

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        /**
         * Under JavaBeans naming, isEditing() and setEditing() describe a property called editing,
         * while the field is named isEditing; code that goes by accessors and code that goes by
         * fields will use different names for the same value.
         */
        public boolean isEditing() {
            return isEditing;
        }

        public void setEditing(boolean editing) {
            isEditing = editing;
        }

        /**
         * Same pattern as isEditing: the accessors name the property childSelected while the field
         * is isChildSelected.
         */
        public boolean isChildSelected() {
            return isChildSelected;
        }

        public void setChildSelected(boolean childSelected) {
            isChildSelected = childSelected;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_rent_pic() {
            return goods_rent_pic;
        }

        public void setGoods_rent_pic(String goods_rent_pic) {
            this.goods_rent_pic = goods_rent_pic;
        }

        public String getTotal_number() {
            return total_number;
        }

        public void setTotal_number(String total_number) {
            this.total_number = total_number;
        }

        public String getGoods_rent_property() {
            return goods_rent_property;
        }

        public void setGoods_rent_property(String goods_rent_property) {
            this.goods_rent_property = goods_rent_property;
        }

        public String getGoods_unique_number() {
            return goods_unique_number;
        }

        public void setGoods_unique_number(String goods_unique_number) {
            this.goods_unique_number = goods_unique_number;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getGoods_size() {
            return goods_size;
        }

        public void setGoods_size(String goods_size) {
            this.goods_size = goods_size;
        }

        public String getGoods_rent_sell_price() {
            return goods_rent_sell_price;
        }

        public void setGoods_rent_sell_price(String goods_rent_sell_price) {
            this.goods_rent_sell_price = goods_rent_sell_price;
        }

        public String getGoods_rent_name() {
            return goods_rent_name;
        }

        public void setGoods_rent_name(String goods_rent_name) {
            this.goods_rent_name = goods_rent_name;
        }

        public int getExt_id() {
            return ext_id;
        }

        public void setExt_id(int ext_id) {
            this.ext_id = ext_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGoods_rent_sell_friend_price() {
            return goods_rent_sell_friend_price;
        }

        public void setGoods_rent_sell_friend_price(String goods_rent_sell_friend_price) {
            this.goods_rent_sell_friend_price = goods_rent_sell_friend_price;
        }

        public String getGoods_rent_sell_boss_price() {
            return goods_rent_sell_boss_price;
        }

        public void setGoods_rent_sell_boss_price(String goods_rent_sell_boss_price) {
            this.goods_rent_sell_boss_price = goods_rent_sell_boss_price;
        }

        public String getGoods_rent_sell_direct_price() {
            return goods_rent_sell_direct_price;
        }

        public void setGoods_rent_sell_direct_price(String goods_rent_sell_direct_price) {
            this.goods_rent_sell_direct_price = goods_rent_sell_direct_price;
        }

        public String getGoods_rent_sell_mark_price() {
            return goods_rent_sell_mark_price;
        }

        public void setGoods_rent_sell_mark_price(String goods_rent_sell_mark_price) {
            this.goods_rent_sell_mark_price = goods_rent_sell_mark_price;
        }

        public String getYongjin() {
            return yongjin;
        }

        public void setYongjin(String yongjin) {
            this.yongjin = yongjin;
        }

        public String getFriend_price() {
            return friend_price;
        }

        public void setFriend_price(String friend_price) {
            this.friend_price = friend_price;
        }

        public String getGoods_agent_price() {
            return goods_agent_price;
        }

        public void setGoods_agent_price(String goods_agent_price) {
            this.goods_agent_price = goods_agent_price;
        }
    }
}
