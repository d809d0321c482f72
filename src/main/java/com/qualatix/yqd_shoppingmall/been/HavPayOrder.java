/*
 * Holds a list of order records. Each mixes ints (rent fields, times, state, ids) with Strings
 * (ids, names, size, totals, cancel state) and an org.json JSONArray. Every Data field is public
 * and also has a getter and setter, so both paths share the same storage. The field declarations
 * are scattered between methods but all belong to Data, which uses default serialization only.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;

@ModuleAnnotation("APP")
public class HavPayOrder extends BaseEntity {
    /**
     * Null until assigned; entries are Data records.
     */
    public List<Data> date;

    @ModuleAnnotation("APP")
    public static class Data implements Serializable{
        /**
         * Accepts any int; unset reads as 0, as for every int field here.
         */
        public int is_rent;
        public int goods_rent_time;
        public int goods_start_rent_time;
        public String goods_rent_property;
        public String goods_unique_id;
        public String order_sn;
        /**
         * An int here but a String in GrossProfitData.Data, so a value moved between the two needs
         * conversion.
         */
        public int order_create_time;
        /**
         * Separate String with no enforced relation to order_state.
         */
        public String cancelState;

        public String getGoods_unique_id() {
            return goods_unique_id;
        }

        public void setGoods_unique_id(String goods_unique_id) {
            this.goods_unique_id = goods_unique_id;
        }

        /**
         * An int here, unlike the String ext_id in GroupAddGoodEntity.
         */
        public int ext_id;

        public int getExt_id() {
            return ext_id;
        }

        public void setExt_id(int ext_id) {
            this.ext_id = ext_id;
        }

        public int getIs_rent() {
            return is_rent;
        }

        public void setIs_rent(int is_rent) {
            this.is_rent = is_rent;
        }


        public String getOrder_total_money() {
            return order_total_money;
        }

        public void setOrder_total_money(String order_total_money) {
            this.order_total_money = order_total_money;
        }

        /**
         * Kept as text; nothing parses or sums it.
         */
        public String order_total_money;


        public int getGoods_rent_time() {
            return goods_rent_time;
        }

        public void setGoods_rent_time(int goods_rent_time) {
            this.goods_rent_time = goods_rent_time;
        }


        public int getOrder_state() {
            return order_state;
        }

        public void setOrder_state(int order_state) {
            this.order_state = order_state;
        }


        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }


        public String getGoods_rent_name() {
            return goods_rent_name;
        }

        public void setGoods_rent_name(String goods_rent_name) {
            this.goods_rent_name = goods_rent_name;
        }


        public String getGoods_rent_property() {
            return goods_rent_property;
        }

        public void setGoods_rent_property(String goods_rent_property) {
            this.goods_rent_property = goods_rent_property;
        }

        public String getGoods_rent_pic() {
            return goods_rent_pic;
        }

        public void setGoods_rent_pic(String goods_rent_pic) {
            this.goods_rent_pic = goods_rent_pic;
        }

        /**
         * An int here but a String in GrossProfitData.Data.
         */
        public int order_state;
        public String goods_rent_name;
        public String goods_rent_pic;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        /**
         * A String, while address_id and ext_id are ints.
         */
        public String order_id;

        public String getGoods_size() {
            return goods_size;
        }

        public void setGoods_size(String goods_size) {
            this.goods_size = goods_size;
        }

       public String goods_size;

        public int getAddress_id() {
            return address_id;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public int address_id;
        public int getGoods_start_rent_time() {
            return goods_start_rent_time;
        }

        public void setGoods_start_rent_time(int goods_start_rent_time) {
            this.goods_start_rent_time = goods_start_rent_time;
        }

        public String getCancelState() {
            return cancelState;
        }

        public void setCancelState(String cancelState) {
            this.cancelState = cancelState;
        }




        public JSONArray getArray() {
            return array;
        }

        public void setArray(JSONArray array) {
            this.array = array;
        }

        /**
         * Stored by reference: setArray keeps the passed JSONArray and getArray returns it, so
         * edits through either are shared.
         */
        public JSONArray array;

        public int getOrder_create_time() {
            return order_create_time;
        }

        public void setOrder_create_time(int order_create_time) {
            this.order_create_time = order_create_time;
        }
    }
}
