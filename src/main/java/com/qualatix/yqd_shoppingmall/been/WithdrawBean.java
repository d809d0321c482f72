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

        private DataBean.BillPriceBean bill_price;
        private DataBean.LockPriceBean lock_price;
        private List<zq.Q2109> total_data;
        private String bill_info;

        public DataBean.BillPriceBean getBill_price() {
            return bill_price;
        }

        public DataBean.LockPriceBean getLock_price() {
            return lock_price;
        }

        public List<zq.Q2109> getTotal_data() {
            return total_data;
        }

        public String getBill_info() {
            return bill_info;
        }

        @ModuleAnnotation("APP")
        public static class BillInfoBean {

            private zq.Q1899 order_price;
            private zq.Q1900 check_time;
            private zq.Q1901 rate;

            public zq.Q1899 getOrder_price() {
                return order_price;
            }

            public zq.Q1900 getCheck_time() {
                return check_time;
            }

            public zq.Q1901 getRate() {
                return rate;
            }
        }

        @ModuleAnnotation("APP")
        public static class BillPriceBean {
        }

        @ModuleAnnotation("APP")
        public static class LockPriceBean {
        }
    }
}
