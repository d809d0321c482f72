/*
 * A read-only Serializable record with an int id and pay_type, a list of picurl strings, and text
 * fields such as title, contents, address, sales type and rule, start and end time, and flags. It
 * also holds a goods_info list of GoodsInfoBean entries. Only getters exist, so each field is
 * filled reflectively or keeps its default of 0 or null. Serializing a Distr also writes each
 * goods_info element, and Java serialization needs GoodsInfoBean to be Serializable for that.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class Distr implements Serializable {

    private int id;
    private List<String> picurl;
    private String title;
    private String contents;
    private String address;
    private String sales_type;
    private String sales_rule;
    /**
     * pay_type is an int while sales_type is a String. When unset, pay_type reads as 0, which
     * can't be told apart from an explicit 0.
     */
    private int pay_type;
    private String start_time;
    private String end_time;
    /**
     * is_start and is_false are Strings, not booleans, so checks on them compare text, and a null
     * matches no expected value.
     */
    private String is_start;
    private String shop_ids;
    private String music;
    private String remark;
    private String virtual_number;
    private String is_false;
    /**
     * goods_info is a list of objects, while goods_picurl below is a single string. getGoods_info
     * returns the stored list itself.
     */
    private List<GoodsInfoBean> goods_info;
    private String goods_picurl;

    public int getId() {
        return id;
    }

    public List<String> getPicurl() {
        return picurl;
    }

    public String getTitle() {
        return title;
    }

    public String getContents() {
        return contents;
    }

    public String getAddress() {
        return address;
    }

    public String getSales_type() {
        return sales_type;
    }

    public String getSales_rule() {
        return sales_rule;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getIs_start() {
        return is_start;
    }

    public String getShop_ids() {
        return shop_ids;
    }

    public String getMusic() {
        return music;
    }

    public String getRemark() {
        return remark;
    }

    public String getVirtual_number() {
        return virtual_number;
    }

    public String getIs_false() {
        return is_false;
    }

    public List<GoodsInfoBean> getGoods_info() {
        return goods_info;
    }

    public String getGoods_picurl() {
        return goods_picurl;
    }

    @ModuleAnnotation("APP")
    public static class GoodsInfoBean implements Serializable {

        private String thumb;
        private String sales_two;
        private String sales_one;
        private String paymet_price;
        private String goods_price;
        private String goods_number;
        private String goods_name;
        /**
         * goods_id is an int here but a String in DistGoods, so moving the value between the two
         * needs a conversion. When unset it reads as 0.
         */
        private int goods_id;

        public String getThumb() {
            return thumb;
        }

        public String getSales_two() {
            return sales_two;
        }

        public String getSales_one() {
            return sales_one;
        }

        public String getPaymet_price() {
            return paymet_price;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public int getGoods_id() {
            return goods_id;
        }
    }
}
