/*
 * Holds one decoded goods-list response: a numeric code, a message, and a list of goods rows. Each
 * row gives ids, name, thumbnail, sale and rent prices, several integer flags and counters. The
 * class comment's sample shows two rows and the key names the fields bind to. All members are
 * plain accessors that store and return values unchanged, so no price parsing or flag
 * interpretation happens in this class.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class ProuedEntity {

    /**
     * code : 0
     * message : 成功
     * data : [{"goods_id":0,"goods_unique_id":"567890","goods_name":"ewrds","goods_sell_price":"50.00","goods_is_new":0,"goods_rent_price":"","goods_collect_sign":1,"goods_rent_number":1,"goods_collect_num":1,"goods_is_xp":1,"goods_is_tj":2,"goods_is_rq":3},{"goods_id":0,"goods_unique_id":"1233","goods_name":"345","goods_sell_price":"0.00","goods_is_new":0,"goods_rent_price":"","goods_collect_sign":0,"goods_rent_number":0,"goods_collect_num":0,"goods_is_xp":0,"goods_is_tj":0,"goods_is_rq":0}]
     */

    private int code;
    /**
     * Plain text returned unchanged; nothing here checks it against code.
     */
    private String message;
    /**
     * Null until setData runs. The getter hands back the same list, so changes made through it
     * affect this object.
     */
    private List<DataEntity> data;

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

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One goods row. In the sample both rows have goods_id 0 but different goods_unique_id values,
     * so goods_id alone does not tell those rows apart.
     */
    @ModuleAnnotation("APP")
    public static class DataEntity {
        /**
         * goods_id : 0
         * goods_unique_id : 567890
         * goods_name : ewrds
         * goods_sell_price : 50.00
         * goods_is_new : 0
         * goods_rent_price :
         * goods_collect_sign : 1
         * goods_rent_number : 1
         * goods_collect_num : 1
         * goods_is_xp : 1
         * goods_is_tj : 2
         * goods_is_rq : 3
         */

        private int goods_id;
        private String goods_unique_id;
        private String goods_name;
        /**
         * The price is kept as text, such as "50.00" or "0.00" in the sample. Parse it to a
         * decimal type before arithmetic, since string comparison puts "100.00" before "50.00".
         */
        private String goods_sell_price;
        /**
         * Thumbnail value stored as given; null when never set, and not part of the sample rows.
         */
        private String goods_thumb;
        /**
         * Integer flag that is 0 in both sample rows and also 0 when unset.
         */
        private int goods_is_new;
        /**
         * Text, and the sample sends an empty string, so a rent price check must handle "" as well
         * as null before parsing.
         */
        private String goods_rent_price;
        /**
         * Integer flag: 1 in the first sample row and 0 in the second.
         */
        private int goods_collect_sign;
        /**
         * Held as String while goods_collect_num is an int, so comparing the two counts requires
         * parsing this one first.
         */
        private String goods_rent_number;
        private int goods_collect_num;
        /**
         * goods_is_xp, goods_is_tj and goods_is_rq are int flags with no meaning defined here. The
         * sample gives 1, 2 and 3 in the first row and 0 for all three in the second, and 0 is
         * also what an unset flag reads.
         */
        private int goods_is_xp;
        private int goods_is_tj;
        private int goods_is_rq;

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_unique_id() {
            return goods_unique_id;
        }

        public void setGoods_unique_id(String goods_unique_id) {
            this.goods_unique_id = goods_unique_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_sell_price() {
            return goods_sell_price;
        }

        public void setGoods_sell_price(String goods_sell_price) {
            this.goods_sell_price = goods_sell_price;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public int getGoods_is_new() {
            return goods_is_new;
        }

        public void setGoods_is_new(int goods_is_new) {
            this.goods_is_new = goods_is_new;
        }

        public String getGoods_rent_price() {
            return goods_rent_price;
        }

        public void setGoods_rent_price(String goods_rent_price) {
            this.goods_rent_price = goods_rent_price;
        }

        public int getGoods_collect_sign() {
            return goods_collect_sign;
        }

        public void setGoods_collect_sign(int goods_collect_sign) {
            this.goods_collect_sign = goods_collect_sign;
        }

        public String getGoods_rent_number() {
            return goods_rent_number;
        }

        public void setGoods_rent_number(String goods_rent_number) {
            this.goods_rent_number = goods_rent_number;
        }

        public int getGoods_collect_num() {
            return goods_collect_num;
        }

        public void setGoods_collect_num(int goods_collect_num) {
            this.goods_collect_num = goods_collect_num;
        }

        public int getGoods_is_xp() {
            return goods_is_xp;
        }

        public void setGoods_is_xp(int goods_is_xp) {
            this.goods_is_xp = goods_is_xp;
        }

        public int getGoods_is_tj() {
            return goods_is_tj;
        }

        public void setGoods_is_tj(int goods_is_tj) {
            this.goods_is_tj = goods_is_tj;
        }

        public int getGoods_is_rq() {
            return goods_is_rq;
        }

        public void setGoods_is_rq(int goods_is_rq) {
            this.goods_is_rq = goods_is_rq;
        }
    }
}
