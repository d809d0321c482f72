package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.List;

@ModuleAnnotation("APP")
public class OderGift implements Serializable {

    private CharSequence) shop_name;
    private CharSequence) oa_main_name;
    private CharSequence) oa_minor_name;
    private zq.Q70 order_sn;
    private zq.Q71 create_time;
    private CharSequence) user_name;
    private List<GiftGoodsBean> gift_goods;

    public CharSequence) getShop_name() {
        return shop_name;
    }

    public CharSequence) getOa_main_name() {
        return oa_main_name;
    }

    public CharSequence) getOa_minor_name() {
        return oa_minor_name;
    }

    public zq.Q70 getOrder_sn() {
        return order_sn;
    }

    public zq.Q71 getCreate_time() {
        return create_time;
    }

    public CharSequence) getUser_name() {
        return user_name;
    }

    public List<GiftGoodsBean> getGift_goods() {
        return gift_goods;
    }

    @ModuleAnnotation("APP")
    public static class GiftGoodsBean {

        private String name;
        private zq.Q614 gift_goods_exchange_amount;
        private zq.Q615 gift_goods_exchange_intval;
        private String goodscode;
        private zq.Q617 buy_count;
        private zq.Q618 picpath;

        public String getName() {
            return name;
        }

        public zq.Q614 getGift_goods_exchange_amount() {
            return gift_goods_exchange_amount;
        }

        public zq.Q615 getGift_goods_exchange_intval() {
            return gift_goods_exchange_intval;
        }

        public String getGoodscode() {
            return goodscode;
        }

        public zq.Q617 getBuy_count() {
            return buy_count;
        }

        public zq.Q618 getPicpath() {
            return picpath;
        }
    }

    @ModuleAnnotation("APP")
    public static class shop_name {
    }

    @ModuleAnnotation("APP")
    public static class oa_main_name {
    }

    @ModuleAnnotation("APP")
    public static class oa_minor_name {
    }

    @ModuleAnnotation("APP")
    public static class user_name {
    }
}
