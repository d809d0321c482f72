/*
 * Holds one purchase record: the buyer's picture, nested buyer details, nested goods, order
 * number, creation and verification times, and catul_price. Fields have getters only, so their
 * values are set from outside the class, for example by a reflective JSON mapper. Any key absent
 * from the source leaves its String field null.
 */
package com.qualatix.yqd_shoppingmall.activity.luckydraw.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class BuyRecordList {

    private String user_pic;
    /**
     * Buyer details come in a nested object that carries its own user_pic, separate from the
     * top-level one.
     */
    private UserInfoTextBean user_info_text;
    private GoodsBean goods;
    private String order_no;
    private String create_time;
    private String verification_time;
    private String catul_price;

    public String getUser_pic() {
        return user_pic;
    }

    public UserInfoTextBean getUser_info_text() {
        return user_info_text;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getVerification_time() {
        return verification_time;
    }

    public String getCatul_price() {
        return catul_price;
    }

    @ModuleAnnotation("APP")
    public static class UserInfoTextBean {

        private String user_pic;
        private String username;
        private String tel;

        public String getUser_pic() {
            return user_pic;
        }

        public String getUsername() {
            return username;
        }

        public String getTel() {
            return tel;
        }
    }

    @ModuleAnnotation("APP")
    public static class GoodsBean {

        private String picurl;
        private String goods_name;
        /**
         * goods_type is the only int here, so a missing value reads as 0 rather than null.
         */
        private int goods_type;

        public String getPicurl() {
            return picurl;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public int getGoods_type() {
            return goods_type;
        }
    }
}
