/*
 * Groups three sections of figures, IndexBean, SaleRateBean and CensusBean, under one object with
 * no code field, and every figure is a String read through a getter. Nothing in these classes
 * assigns the fields, so each section and figure stays null until filled from outside. The count,
 * money and rate figures need parsing before any arithmetic.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class salesman {

    private IndexBean index;
    /**
     * This sale_rate is a SaleRateBean, while IndexBean has its own String field also named
     * sale_rate; the two are distinct.
     */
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

        private String sale_count;
        private String sale_rate;

        public String getSale_count() {
            return sale_count;
        }

        public String getSale_rate() {
            return sale_rate;
        }
    }

    @ModuleAnnotation("APP")
    public static class SaleRateBean {

        /**
         * The glod_ and no_glod_ prefixes pair up, so each count, money and rate field has a
         * counterpart, six fields in all.
         */
        private String glod_count;
        private String glod_money;
        private String glod_rate;
        private String no_glod_count;
        private String no_glod_money;
        private String no_glod_rate;

        public String getGlod_count() {
            return glod_count;
        }

        public String getGlod_money() {
            return glod_money;
        }

        public String getGlod_rate() {
            return glod_rate;
        }

        public String getNo_glod_count() {
            return no_glod_count;
        }

        public String getNo_glod_money() {
            return no_glod_money;
        }

        public String getNo_glod_rate() {
            return no_glod_rate;
        }
    }

    @ModuleAnnotation("APP")
    public static class CensusBean {

        /**
         * Eight figures held as Strings. None is derived from another in this class, so no total
         * is checked against its parts.
         */
        private String my_customer_count;
        private String customer_recover_count;
        private String add_new_customer;
        private String add_rate;
        private String sleep_customer;
        private String activity_customer;
        private String birthday_customer;
        private String anniversary_customer;

        public String getMy_customer_count() {
            return my_customer_count;
        }

        public String getCustomer_recover_count() {
            return customer_recover_count;
        }

        public String getAdd_new_customer() {
            return add_new_customer;
        }

        public String getAdd_rate() {
            return add_rate;
        }

        public String getSleep_customer() {
            return sleep_customer;
        }

        public String getActivity_customer() {
            return activity_customer;
        }

        public String getBirthday_customer() {
            return birthday_customer;
        }

        public String getAnniversary_customer() {
            return anniversary_customer;
        }
    }
}
