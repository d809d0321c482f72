package com.qualatix.yqd_shoppingmall.activity.luckydraw.bean;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class BuyRecordList {

    private zq.Q226 user_pic;
    private UserInfoTextBean user_info_text;
    private GoodsBean goods;
    private zq.Q229 order_no;
    private zq.Q230 create_time;
    private zq.Q231 verification_time;
    private zq.Q232 catul_price;

    public zq.Q226 getUser_pic() {
        return user_pic;
    }

    public UserInfoTextBean getUser_info_text() {
        return user_info_text;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public zq.Q229 getOrder_no() {
        return order_no;
    }

    public zq.Q230 getCreate_time() {
        return create_time;
    }

    public zq.Q231 getVerification_time() {
        return verification_time;
    }

    public zq.Q232 getCatul_price() {
        return catul_price;
    }

    @ModuleAnnotation("APP")
    public static class UserInfoTextBean {

        private zq.Q1685 user_pic;
        private String username;
        private String tel;

        public zq.Q1685 getUser_pic() {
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

        private zq.Q1686 picurl;
        private String goods_name;
        private zq.Q1690 goods_type;

        public zq.Q1686 getPicurl() {
            return picurl;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public zq.Q1690 getGoods_type() {
            return goods_type;
        }
    }
}
