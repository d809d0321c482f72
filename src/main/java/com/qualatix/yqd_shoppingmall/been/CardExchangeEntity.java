/*
 * Holds a card exchange response: a code and a body with activity and material details, money
 * thresholds kept as Strings, an end time and a doing list of exchange records. Each record has
 * activity and order numbers, a user name and an exchange name. All fields are read-only through
 * getters.
 */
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
        /**
         * deduction_money and full_money are Strings; checking an amount against full_money "100"
         * needs both parsed, since text comparison ranks "100" below "99".
         */
        private String deduction_money;
        private String activity_name;
        private String activity_num;
        private String delivery_mode;
        private String goods_material_name;
        private String full_money;
        private String end_time;
        /**
         * The getter returns this same list reference, and it may be null rather than empty.
         */
        private List<DoingBean> doing;

        public String getGoods_material_id() {
            return goods_material_id;
        }

        public String getDeduction_money() {
            return deduction_money;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public String getActivity_num() {
            return activity_num;
        }

        public String getDelivery_mode() {
            return delivery_mode;
        }

        public String getGoods_material_name() {
            return goods_material_name;
        }

        public String getFull_money() {
            return full_money;
        }

        public String getEnd_time() {
            return end_time;
        }

        public List<DoingBean> getDoing() {
            return doing;
        }

        @ModuleAnnotation("APP")
        public static class DoingBean {

            /**
             * activitysn and ordersn are kept as Strings, so leading zeros and non-digit
             * characters survive unchanged.
             */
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
    }
}
