package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class CardExchangeEntity {

    private int code;
    private BodyBean body;

    public int getCode() {
        return code;
    }

    public BodyBean getBody() {
        return body;
    }

    @ModuleAnnotation("APP")
    public static class BodyBean {

        private String goods_material_id;
        private zq.Q1508 deduction_money;
        private CharSequence) activity_name;
        private zq.Q1510 activity_num;
        private zq.Q1511 delivery_mode;
        private zq.Q1512 goods_material_name;
        private zq.Q1513 full_money;
        private zq.Q1514 end_time;
        private List<? doing;

        public String getGoods_material_id() {
            return goods_material_id;
        }

        public zq.Q1508 getDeduction_money() {
            return deduction_money;
        }

        public CharSequence) getActivity_name() {
            return activity_name;
        }

        public zq.Q1510 getActivity_num() {
            return activity_num;
        }

        public zq.Q1511 getDelivery_mode() {
            return delivery_mode;
        }

        public zq.Q1512 getGoods_material_name() {
            return goods_material_name;
        }

        public zq.Q1513 getFull_money() {
            return full_money;
        }

        public zq.Q1514 getEnd_time() {
            return end_time;
        }

        public List<? getDoing() {
            return doing;
        }

        @ModuleAnnotation("APP")
        public static class DoingBean {

            private String activitysn;
            private String ordersn;
            private String username;
            private String exchange_name;

            public String getActivitysn() {
                return activitysn;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public String getUsername() {
                return username;
            }

            public String getExchange_name() {
                return exchange_name;
            }
        }

        @ModuleAnnotation("APP")
        public static class activity_name {
        }
    }
}
