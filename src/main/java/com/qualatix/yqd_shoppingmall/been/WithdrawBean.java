/*
 * Groups money records under one DataBean: a single BillPriceBean, a single LockPriceBean, and
 * lists of TotalDataBean and BillInfoBean rows. Every class exposes getters only and the top level
 * has no code field, so absent parts stay null and must be checked before use.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.List;

@ModuleAnnotation("APP")
public class WithdrawBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @ModuleAnnotation("APP")
    public static class DataBean {

        private BillPriceBean bill_price;
        private LockPriceBean lock_price;
        private List<TotalDataBean> total_data;
        private List<BillInfoBean> bill_info;

        public BillPriceBean getBill_price() {
            return bill_price;
        }

        public LockPriceBean getLock_price() {
            return lock_price;
        }

        public List<TotalDataBean> getTotal_data() {
            return total_data;
        }

        public List<BillInfoBean> getBill_info() {
            return bill_info;
        }

        @ModuleAnnotation("APP")
        public static class BillInfoBean {

            /**
             * Amounts are Strings, so summing them needs parsing. Parsing into BigDecimal keeps
             * decimal amounts exact, where double or float would round them.
             */
            private String order_price;
            private String check_time;
            /**
             * rate is a float while the amounts beside it are Strings. A float holds about seven
             * significant decimal digits and cannot represent most decimal fractions exactly.
             */
            private float rate;

            public String getOrder_price() {
                return order_price;
            }

            public String getCheck_time() {
                return check_time;
            }

            public float getRate() {
                return rate;
            }
        }

        @ModuleAnnotation("APP")
        public static class BillPriceBean {

            private String postal_price;
            private float rate;
            /**
             * is_cash is a String, not a boolean, so a caller must compare its text rather than
             * test it directly.
             */
            private String is_cash;
            private int id;

            public String getPostal_price() {
                return postal_price;
            }

            public float getRate() {
                return rate;
            }

            public String getIs_cash() {
                return is_cash;
            }

            public int getId() {
                return id;
            }
        }

        @ModuleAnnotation("APP")
        public static class LockPriceBean {

            private String price;

            public String getPrice() {
                return price;
            }
        }

        @ModuleAnnotation("APP")
        public static class TotalDataBean {

            private String order_price;
            private String servchar;

            public String getOrder_price() {
                return order_price;
            }

            public String getServchar() {
                return servchar;
            }
        }
    }
}
