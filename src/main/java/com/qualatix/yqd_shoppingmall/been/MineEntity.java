package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MineEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private CharSequence) real_name;
        private CharSequence) position_name;
        private zq.Q705 user_phone;
        private zq.Q706 user_avatar;
        private zq.Q707 my_sales_volume;
        private zq.Q708 my_royalty;
        private zq.Q709 my_order_num;
        private zq.Q710 my_customer_num;

        public CharSequence) getReal_name() {
            return real_name;
        }

        public CharSequence) getPosition_name() {
            return position_name;
        }

        public zq.Q705 getUser_phone() {
            return user_phone;
        }

        public zq.Q706 getUser_avatar() {
            return user_avatar;
        }

        public zq.Q707 getMy_sales_volume() {
            return my_sales_volume;
        }

        public zq.Q708 getMy_royalty() {
            return my_royalty;
        }

        public zq.Q709 getMy_order_num() {
            return my_order_num;
        }

        public zq.Q710 getMy_customer_num() {
            return my_customer_num;
        }

        @ModuleAnnotation("APP")
        public static class real_name {
        }

        @ModuleAnnotation("APP")
        public static class position_name {
        }
    }
}
