/*
 * Describes one gift order: shop, two named parties, order number, creation time, user name and a
 * list of gift goods. Each gift has a name, two exchange values, a code, a buy count and a picture
 * path. Every value is a string, so counts and amounts must be parsed by the caller.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so instances can be written with Java serialization. The nested gift
 * type implements it too, because a non-serializable element in the list would make writing fail
 * with NotSerializableException.
 */
@ModuleAnnotation("APP")
public class OderGift implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or
     * removing a field makes previously written forms unreadable.
     */
    private String shop_name;
    private String oa_main_name;
    private String oa_minor_name;
    private String order_sn;
    private String create_time;
    private String user_name;
    private List<GiftGoodsBean> gift_goods;

    public String getShop_name() {
        return shop_name;
    }

    public String getOa_main_name() {
        return oa_main_name;
    }

    public String getOa_minor_name() {
        return oa_minor_name;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUser_name() {
        return user_name;
    }

    public List<GiftGoodsBean> getGift_goods() {
        return gift_goods;
    }

    /**
     * Must stay Serializable for the enclosing order to be written, since instances are reached
     * through the gift_goods list.
     */
    @ModuleAnnotation("APP")
    public static class GiftGoodsBean implements Serializable {

        private String name;
        private String gift_goods_exchange_amount;
        private String gift_goods_exchange_intval;
        private String goodscode;
        private String buy_count;
        private String picpath;

        public String getName() {
            return name;
        }

        public String getGift_goods_exchange_amount() {
            return gift_goods_exchange_amount;
        }

        public String getGift_goods_exchange_intval() {
            return gift_goods_exchange_intval;
        }

        public String getGoodscode() {
            return goodscode;
        }

        public String getBuy_count() {
            return buy_count;
        }

        public String getPicpath() {
            return picpath;
        }
    }
}
