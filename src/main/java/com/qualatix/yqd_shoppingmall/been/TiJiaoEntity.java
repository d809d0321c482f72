/*
 * Holds the server's reply to an order submission, which Gson reads from JSON into a top-level
 * code and message and a nested data object with prices, counts, order ids and discount details.
 * Gson matches fields to JSON keys by name, so each field name must stay spelled exactly like its
 * key, including underscores and case. The getters and setters only pass values through. Nested
 * static classes mirror the nested JSON objects, and every entity class implements Serializable so
 * the whole tree can be serialized as one object. The reduce_money_discount field goes through a
 * custom deserializer because the server sends it either as an object or as an empty array.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

@ModuleAnnotation("APP")
public class TiJiaoEntity implements Serializable{

    /**
     * code : 0
     * message : 提交订单成功
     * data : {"order_ids":"0","total_price":["2.00"],"all_price":["2.00"],"total_number":["1"],"order_id":["2645"],"post_money":0,"is_cut":0,"coins":"2","order_canuse_money":"0.00","cut_money":0,"goods_tax":0,"hd_zk":{"hd":[],"zk":[]},"discount_money":"0","reduce_money_discount":[]}
     */

    private int code;
    private String message;
    /**
     * Null when the reply has no data key or data is JSON null, so callers must check it before
     * reading nested values.
     */
    private DataEntity data;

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

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    @ModuleAnnotation("APP")
    public static class DataEntity implements Serializable{
        /**
         * order_ids : 0
         * total_price : ["2.00"]
         * all_price : ["2.00"]
         * total_number : ["1"]
         * order_id : ["2645"]
         * post_money : 0
         * is_cut : 0
         * coins : 2
         * order_canuse_money : 0.00
         * cut_money : 0
         * goods_tax : 0
         * hd_zk : {"hd":[],"zk":[]}
         * discount_money : 0
         * reduce_money_discount : []
         */

        private String order_ids;
        /**
         * If a key is missing, these int fields stay 0. A quoted integer such as "0" still reads,
         * because Gson's reader accepts numeric strings for number fields.
         */
        private int cut_money;
        /**
         * The sample sends this as the quoted string "0.00", and Gson parses it into the double
         * 0.0.
         */
        private double order_canuse_money;
        private int is_cut;
        private int post_money;
        /**
         * Neither this key nor alipay_account appears in the sample, and a missing key leaves the
         * field null.
         */
        private String boss_phone;
        /**
         * Kept as text: the sample's "2" stays the string "2", so any arithmetic on it needs a
         * parse first.
         */
        private String coins;
        private String alipay_account;
        /**
         * A string like coins; the sample sends "0".
         */
        private String discount_money;
        private int goods_tax;
        /**
         * In the sample both inner arrays are empty, which gives two empty lists rather than null.
         * The whole object is null only if hd_zk is absent or null.
         */
        private HdZkEntity hd_zk;
        /**
         * With no reduction the server sends an empty array, as in the sample, which reads as
         * null.
         */
        @JsonAdapter(EmptyArrayAsNull.class)
        private ReduceMoneyDiscountEntity reduce_money_discount;
        /**
         * Not present in the sample reply, so it is null unless the server adds a picture array.
         */
        private List<String> picture;
        /**
         * Each of these arrives as a JSON array of strings, one entry each in the sample, for
         * example total_price ["2.00"] and order_id ["2645"]. Check these lists for null and size
         * before indexing.
         */
        private List<String> total_number;
        private List<String> total_price;
        private List<String> order_id;
        private List<String> all_price;

        public String getCoins() {
            return coins;
        }

        public void setCoins(String coins) {
            this.coins = coins;
        }

        public String getOrder_ids() {
            return order_ids;
        }

        public void setOrder_ids(String order_ids) {
            this.order_ids = order_ids;
        }

        public int getCut_money() {
            return cut_money;
        }

        public void setCut_money(int cut_money) {
            this.cut_money = cut_money;
        }

        public double getOrder_canuse_money() {
            return order_canuse_money;
        }

        public void setOrder_canuse_money(double order_canuse_money) {
            this.order_canuse_money = order_canuse_money;
        }

        public int getIs_cut() {
            return is_cut;
        }

        public void setIs_cut(int is_cut) {
            this.is_cut = is_cut;
        }

        public int getPost_money() {
            return post_money;
        }

        public void setPost_money(int post_money) {
            this.post_money = post_money;
        }

        public String getBoss_phone() {
            return boss_phone;
        }

        public void setBoss_phone(String boss_phone) {
            this.boss_phone = boss_phone;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }

        public String getDiscount_money() {
            return discount_money;
        }

        public void setDiscount_money(String discount_money) {
            this.discount_money = discount_money;
        }

        public int getGoods_tax() {
            return goods_tax;
        }

        public void setGoods_tax(int goods_tax) {
            this.goods_tax = goods_tax;
        }

        public HdZkEntity getHd_zk() {
            return hd_zk;
        }

        public void setHd_zk(HdZkEntity hd_zk) {
            this.hd_zk = hd_zk;
        }

        public ReduceMoneyDiscountEntity getReduce_money_discount() {
            return reduce_money_discount;
        }

        public void setReduce_money_discount(ReduceMoneyDiscountEntity reduce_money_discount) {
            this.reduce_money_discount = reduce_money_discount;
        }

        public List<String> getPicture() {
            return picture;
        }

        public void setPicture(List<String> picture) {
            this.picture = picture;
        }

        public List<String> getTotal_number() {
            return total_number;
        }

        public void setTotal_number(List<String> total_number) {
            this.total_number = total_number;
        }

        public List<String> getTotal_price() {
            return total_price;
        }

        public void setTotal_price(List<String> total_price) {
            this.total_price = total_price;
        }

        public List<String> getOrder_id() {
            return order_id;
        }

        public void setOrder_id(List<String> order_id) {
            this.order_id = order_id;
        }

        public List<String> getAll_price() {
            return all_price;
        }

        public void setAll_price(List<String> all_price) {
            this.all_price = all_price;
        }

        /**
         * Groups the two promotion lists found under hd_zk; either list may be empty.
         */
        @ModuleAnnotation("APP")
        public static class HdZkEntity implements Serializable{
            /**
             * One entry per product with a spend-threshold reduction, in the shape of HdEntity.
             */
            private List<HdEntity> hd;
            /**
             * One entry per product with a percentage-style discount, in the shape of ZkEntity.
             */
            private List<ZkEntity> zk;

            public List<HdEntity> getHd() {
                return hd;
            }

            public void setHd(List<HdEntity> hd) {
                this.hd = hd;
            }

            public List<ZkEntity> getZk() {
                return zk;
            }

            public void setZk(List<ZkEntity> zk) {
                this.zk = zk;
            }

            /**
             * The getters are declared in a different order from the fields, which has no effect
             * on Gson, since it binds by field name.
             */
            @ModuleAnnotation("APP")
            public static class HdEntity implements Serializable{
                /**
                 * goods_name : 商品名称
                 * min_money : 满减最低金额
                 * max_money : 满减最高金额
                 */

                private String goods_name;
                /**
                 * The bounds arrive as strings, so compare them only after parsing; comparing the
                 * text directly would put "10" before "9".
                 */
                private String min_money;
                private String max_money;


                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getMax_money() {
                    return max_money;
                }

                public void setMax_money(String max_money) {
                    this.max_money = max_money;
                }

                public String getMin_money() {
                    return min_money;
                }

                public void setMin_money(String min_money) {
                    this.min_money = min_money;
                }
            }

            /**
             * The discount value is a string, read as-is from the JSON.
             */
            @ModuleAnnotation("APP")
            public static class ZkEntity implements Serializable{
                /**
                 * discount : 折扣
                 * goods_name : 商品名称
                 */

                private String discount;
                private String goods_name;

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getDiscount() {
                    return discount;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }
            }
        }

        /**
         * These three totals are strings, and their keys mix case (arr_Hd, arr_Zk, arr_Yj). The
         * field names must keep that exact case to match.
         */
        @ModuleAnnotation("APP")
        public static class ReduceMoneyDiscountEntity implements Serializable{
            private String arr_Hd_total_price;
            private String arr_Zk_total_price;
            private String arr_Yj_total_price;

            public String getArr_Hd_total_price() {
                return arr_Hd_total_price;
            }

            public void setArr_Hd_total_price(String arr_Hd_total_price) {
                this.arr_Hd_total_price = arr_Hd_total_price;
            }

            public String getArr_Zk_total_price() {
                return arr_Zk_total_price;
            }

            public void setArr_Zk_total_price(String arr_Zk_total_price) {
                this.arr_Zk_total_price = arr_Zk_total_price;
            }

            public String getArr_Yj_total_price() {
                return arr_Yj_total_price;
            }

            public void setArr_Yj_total_price(String arr_Yj_total_price) {
                this.arr_Yj_total_price = arr_Yj_total_price;
            }
        }

        /**
         * Lets the annotated field accept either shape the server sends. An array, including the
         * empty [] in the sample, becomes null. Gson handles a JSON null before this method is
         * ever called.
         */
        static class EmptyArrayAsNull implements JsonDeserializer<ReduceMoneyDiscountEntity> {
            @Override
            public ReduceMoneyDiscountEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                // Passing the same type back to the context does not loop back here, because the
                // adapter is attached to the field rather than the class, so Gson uses its
                // ordinary reflective mapping. Any other non-object value, such as a bare string,
                // still fails in that mapping.
                return json.isJsonArray() ? null : (ReduceMoneyDiscountEntity) context.deserialize(json, typeOfT);
            }
        }
    }
}
