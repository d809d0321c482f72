/*
 * Holds a list of order records whose string fields describe an order, its goods and its totals,
 * plus one org.json JSONArray per record. JSONArray is not Serializable, so Data's private
 * writeObject and readObject hooks pass the array through the stream as its JSON text. Every other
 * field goes through default serialization, and the two hooks must read in the order they write.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

@ModuleAnnotation("APP")
public class GrossProfitData extends BaseEntity {
    /**
     * Null until assigned; entries are Data records.
     */
    public List<Data> date;

    @ModuleAnnotation("APP")
    public static class Data implements Serializable {
        public String order_sn;
        public String order_state;
        public String goods_rent_sell_price;
        public String goods_rent_pic;
        public String goods_rent_name;
        public String goods_rent_property;
        public String total_number;
        public String order_total_profit;
        public String order_total_money;
        /**
         * Public, but also reached through getJsonArray and setJsonArray; it is the one field the
         * serialization hooks handle by hand.
         */
        public JSONArray jsonArray;
        private String order_guid_id;
        private String order_create_time;

        public String getOrder_create_time() {
            return order_create_time;
        }

        public void setOrder_create_time(String order_create_time) {
            this.order_create_time = order_create_time;
        }

        public String getOrder_guid_id() {
            return order_guid_id;
        }

        public void setOrder_guid_id(String order_guid_id) {
            this.order_guid_id = order_guid_id;
        }

        public JSONArray getJsonArray() {
            return jsonArray;
        }

        public void setJsonArray(JSONArray jsonArray) {
            this.jsonArray = jsonArray;
        }

        /**
         * Clears jsonArray during defaultWriteObject so the default pass writes null instead of
         * failing on a non-serializable object. The finally block restores it even if the write
         * throws; the array text, or null, is then appended. For an array of 1 and 2, the string
         * "[1,2]" follows the default fields.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            JSONArray array = jsonArray;
            jsonArray = null;
            try {
                out.defaultWriteObject();
            } finally {
                jsonArray = array;
            }
            out.writeObject(array == null ? null : array.toString());
        }

        /**
         * Reads the default fields, then the one string that writeObject appended, in the same
         * order. A null string leaves jsonArray null; unparsable text becomes
         * InvalidObjectException, which aborts the read.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            String text = (String) in.readObject();
            if (text != null) {
                try {
                    jsonArray = new JSONArray(text);
                } catch (JSONException e) {
                    throw new InvalidObjectException(e.getMessage());
                }
            }
        }

        /**
         * Totals stay strings exactly as set; nothing here parses or checks them.
         */
        public String getOrder_total_money() {
            return order_total_money;
        }

        public void setOrder_total_money(String order_total_money) {
            this.order_total_money = order_total_money;
        }


        public String getOrder_total_profit() {
            return order_total_profit;
        }

        public void setOrder_total_profit(String order_total_profit) {
            this.order_total_profit = order_total_profit;
        }


        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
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

        public String getGoods_rent_sell_price() {
            return goods_rent_sell_price;
        }

        public void setGoods_rent_sell_price(String goods_rent_sell_price) {
            this.goods_rent_sell_price = goods_rent_sell_price;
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

        public String getTotal_number() {
            return total_number;
        }

        public void setTotal_number(String total_number) {
            this.total_number = total_number;
        }
    }
}
