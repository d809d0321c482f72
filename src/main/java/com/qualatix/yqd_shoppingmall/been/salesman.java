package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class salesman {

    private IndexBean index;
    private SaleRateBean sale_rate;
    private CensusBean census;

    public IndexBean getIndex() {
        return index;
    }

    public SaleRateBean getSale_rate() {
        return sale_rate;
    }

    public CensusBean getCensus() {
        return census;
    }

    @ModuleAnnotation("APP")
    public static class IndexBean {

        private zq.Q1531 sale_count;
        private String sale_rate;

        public zq.Q1531 getSale_count() {
            return sale_count;
        }

        public String getSale_rate() {
            return sale_rate;
        }
    }

    @ModuleAnnotation("APP")
    public static class SaleRateBean {

        private CharSequence) glod_count;
        private CharSequence) glod_money;
        private CharSequence) glod_rate;
        private CharSequence) no_glod_count;
        private CharSequence) no_glod_money;
        private CharSequence) no_glod_rate;

        public CharSequence) getGlod_count() {
            return glod_count;
        }

        public CharSequence) getGlod_money() {
            return glod_money;
        }

        public CharSequence) getGlod_rate() {
            return glod_rate;
        }

        public CharSequence) getNo_glod_count() {
            return no_glod_count;
        }

        public CharSequence) getNo_glod_money() {
            return no_glod_money;
        }

        public CharSequence) getNo_glod_rate() {
            return no_glod_rate;
        }
    }

    @ModuleAnnotation("APP")
    public static class CensusBean {

        private CharSequence) my_customer_count;
        private CharSequence) customer_recover_count;
        private CharSequence) add_new_customer;
        private CharSequence) add_rate;
        private CharSequence) sleep_customer;
        private CharSequence) activity_customer;
        private CharSequence) birthday_customer;
        private CharSequence) anniversary_customer;

        public CharSequence) getMy_customer_count() {
            return my_customer_count;
        }

        public CharSequence) getCustomer_recover_count() {
            return customer_recover_count;
        }

        public CharSequence) getAdd_new_customer() {
            return add_new_customer;
        }

        public CharSequence) getAdd_rate() {
            return add_rate;
        }

        public CharSequence) getSleep_customer() {
            return sleep_customer;
        }

        public CharSequence) getActivity_customer() {
            return activity_customer;
        }

        public CharSequence) getBirthday_customer() {
            return birthday_customer;
        }

        public CharSequence) getAnniversary_customer() {
            return anniversary_customer;
        }
    }
}
